package site.norlevia.android.images

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import org.robolectric.Robolectric

/** The device's images for the image tests: a MediaStore "media" provider holding [images] PNG images (ids images..1, newest first), with their sizes. */
class ImgMediaStore : ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: Uri) = "image/png"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.SIZE)).apply {
            val ids = uri.lastPathSegment?.toLongOrNull()?.let { listOf(it) } ?: (images.toLong() downTo 1L).toList()
            for (id in ids) addRow(arrayOf<Any>(id, 1_700_000_000L + id, file(id).length()))
        }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri.lastPathSegment!!.toLong()), ParcelFileDescriptor.MODE_READ_ONLY)

    private fun file(id: Long) = File(context!!.cacheDir, "img-$id.png").apply {
        if (!exists()) outputStream().use {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(if (id == 1L) Color.RED else Color.BLUE) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    companion object {
        var images = 2
        fun install() { Robolectric.setupContentProvider(ImgMediaStore::class.java, MediaStore.AUTHORITY) }
    }
}
