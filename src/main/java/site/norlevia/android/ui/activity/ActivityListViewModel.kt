/*
 * Holds the activity list shown by the UI. setList replaces the contents and updates the progress
 * and empty-text flags from PaginationListViewModel, while addAll appends a further page. Both
 * edit one private backing list and publish a copy through activityList, and clicks are posted as
 * a BaseFragment.Event on onClick.
 */
package site.norlevia.android.ui.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import site.norlevia.android.httpclient.v1.activity.info.ActivityInfo
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.viewmodel.pagination.PaginationListViewModel

class ActivityListViewModel : PaginationListViewModel() {

    private val mutableList = mutableListOf<ActivityInfo>()
    private val _activityList = MutableLiveData<List<ActivityInfo>>()
    val activityList: LiveData<List<ActivityInfo>> = _activityList

    var onClick = MutableLiveData<BaseFragment.Event<ActivityInfo>>()

    fun setList(list: List<ActivityInfo>?, setCache: Boolean) {
        list?.let {
            showProgressBar.value = false
            showEmptyText.value = it.isEmpty()

            // toList() publishes a new snapshot, so observers never hold the mutable backing list.
            _activityList.value = mutableList.apply {
                clear()
                addAll(it)
            }.toList()
        }

        // This runs even when list is null: a non-cached call that finds an already published
        // empty list shows the empty text.
        if (!setCache && activityList.value?.isEmpty() == true) {
            showProgressBar.value = false
            showEmptyText.value = true
        }
    }

    fun addAll(list: List<ActivityInfo>?) {
        list?.let {
            _activityList.value = mutableList.apply {
                addAll(it)
            }.toList()
        }
    }
    fun onClick(activity: ActivityInfo) {
        onClick.value = BaseFragment.Event(activity)
    }
}
