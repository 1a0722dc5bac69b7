/*
 * Hands a non-null conversation to the fragment's view model and ignores a null one.
 */
package site.norlevia.android.ui.conversation.message

import site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo

fun MessageFragment.applyConversation(conversation: ConversationInfo?) {
    conversation ?: return
    viewModel.setConversation(conversation)
}
