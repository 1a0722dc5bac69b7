package site.norlevia.android.ui.conversation.message

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import site.norlevia.android.httpclient.v1.conversation.info.MessageInfo
import site.norlevia.android.network.v2.conversation.message.MessageNetwork
import site.norlevia.android.network.v2.media.MediaNetwork

suspend fun MessageFragment.sendContextMessage(viewModel: MessageViewModel, message: MessageInfo) {
    // Images whose upload failed with the first send are uploaded now, as sendMessage does.
    if (message.hasImageUriList() && !message.hasFiles()) {
        message.fileList.addAll(MediaNetwork.uploadMessageImage(requireContext(), message.imageUriList))
    }
    // When no conversation is set, -1 is sent as the conversation id, and the user id may be null.
    MessageNetwork.send(
        requireContext(),
        viewModel.conversation.value?.conversationId ?: -1,
        viewModel.user.value?.userId,
        message
    )

    // send updates the message in place (its id on success), so the list is redrawn to show
    // whether it is still failed.
    withContext(Dispatchers.Main) {
        listAdapter?.notifyDataSetChanged()
    }
}
