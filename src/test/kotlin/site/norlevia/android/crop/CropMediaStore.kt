package site.norlevia.android.crop

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File

/**
 * The device's images for the crop tests: a MediaStore holding [count] PNG images (ids 1..count,
 * newest last), which answers the columns asked for (_id, date_added, _size) as the platform's does.
 */
class CropMediaStore : ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: Uri) = "image/png"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val columns = projection ?: arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.SIZE)
        val ids = uri.lastPathSegment?.toLongOrNull()?.let { listOf(it) } ?: (count.toLong() downTo 1L).toList()
        return MatrixCursor(columns).apply {
            for (id in ids) addRow(columns.map {
                when (it) {
                    MediaStore.Images.Media._ID -> id
                    MediaStore.Images.Media.DATE_ADDED -> 1_700_000_000L + id
                    MediaStore.Images.Media.SIZE -> reportedSize[id] ?: file(id.toString()).length()
                    else -> null
                }
            })
        }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)

    private fun file(id: String) = File(context!!.cacheDir, "crop-media-$id.png").apply { if (!exists()) cropWritePng(this, 64, 64) }

    companion object {
        var count = 2
        /** Sizes in bytes to report instead of the files' own, by id. */
        var reportedSize = mapOf<Long, Long>()
    }
}
