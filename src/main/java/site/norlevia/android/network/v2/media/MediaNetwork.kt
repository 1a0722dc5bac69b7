/*
 * Uploads images from content URIs to the media endpoint as one multipart form request. Each
 * public function picks a type tag and forwards to uploadImage or uploadMedia, which both call
 * upload. upload decodes each URI to a bitmap, re-encodes it as JPEG and posts all files together,
 * returning the response's JSON array. The callers wrap each element in ImageInfo or MediaInfo
 * with a 1-based sequenceNo, and a failed request yields an empty list, or null for single-image
 * uploads.
 */
package site.norlevia.android.network.v2.media

import android.content.Context
import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import site.norlevia.android.httpclient.v1.media.info.ImageInfo
import site.norlevia.android.httpclient.v1.media.info.MediaInfo
import site.norlevia.android.network.util.ApiClient
import site.norlevia.android.util.ImageUtils
import site.norlevia.android.util.StaticCacheUtils

class MediaNetwork: ApiClient() {

    private object RequestParams {
        const val TYPE = "type"
        const val FILES = "files"
    }

    /**
     * Values for the "type" form field, which selects what the uploaded media belongs to on the
     * server.
     */
    private object Type {
        const val TYPE_PROFILE = "profile" // プロフィール画像
        const val TYPE_CONVERSATION = "conversation" // グループチャット画像
        const val TYPE_MESSAGE = "message" // メッセージ
        const val TYPE_FORUM_POST = "post" // 質問箱投稿
        const val TYPE_FORUM_COMMENT = "comment" // 質問箱コメント
    }

    companion object {
        private const val API = "/api/v2/app/media"

        private const val BOUNDARY = "NORLEVIA"

        /**
         * The boundary in this header must equal the one passed to MultipartBody.Builder in
         * upload, or the server cannot split the parts.
         */
        private const val CONTENT_TYPE = "multipart/form-data; boundary=$BOUNDARY"

        private val MEDIA_TYPE_IMAGE = "image/jpeg".toMediaType()


        /**
         * ユーザプロフィール画像アップロード
         *
         * @param context
         * @param uri アップロードするユーザプロフィール画像のURI
         */
        suspend fun uploadUserImage(context: Context, uri: String): ImageInfo? {
            return uploadImage(context, Type.TYPE_PROFILE, uri)
        }

        /**
         * グループチャット画像アップロード
         *
         * @param context
         * @param uri アップロードするグループチャット画像のURI
         */
        suspend fun uploadConversationImage(context: Context, uri: String): ImageInfo? {
            return uploadImage(context, Type.TYPE_CONVERSATION, uri)
        }

        /**
         * メッセージ用画像アップロード
         *
         * @param context
         * @param uriList アップロードするメッセージ画像のURIリスト
         */
        suspend fun uploadMessageImage2(context: Context, uriList: List<String>): List<ImageInfo> {
            return uploadImage(context, Type.TYPE_MESSAGE, uriList)
        }

        /**
         * メッセージ用メディアアップロード
         *
         * @param context
         * @param uriList アップロードするメッセージ画像のURIリスト
         */
        suspend fun uploadMessageImage(context: Context, uriList: List<String>): List<MediaInfo> {
            return uploadMedia(context, Type.TYPE_MESSAGE, uriList)
        }

        /**
         * 質問箱用画像アップロード
         *
         * @param context
         * @param uriList アップロードする質問箱投稿画像のURIリスト
         */
        suspend fun uploadPostImage(context: Context, uriList: List<String>): List<MediaInfo> {
            return uploadMedia(context, Type.TYPE_FORUM_POST, uriList)
        }

        /**
         * 質問箱コメント用画像アップロード
         *
         * @param context
         * @param uriList アップロードする質問箱投稿画像のURIリスト
         */
        suspend fun uploadCommentImage(context: Context, uriList: List<String>): List<ImageInfo> {
            return uploadImage(context, Type.TYPE_FORUM_COMMENT, uriList)
        }

        private suspend fun uploadMedia(context: Context, type: String, uriList: List<String>): List<MediaInfo> {
            val result = upload(context, type, uriList)
            return if (result != null) {
                val resultList = ArrayList<MediaInfo>()
                for (index in 0 until result.length()) {
                    val mediaInfo = MediaInfo(result.getJSONObject(index))
                    // sequenceNo follows the response array's order starting at 1, e.g. three
                    // results get 1, 2 and 3.
                    mediaInfo.apply { sequenceNo = index + 1 }
                    resultList.add(mediaInfo)
                }
                resultList
            } else {
                emptyList()
            }
        }

        /**
         * Wraps the single URI in a list and returns the first parsed result, or null when the
         * upload failed or returned nothing.
         */
        private suspend fun uploadImage(context: Context, type: String, uri: String): ImageInfo? {
            val result = uploadImage(context, type, listOf(uri))
            return if (result.isNotEmpty()) {
                result[0]
            } else {
                null
            }
        }

        private suspend fun uploadImage(context: Context, type: String, uriList: List<String>): List<ImageInfo> {
            val result = upload(context, type, uriList)
            return if (result != null) {
                val resultList = ArrayList<ImageInfo>()
                for (index in 0 until result.length()) {
                    val imageInfo = ImageInfo(result.getJSONObject(index))
                    imageInfo.apply { sequenceNo = index + 1 }
                    resultList.add(imageInfo)
                }
                resultList
            } else {
                emptyList()
            }
        }

        /**
         * All URIs go into one request under the repeated "files" field, so the server receives
         * them together and answers with one array.
         */
        private suspend fun upload(context: Context, type: String, uriList: List<String>): JSONArray? {
            val multipartBody = MultipartBody.Builder(BOUNDARY).setType(MultipartBody.FORM).apply {
                addFormDataPart(RequestParams.TYPE, type)
            }
            for (uri in uriList) {
                // The "ssSSSS" pattern gives the seconds plus zero-padded milliseconds, e.g.
                // 07.045 seconds gives "070045" and the part name "file_070045.jpeg".
                val fileName = SimpleDateFormat("ssSSSS").format(Date())
                val file = ByteArrayOutputStream()
                val bitmap = ImageUtils.getBitmapWithContentUri(context, uri)
                // When the URI cannot be decoded, the part is still added with an empty byte
                // array.
                if (bitmap != null) {
                    // Quality 100 keeps the maximum JPEG quality. recycle runs only after compress
                    // has written the bytes to the stream, so the bitmap is not needed afterwards.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, file)
                    bitmap.recycle()
                }
                val filePart = "file_" + fileName + ".jpeg"
                multipartBody.addFormDataPart(RequestParams.FILES, filePart, file.toByteArray().toRequestBody(MEDIA_TYPE_IMAGE))
            }
            val requestBody = multipartBody.build()

            // The current login state is read at upload time and passed to the POST helper with
            // the prebuilt multipart body and its content type.
            val isLoggedIn = StaticCacheUtils.isLoggedIn()
            val response = executePostRequest(context, API, CONTENT_TYPE, requestBody, isLoggedIn, false)
            return if (response.isSuccessful) {
                // Only a successful response's array is returned; the callers map null to an empty
                // result.
                response.dataArray
            } else {
                null
            }
        }


    }
}
