/*
 * Sends the invitation calls for one conversation: every method builds a path under that
 * conversation's invitations resource and reports only whether the server call succeeded. Sending
 * posts a JSON body of user ids. Accepting is a PUT on the caller's own entry. Declining and
 * cancelling are DELETEs that differ only in the last path segment: /me for oneself, or a user id
 * for someone else.
 */
package site.norlevia.android.network.v2.conversation.invitation

import android.content.Context
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo
import site.norlevia.android.network.util.ApiClient

/**
 * グループへの招待関係のネットワーク
 */
class ConversationInvitationNetwork : ApiClient() {

    private object PostRequestParams {
        const val USER_IDS = "user_ids"
    }

    companion object {
        private fun getApi(conversationId: Int): String {
            return "/api/v2/app/conversations/$conversationId/invitations"
        }

        /**
         * 招待を送る
         */
        suspend fun sendInvitation(context: Context, conversationId: Int, userList: List<SimpleUserInfo>): Boolean {
            val json = JSONObject()
            try {
                val userArray = JSONArray()
                // Ids go in list order, and an empty list still sends an empty user_ids array.
                userList.forEach { userArray.put(it.userId) }
                json.put(PostRequestParams.USER_IDS, userArray)
            } catch (e: JSONException) {}
            return executePostRequest(context, getApi(conversationId), json).isSuccessful
        }

        /**
         * 自分宛ての招待を承諾する
         */
        suspend fun acceptInvitation(context: Context, conversationId: Int): Boolean {
            return executePutRequest(context, "${getApi(conversationId)}/me").isSuccessful
        }

        /**
         * 自分宛ての招待を断る
         */
        suspend fun declineInvitation(context: Context, conversationId: Int): Boolean {
            return executeDeleteRequest(context, "${getApi(conversationId)}/me").isSuccessful
        }

        /**
         * 送った招待を取り消す
         */
        suspend fun cancelInvitation(context: Context, conversationId: Int, userId: String): Boolean {
            // Same path shape as declineInvitation, but it targets another user's entry instead of
            // /me.
            return executeDeleteRequest(context, "${getApi(conversationId)}/$userId").isSuccessful
        }
    }
}
