/*
 * Conversation kind, matched from JSON by constant name: one-to-one or group.
 */
package site.norlevia.android.network.v2.conversationsummary.data

enum class Type {
    DIRECT_MESSAGE, // 個人からメッセージ
    GROUP_CHAT, // グループチャット
}
