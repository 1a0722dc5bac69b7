/*
 * Keeps one conversation's member list for the list screen. setConversation builds Members from
 * the admin and user lists into the private mutableList. Each change then publishes a fresh
 * ArrayList copy to memberList. The view model also toggles edit mode and emits one-shot events
 * for delete and user taps.
 */
package site.norlevia.android.ui.conversation.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo
import site.norlevia.android.ui.util.BaseFragment.Event
import site.norlevia.android.ui.viewmodel.ListViewModel

class MemberListViewModel : ListViewModel() {

    private val _conversation = MutableLiveData<ConversationInfo>()
    val conversation : LiveData<ConversationInfo> = _conversation

    private val mutableList: MutableList<MemberListAdapter.Member> = mutableListOf()
    private val _memberList = MutableLiveData<List<MemberListAdapter.Member>>()
    val memberList: LiveData<List<MemberListAdapter.Member>> = _memberList

    val isEditMode = MutableLiveData(false)

    val onDeleteClick = MutableLiveData<Event<MemberListAdapter.Member>>()
    val onUserClick = MutableLiveData<Event<SimpleUserInfo>>()

    fun setConversation(conversation: ConversationInfo) {
        _conversation.value = conversation

        // 管理者を管理者フラグつきで追加
        val list = mutableListOf<MemberListAdapter.Member>()
        // Admins come first, then users. For example, 2 admins and 3 users give 5 rows with the
        // first two flagged, and a user in both lists gets two rows.
        conversation.adminList.forEach { list.add(MemberListAdapter.Member(it,true)) }
        // ユーザを管理者フラグ無しで追加
        conversation.userList.forEach { list.add(MemberListAdapter.Member(it,false)) }
        setList(list)
    }

    /**
     * A null list is ignored and leaves the current list in place.
     */
    fun setList(list: List<MemberListAdapter.Member>?) {
        if (list != null) {
            mutableList.clear()
            mutableList.addAll(list)
            // Publishing a copy keeps observers from holding the list that later clear and remove
            // calls change.
            _memberList.value = ArrayList(mutableList)
        }
    }

    fun remove(member: MemberListAdapter.Member) {
        // Removal matches by reference. An absent member leaves the list unchanged, but the list
        // is still republished.
        mutableList.remove(member)
        _memberList.value = ArrayList(mutableList)
    }

    fun onButtonClick() {
        // Starts as false, so the first tap turns edit mode on.
        isEditMode.value = !isEditMode.value!!
    }

    fun onDeleteClick(member: MemberListAdapter.Member) {
        onDeleteClick.value = Event(member)
    }

    fun onUserClick(user: SimpleUserInfo) {
        onUserClick.value = Event(user)
    }

}
