/*
 * Stores a conversation, and a summary built from it, in the given view model; it does nothing
 * when the conversation is null.
 */
package site.norlevia.android.ui.conversation.message

import site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo
import site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo

/**
 * Call this on onCreateView.
 */
fun MessageFragment.applyConversationSummary(conversation: ConversationInfo?, viewModel: MessageViewModel) {
    conversation ?: return
    viewModel.setConversation(conversation)
    viewModel.setConversationSummary(ConversationSummaryInfo(conversation))
}
