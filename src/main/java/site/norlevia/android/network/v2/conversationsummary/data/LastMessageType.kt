/*
 * Kind of a conversation's last message, matched from JSON by constant name.
 */
package site.norlevia.android.network.v2.conversationsummary.data

enum class LastMessageType {
    TEXT,
    FILE,
}
