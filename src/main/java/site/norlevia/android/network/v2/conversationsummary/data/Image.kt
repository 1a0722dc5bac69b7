/*
 * Image pair nested in ConversationSummaryData; the JSON keys must match the snake_case property
 * names.
 */
package site.norlevia.android.network.v2.conversationsummary.data

import kotlinx.serialization.Serializable

@Serializable
data class Image(
    val image_url: String, // 画像フルサイズのURL
    val thumbnail_url: String, // 画像縮小版のURL
)
