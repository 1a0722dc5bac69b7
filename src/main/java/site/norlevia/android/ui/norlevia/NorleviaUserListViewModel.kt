/*
 * Keeps the current user search configuration and derives a one-line summary of its active
 * conditions, on top of the inherited paginated user list. setSearchConfig publishes the config
 * first and then rebuilds the summary, so one call updates both LiveData values. Taps on a user
 * are published as BaseFragment.Event values through onClick.
 */
package site.norlevia.android.ui.norlevia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import site.norlevia.android.httpclient.v1.user.SearchConfig
import site.norlevia.android.httpclient.v1.user.info.UserInfo
import site.norlevia.android.httpclient.v1.user.util.UserUtils
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.viewmodel.pagination.UserListViewModel

class NorleviaUserListViewModel : UserListViewModel() {
    private val _searchConfig: MutableLiveData<SearchConfig> = MutableLiveData()
    val searchConfig: LiveData<SearchConfig> = _searchConfig

    private val _searchConditionText: MutableLiveData<String> = MutableLiveData("")
    val searchConditionText: LiveData<String> = _searchConditionText

    fun setSearchConfig(searchConfig: SearchConfig) {
        _searchConfig.value = searchConfig

        // With no keyword, no tags and no building, the summary is reset to an empty string rather
        // than left at its previous text.
        if (!searchConfig.hasKeyword() && searchConfig.tagIdList.isEmpty() && searchConfig.building == null) {
            _searchConditionText.value = ""
            return
        }

        // Keyword, tag texts and building name, joined with ", "
        _searchConditionText.value = StringBuffer().apply {
            if (searchConfig.hasKeyword()) {
                append(searchConfig.keyword)
            }

            // The separator depends on what is already written, so no keyword with tag texts A and
            // B yields "A, B" with no leading comma.
            if (length > 0 && searchConfig.tagIdList.isNotEmpty()) {
                append(", ")
            }

            for (i in searchConfig.tagIdList.indices) {
                val tagId = searchConfig.tagIdList[i]
                val text = UserUtils.getTag(tagId).text
                append(text)

                if (i < searchConfig.tagIdList.size - 1) {
                    append(", ")
                }
            }

            searchConfig.building?.let { building ->
                if (length > 0) {
                    append(", ")
                }
                append(building.name)
            }
        }.toString()
    }

    val onClick: MutableLiveData<BaseFragment.Event<UserInfo>> = MutableLiveData()

    fun onClick(user: UserInfo) {
        onClick.value = BaseFragment.Event(user)
    }
}
