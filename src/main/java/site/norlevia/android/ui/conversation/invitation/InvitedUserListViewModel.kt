/*
 * Holds a conversation's invited users for a list screen. setConversation publishes a snapshot of
 * the invited list, and remove drops one user from the conversation's own list and republishes it.
 * The click methods turn row taps into one-shot events. remove does nothing and onUserClick throws
 * until setConversation has run.
 */
package site.norlevia.android.ui.conversation.invitation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo
import site.norlevia.android.ui.util.BaseFragment.Event
import site.norlevia.android.ui.viewmodel.ListViewModel

class InvitedUserListViewModel : ListViewModel() {

    private val _conversation = MutableLiveData<ConversationInfo>()

    val conversation: LiveData<ConversationInfo> = _conversation

    /**
     * Publishes the user list before the conversation, so userList observers are notified first.
     */
    fun setConversation(conversation: ConversationInfo) {
        setInvitedUserList(conversation.invitedUserList)
        _conversation.value = conversation
    }

    private val mutableList: MutableList<SimpleUserInfo> = mutableListOf()

    // リスト
    private val _userList = MutableLiveData<List<SimpleUserInfo>>()

    val userList: LiveData<List<SimpleUserInfo>> = _userList

    /**
     * Refills the reused buffer and posts a copy made with toList, so later clears of the buffer
     * do not alter the list observers already hold.
     */
    private fun setInvitedUserList(list: List<SimpleUserInfo>) {
        showProgressBar.value = false
        mutableList.clear()
        mutableList.addAll(list)
        _userList.value = mutableList.toList()
    }

    fun remove(user: SimpleUserInfo) {
        remove(userId = user.userId)
    }

    /**
     * Edits the conversation's invitedUserList in place and removes only the first match. Nothing
     * is posted if no user matches or no conversation is set, and the conversation LiveData itself
     * is not re-set.
     */
    fun remove(userId: String) {
        val conversation = _conversation.value ?: return
        val list = conversation.invitedUserList
        var found = false
        for (index in list.indices) {
            val member = list[index]
            if (member.userId == userId) {
                list.removeAt(index)
                found = true
                break
            }
        }
        if (found) {
            setInvitedUserList(list)
        }
    }

    val onUserClick = MutableLiveData<Event<Pair<Int, SimpleUserInfo>>>()

    fun onUserClick(request: SimpleUserInfo) {
        // Throws if setConversation has not been called yet.
        val conversation = _conversation.value!!
        onUserClick.value = Event(conversation.conversationId to request)
    }

    val onCancelClick = MutableLiveData<Event<SimpleUserInfo>>()

    fun onCancelClick(user: SimpleUserInfo) {
        onCancelClick.value = Event(user)
    }
}
