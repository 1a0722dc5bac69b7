/*
 * One page of conversation summaries, with a flag marking whether it is the final page.
 */
package site.norlevia.android.network.v2.conversationsummary.data

import kotlinx.serialization.Serializable

@Serializable
data class SuccessData(
    val isLastPage: Boolean,
    val list: List<ConversationSummaryData>,
    val timestamp: String,
)
