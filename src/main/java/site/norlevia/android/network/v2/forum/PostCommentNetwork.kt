/*
 * Wraps the forum's post-comment endpoints in suspend functions on a companion object, so callers
 * use them without an instance. Each function builds a path from getApi plus a comment id and a
 * sub-resource, sends it through the request helpers, and turns the response into a plain result.
 * add and update change the CommentInfo they are given and return that same object, or null on
 * failure. delete, the like calls and report return success flags. getLikeUserList also returns a
 * last-page flag for paging. The only shared state is the set of constant JSON key names.
 */
package site.norlevia.android.network.v2.forum

import android.content.Context
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo
import site.norlevia.android.httpclient.v1.media.info.MediaInfo
import site.norlevia.android.httpclient.v1.team.info.TeamInfo
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo
import site.norlevia.android.network.util.ApiClient

class PostCommentNetwork : ApiClient() {

    companion object {

        /**
         * JSON keys for the bodies that add and update send. The images field goes out under the
         * FILES key, not IMAGES.
         */
        private object PostRequestParams {
            const val CONTENT = "content"
            const val FILES = "files"
            const val IMAGES = "images"
            const val IS_INCOGNITO = "is_incognito"
        }

        private object PostResponseParams {
            const val POST_COMMENT_ID = "post_comment_id"
        }
        private object GetLikeUserListResponseParams {
            const val USER_LIST = "user_list"
            const val TEAM_LIST = "team_list"
            const val IS_LAST_PAGE = "is_last_page"
            const val DATA = "data"
        }

        /**
         * Although it is grouped as a response key, report uses MESSAGE to build its request body.
         */
        private object ReportResponseParams {
            const val MESSAGE = "message"
        }

        /**
         * Base path for every call here, for example postId 42 gives
         * "/api/v2/app/posts/42/comments". The other functions append "/{commentId}" and, where
         * needed, "/likes" or "/reports".
         */
        private fun getApi(postId: Int) : String {
            return "/api/v2/app/posts/" + postId + "/comments"
        }

        suspend fun add(context: Context, postId: Int, postCommentInfo: CommentInfo): CommentInfo? {

            val jsonObject = JSONObject()
            try {
                jsonObject.put(PostRequestParams.CONTENT, postCommentInfo.content)

                // The files array is left out of the body when the comment has no images.
                if (postCommentInfo.hasImages()) {
                    val array = JSONArray()
                    postCommentInfo.imageList.forEachIndexed {index, item ->
                        val media = MediaInfo(item)
                        // Sequence numbers start at 1, so the image at index 0 is sent with
                        // sequenceNo 1, the next with 2, and so on.
                        media.sequenceNo = index+1
                        array.put(media.toJSON())
                    }
                    jsonObject.put(PostRequestParams.FILES, array)
                }

                jsonObject.put(PostRequestParams.IS_INCOGNITO, postCommentInfo.isIncognito)
            }
            catch (e: JSONException) {}

            val api = getApi(postId)
            val response = executePostRequest(context, api, jsonObject)

            if (response.isSuccessful) {
                // optInt gives 0 if the response has no post_comment_id. The local image URIs are
                // cleared after upload, and the creation time comes from the response timestamp,
                // not the device clock.
                postCommentInfo.commentId = response.data!!.optInt(PostResponseParams.POST_COMMENT_ID)
                postCommentInfo.imageUriList.clear()
                postCommentInfo.createdAt = response.timestamp
            }
            else {
                return null
            }

            return postCommentInfo
        }

        /**
         * Only the content is sent, so images and the incognito flag can't be changed through this
         * call. On success, updatedAt is set from the response timestamp.
         */
        suspend fun update(context: Context, postId: Int, postCommentInfo: CommentInfo): CommentInfo? {
            val jsonObject = JSONObject()
            try {
                jsonObject.put(PostRequestParams.CONTENT, postCommentInfo.content)
            }
            catch (e: JSONException) {}

            // Targets one comment, for example post 42 and comment 7 give
            // "/api/v2/app/posts/42/comments/7".
            val api = getApi(postId) + "/" + postCommentInfo.commentId
            val response = executePutRequest(context, api, jsonObject)

            if (response.isSuccessful) {
                postCommentInfo.updatedAt = response.timestamp
            }
            else {
                return null
            }
            return postCommentInfo
        }

        /**
         * On success it returns (true, null). On failure it returns (false, comment) and hands
         * back the unchanged comment.
         */
        suspend fun delete(context: Context, postId: Int, postCommentInfo: CommentInfo) : Pair<Boolean, CommentInfo?> {
            val api = getApi(postId) + "/" + postCommentInfo.commentId
            val response = executeDeleteRequest(context, api)
            if (response.isSuccessful) {
                return Pair(true, null)
            }
            else {
                return Pair(false, postCommentInfo)
            }
        }

        /**
         * Posts with no body to the comment's likes path. deleteLike sends DELETE to the same
         * path, so the two only differ by HTTP method.
         */
        suspend fun addLike(context: Context, postId: Int, postCommentInfo: CommentInfo) : Boolean {
            val api = getApi(postId) + "/" + postCommentInfo.commentId + "/likes"
            val response = executePostRequest(context, api)
            return response.isSuccessful
        }

        suspend fun deleteLike(context: Context, postId: Int, postCommentInfo: CommentInfo) : Boolean {
            val api = getApi(postId) + "/" + postCommentInfo.commentId + "/likes"
            val response = executeDeleteRequest(context, api)
            return response.isSuccessful
        }

        /**
         * page and offset are passed unchanged to the GET helper. Users are added first, then
         * teams wrapped as SimpleUserInfo, all in one list.
         */
        suspend fun getLikeUserList(context: Context, postId: Int, commentId: Int, page: Int, offset: Int)
                : Pair<List<SimpleUserInfo>, Boolean> {

            var userList: MutableList<SimpleUserInfo> = mutableListOf()

            val api = getApi(postId) + "/" + commentId + "/likes"
            val response = executeGetRequest(context, api, page, offset)

            if (response.isSuccessful) {

                if (!response.data!!.isNull(GetLikeUserListResponseParams.USER_LIST)) {
                    val jsonArray = response.data!!.getJSONArray(GetLikeUserListResponseParams.USER_LIST)
                    val length = jsonArray.length()
                    for (i in 0 until length) {
                        userList.add(SimpleUserInfo(jsonArray.getJSONObject(i)))
                    }
                }

                if (!response.data!!.isNull(GetLikeUserListResponseParams.TEAM_LIST)) {
                    val jsonArray = response.data!!.getJSONArray(GetLikeUserListResponseParams.TEAM_LIST)
                    val length = jsonArray.length()
                    for (i in 0 until length) {
                        userList.add(SimpleUserInfo(TeamInfo(jsonArray.getJSONObject(i))))
                    }
                }

                // Fall back to the plain "data" list when no users or teams were given
                if (userList.isEmpty() && !response.data!!.isNull(GetLikeUserListResponseParams.DATA)) {
                    val jsonArray = response.data!!.getJSONArray(GetLikeUserListResponseParams.DATA)
                    val length = jsonArray.length()
                    for (i in 0 until length) {
                        userList.add(SimpleUserInfo(jsonArray.getJSONObject(i)))
                    }
                }

                // optBoolean gives false when is_last_page is missing, so the caller treats more
                // pages as available.
                return Pair(userList, response.data!!.optBoolean(GetLikeUserListResponseParams.IS_LAST_PAGE))
            }
            else {
                userList.clear()
            }

            // A failed request returns an empty list marked as the last page.
            return Pair(userList, true)
        }

        /**
         * Sends the reason text as {"message": message} to "/comments/{commentId}/reports" and
         * returns only whether the request succeeded.
         */
        suspend fun report(context: Context, postId: Int, commentId: Int, message: String) : Boolean {
            val jsonObject = JSONObject()
            try {
                jsonObject.put(ReportResponseParams.MESSAGE, message)
            }
            catch (e: JSONException) {}

            val api = getApi(postId) + "/" + commentId + "/reports"
            val response = executePostRequest(context, api, jsonObject)
            return response.isSuccessful
        }
    }
}
