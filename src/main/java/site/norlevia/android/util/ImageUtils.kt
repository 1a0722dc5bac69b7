/*
 * Loads remote images, thumbnails and local content URIs into ImageViews through Glide, and also
 * serves as Data Binding adapters that choose a stock drawable for deleted, incognito or
 * out-of-area entities. Every remote request goes through getGlideUrl, which adds a User-Agent
 * header. The typed overloads reduce their model to two URL strings and pass them to the core
 * string-based loadImage, which decides between full image, thumbnail or fallback drawable.
 * Separate helpers launch a square crop, decode bitmaps from app-private files, and decode content
 * URIs, rotating them by EXIF orientation and shrinking them when the stored file exceeds
 * IMAGE_MAX_FILE_SIZE bytes.
 */
package site.norlevia.android.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView

import java.io.FileNotFoundException
import java.io.IOException

import kotlin.jvm.JvmStatic

import site.norlevia.android.R
import site.norlevia.android.httpclient.v1.activity.info.ActivityInfo
import site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo
import site.norlevia.android.httpclient.v1.conversation.info.SimpleConversationInfo
import site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.httpclient.v1.media.info.ImageInfo
import site.norlevia.android.httpclient.v1.media.info.MediaInfo
import site.norlevia.android.httpclient.v1.message.list.info.MessageStatusInfo
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo
import site.norlevia.android.network.util.NetworkUtils

