/*
 * Tells ListAdapter how to diff summary lists. Rows are matched by conversationId, and a matched
 * row is rebound in place only when its toString output differs.
 */
package site.norlevia.android.ui.conversation.summary

import androidx.recyclerview.widget.DiffUtil
import site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo

internal object DiffCallback : DiffUtil.ItemCallback<ConversationSummaryInfo>() {
    override fun areItemsTheSame(
        oldItem: ConversationSummaryInfo,
        newItem: ConversationSummaryInfo
    ): Boolean {
        return oldItem.conversationId == newItem.conversationId
    }

    override fun areContentsTheSame(
        oldItem: ConversationSummaryInfo,
        newItem: ConversationSummaryInfo
    ): Boolean {
        return oldItem.toString() == newItem.toString()
    }
}
