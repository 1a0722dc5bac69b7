/*
 * Sends a message from the fragment. It first uploads any attached images and adds the returned
 * files to the message, then posts the message. If the view model had no conversation, it fetches
 * one, and it refreshes the UI on the main thread.
 */
package site.norlevia.android.ui.conversation.message

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import site.norlevia.android.httpclient.v1.conversation.info.MessageInfo
import site.norlevia.android.network.v2.conversation.ConversationNetwork
import site.norlevia.android.network.v2.conversation.message.MessageNetwork
import site.norlevia.android.network.v2.media.MediaNetwork

suspend fun MessageFragment.sendMessage(message: MessageInfo, viewModel: MessageViewModel) {
    val context = requireContext()

    if(message.hasImageUriList()) {
        // An empty upload result leaves fileList unchanged, and the message is still sent.
        MediaNetwork.uploadMessageImage(context, message.imageUriList).takeIf { it.isNotEmpty() }?.let {
            message.fileList.addAll(it)
        }
    }

    // With no loaded conversation, the id sent is -1. result.first reports success.
    val result =
        MessageNetwork.send(
            context,
            viewModel.conversation.value?.conversationId ?: -1,
            viewModel.user.value?.userId,
            message,
        )

    // Load conversation if we didn't have one already
    val conversation =
        if (result.first && this.viewModel.conversation.value == null)
            // result.second is passed as the conversation id, and it is read only after a
            // successful send.
            ConversationNetwork.getConversation(context, result.second)
        else
            null

    withContext(Dispatchers.Main) {
        // conversation is null when the send failed or a conversation was already loaded.
        refreshAfterConversation(conversation, result)
    }
}