class ImageUtils {
    companion object {
        private const val HEADER_USER_AGENT = "User-Agent"
        /**
         * Byte limit compared against the content provider's _size column in
         * getBitmapWithContentUri; files at or above it are downscaled.
         */
        private const val IMAGE_MAX_FILE_SIZE = 500_000

        fun clearDiskCache(context: Context?) {
            // A null context does nothing. Glide only allows clearing the disk cache off the main
            // thread, so it runs on a thread of its own (callers such as MeNetwork.logout are on main).
            context ?: return

            Thread { Glide.get(context).clearDiskCache() }.start()
        }

        /**
         * Blocks the calling thread until Glide delivers a 200x200 circle-cropped drawable,
         * because get() waits on the submitted future, so callers must already be off the main
         * thread; load failures surface as exceptions from get().
         */
        fun getDrawable(context: Context, imageUrl: String): Drawable {
            return Glide.with(context)
                .asDrawable()
                .load(getGlideUrl(context, imageUrl))
                .circleCrop()
                .submit(200, 200)
                .get()
        }

        /**
         * Binding for the full-size avatar; it delegates to the ImageInfo overload, which uses the
         * user icon as placeholder and fallback.
         */
        @BindingAdapter(value = ["userImage"])
        @JvmStatic
        fun loadUserImage(imageView: ImageView, user: SimpleUserInfo?) {
            user ?: return

            loadUserImage(imageView, user.image)
        }

        @BindingAdapter(value = ["userThumbnail"])
        @JvmStatic
        fun loadUserThumbnail(imageView: ImageView, user: SimpleUserInfo?) {
            user ?: return

            when {
                // Deleted users and users outside the viewer's area always get the stock icon,
                // whatever image the model carries.
                user.isDeleted || !user.isInSameArea -> imageView.setImageResource(R.drawable.common_default_user_icon)
                else -> loadUserThumbnail(imageView, user.image)
            }
        }

        @BindingAdapter(value = ["userThumbnail"])
        @JvmStatic
        fun loadUserThumbnail(imageView: ImageView, summary: MessageStatusInfo?) {
            summary ?: return

            when {
                // Deleted message senders show the stock icon; others load their thumbnail.
                summary.isDeleted -> imageView.setImageResource(R.drawable.common_default_user_icon)
                else -> loadUserThumbnail(imageView, summary.image)
            }
        }

        @BindingAdapter(value = ["userThumbnail"])
        @JvmStatic
        fun loadUserThumbnail(imageView: ImageView, post: PostInfo?) {
            post ?: return

            when {
                // An incognito post hides its author's avatar behind the incognito icon instead of
                // delegating to the user's own rules.
                post.isIncognito -> imageView.setImageResource(R.drawable.forum_incognito_user_icon)
                else -> loadUserThumbnail(imageView, post.user)
            }
        }

        @BindingAdapter(value = ["userThumbnail"])
        @JvmStatic
        fun loadUserThumbnail(imageView: ImageView, comment: CommentInfo?) {
            comment ?: return

            when {
                // Same rule as for posts: incognito comments never reveal the commenter's avatar.
                comment.isIncognito -> imageView.setImageResource(R.drawable.forum_incognito_user_icon)
                else -> loadUserThumbnail(imageView, comment.user)
            }
        }

        @BindingAdapter(value = ["userThumbnail"])
        @JvmStatic
        fun loadUserThumbnail(imageView: ImageView, activity: ActivityInfo?) {
            activity ?: return

            // Branch order matters: a closed poll shows the staff icon even when the activity is
            // also incognito or out of area, and incognito wins over the area check.
            when {
                activity.isPollClosed() -> imageView.setImageResource(R.drawable.activity_list_item_view_user_icon_staff)
                activity.isIncognito -> imageView.setImageResource(R.drawable.forum_incognito_user_icon)
                !activity.isInSameArea -> imageView.setImageResource(R.drawable.common_default_user_icon)
                else -> loadUserThumbnail(imageView, activity.image)
            }
        }

        @BindingAdapter(value = ["conversationThumbnail"])
        @JvmStatic
        fun loadConversationThumbnail(imageView: ImageView, summary: ConversationSummaryInfo?) {
            summary ?: return

            // Deleted conversations never load a remote image; only GROUP_CHAT gets the group
            // icon, every other type the user icon.
            if (summary.isDeleted) {
                when {
                    summary.type == "GROUP_CHAT" -> imageView.setImageResource(R.drawable.common_default_group_icon)
                    else -> imageView.setImageResource(R.drawable.common_default_user_icon)
                }
            } else {
                when {
                    // A read-only direct message shows the user icon; otherwise the image loads
                    // with the user icon as fallback, unlike the SimpleConversationInfo overload,
                    // which falls back to the group icon.
                    summary.isReadOnly && summary.type == "DIRECT_MESSAGE" -> imageView.setImageResource(R.drawable.common_default_user_icon)
                    else -> loadUserThumbnail(imageView, summary.image)
                }
            }
        }

        @BindingAdapter(value = ["conversationThumbnail"])
        @JvmStatic
        fun loadConversationThumbnail(imageView: ImageView, conversation: SimpleConversationInfo?) {
            conversation ?: return

            if (conversation.isDeleted) {
                when {
                    conversation.type == "GROUP_CHAT" -> imageView.setImageResource(R.drawable.common_default_group_icon)
                    else -> imageView.setImageResource(R.drawable.common_default_user_icon)
                }
            } else {
                when {
                    conversation.isReadOnly && conversation.type == "DIRECT_MESSAGE" -> imageView.setImageResource(R.drawable.common_default_user_icon)
                    else -> loadConversationThumbnail(imageView, conversation.image)
                }
            }
        }

        /**
         * Private so it does not compete with the public ImageInfo overloads; it shows a thumbnail
         * with the group icon as placeholder and fallback.
         */
        private fun loadConversationThumbnail(imageView: ImageView, image: ImageInfo?) {
            loadImage(imageView, image, false, R.drawable.common_default_group_icon)
        }

        @BindingAdapter(value = ["contentThumbnail"])
        @JvmStatic
        fun loadContentThumbnail(imageView: ImageView, post: PostInfo?) {
            post ?: return

            // A post with an id is remote and uses its first media item; without an id it is a
            // local draft and uses its first content URI. A remote post with no images leaves the
            // view unchanged.
            when {
                post.hasPostId() -> {
                    if (post.hasImages()) {
                        loadContentThumbnail(imageView, post.mediaList[0])
                    }
                }
                post.hasImageUriList() -> loadImageWithContentUri(imageView, post.imageUriList!![0])
            }
        }

        fun loadUserImage(imageView: ImageView, image: ImageInfo?, usePlaceholder: Boolean = true) {
            // Passing -1 disables the placeholder, because every drawable check in loadImage
            // requires an id greater than zero.
            loadImage(imageView, image, true, if (usePlaceholder) R.drawable.common_default_user_icon else -1)
        }

        @BindingAdapter(value = ["userThumbnail"])
        @JvmStatic
        fun loadUserThumbnail(imageView: ImageView, image: ImageInfo?) {
            loadImage(imageView, image, false, R.drawable.common_default_user_icon)
        }

        fun loadContentImage(imageView: ImageView, image: MediaInfo?) {
            loadImage(imageView, image, true, R.drawable.common_default_image)
        }

        /**
         * A null image leaves the view untouched; otherwise only the thumbnail URL and the
         * optional local URI are used.
         */
        fun loadContentThumbnail(imageView: ImageView?, image: ImageInfo?, imageUri: String?) {
            image ?: return

            loadContentThumbnail(imageView, image.thumbnailUrl, imageUri)
        }

        fun loadContentThumbnail(imageView: ImageView?, image: MediaInfo?, imageUri: String?) {
            image ?: return

            loadContentThumbnail(imageView, image.thumbnailUrl, imageUri)
        }

        /**
         * Loads the remote thumbnail and, when a local content URI is given, asks Glide to show
         * that local file as the preview while the remote one arrives; an empty URL shows the
         * default image.
         */
        private fun loadContentThumbnail(imageView: ImageView?, thumbnailUrl: String?, imageUri: String?) {
            imageView ?: return

            val defaultImageId = R.drawable.common_default_image

            if (!thumbnailUrl.isNullOrEmpty()) {
                val manager = Glide.with(imageView.context)
                val builder = manager
                    .load(getGlideUrl(imageView.context, thumbnailUrl))
                if (!imageUri.isNullOrEmpty()) {
                    builder.thumbnail(manager.load(Uri.parse(imageUri)))
                }
                builder.into(imageView)
            } else if (defaultImageId > 0) {
                imageView.setImageResource(defaultImageId)
            }
        }

        @BindingAdapter(value = ["contentThumbnail"])
        @JvmStatic
        fun loadContentThumbnail(imageView: ImageView, image: MediaInfo?) {
            loadImage(imageView, image, false, R.drawable.common_default_image)
        }

        /**
         * Passing an empty full-image URL with useOriginalImage false means only the thumbnail URL
         * is ever loaded.
         */
        fun loadContentThumbnail(imageView: ImageView, thumbnailUrl: String) {
            loadImage(imageView, "", thumbnailUrl, false, R.drawable.common_default_image)
        }

        private fun loadImage(
            imageView: ImageView,
            image: MediaInfo?,
            useOriginalImage: Boolean,
            defaultImageId: Int) {
            // A missing model shows the default drawable when one is given, then stops before any
            // Glide request.
            image ?: run {
                if (defaultImageId > 0) {
                    imageView.setImageResource(defaultImageId)
                }
                return
            }

            // MediaInfo names its full-size URL mediaUrl; both URLs go to the shared string
            // loader.
            val mediaUrl = image.mediaUrl
            val thumbnailUrl = image.thumbnailUrl

            loadImage(imageView, mediaUrl, thumbnailUrl, useOriginalImage, defaultImageId)
        }

        fun loadContentImage(imageView: ImageView, image: ImageInfo?) {
            loadImage(imageView, image, true, R.drawable.common_default_image)
        }

        fun loadContentThumbnail(imageView: ImageView, image: ImageInfo?) {
            loadImage(imageView, image, false, R.drawable.common_default_image)
        }

        private fun loadImage(
            imageView: ImageView,
            image: ImageInfo?,
            useOriginalImage: Boolean,
            defaultImageId: Int) {
            image ?: run {
                if (defaultImageId > 0) {
                    imageView.setImageResource(defaultImageId)
                }
                return
            }

            // ImageInfo names its full-size URL imageUrl, unlike MediaInfo.
            val imageUrl = image.imageUrl
            val thumbnailUrl = image.thumbnailUrl

            loadImage(imageView, imageUrl, thumbnailUrl, useOriginalImage, defaultImageId)
        }

        /**
         * Core loader: with both URLs empty it shows the default drawable, and with only the
         * requested URL empty it returns and leaves the view as it was. For example
         * useOriginalImage true, imageUrl empty and thumbnailUrl "t" makes no request and sets
         * nothing.
         */
        private fun loadImage(
            imageView: ImageView?,
            imageUrl: String,
            thumbnailUrl: String,
            useOriginalImage: Boolean,
            defaultImageId: Int) {
            imageView ?: return

            if (imageUrl.isEmpty() && thumbnailUrl.isEmpty()) {
                if (defaultImageId > 0) {
                    imageView.setImageResource(defaultImageId)
                }
                return
            } else if (useOriginalImage && imageUrl.isEmpty()) {
                return
            } else if (!useOriginalImage && thumbnailUrl.isEmpty()) {
                return
            }

            val manager = Glide.with(imageView.context)
            // Full-image mode loads the original and, when a thumbnail URL exists, lets Glide show
            // it first as a low-resolution preview; thumbnail mode loads only the thumbnail.
            val builder = if (useOriginalImage) {
                if (TextUtils.isEmpty(imageUrl)) {
                    return
                }

                val b = manager.load(getGlideUrl(imageView.context, imageUrl))
                if (!TextUtils.isEmpty(thumbnailUrl)) {
                    b.thumbnail(manager.load(getGlideUrl(imageView.context, thumbnailUrl)))
                }
                b
            } else {
                if (TextUtils.isEmpty(thumbnailUrl)) {
                    return
                }

                manager.load(getGlideUrl(imageView.context, thumbnailUrl))
            }

            // The placeholder is shown while the request runs; -1 from loadUserImage skips it.
            if (defaultImageId > 0) {
                builder.placeholder(defaultImageId)
            }

            builder.into(imageView)
        }

        /**
         * Binding for local picks; an empty or null URI does nothing, so the view keeps whatever
         * it showed before.
         */
        @BindingAdapter(value = ["localImage"])
        @JvmStatic
        fun loadImageWithContentUri(imageView: ImageView?, contentUri: String?) {
            imageView ?: return

            if (!contentUri.isNullOrEmpty()) {
                Glide.with(imageView.context).load(Uri.parse(contentUri)).into(imageView)
            }
        }

        /**
         * Opens the crop screen with a fixed 1:1 rectangle, a crop window that starts at the image
         * edges (padding ratio 0), rotation allowed and output compressed at quality 90; the
         * result comes back through the launcher's callback.
         */
        fun cropImage(cropImage: ActivityResultLauncher<CropImageContractOptions>, uri: Uri) {
            val options = CropImageOptions()
            options.guidelines = CropImageView.Guidelines.ON_TOUCH
            options.cropShape = CropImageView.CropShape.RECTANGLE
            options.initialCropWindowPaddingRatio = 0F
            options.fixAspectRatio = true
            options.aspectRatioX = 1
            options.aspectRatioY = 1
            options.allowRotation = true
            options.outputCompressQuality = 90

            cropImage.launch(CropImageContractOptions(uri, options))
        }

        /**
         * Decodes a file from the app's private storage; null context, empty name or a missing
         * file give null, and data that BitmapFactory cannot decode also gives null. The stream is
         * closed by use.
         */
        fun getBitmap(context: Context?, fileName: String?): Bitmap? {
            context ?: return null
            if (fileName.isNullOrEmpty()) {
                return null
            }

            var bitmap: Bitmap? = null

            try {
                val stream = context.openFileInput(fileName)
                bitmap = stream.use { BitmapFactory.decodeStream(it) }
            } catch (e: FileNotFoundException) {
                return null
            }

            return bitmap
        }

        /**
         * Reads EXIF from one stream, then decodes the full bitmap through MediaStore, rotates it
         * to upright and downscales it by file size. An IOException while decoding returns null;
         * an EXIF read failure only skips rotation.
         */
        fun getBitmapWithContentUri(context: Context?, contentUri: String?): Bitmap? {
            context ?: return null
            if (contentUri.isNullOrEmpty()) {
                return null
            }

            val uri = Uri.parse(contentUri)
            var exif: ExifInterface? = null

            try {
                val stream = context.contentResolver.openInputStream(uri)!!
                // EXIF is read from its own stream because the bitmap decode below opens the URI
                // again.
                exif = stream.use { ExifInterface(it) }
            } catch (e: IOException) {}

            return try {
                val origImage = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
                var rotatedImage = origImage

                exif?.run {
                    try {
                        // A missing orientation tag leaves run early and keeps the image as
                        // decoded; a non-numeric tag is caught below with the same result.
                        val orientation = Integer.parseInt(getAttribute(ExifInterface.TAG_ORIENTATION) ?: return@run)
                        val matrix = Matrix()
                        // Only the three pure rotations are applied; normal, flipped and
                        // transposed orientations keep the decoded bitmap.
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180 ||
                            orientation == ExifInterface.ORIENTATION_ROTATE_90 ||
                            orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.postRotate(180F)
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.postRotate(90F)
                            } else {
                                matrix.postRotate(270F)
                            }

                            // The filtered copy is a new bitmap, so the unrotated original is
                            // recycled to free its pixels; rotatedImage now refers only to the
                            // copy.
                            rotatedImage = Bitmap.createBitmap(origImage, 0, 0, origImage.width, origImage.height, matrix, true)
                            origImage.recycle()
                        }
                    } catch (e: NumberFormatException) {}
                }

                var scaledImage = rotatedImage

                val data = arrayOf("_size")

                var size = 0

                // Queries the provider's _size column in bytes; a null cursor or no row leaves
                // size at 0, which skips scaling.
                val cursor = context.contentResolver.query(uri, data, null, null, null)
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        val sizeInByte = cursor.getLong(cursor.getColumnIndex("_size"))
                        size = sizeInByte.toInt()
                    }
                    cursor.close()
                }

                // Shrink both sides so the pixel count drops in proportion to the size limit
                if (size >= IMAGE_MAX_FILE_SIZE) {
                    // For example a 2_000_000 byte file gives sqrt(500_000 / 2_000_000) = 0.5, so
                    // a 4000x3000 bitmap becomes 2000x1500, a quarter of the pixels. A size
                    // exactly at the limit gives scale 1.0 and a same-size copy.
                    val scale = kotlin.math.sqrt(IMAGE_MAX_FILE_SIZE.toFloat() / size)
                    val matrix = Matrix()
                    matrix.postScale(scale, scale)
                    scaledImage = Bitmap.createBitmap(rotatedImage, 0, 0, rotatedImage.width, rotatedImage.height, matrix, true)
                }

                scaledImage
            } catch (e: IOException) {
                null
            }
        }

        /**
         * Wraps the URL with a lazily built User-Agent header from NetworkUtils, so every Glide
         * request in this class sends the same agent string as the app's other network calls.
         */
        private fun getGlideUrl(context: Context, url: String?): GlideUrl {
            return GlideUrl(
                url,
                LazyHeaders.Builder()
                    .addHeader(HEADER_USER_AGENT, NetworkUtils.getUserAgent(context))
                    .build()
            )
        }
    }
}
