/*
 * Same pattern for full user records: a private mutable list is edited, and a copy is published
 * through userList on each change. setList, addAll and the two remove overloads keep the progress
 * and empty flags in step.
 */
package site.norlevia.android.ui.viewmodel.pagination

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import site.norlevia.android.httpclient.v1.user.info.UserInfo

open class UserListViewModel : PaginationListViewModel() {
    private val mutableList = mutableListOf<UserInfo>()

    private val _userList = MutableLiveData<List<UserInfo>>()
    val userList: LiveData<List<UserInfo>> = _userList

    fun setList(list: List<UserInfo>?, setCache: Boolean) {
        list?.let {
            showProgressBar.value = false
            showEmptyText.value = it.isEmpty()
            _userList.value = mutableList.apply {
                clear()
                addAll(it)
            }.toMutableList()
        }
        // Only a null list that is not from cache ends loading. The empty text then shows if
        // nothing has been published or the published list is empty.
        if (!setCache && list == null) {
            showProgressBar.value = false
            showEmptyText.value = if (userList?.value?.isEmpty() != false) true else false
        }
    }

    fun addAll(list: List<UserInfo>?) {
        list?.let { l ->
            _userList.value = mutableList.apply {
                addAll(l)
            }.toMutableList()
        }
    }

    /**
     * Removes by equality of the UserInfo; if nothing matches, the list is republished unchanged.
     */
    fun remove(user: UserInfo) {
        _userList.value = mutableList.apply {
            remove(user)
        }.toMutableList()
        showEmptyText.value = mutableList.isNullOrEmpty()
    }

    /**
     * Finds the first user with this id. The apply block returns the list itself, so the published
     * copy reflects the removal.
     */
    fun remove(userId: String) {
        _userList.value = mutableList.apply {
            find { it.userId == userId }?.let {
                mutableList.remove(it)
            }
        }.toMutableList()
        showEmptyText.value = mutableList.isNullOrEmpty()
    }
}
