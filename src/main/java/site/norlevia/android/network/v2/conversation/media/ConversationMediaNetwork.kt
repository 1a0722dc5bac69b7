/*
 * Fetches one page of a conversation's image or PDF attachments and returns it together with a
 * last-page flag. Both public calls pass a fixed media type into getMediaList. That method turns a
 * 1-based page number into an offset and limit query, sends a GET through the inherited
 * executeGetRequest, and parses each element of the "data" array into a MediaInfo. A failed
 * request returns an empty list marked as the last page, so a pager stops instead of asking again.
 */
package site.norlevia.android.network.v2.conversation.media

import android.content.Context
import site.norlevia.android.httpclient.v1.media.info.MediaInfo
import site.norlevia.android.network.util.ApiClient

/**
 * 会話のメディア周りのネットワーク処理をまとめたクラスです。
 * 添付ファイルなどの取得に関する処理を提供します。
 */
class ConversationMediaNetwork : ApiClient() {

    private object QueryParams {
        const val MEDIA_TYPE = "media_type"
        const val OFFSET = "offset"
        const val LIMIT = "limit"
    }

    private object MediaType {
        const val IMAGE = "image"
        const val PDF = "pdf"
    }

    private object ResponseParams {
        const val DATA = "data"
        const val IS_LAST_PAGE = "is_last_page"
    }

    companion object {
        private fun getApi(conversationId: Int): String {
            return "/api/v2/app/conversations/$conversationId/media"
        }

        // 画像リスト取得
        suspend fun getImageList(context: Context, conversationId: Int, page: Int): Pair<List<MediaInfo>, Boolean> {
            return getMediaList(context, conversationId, MediaType.IMAGE, page)
        }

        // PDFリスト取得
        suspend fun getPdfList(context: Context, conversationId: Int, page: Int): Pair<List<MediaInfo>, Boolean> {
            return getMediaList(context, conversationId, MediaType.PDF, page)
        }

        private suspend fun getMediaList(context: Context, conversationId: Int, mediaType: String, page: Int): Pair<List<MediaInfo>, Boolean> {
            // 1ページあたりの取得件数
            val limit = 30
            // Pages are 1-based with 30 items each: page 3 gives offset (3-1)*30 = 60 and limit
            // 30, while page 0 would give offset -30.
            val params = hashMapOf(
                QueryParams.MEDIA_TYPE to mediaType,
                QueryParams.OFFSET to ((page - 1) * limit).toString(),
                QueryParams.LIMIT to limit.toString()
            )
            val response = executeGetRequest(context, getApi(conversationId), params)
            if (!response.isSuccessful) return Pair(emptyList(), true)

            val data = response.data!!
            val mediaList = mutableListOf<MediaInfo>()
            val dataArray = data.getJSONArray(ResponseParams.DATA)
            for (i in 0 until dataArray.length()) {
                mediaList.add(MediaInfo(dataArray.getJSONObject(i)))
            }
            // If the response has no is_last_page field, optBoolean returns false, so the caller
            // keeps asking for further pages.
            return Pair(mediaList, response.data.optBoolean(ResponseParams.IS_LAST_PAGE))
        }
    }
}
