package site.norlevia.android.convb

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

/** The device's MediaStore for the conversation tests: two PNG images, answering the columns asked for (_id, date_added, _size). */
class ConvbMediaStore : ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: Uri) = "image/png"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    private fun file(id: String) = File(context!!.cacheDir, "convb-media-$id.png").also { f ->
        if (!f.exists()) f.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        (projection ?: arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_ADDED)).let { cols ->
            MatrixCursor(cols).apply {
                val ids = uri.lastPathSegment?.toLongOrNull()?.let { listOf(it) } ?: listOf(2L, 1L)
                for (id in ids) addRow(cols.map { c ->
                    when (c) { MediaStore.Images.Media._ID -> id; MediaStore.Images.Media.DATE_ADDED -> 1_700_000_000L + id; else -> file("$id").length() }
                })
            }
        }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)

    companion object {
        fun install() { Robolectric.setupContentProvider(ConvbMediaStore::class.java, MediaStore.AUTHORITY) }
    }
}
