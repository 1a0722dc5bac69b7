/*
 * Pages, adds and removes the user's hidden conversations on one resource. getList reads a page of
 * summaries plus a last-page flag. add posts the conversation id to the collection, and delete
 * removes the entry at that id's own path, so adding and deleting one summary address the same id.
 */
package site.norlevia.android.network.v2.conversationsummary

import android.content.Context
import org.json.JSONException
import org.json.JSONObject
import site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo
import site.norlevia.android.network.util.ApiClient

/**
 * 非表示にした会話の一覧・追加・削除
 */
class HiddenConversationSummaryNetwork : ApiClient() {

    private object QueryParams {
        const val OFFSET = "offset"
        const val LIMIT = "limit"
    }

    private object PostRequestParams {
        const val CONVERSATION_ID = "conversation_id"
    }

    private object ResponseParams {
        const val DATA = "data"
        const val IS_LAST_PAGE = "is_last_page"
    }

    companion object {
        private const val API = "/api/v2/app/conversations/hidden-summaries"
        /**
         * Fixed page size, so callers advance offset by it: 0, then 30, then 60.
         */
        private const val LIMIT = 30

        /**
         * 非表示の会話一覧取得
         *
         * offset is the number of rows to skip; pages hold 30. Failure returns a null list marked
         * as the last page.
         */
        suspend fun getList(context: Context, offset: Int): Pair<List<ConversationSummaryInfo>?, Boolean> {
            val params = hashMapOf(
                QueryParams.OFFSET to offset.toString(),
                QueryParams.LIMIT to LIMIT.toString()
            )
            val response = executeGetRequest(context, API, params)
            if (!response.isSuccessful) return Pair(null, true)

            // A successful response is taken to carry data, and a missing data array throws
            // JSONException here.
            val dataArray = response.data!!.getJSONArray(ResponseParams.DATA)
            val summaryList = mutableListOf<ConversationSummaryInfo>()
            for (i in 0 until dataArray.length()) {
                summaryList.add(ConversationSummaryInfo(context, dataArray.getJSONObject(i)))
            }
            // optBoolean yields false when the flag is absent, so a reply without it counts as
            // having more pages.
            return Pair(summaryList, response.data!!.optBoolean(ResponseParams.IS_LAST_PAGE))
        }

        /**
         * 会話を非表示にする
         */
        suspend fun add(context: Context, conversationSummary: ConversationSummaryInfo): Boolean {
            val json = JSONObject()
            try {
                json.put(PostRequestParams.CONVERSATION_ID, conversationSummary.conversationId)
            } catch (e: JSONException) {}
            return executePostRequest(context, API, json).isSuccessful
        }

        /**
         * 会話の非表示をやめる
         */
        suspend fun delete(context: Context, conversationSummary: ConversationSummaryInfo): Boolean {
            val url = "$API/${conversationSummary.conversationId}"
            return executeDeleteRequest(context, url).isSuccessful
        }
    }
}
