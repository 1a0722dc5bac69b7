/*
 * Wraps the forum post endpoints under one base path and turns their JSON into app models
 * (PostInfo, CommentInfo, SimpleUserInfo). Each companion function builds a URL, a query map or a
 * JSON body, calls one ApiClient execute helper and reads the result's success flag, data and
 * timestamp. Several calls (create, update, match, addLike, deleteLike) write results back into
 * the PostInfo passed in, so callers should pass the instance they display. The list calls return
 * post ids and posts as parallel lists with a last-page flag; on failure they return nulls and
 * true so paging stops. Outside the posts themselves, the code reads only the building id and area
 * flag from UserPrefUtils and the user id from StaticCacheUtils.
 */
package site.norlevia.android.network.v2.forum

import android.content.Context
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo
import site.norlevia.android.httpclient.v1.forum.info.PollAnswerInfo
import site.norlevia.android.httpclient.v1.forum.info.PollOptionInfo
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.httpclient.v1.forum.info.PostInfo.PostType
import site.norlevia.android.httpclient.v1.team.info.TeamInfo
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo
import site.norlevia.android.httpclient.v1.util.DateTime
import site.norlevia.android.network.util.ApiClient
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.util.StaticCacheUtils

/**
 * The class has no instance members; callers use the companion functions directly, e.g.
 * PostNetwork.hide(context, id).
 */
internal class PostNetwork : ApiClient() {

