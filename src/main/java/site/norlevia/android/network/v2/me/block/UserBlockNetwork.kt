/*
 * Lists, adds and removes blocked users for the signed-in account through suspend functions that
 * use ApiClient's request helpers and return plain values. getList turns the JSON "data" array
 * into BlockedUserInfo objects and pairs them with the server's last-page flag; add and delete
 * only report whether the request succeeded.
 */
package site.norlevia.android.network.v2.me.block

import android.content.Context
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import site.norlevia.android.httpclient.v1.user.info.BlockedUserInfo
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo
import site.norlevia.android.network.util.ApiClient

class UserBlockNetwork: ApiClient() {

    private object ResponseParams {
        const val DATA = "data"
        const val IS_LAST_PAGE = "is_last_page"
    }

    companion object {
        private const val API = "/api/v2/app/me/blocks"

        /**
         * ブロックしているユーザーリスト取得
         *
         * @param page
         * @param offset
         * @return ユーザーリスト（ページング情報）
         */
        suspend fun getList(context: Context, page: Int, offset: Int): Pair<List<SimpleUserInfo>, Boolean> {
            val response = executeGetRequest(context, API, page, offset)
            return if (response.isSuccessful) {
                // A successful response must hold a "data" array; getJSONArray throws
                // JSONException when it is absent, and nothing here catches it.
                val dataArray = response.data!!.getJSONArray(ResponseParams.DATA)
                val resultList = ArrayList<SimpleUserInfo>()
                for (index in 0 until dataArray.length()) {
                    val userInfo = BlockedUserInfo(dataArray.getJSONObject(index))
                    resultList.add(userInfo)
                }
                // optBoolean returns false when "is_last_page" is missing, so callers keep paging
                // in that case.
                Pair(resultList, response.data!!.optBoolean(ResponseParams.IS_LAST_PAGE))
            } else {
                // On failure an empty list is marked as the last page, so a paging caller stops.
                Pair(ArrayList(), true)
            }
        }

        private object PostResponseParams {
            const val USER_ID = "user_id"
        }

        suspend fun add(context: Context, userId: String): Boolean {
            val postData = JSONObject()
            try {
                postData.put(PostResponseParams.USER_ID, userId)
            } catch (exception: JSONException) {
            }
            val response = executePostRequest(context, API, postData)
            return response.isSuccessful
        }

        suspend fun delete(context: Context, user: SimpleUserInfo): Boolean {
            // The id becomes a path segment, e.g. id "42" gives "/api/v2/app/me/blocks/42".
            val url = "$API/${user.userId}"
            val response = executeDeleteRequest(context, url)
            return response.isSuccessful
        }

    }
}
