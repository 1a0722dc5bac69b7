package site.norlevia.android.crop

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import site.norlevia.android.R
import site.norlevia.android.idleUntil
import site.norlevia.android.profile.profileViews

/**
 * The device's images (CropMediaStore, [count] of them, image 2 being [w2]x[h2]) with the read
 * permission granted. The cropper asks OpenGL for the largest texture size, which Robolectric has
 * no native code for: the library's own fallback, 2048, is set in its place.
 * FileProvider keeps each authority's roots in a static map, but each test has new directories.
 */
fun cropDevice(count: Int = 2, w2: Int = 64, h2: Int = 64) {
    androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
    CropMediaStore.count = count
    CropMediaStore.reportedSize = emptyMap()
    Robolectric.setupContentProvider(CropMediaStore::class.java, MediaStore.AUTHORITY)
    val app = RuntimeEnvironment.getApplication()
    cropWritePng(File(app.cacheDir, "crop-media-2.png"), w2, h2)
    shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA)
}

fun cropWritePng(file: File, w: Int, h: Int) = file.outputStream().use {
    Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it)
}

/** The picker sheet's grid once it holds [count] images. */
fun cropPickerGrid(count: Int): RecyclerView {
    idleUntil(what = "image grid") { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == count }
    return ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view)!!
}

/** Taps the picker cell at [position]. */
fun RecyclerView.cropTapCell(position: Int) {
    scrollToPosition(position)
    idleUntil(what = "cell $position") { findViewHolderForAdapterPosition(position) != null }
    profileViews(findViewHolderForAdapterPosition(position)!!.itemView).first { it.hasOnClickListeners() }.performClick()
    idleUntil { true }
}

/** The selection number shown on the picker cell at [position] ("" when not selected). */
fun RecyclerView.cropCellNumber(position: Int): String {
    scrollToPosition(position)
    idleUntil(what = "cell $position") { findViewHolderForAdapterPosition(position) != null }
    return profileViews(findViewHolderForAdapterPosition(position)!!.itemView)
        .filterIsInstance<android.widget.TextView>().firstOrNull { it.visibility == View.VISIBLE }?.text?.toString() ?: ""
}
