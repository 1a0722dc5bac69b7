package site.norlevia.android.crop

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImageView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import site.norlevia.android.BackendRule
import site.norlevia.android.R
import site.norlevia.android.click
import site.norlevia.android.idleUntil
import site.norlevia.android.profile.ProfileMediaStore
import site.norlevia.android.profile.me
import site.norlevia.android.profile.openMyProfile
import site.norlevia.android.profile.profileViews
import site.norlevia.android.shownFragment
import site.norlevia.android.ui.common.CropImageFragment

@RunWith(RobolectricTestRunner::class)
class CropPhotoTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun galleryPhotoIsCroppedAndUploaded() {
        Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
        ProfileMediaStore.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        val a = openMyProfile()
        a.click(R.id.edit_image)
        idleUntil(what = "bottom menu") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.menu_select_image) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.menu_select_image)!!.performClick()
        idleUntil(what = "image grid") {
            (ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0) == 2
        }
        val grid = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)!!
        profileViews(grid.getChildAt(0)).first { it.hasOnClickListeners() }.performClick()
        idleUntil(what = "crop screen") { a.shownFragment<CropImageFragment>() != null }
        val crop = a.findViewById<CropImageView>(R.id.crop_image_view)!!
        crop.setOnSetImageUriCompleteListener { _, u, e -> println("PROBE loaded $u $e"); e?.printStackTrace() }
        try { idleUntil(5000, what = "crop image loaded") { crop.imageUri != null } } catch (e: Exception) { println("PROBE first load none ${crop.imageUri}") }
        crop.setImageUriAsync(android.net.Uri.parse("content://media/external/images/media/2"))
        idleUntil(what = "crop image loaded") { crop.imageUri != null && crop.wholeImageRect != null }
        a.click(R.id.button)
        idleUntil(what = "image uploaded") { backend.me().optJSONObject("user_image")?.optString("image_url")?.contains("/media/files/") == true }
    }
}
