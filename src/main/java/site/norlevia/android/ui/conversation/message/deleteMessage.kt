/*
 * Asks the server to delete one message from a conversation. It then switches to the main thread
 * to flag the message in the list.
 */
package site.norlevia.android.ui.conversation.message

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo
import site.norlevia.android.httpclient.v1.conversation.info.MessageInfo
import site.norlevia.android.network.v2.conversation.message.MessageNetwork

suspend fun deleteMessage(context: Context, conversation: ConversationInfo, message: MessageInfo, fragment: MessageFragment) {
    val requestResult =
        MessageNetwork.delete(
            context = context,
            conversationId = conversation.conversationId,
            messageId  = message.messageId,
        )

    // The adapter refresh touches views, so it runs on Main. The network call runs on the caller's
    // dispatcher.
    withContext(Dispatchers.Main) {
        markMessageDeleted(requestResult, message, fragment)
    }
}
