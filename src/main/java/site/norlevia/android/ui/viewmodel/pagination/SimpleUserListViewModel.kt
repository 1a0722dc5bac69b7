/*
 * Keeps the paged user list for a screen. Changes go to a private mutable list, and each change is
 * published as a new copy through userList. setList replaces the contents or, given null, ends
 * loading. addAll appends, and the remove overloads delete by equality or by userId and then
 * refresh the empty flag.
 */
package site.norlevia.android.ui.viewmodel.pagination

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo

open class SimpleUserListViewModel : PaginationListViewModel() {
    private val mutableList = mutableListOf<SimpleUserInfo>()

    private val _userList = MutableLiveData<List<SimpleUserInfo>>()
    val userList: LiveData<List<SimpleUserInfo>> = _userList

    fun setList(list: List<SimpleUserInfo>?) {
        list?.let {
            showProgressBar.value = false
            showEmptyText.value = it.isEmpty()
            _userList.value = mutableList.apply {
                clear()
                addAll(it)
            }.toMutableList()
        }
        // There is no cache flag here, so a null list always hides the progress bar. The empty
        // text then shows unless a non-empty list has been published.
        list ?: kotlin.run {
            showProgressBar.value = false
            showEmptyText.value = if (userList?.value?.isEmpty() != false) true else false
        }
    }

    fun addAll(list: List<SimpleUserInfo>) {
        _userList.value = mutableList.apply {
            addAll(list)
        }.toMutableList()
    }

    fun remove(user: SimpleUserInfo) {
        _userList.value = mutableList.apply {
            remove(user)
        }.toMutableList()
        showEmptyText.value = if (mutableList.isEmpty()) true else false
    }

    fun remove(userId: String) {
        // Only the first user with that id is removed; an unknown id still republishes the list
        // and updates the flag.
        mutableList.find { user -> user.userId == userId }?.run {
            mutableList.remove(this)
        }
        _userList.value = mutableList.toMutableList()
        showEmptyText.value = mutableList.isNullOrEmpty()
    }
}
