/*
 * Holds the conversation a menu screen shows and turns menu taps into one-shot events. The screen
 * passes the conversation in through setConversation, then observes conversation and onClick.
 * onClick carries one of the Menu codes wrapped in an Event.
 */
package site.norlevia.android.ui.conversation.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo
import site.norlevia.android.ui.util.BaseFragment.Event

class ConversationMenuViewModel : ViewModel() {

    private val _conversation = MutableLiveData<ConversationInfo>()
    val conversation : LiveData<ConversationInfo> = _conversation

    val onClick = MutableLiveData<Event<Int>>()

    fun setConversation(conversation: ConversationInfo) {
        _conversation.value = conversation
    }

    /**
     * Each tap replaces the previous Event. LiveData value assignment must run on the main thread.
     */
    fun onClick(menu: Int) {
        onClick.value = Event(menu)
    }

    /**
     * Distinct codes from 1 to 9 that onClick carries to identify which menu entry was tapped.
     */
    class Menu {
        companion object {
            const val MEMBER_LIST = 1
            const val INVITE = 2
            const val LEAVE = 3
            const val FILES = 4
            const val ADMIN = 5
            const val EDIT_CONVERSATION = 6
            const val DELETE_CONVERSATION = 7
            const val INVITED_USERS = 8
            const val JOIN_REQUESTS = 9
        }
    }

}
