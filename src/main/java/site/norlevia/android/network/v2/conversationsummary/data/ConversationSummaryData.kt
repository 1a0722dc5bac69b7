/*
 * One conversation row of a summary list; each JSON key must match its property name exactly,
 * including snake_case ones.
 */
package site.norlevia.android.network.v2.conversationsummary.data

import kotlinx.serialization.Serializable

@Serializable
data class ConversationSummaryData(
    val conversation_id: Int,
    val type: Type,
    val title: String,
    val description: String,
    val image: Image,
    val userId: String?,
    val lastMessage: String,
    val unreadMessageCount: Int,
    val isSent: Boolean,
    val lastMessageType: LastMessageType,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
)
