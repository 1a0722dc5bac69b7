/*
 * Adds an incoming message to the view model, then scrolls the list to position 0 half a second
 * later.
 */
package site.norlevia.android.ui.conversation.message

import site.norlevia.android.httpclient.v1.conversation.info.MessageInfo

fun MessageFragment.showIncomingMessage(info: MessageInfo?) {
    info ?: return

    viewModel.addNewMessage(info)

    val list = binding.listView

    list.postDelayed(
        { list.smoothScrollToPosition(0) },
        500
    )
}
