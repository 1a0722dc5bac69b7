package site.norlevia.android.ui.conversation.message

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import site.norlevia.android.httpclient.v1.conversation.info.MessageInfo
import site.norlevia.android.network.v2.conversation.message.MessageNetwork

suspend fun MessageFragment.sendContextMessage(viewModel: MessageViewModel, message: MessageInfo) {
    // When no conversation is set, -1 is sent as the conversation id, and the user id may be null.
    val result = MessageNetwork.send(
        requireContext(),
        viewModel.conversation.value?.conversationId ?: -1,
        viewModel.user.value?.userId,
        message
    )

    // Returns to the main thread without further work.
    withContext(Dispatchers.Main) {

    }
}
