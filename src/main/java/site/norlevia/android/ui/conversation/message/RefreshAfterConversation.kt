/*
 * Updates the view model with a refreshed conversation and its summary when one is given, then
 * redraws the message list in either case.
 */
package site.norlevia.android.ui.conversation.message

import site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo
import site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo

fun MessageFragment.refreshAfterConversation(conversation: ConversationInfo?, result: Pair<Boolean, Int>) {
    conversation?.let {
        viewModel.setConversation(it)
        viewModel.setConversationSummary(ConversationSummaryInfo(it))
    }
    listAdapter!!.notifyDataSetChanged()
}
