/*
 * Wraps the conversation message endpoints: paged listing, single fetch, send, delete and read
 * notification. Each is a stateless suspend call on the inherited request helpers and reports
 * success only through its return value. Listing and single fetch parse the response's JSON into
 * MessageInfo objects. Send writes the server-assigned message id and the response timestamp back
 * into the passed message. It returns the conversation id from the response, which is how a
 * message addressed by user id learns which conversation it landed in.
 */
package site.norlevia.android.network.v2.conversation.message

import android.content.Context
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import site.norlevia.android.httpclient.v1.conversation.info.MessageInfo
import site.norlevia.android.network.util.ApiClient

/**
 * メッセージ関連のネットワーク処理をまとめたクラスです。
 * メッセージの取得・送信・削除・既読通知などを提供します。
 */
class MessageNetwork : ApiClient() {

    private object QueryParams {
        const val OFFSET = "offset"
        const val LIMIT = "limit"
    }

    private object PostRequestParams {
        const val USER_ID = "user_id"
        const val CONVERSATION_ID = "conversation_id"
        const val CONTENT = "content"
        const val FILES = "files"
    }

    private object ResponseParams {
        const val DATA = "data"
        const val IS_LAST_PAGE = "is_last_page"
    }

    private object PostResponseParams {
        const val CONVERSATION_ID = "conversation_id"
        const val MESSAGE_ID = "message_id"
    }

    companion object {
        
        private const val API = "/api/v2/app/conversations/messages"

        private fun getApi(conversationId: Int): String {
            return "/api/v2/app/conversations/$conversationId/messages"
        }

        // 既存メッセージリスト取得
        suspend fun getMessageList(context: Context, conversationId: Int, page: Int): Pair<List<MessageInfo>?, Boolean> {
            // Uses the same 1-based paging as the media list: page 2 gives offset 30 and limit 30.
            val params = hashMapOf(
                QueryParams.OFFSET to ((page - 1) * 30).toString(),
                QueryParams.LIMIT to 30.toString()
            )
            val response = executeGetRequest(context, getApi(conversationId), params)
            // A failed request returns a null list instead of an empty one, so callers can tell an
            // error from an empty page; the pair still reports it as the last page.
            if (!response.isSuccessful) return Pair(null, true)

            val messageList = mutableListOf<MessageInfo>()
            val dataArray = response.data!!.getJSONArray(ResponseParams.DATA)
            for (i in 0 until dataArray.length()) {
                messageList.add(MessageInfo(dataArray.getJSONObject(i)))
            }
            return Pair(messageList, response.data!!.optBoolean(ResponseParams.IS_LAST_PAGE))
        }

        // メッセージ詳細取得
        suspend fun getMessage(context: Context, conversationId: Int, messageId: Int): MessageInfo? {
            val response = executeGetRequest(context, "${getApi(conversationId)}/$messageId")
            return if (response.isSuccessful) MessageInfo(response.data!!) else null
        }

        // メッセージ送信
        suspend fun send(context: Context, conversationId: Int, userId: String?, message: MessageInfo): Pair<Boolean, Int> {
            val body = JSONObject()
            try {
                // A conversation id of 0 or less addresses the message by user_id instead of
                // conversation_id, so userId matters only in that case.
                if (conversationId > 0) body.put(PostRequestParams.CONVERSATION_ID, conversationId)
                else body.put(PostRequestParams.USER_ID, userId)
                body.put(PostRequestParams.CONTENT, message.content)
                body.put(PostRequestParams.FILES, JSONArray().apply { message.fileList.forEach { put(it.toJSON()) } })
            } catch (e: JSONException) {}

            val response = executePostRequest(context, API, body)
            return if (response.isSuccessful) {
                // optInt yields 0 when message_id is missing, so a successful send without an id
                // leaves messageId at 0.
                message.messageId = response.data!!.optInt(PostResponseParams.MESSAGE_ID)
                message.createdAt = response.timestamp
                Pair(true, response.data!!.optInt(PostResponseParams.CONVERSATION_ID))
            } else {
                // createdAt is taken from the response timestamp even on failure, and the pair
                // (false, -1) signals that no conversation id is known.
                message.createdAt = response.timestamp
                Pair(false, -1)
            }
        }

        // メッセージ削除
        suspend fun delete(context: Context, conversationId: Int, messageId: Int): Boolean {
            val response = executeDeleteRequest(context, "${getApi(conversationId)}/$messageId")
            return response.isSuccessful
        }

        // 既読通知
        suspend fun notifyRead(context: Context, conversationId: Int): Boolean {
            // The read notification is a PUT on the same per-conversation messages path that the
            // listing reads with GET.
            val response = executePutRequest(context, getApi(conversationId))
            return response.isSuccessful
        }
    }
}
