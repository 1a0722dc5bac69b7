/*
 * Keeps the member list for the admin settings screen, with admins first and then users, and
 * publishes a copy after each change. Positions given to addAdmin, removeAdmin and the click
 * events index into that order, so setList must run before any update. The click methods only post
 * events; the screen acts on them.
 */
package site.norlevia.android.ui.conversation.admin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.ArrayList

import site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo
import site.norlevia.android.ui.util.BaseFragment

class AdminSettingViewModel : ViewModel() {

    /**
     * Backing list that update edits by index; memberList only ever exposes copies of it.
     */
    private val mutableList = mutableListOf<MemberListAdapter.Member>()

    private val _memberList = MutableLiveData<List<MemberListAdapter.Member>>()
    val memberList: LiveData<List<MemberListAdapter.Member>> = _memberList

    val onAdminClick = MutableLiveData<BaseFragment.Event<Pair<Int, SimpleUserInfo>>>()
    val onUserClick = MutableLiveData<BaseFragment.Event<Pair<Int, SimpleUserInfo>>>()
    val onClick = MutableLiveData<BaseFragment.Event<SimpleUserInfo>>()

    fun setList(conversation: ConversationInfo) {
        val data = _memberList
        mutableList.apply {
            clear()
            conversation.adminList.forEach {
                add(MemberListAdapter.Member(it, true))
            }
            conversation.userList.forEach {
                add(MemberListAdapter.Member(it, false))
            }
        }

        // A new ArrayList is published so the list adapter's diff sees a new list and not the one
        // being edited. With 2 admins and 3 users, index 3 is the second user.
        data.value = ArrayList(mutableList)
    }

    fun isOnlyOneAdmin(): Boolean {
        // Returns false when no list has been set yet, because null is not equal to 1.
        return _memberList.value?.count { it.isAdmin } == 1
    }

    fun addAdmin(position: Int, target: SimpleUserInfo) {
        update(position, target, true)
    }

    fun removeAdmin(position: Int, target: SimpleUserInfo) {
        update(position, target, false)
    }

    private fun update(position: Int, target: SimpleUserInfo, isAdmin: Boolean) {
        val data = _memberList
        // Swaps one row's admin flag and leaves the row at the same index. A position outside 0
        // until size throws.
        mutableList[position] = MemberListAdapter.Member(target, isAdmin)
        data.value = ArrayList(mutableList)
    }

    fun onAdminClick(position: Int, user: SimpleUserInfo) {
        onAdminClick.value = BaseFragment.Event(position to user)
    }

    fun onUserClick(position: Int, user: SimpleUserInfo) {
        onUserClick.value = BaseFragment.Event(position to user)
    }

    fun onClick(user: SimpleUserInfo) {
        onClick.value = BaseFragment.Event(user)
    }
}
