/*
 * Holds the state of one conversation's message screen and turns view callbacks into one-shot
 * Event values for the fragment to observe. Whichever of setUser, setConversationSummary or
 * setConversation is called also updates conversationId, so observers of that id react to any of
 * the three sources. Messages live in a private mutable list. Every change edits that list and
 * then publishes a fresh copy to messageList, so observers get a new list instance and the backing
 * list is never handed out.
 */
package site.norlevia.android.ui.conversation.message

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import site.norlevia.android.R
import site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo
import site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo
import site.norlevia.android.httpclient.v1.conversation.info.MessageInfo
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo
import site.norlevia.android.httpclient.v1.user.info.UserInfo
import site.norlevia.android.ui.util.BaseFragment.Event
import site.norlevia.android.ui.util.ToastUtils
import site.norlevia.android.ui.view.BottomImageGridViewModel

class MessageViewModel : BottomImageGridViewModel() {

    private val _conversationId = MutableLiveData<Int>()
    val conversationId: LiveData<Int> = _conversationId

    private val _user = MutableLiveData<UserInfo?>()
    val user: LiveData<UserInfo?> = _user

    private val _conversationSummary = MutableLiveData<ConversationSummaryInfo?>()
    val conversationSummary: LiveData<ConversationSummaryInfo?> = _conversationSummary

    private val _conversation = MutableLiveData<ConversationInfo?>()
    val conversation: LiveData<ConversationInfo?> = _conversation

    /**
     * True when the conversation passed to setConversation has a non-empty requestList; it stays
     * null until setConversation is called.
     */
    private val _hasUnhandledActions = MutableLiveData<Boolean?>()
    val hasUnhandledActions: LiveData<Boolean?> = _hasUnhandledActions

    // Pair(Page, LastPage)
    private val _page = MutableLiveData<Pair<Int, Boolean>>()
    val page: LiveData<Pair<Int, Boolean>> = _page

    /**
     * Backing store for messageList; only this class mutates it, and each mutation is followed by
     * publishing a copy.
     */
    private val mutableList = mutableListOf<MessageInfo>()
    private val _messageList = MutableLiveData<List<MessageInfo>>()
    val messageList: LiveData<List<MessageInfo>> = _messageList

    val onClick = MutableLiveData<Event<Int>>()
    val onDeleteIconClick = MutableLiveData<Event<MessageInfo>>()
    val onProfileImageClick = MutableLiveData<Event<SimpleUserInfo>>()
    val onResendClick = MutableLiveData<Event<View>>()
    val onImageClick = MutableLiveData<Event<MessageInfo>>()
    var onGroupLinkClicked = MutableLiveData<Event<Int>>()
    val content = MutableLiveData<String>()

    fun setConversationId(conversationId: Int) {
        _conversationId.value = conversationId
    }

    fun setUser(user: UserInfo) {
        _user.value = user
        _conversationId.value = user.conversationId
    }

    fun setConversationSummary(conversationSummary: ConversationSummaryInfo) {
        _conversationSummary.value = conversationSummary
        _conversationId.value = conversationSummary.conversationId
    }

    fun setConversation(conversation: ConversationInfo) {
        _conversation.value = conversation
        _conversationId.value = conversation.conversationId
        _hasUnhandledActions.value = conversation.requestList.isNotEmpty()
    }


    fun setPage(page: Int, isLast: Boolean) {
        _page.value = Pair(page, isLast)
    }

    /**
     * A null list is ignored and nothing is published, while an empty list clears the messages and
     * publishes an empty copy.
     */
    fun setList(list: List<MessageInfo>?) {
        if (list == null) {
            return
        }
        _messageList.value = mutableList.apply {
            clear()
            addAll(list)
        }.toMutableList()
    }

    /**
     * Appends after the existing messages, so ids [9, 8] plus [7, 6] become [9, 8, 7, 6]; a null
     * list is ignored.
     */
    fun addAll(list: List<MessageInfo>?) {
        if (list == null) {
            return
        }
        _messageList.value = mutableList.apply {
            addAll(list)
        }.toMutableList()
    }

    /**
     * Inserts at index 0, the opposite end from addAll, so the most recently added message sits at
     * the front.
     */
    fun addNewMessage(message: MessageInfo) {
        _messageList.value = mutableList.apply {
            add(0, message)
        }.toMutableList()
    }

    /**
     * Removal matches by MessageInfo equality; if nothing matches, an unchanged copy is still
     * published.
     */
    fun removeMessage(message: MessageInfo) {
        _messageList.value = mutableList.apply {
            remove(message)
        }.toMutableList()
    }

    // Marks the message as deleted and returns its index, or -1 if it is not in the list
    fun updateDeleteMessage(messageId: Int): Int {
        // For ids [5, 3, 1] and messageId 3 the index is 1; a missing id gives -1, nothing is
        // flagged, and an unchanged copy is still published.
        val index = mutableList.indexOfFirst { it.messageId == messageId }

        if (index != -1) {
            val message = mutableList[index]
            // The flag is set on the shared MessageInfo object itself, so earlier published copies
            // that hold the same object see it too; the set call only puts back the same
            // reference.
            message.isDeleted = true
            mutableList.set(index, message)
        }
        _messageList.value = mutableList.apply {
        }.toMutableList()
        return index
    }

    fun onClick(view: View) {
        onClick.value = Event(view.id)
    }

    fun onDeleteIconClick(message: MessageInfo) {
        onDeleteIconClick.value = Event(message)
    }

    /**
     * Returns true so the long click counts as consumed; the double bang throws if the clipboard
     * service cannot be obtained.
     */
    fun onContentLongClick(context: Context, content: String): Boolean {
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        // Creates a new text clip to put on the clipboard.
        clipboard!!.setPrimaryClip(ClipData.newPlainText("", content))

        ToastUtils.show(context, R.string.conversation_message_view_toast_text_copied)
        return true
    }

    fun onProfileImageClick(user: SimpleUserInfo) {
        onProfileImageClick.value = Event(user)
    }

    fun onResendClick(view: View) {
        onResendClick.value = Event(view)
    }

    fun onImageClick(message: MessageInfo, selectedImagePosition: Int) {
        // The chosen position is stored on the message before the event fires, so whoever receives
        // the message can tell which image was tapped.
        message.selectedImagePosition = selectedImagePosition
        onImageClick.value = Event(message)
    }

    fun onGroupLinkClicked(conversationId: Int) {
        onGroupLinkClicked.value = Event(conversationId)
    }
}
