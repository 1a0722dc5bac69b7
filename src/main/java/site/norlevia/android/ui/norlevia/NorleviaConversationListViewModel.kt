/*
 * Keeps the state of a paged conversation list screen in LiveData: a summary of the search
 * condition, the conversation rows and one-shot click events. setList replaces all rows and
 * updates the progress and empty-text flags from PaginationListViewModel. addAll appends a further
 * page and leaves those flags alone. Both methods publish a fresh copy of the private backing
 * list, so observers never receive the list that is later changed.
 */
package site.norlevia.android.ui.norlevia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import site.norlevia.android.httpclient.v1.building.info.BuildingInfo
import site.norlevia.android.httpclient.v1.conversation.info.SimpleConversationInfo
import site.norlevia.android.httpclient.v1.user.SearchConfig
import site.norlevia.android.ui.util.BaseFragment.Event
import site.norlevia.android.ui.viewmodel.pagination.PaginationListViewModel

class NorleviaConversationListViewModel : PaginationListViewModel() {
    val searchKeyword: MutableLiveData<String> = MutableLiveData()
    val building: MutableLiveData<BuildingInfo?> = MutableLiveData()

    private val _searchConditionText = MutableLiveData("")
    val searchConditionText: LiveData<String> = _searchConditionText

    private val mutableList = mutableListOf<SimpleConversationInfo>()
    private val _conversationList: MutableLiveData<List<SimpleConversationInfo>> =
        MutableLiveData()
    val conversationList: LiveData<List<SimpleConversationInfo>> = _conversationList

    val onClick: MutableLiveData<Event<SimpleConversationInfo>> = MutableLiveData()
    val onNewGroupButtonClick: MutableLiveData<Event<String>> = MutableLiveData()


    /**
     * Builds the one-line summary of the active search: the keyword, then the building name,
     * joined by ", ". For example, keyword "cafe" with building "B1" gives "cafe, B1", building
     * alone gives "B1", and neither gives "".
     */
    fun setSearchConfig(searchConfig: SearchConfig) {
        if (!searchConfig.hasKeyword() && searchConfig.building == null) {
            _searchConditionText.value = ""
            return
        }
        with(_searchConditionText) {
            val text = StringBuffer()
            if (searchConfig.hasKeyword()) {
                text.append(searchConfig.keyword)
            }
            if (searchConfig.building != null) {
                // The separator is added only when a keyword was written first, so the text never
                // starts with ", ".
                if (text.isNotEmpty()) {
                    text.append(", ")
                }
                text.append(searchConfig.building.name)
            }
            value = text.toString()
        }
    }

    /**
     * A non-null list replaces the contents, hides the progress bar and shows the empty text when
     * the list has no items. A null list with setCache false only settles the flags, and the empty
     * text shows when nothing has been published yet. A null list with setCache true changes
     * nothing.
     */
    fun setList(list: List<SimpleConversationInfo>?, setCache: Boolean) {
        if (list != null) {
            showProgressBar.value = false
            showEmptyText.value = list.isEmpty()
            with(_conversationList) {
                mutableList.clear()
                mutableList.addAll(list)
                // Publishing a copy keeps later clear or addAll calls on mutableList from changing
                // a list that observers already hold.
                value = mutableList.toList()
            }
        }
        if (!setCache && list == null) {
            showProgressBar.value = false
            showEmptyText.value = conversationList.value?.isEmpty() ?: true
        }
    }

    /**
     * Appends a loaded page to the rows already shown; a null page is ignored and the progress and
     * empty flags keep their values.
     */
    fun addAll(list: List<SimpleConversationInfo>?) {
        if (list != null) {
            with(_conversationList) {
                mutableList.addAll(list)
                value = mutableList.toList()
            }
        }
    }

    fun onClick(conversation: SimpleConversationInfo) {
        onClick.value = Event(conversation)
    }

    fun onNewGroupButtonClick() {
        onNewGroupButtonClick.value =
            Event(onNewGroupButtonClick.toString())
    }
}
