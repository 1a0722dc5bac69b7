/*
 * Points the view model at a user's conversation, or leaves the screen when no user is given.
 */
package site.norlevia.android.ui.conversation.message

import site.norlevia.android.httpclient.v1.user.info.UserInfo

fun MessageFragment.applyUserConversation(user: UserInfo?, viewModel: MessageViewModel) {
    user?.let {
        viewModel.setConversationId(user.conversationId)
        viewModel.setUser(user)
    } ?: run {
        popBackStack()
    }
}
