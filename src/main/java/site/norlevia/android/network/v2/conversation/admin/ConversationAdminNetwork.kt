/*
 * Adds a user to or removes a user from a conversation's admins, using PUT or DELETE on a per-user
 * path, and reports only whether the request succeeded.
 */
package site.norlevia.android.network.v2.conversation.admin

import android.content.Context

import site.norlevia.android.network.util.ApiClient
import site.norlevia.android.util.StaticCacheUtils

/**
 * 会話の管理者関係のネットワーク
 */
class ConversationAdminNetwork : ApiClient() {
    companion object {
        private fun getApi(conversationId: Int, userId: String): String {
            // The current user's own id becomes the literal "me", so conversation 5 gives
            // /api/v2/app/conversations/5/admins/me.
            val receiverId = if (StaticCacheUtils.isMyUserId(userId)) "me" else userId
            return "/api/v2/app/conversations/$conversationId/admins/$receiverId"
        }

        /**
         * 管理者に追加
         */
        suspend fun add(context: Context, conversationId: Int, userId: String): Boolean {
            val api = getApi(conversationId, userId)
            val response = executePutRequest(context, api)
            // No body is read, and any failure becomes false.
            return response.isSuccessful
        }

        /**
         * 管理者から削除
         */
        suspend fun delete(context: Context, conversationId: Int, userId: String): Boolean {
            val api = getApi(conversationId, userId)
            val response = executeDeleteRequest(context, api)
            return response.isSuccessful
        }
    }
}
