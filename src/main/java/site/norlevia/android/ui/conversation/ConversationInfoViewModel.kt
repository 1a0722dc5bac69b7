/*
 * Holds the conversation shown on the info screen as LiveData and turns button presses into Event
 * values that carry a conversation id and an Action code. setConversation must run before
 * updateConversationStatus, because that method reads the current value.
 */
package site.norlevia.android.ui.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.StaticCacheUtils

class ConversationInfoViewModel : ViewModel() {

    private val _conversation = MutableLiveData<ConversationInfo>()
    val conversation: LiveData<ConversationInfo> = _conversation

    val onButtonClick = MutableLiveData<BaseFragment.Event<Pair<Int, Int>>>()

    fun setConversation(conversation: ConversationInfo) {
        _conversation.value = conversation
    }

    fun updateConversationStatus(status: String) {
        // The current value is changed in place and then set again, since setValue notifies
        // observers even for the same instance. Throws if no conversation has been set.
        _conversation.value = _conversation.value!!.apply {
            this.status = status
            // Joining adds the current user's profile to userList, so member views include them.
            if (status == "JOINED") {
                userList.add(StaticCacheUtils.getMyProfile())
            }
        }
    }

    fun onButtonClick(conversationId: Int, action: Int) {
        onButtonClick.value =
            BaseFragment.Event(conversationId to action)
    }

    /**
     * Codes passed as the action to onButtonClick, numbered 1 to 6.
     */
    class Action {
        companion object {
            const val SEND_JOIN_REQUEST = 1
            const val CANCEL_JOIN_REQUEST = 2
            const val ACCEPT_INVITATION = 3
            const val DECLINE_INVITATION = 4
            const val GO_TO_MESSAGE_SCREEN = 5
            const val COPY_GROUP_LINK = 6
        }
    }
}