    /**
     * Holds every request function plus private key tables, kept apart for request bodies, query
     * strings and each response shape.
     */
    companion object {
        /**
         * Every endpoint appends to this path, e.g. post 42 with hide becomes
         * "/api/v2/app/posts/42/hide".
         */
        const val API = "/api/v2/app/posts"

        /**
         * 投稿の非表示
         */
        suspend fun hide(context: Context, postId: Int): Boolean = executePostRequest(context, "$API/${postId}/hide").isSuccessful

        /**
         * 投稿の削除
         */
        suspend fun delete(context: Context, post: PostInfo): Pair<Boolean, PostInfo?> =
                if (executeDeleteRequest(context, "$API/${post.postId}").isSuccessful) Pair(true, null) else Pair(false, post)

        /**
         * 投稿詳細
         */
        suspend fun getPostDetail(context: Context, postId: Int): Pair<PostInfo?, List<CommentInfo>> {
            // One GET returns both the post fields and its comments in the same data object.
            val result = executeGetRequest(context, "$API/$postId")
            val data = result.data
            // A failed call or a missing body gives (null, empty list), so callers detect failure
            // by the null post.
            return if (result.isSuccessful && data != null) {
                // The stored building id is handed to PostInfo along with the JSON.
                val postInfo = PostInfo(data, UserPrefUtils.getBuildingId(context))
                val commentList: MutableList<CommentInfo> = ArrayList()
                // getJSONArray throws JSONException when post_comment is absent or not an array;
                // nothing here catches it, so it reaches the caller.
                val jsonArray = data.getJSONArray(GetResponseParams.POST_COMMENT)
                val len = jsonArray.length()
                for (aIndex in 0 until len) {
                    val jsonObject: JSONObject = jsonArray.getJSONObject(aIndex)
                    val commentInfo = CommentInfo(jsonObject)
                    commentList.add(commentInfo)
                }
                Pair(postInfo, commentList)
            } else {
                Pair(null, emptyList())
            }
        }

        /**
         * 最新お知らせ投稿IDの取得
         */
        suspend fun getLatestNoticePostId(context: Context): Int {
            // Asks only for notice posts, with an empty keyword and category -1, so neither filter
            // is sent; offset 0 yields the first page and only its first id is used.
            val response = getList(context, intArrayOf(PostType.NOTICE.value), "", -1, 1, 0)
            // Returns -1 both when the request fails (first is null) and when no notice post
            // exists.
            return if (response.first != null && response.first!!.isNotEmpty())
                response.first!![0]
            else
                -1
        }

        /**
         * 投稿一覧
         */
        suspend fun getList(
                context: Context,
                postTypes: IntArray,
                keyword: String,
                categoryId: Int,
                page: Int,
                offset: Int
        ): Triple<List<Int>?, List<PostInfo>?, Boolean> {
            val queryParams: HashMap<String, String> = HashMap()
            val postTypeList: MutableList<Int> = ArrayList()
            // Copying into a List makes toString produce the bracketed form, e.g. types 1 and 2
            // give "[1, 2]".
            postTypes.toCollection(postTypeList)
            // Spaces are stripped, so the sent value reads "[1,2]".
            queryParams[GetListQueryParams.POST_TYPES] = postTypeList.toString().replace(" ", "")
            // An order of "3" is sent whenever notice posts are among the requested types;
            // otherwise no order key is sent.
            if (postTypeList.contains(PostType.NOTICE.value)) queryParams[GetListQueryParams.ORDER] = "3"
            // Filters are sent only when they narrow the list: an empty keyword or a categoryId of
            // 0 or below leaves their keys out.
            if (keyword.isNotEmpty()) queryParams[GetListQueryParams.SEARCH_KEY] = keyword
            if (categoryId > 0) queryParams[GetListQueryParams.CATEGORY_ID] = categoryId.toString()
            queryParams[GetListQueryParams.OFFSET] = offset.toString()
            // The page size is fixed at 30 here; callers move through pages by raising offset
            // themselves.
            queryParams[GetListQueryParams.LIMIT] = "30"

            val result = executeGetRequest(context, API, queryParams)
            return if (result.isSuccessful) {
                val postIdList: MutableList<Int> = ArrayList()
                val postInfoList: MutableList<PostInfo> = ArrayList()
                // Starts true so a successful response with no body ends paging with empty lists.
                var isLastPage = true
                val data = result.data
                if (data != null) {
                    // getJSONArray throws if the data array is missing; the exception is not
                    // caught here.
                    val jsonArray = data.getJSONArray(GetListResponseParams.DATA)
                    val buildingId = UserPrefUtils.getBuildingId(context)
                    var postInfo: PostInfo
                    for (aIndex in 0 until jsonArray.length()) {
                        postInfo = PostInfo(jsonArray.getJSONObject(aIndex), buildingId)
                        // Ids and posts are added together, so index i in both lists refers to the
                        // same post.
                        postIdList.add(postInfo.postId)
                        postInfoList.add(postInfo)
                    }
                    // optBoolean yields false when is_last_page is absent, so a missing flag means
                    // more pages are expected.
                    isLastPage = data.optBoolean(GetListResponseParams.IS_LAST_PAGE)
                }
                Triple(postIdList, postInfoList, isLastPage)
            } else {
                // Null lists mark failure, distinguishing it from an empty page, and true stops
                // further paging.
                Triple(null, null, true)
            }
        }

        /**
         * 投稿一覧
         */
        suspend fun getList(
                context: Context,
                maxLatitude: Double,
                maxLongitude: Double,
                minLatitude: Double,
                minLongitude: Double,
                offset: Int,
                limit: Int
        ): Triple<List<Int>?, List<PostInfo>?, Boolean> {
            // Map-area variant: the types are fixed to info-share and info-share poll, the
            // bounding box comes from four coordinates and the caller picks the limit; no keyword,
            // category or order is sent.
            val queryParams: HashMap<String, String> = HashMap()
            val postTypeList: MutableList<Int> = ArrayList()
            postTypeList.add(PostType.INFO_SHARE.value)
            postTypeList.add(PostType.INFO_SHARE_POLL.value)
            queryParams[GetListQueryParams.POST_TYPES] = postTypeList.toString().replace(" ", "")
            // Coordinates go out as Double.toString text, e.g. 35.5 becomes "35.5".
            queryParams[GetListQueryParams.MAX_LATITUDE] = maxLatitude.toString()
            queryParams[GetListQueryParams.MAX_LONGITUDE] = maxLongitude.toString()
            queryParams[GetListQueryParams.MIN_LATITUDE] = minLatitude.toString()
            queryParams[GetListQueryParams.MIN_LONGITUDE] = minLongitude.toString()
            queryParams[GetListQueryParams.OFFSET] = offset.toString()
            queryParams[GetListQueryParams.LIMIT] = limit.toString()

            val result = executeGetRequest(context, API, queryParams)
            return if (result.isSuccessful) {
                val postIdList: MutableList<Int> = ArrayList()
                val postInfoList: MutableList<PostInfo> = ArrayList()
                // Parsing below matches the other overload: parallel id and post lists, true when
                // the body is absent.
                var isLastPage = true
                val data = result.data
                if (data != null) {
                    val jsonArray = data.getJSONArray(GetListResponseParams.DATA)
                    val buildingId = UserPrefUtils.getBuildingId(context)
                    var postInfo: PostInfo
                    for (aIndex in 0 until jsonArray.length()) {
                        postInfo = PostInfo(jsonArray.getJSONObject(aIndex), buildingId)
                        postIdList.add(postInfo.postId)
                        postInfoList.add(postInfo)
                    }
                    isLastPage = data.optBoolean(GetListResponseParams.IS_LAST_PAGE)
                }
                Triple(postIdList, postInfoList, isLastPage)
            } else {
                // Failure is again reported as null lists with isLastPage true.
                Triple(null, null, true)
            }
        }

        /**
         * 投稿の作成
         */
        suspend fun create(context: Context, post: PostInfo): Pair<Boolean, PostInfo?> {
            // Any JSONException from put is swallowed, so the request still goes out with whatever
            // fields were added before it.
            val postData = JSONObject()
            try {
                postData.put(PostRequestParams.POST_TYPE, post.postType)
                postData.put(PostRequestParams.TITLE, post.title)
                postData.put(PostRequestParams.CONTENT, post.content)
                // Category ids are sent only for info-share posts and only when at least one is
                // selected; otherwise the key is absent.
                if (post.isInfoShare) {
                    val categoryList = post.categoryIdList
                    if (categoryList.isNotEmpty()) {
                        val categoryArray = JSONArray()
                        for (categoryId in post.categoryIdList) {
                            categoryArray.put(categoryId)
                        }
                        postData.put(PostRequestParams.CATEGORY_IDS, categoryArray)
                    }
                }
                val mediaList = post.mediaList
                // The files key appears only when media exist; each media item produces its own
                // JSON via toJSON.
                if (mediaList.isNotEmpty()) {
                    val fileInfoArray = JSONArray()
                    for (media in post.mediaList) {
                        fileInfoArray.put(media.toJSON())
                    }
                    postData.put(PostRequestParams.FILES, fileInfoArray)
                }
                // The incognito flag is sent for every post type.
                postData.put(PostRequestParams.IS_INCOGNITO, post.isIncognito)
                // Poll posts add a poll block: options go as their plain text, and due_date is
                // added only when the post has one.
                if (PostType.INFO_SHARE_POLL.equals(post.postType)) {
                    val pollData = JSONObject()
                    val pollOptionArray = JSONArray()
                    for (pollOptionInfo in post.pollOptionList) {
                        pollOptionArray.put(pollOptionInfo.option)
                    }
                    pollData.put(PostRequestParams.OPTIONS, pollOptionArray)
                    if (post.hasPollDueDate()) pollData.put(PostRequestParams.DUE_DATE, post.pollDueDate)
                    postData.put(PostRequestParams.POLL, pollData)
                }
                // The user's area choice is honoured only when an area building list is stored;
                // otherwise false is sent.
                if (UserPrefUtils.hasAreaBuildingList(context)) {
                    postData.put(PostRequestParams.IS_VISIBLE_IN_AREA, post.isVisibleInArea)
                } else {
                    postData.put(PostRequestParams.IS_VISIBLE_IN_AREA, false)
                }
                // Coordinates are sent only when latitude is above 0.0; a latitude of 0.0 or below
                // leaves both latitude and longitude out.
                if (post.latitude > 0.0) {
                    postData.put(PostRequestParams.LATITUDE, post.latitude)
                    postData.put(PostRequestParams.LONGITUDE, post.longitude)
                }
            } catch (ignored: JSONException) {
            }
            val result = executePostRequest(context, API, postData)
            // On success the same post object is updated in place and returned, rather than a new
            // one being built.
            return if (result.isSuccessful) {
                val data = result.data
                // The server-assigned id replaces the local one; optInt gives 0 if post_id is
                // missing.
                post.postId = data!!.optInt(PostResponseParams.POST_ID)
                // The local image URI list is emptied once the post has been created.
                post.imageUriList.clear()
                // The creation time comes from the response timestamp, not the device clock.
                post.createdAt = result.timestamp
                if (PostType.INFO_SHARE_POLL.equals(post.postType)) {
                    val pollData = data.optJSONObject(PostResponseParams.POLL)
                    if (pollData != null) {
                        // Poll options are replaced with the server's versions, while answers are
                        // appended to pollAnswerList without clearing it first.
                        post.pollOptionList.clear()
                        val pollOptionArray = pollData.getJSONArray(PostResponseParams.OPTIONS)
                        for (aIndex in 0 until pollOptionArray.length()) {
                            post.pollOptionList.add(PollOptionInfo(pollOptionArray.optJSONObject(aIndex)))
                            post.pollAnswerList.add(PollAnswerInfo(pollOptionArray.optJSONObject(aIndex)))
                        }
                        // The due time is taken from the response only when the post had a due
                        // date and the server's due value is not JSON null.
                        if (post.hasPollDueDate() && !pollData.isNull(PostResponseParams.DUE)) post.pollDue = DateTime(pollData.optString(PostResponseParams.DUE))
                    }
                }
                Pair(true, post)
            } else {
                // On failure the post is saved as a draft before being returned with false, so the
                // entered content is kept.
                UserPrefUtils.setDraftPost(context, post)
                Pair(false, post)
            }
        }

        /**
         * 投稿の更新
         */
        suspend fun update(context: Context, post: PostInfo): Boolean {
            // Unlike create, the PUT body always carries category_ids, even as an empty array, and
            // adds the closed and matched flags.
            val postData = JSONObject()
            try {
                postData.put(PutRequestParams.TITLE, post.title)
                postData.put(PutRequestParams.CONTENT, post.content)
                val categoryArray = JSONArray()
                for (categoryId in post.categoryIdList) {
                    categoryArray.put(categoryId)
                }
                postData.put(PutRequestParams.CATEGORY_IDS, categoryArray)
                postData.put(PutRequestParams.IS_CLOSED, post.isClosed)
                postData.put(PutRequestParams.IS_MATCHED, post.isMatched)
            } catch (ignored: JSONException) {
            }
            // The post id in the path selects the post; only updatedAt is changed locally, and
            // only on success.
            val result = executePutRequest(context, "$API/${post.postId}", postData)
            return if (result.isSuccessful) {
                post.updatedAt = result.timestamp
                true
            } else {
                false
            }
        }

        /**
         * マッチング
         */
        suspend fun match(context: Context, post: PostInfo): Boolean {
            // On success the post is marked closed and its matched user becomes the current user;
            // a failure leaves the post unchanged.
            val result = executePostRequest(context, "$API/${post.postId}/match")
            if (result.isSuccessful) {
                post.isClosed = true
                post.matchedUserId = StaticCacheUtils.getMyUserId()
            }
            return result.isSuccessful
        }

        /**
         * いいね
         */
        suspend fun addLike(context: Context, post: PostInfo): Boolean {
            val result = executePostRequest(context, "$API/${post.postId}/likes")
            // isLiked follows the result, so a failed add sets it to false even if the post was
            // already liked.
            post.isLiked = result.isSuccessful
            return result.isSuccessful
        }

        /**
         * いいね取り消し
         */
        suspend fun deleteLike(context: Context, post: PostInfo): Boolean {
            val result = executeDeleteRequest(context, "$API/${post.postId}/likes")
            // Mirror of addLike: a successful removal sets isLiked false, a failed one sets it
            // true.
            post.isLiked = !result.isSuccessful
            return result.isSuccessful
        }

        /**
         * いいね / いいね取り消し
         *
         * isLiked is the state asked for: true adds the like, false removes it. The post is not
         * touched. The second value is the like count the server returns (like_count, which
         * includes the user's own like), given as PostInfo.likeCount keeps it: without the user's
         * own like.
         */
        suspend fun like(context: Context, postId: Int, isLiked: Boolean): Pair<Boolean, Int> {
            // isLiked chooses the verb on the same path: POST adds the like, DELETE removes it.
            val result = if (isLiked) {
                executePostRequest(context, "$API/$postId/likes")
            } else {
                executeDeleteRequest(context, "$API/$postId/likes")
            }
            // A missing body or missing like_count counts as 0.
            val likeCount = result.data?.optInt(LikeResponseParams.LIKE_COUNT) ?: 0
            // Example: adding with like_count 5 gives 4, removing with 4 gives 4; coercion turns 0
            // - 1 into 0 when an add returns no count.
            return Pair(result.isSuccessful, (if (isLiked) likeCount - 1 else likeCount).coerceAtLeast(0))
        }

        /**
         * いいねユーザー一覧
         */
        suspend fun getLikeUserList(context: Context, postId: Int, page: Int, offset: Int): Pair<List<SimpleUserInfo>, Boolean> {
            // Uses the execute overload that takes page and offset; its result may be null.
            val result = executeGetRequest(context, "$API/$postId/likes", page, offset)
            // Comparing with true treats a null result the same as a failed one.
            return if (result?.isSuccessful == true) {
                val simpleUserInfoList: MutableList<SimpleUserInfo> = ArrayList()
                val data = result.data
                // Users from user_list come first in the result list.
                if (!data!!.isNull(GetLikeUserListResponseParams.USER_LIST)) {
                    val jsonArray = data.getJSONArray(GetLikeUserListResponseParams.USER_LIST)
                    for (aIndex in 0 until jsonArray.length()) {
                        val simpleUserInfo = SimpleUserInfo(jsonArray.getJSONObject(aIndex))
                        simpleUserInfoList.add(simpleUserInfo)
                    }
                }
                // Teams follow the users, each converted to a SimpleUserInfo so the caller gets a
                // single list type.
                if (!data.isNull(GetLikeUserListResponseParams.TEAM_LIST)) {
                    val jsonArray = data.getJSONArray(GetLikeUserListResponseParams.TEAM_LIST)
                    for (aIndex in 0 until jsonArray.length()) {
                        val teamInfo = TeamInfo(jsonArray.getJSONObject(aIndex))
                        val simpleUserInfo = SimpleUserInfo(teamInfo)
                        simpleUserInfoList.add(simpleUserInfo)
                    }
                }
                // The plain data array is read only when neither user_list nor team_list produced
                // any entry.
                if (simpleUserInfoList.isEmpty() && !data.isNull(GetLikeUserListResponseParams.DATA)) {
                    val jsonArray = data.getJSONArray(GetLikeUserListResponseParams.DATA)
                    for (aIndex in 0 until jsonArray.length()) {
                        val simpleUserInfo = SimpleUserInfo(jsonArray.getJSONObject(aIndex))
                        simpleUserInfoList.add(simpleUserInfo)
                    }
                }
                // A missing is_last_page reads as false, so the caller keeps paging.
                Pair(simpleUserInfoList, data.optBoolean(GetLikeUserListResponseParams.IS_LAST_PAGE))
            } else {
                // Failure returns an empty list and true so paging stops.
                Pair(ArrayList(), true)
            }
        }

        /**
         * 投稿の通報
         */
        suspend fun report(context: Context, postId: Int, message: String): Boolean {
            val reportData = JSONObject()
            try {
                // The message is the only field in the report body.
                reportData.put(ReportRequestParams.MESSAGE, message)
            } catch (ignored: JSONException) {
            }
            // Only the success flag is returned; no local post state changes.
            return executePostRequest(context, "$API/$postId/reports", reportData).isSuccessful
        }

        /**
         * アンケート投票
         */
        suspend fun poll(context: Context, postId: Int, pollId: Int): Boolean {
            val pollData = JSONObject()
            try {
                // The chosen poll_id is the only field sent.
                pollData.put(PollRequestParams.POLL_ID, pollId)
            } catch (ignored: JSONException) {
            }
            // The result is a bare success flag; poll counts on the post are not updated here.
            return executePostRequest(context, "$API/$postId/polls", pollData).isSuccessful
        }

        /**
         * GetListパラメータ
         *
         */
        private object GetListQueryParams {
            /**
             * Query keys for both list overloads; every value goes into the map as a String.
             */
            const val POST_TYPES = "post_types"
            const val SEARCH_KEY = "search_key"
            const val CATEGORY_ID = "category_id"
            const val MAX_LATITUDE = "max_latitude"
            const val MAX_LONGITUDE = "max_longitude"
            const val MIN_LATITUDE = "min_latitude"
            const val MIN_LONGITUDE = "min_longitude"
            const val OFFSET = "offset"
            const val LIMIT = "limit"
            const val PAGE = "page"
            const val POST_TYPE = "post_type"
            const val ORDER = "order"
        }

        /**
         * GetList レスポンス
         *
         */
        private object GetListResponseParams {
            /**
             * Read with optBoolean, so an absent key means false.
             */
            const val IS_LAST_PAGE = "is_last_page"
            const val DATA = "data"
        }

        /**
         * GetLikeUserList レスポンス
         *
         */
        private object GetLikeUserListResponseParams {
            /**
             * getLikeUserList reads user_list, then team_list, and falls back to data only when
             * both yield nothing.
             */
            const val IS_LAST_PAGE = "is_last_page"
            const val DATA = "data"
            const val USER_LIST = "user_list"
            const val TEAM_LIST = "team_list"
        }

        /**
         * Like レスポンス
         *
         */
        private object LikeResponseParams {
            /**
             * Read by like(), which subtracts one after an add.
             */
            const val LIKE_COUNT = "like_count"
        }

        /**
         * Post Get レスポンス
         *
         */
        private object GetResponseParams {
            /**
             * Holds the comment array inside the post detail response.
             */
            const val POST_COMMENT = "post_comment"
        }

        /**
         * Post Post リクエスト
         *
         */
        private object PostRequestParams {
            /**
             * Keys for the create body; latitude and longitude are sent together or not at all.
             */
            const val POST_TYPE = "post_type"
            const val TITLE = "title"
            const val CONTENT = "content"
            const val CATEGORY_IDS = "category_ids"
            const val FILES = "files"
            const val IS_INCOGNITO = "is_incognito"
            const val IS_VISIBLE_IN_AREA = "is_visible_in_area"
            const val LATITUDE = "latitude"
            const val LONGITUDE = "longitude"
            const val POLL = "poll"
            const val DUE_DATE = "due_date"
            const val OPTIONS = "options"
        }

        /**
         * Post Post レスポンス
         *
         */
        private object PostResponseParams {
            /**
             * Response keys are kept apart from request keys even where the names match, e.g. poll
             * and options.
             */
            const val POST_ID = "post_id"
            const val POLL = "poll"
            const val OPTIONS = "options"
            /**
             * The response names the poll end "due", while the create request sends "due_date".
             */
            const val DUE = "due"
        }

        /**
         * Post Put リクエスト
         *
         */
        private object PutRequestParams {
            /**
             * Keys for the update body; it has no post type, media, poll or location keys.
             */
            const val TITLE = "title"
            const val CONTENT = "content"
            const val CATEGORY_IDS = "category_ids"
            const val IS_CLOSED = "is_closed"
            const val IS_MATCHED = "is_matched"
        }

        /**
         * ReportRequestParams
         *
         */
        private object ReportRequestParams {
            /**
             * Key for the report body sent by report().
             */
            const val MESSAGE = "message"
        }

        /**
         * Poll リクエスト
         *
         */
        private object PollRequestParams {
            /**
             * Key for the vote body sent by poll().
             */
            const val POLL_ID = "poll_id"
        }

    }

}
