/*
 * Holds the paged list of conversation summaries for a screen. A private mutable list is the
 * working copy, and each change publishes a fresh copy through conversationSummaryList, so
 * observers never hold the mutable instance. setList replaces the contents, addAll appends a page
 * and remove drops one conversation by id. setList and remove also update the progress and empty
 * flags.
 */
package site.norlevia.android.ui.viewmodel.pagination

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo

open class ConversationSummaryListViewModel : PaginationListViewModel() {
    private val mutableList = mutableListOf<ConversationSummaryInfo>()

    private val _conversationSummaryList = MutableLiveData<List<ConversationSummaryInfo>>()
    val conversationSummaryList: LiveData<List<ConversationSummaryInfo>> = _conversationSummaryList

    fun setList(list: List<ConversationSummaryInfo>?, setCache: Boolean) {
        list?.let {
            showProgressBar.value = false
            showEmptyText.value = it.isEmpty()
            _conversationSummaryList.value = mutableList.apply {
                clear()
                addAll(it)
            }.toMutableList()
        }
        // A null list with setCache false ends loading: the progress bar hides, and the empty text
        // shows if nothing has been published or the published list is empty. A null list with
        // setCache true changes nothing.
        if (!setCache) {
            list?.let {
            } ?: kotlin.run {
                showProgressBar.value = false
                showEmptyText.value =
                        if (conversationSummaryList?.value?.isEmpty() != false) true else false
            }
        }
    }

    /**
     * Appends without touching the flags; a null list is ignored.
     */
    fun addAll(list: List<ConversationSummaryInfo>?) {
        list?.let { l ->
            _conversationSummaryList.value = mutableList.apply {
                addAll(l)
            }.toMutableList()
        }
    }

    fun remove(conversationSummary: ConversationSummaryInfo) {
        // Matches by conversationId, not by equality. The first match is removed, and an unknown
        // id still republishes the list.
        mutableList.find {
            it.conversationId == conversationSummary.conversationId
        }?.let {
            mutableList.remove(it)
        }
        _conversationSummaryList.value = mutableList.toMutableList()
        showEmptyText.value = mutableList.isNullOrEmpty()
    }
}
