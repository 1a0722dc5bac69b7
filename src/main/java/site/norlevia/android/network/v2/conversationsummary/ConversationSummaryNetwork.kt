package site.norlevia.android.network.v2.conversationsummary

import android.content.Context
import site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo
import site.norlevia.android.network.util.ApiClient
import site.norlevia.android.util.BroadcastUtils

/**
 * メッセージタブの会話一覧（非表示にしたものを除く）と未読数
 */
class ConversationSummaryNetwork : ApiClient() {

    private object QueryParams {
        const val OFFSET = "offset"
        const val LIMIT = "limit"
    }

    private object ResponseParams {
        const val DATA = "data"
        const val IS_LAST_PAGE = "is_last_page"
        const val UNREAD_MESSAGE_COUNT = "unread_message_count"
    }

    companion object {
        private const val API = "/api/v2/app/conversations/summaries"

        /**
         * 会話一覧取得
         *
         * The rows are built with the context, so non-text last messages get their display text.
         * Failure returns a null list marked as the last page.
         */
        suspend fun getConversationSummaryList(
            context: Context, offset: Int, limit: Int
        ): Pair<List<ConversationSummaryInfo>?, Boolean> {
            val params = hashMapOf(
                QueryParams.OFFSET to offset.toString(),
                QueryParams.LIMIT to limit.toString()
            )
            val response = executeGetRequest(context, API, params)
            if (!response.isSuccessful) return Pair(null, true)

            val dataArray = response.data!!.getJSONArray(ResponseParams.DATA)
            val summaryList = mutableListOf<ConversationSummaryInfo>()
            for (i in 0 until dataArray.length()) {
                summaryList.add(ConversationSummaryInfo(context, dataArray.getJSONObject(i)))
            }
            return Pair(summaryList, response.data!!.optBoolean(ResponseParams.IS_LAST_PAGE))
        }

        /**
         * 未読メッセージ数取得
         *
         * The count is broadcast as ACTION_UNREAD_MESSAGE_COUNT_CHANGED for the tab badge. On
         * failure nothing is broadcast, so the badge keeps its value, and null is returned.
         */
        suspend fun getUnreadMessageCount(context: Context): Int? {
            val response = executeGetRequest(context, "$API/unread-count", true, false)
            if (!response.isSuccessful) return null

            val count = response.data!!.optInt(ResponseParams.UNREAD_MESSAGE_COUNT, 0)
            BroadcastUtils.notifyUnreadMessageCountChanged(context, count)
            return count
        }
    }
}
