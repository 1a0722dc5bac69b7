/*
 * Holds a conversation's pending join requests for a list screen. setConversation publishes a
 * snapshot of requestList, and removeRequest edits that list in place and republishes it.
 * removeRequestAndAddMember also moves the removed user into the conversation's userList. The
 * click methods only wrap their argument in one-shot events for the fragment to act on.
 */
package site.norlevia.android.ui.conversation.joinrequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo
import site.norlevia.android.ui.util.BaseFragment.Event
import site.norlevia.android.ui.viewmodel.ListViewModel

class JoinRequestListViewModel : ListViewModel() {

    private val _conversation = MutableLiveData<ConversationInfo>()

    val conversation: LiveData<ConversationInfo> = _conversation

    fun setConversation(conversation: ConversationInfo) {
        setRequestList(conversation.requestList)
        _conversation.value = conversation
    }

    private val mutableList: MutableList<SimpleUserInfo> = mutableListOf()

    // リクエストリスト
    private val _requestList = MutableLiveData<List<SimpleUserInfo>>()

    val requestList: LiveData<List<SimpleUserInfo>> = _requestList

    /**
     * Posts a copy rather than the reused buffer, so later clears do not alter what observers
     * hold.
     */
    private fun setRequestList(list: List<SimpleUserInfo>) {
        showProgressBar.value = false
        mutableList.clear()
        mutableList.addAll(list)
        _requestList.value = mutableList.toList()
    }

    /**
     * The user is added to userList only when a matching request was found. The conversation
     * LiveData is not re-set, so this alone notifies no conversation observer.
     */
    fun removeRequestAndAddMember(userId: String) {
        val user = removeRequest(userId)
        if (user != null) {
            val conversation = _conversation.value!!
            conversation.userList.add(user)
        }
    }

    /**
     * Returns the first request whose userId matches, already removed from requestList. Returns
     * null when none matches or no conversation is set, and only a hit republishes the list.
     */
    fun removeRequest(userId: String): SimpleUserInfo? {
        val conversation = _conversation.value ?: return null
        val list = conversation.requestList
        var target: SimpleUserInfo? = null
        for (index in list.indices) {
            val request = list[index]
            if (request.userId == userId) {
                target = list.removeAt(index)
                break
            }
        }
        if (target != null) {
            setRequestList(list)
        }
        return target
    }

    val onUserClick = MutableLiveData<Event<Pair<Int, SimpleUserInfo>>>()

    fun onUserClick(request: SimpleUserInfo) {
        // Throws if no conversation has been set.
        val conversation = _conversation.value!!
        onUserClick.value = Event(conversation.conversationId to request)
    }

    val onAcceptClick = MutableLiveData<Event<SimpleUserInfo>>()

    fun onAcceptClick(request: SimpleUserInfo) {
        onAcceptClick.value = Event(request)
    }

    val onDeclineClick = MutableLiveData<Event<SimpleUserInfo>>()

    fun onDeclineClick(request: SimpleUserInfo) {
        onDeclineClick.value = Event(request)
    }
}
