/*
 * Calls for join requests to one conversation, all on the conversation's requests resource and
 * each returning only the call's success flag. The applicant posts to the collection and withdraws
 * through /me. An admin answers a given user's request with a PUT to accept or a DELETE to
 * decline.
 */
package site.norlevia.android.network.v2.conversation.joinrequest

import android.content.Context
import site.norlevia.android.network.util.ApiClient

/**
 * グループへの参加申請関係のネットワーク
 */
class ConversationJoinRequestNetwork : ApiClient() {

    companion object {
        private fun getApi(conversationId: Int): String {
            return "/api/v2/app/conversations/$conversationId/requests"
        }

        /**
         * 参加申請を送る
         */
        suspend fun sendRequest(context: Context, conversationId: Int): Boolean {
            // No body is passed, so the conversation id in the path is all the request carries.
            return executePostRequest(context, getApi(conversationId)).isSuccessful
        }

        /**
         * 自分の参加申請を取り消す
         */
        suspend fun cancelRequest(context: Context, conversationId: Int): Boolean {
            return executeDeleteRequest(context, "${getApi(conversationId)}/me").isSuccessful
        }

        /**
         * 参加申請を承認する（管理者）
         */
        suspend fun acceptRequest(context: Context, conversationId: Int, userId: String): Boolean {
            return executePutRequest(context, "${getApi(conversationId)}/$userId").isSuccessful
        }

        /**
         * 参加申請を拒否する（管理者）
         */
        suspend fun declineRequest(context: Context, conversationId: Int, userId: String): Boolean {
            return executeDeleteRequest(context, "${getApi(conversationId)}/$userId").isSuccessful
        }
    }
}
