package site.norlevia.android.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import site.norlevia.android.BackendRule
import site.norlevia.android.R
import site.norlevia.android.click
import site.norlevia.android.idleUntil
import site.norlevia.android.ui.common.CropImageFragment
import org.junit.Assert.assertEquals
import site.norlevia.android.shownFragment

@RunWith(RobolectricTestRunner::class)
class ProfilePhotoTest {
    @get:Rule
    val backend = BackendRule()

    /** P7: the photo's bottom menu > avatar: the picked avatar becomes the profile image on the server. */
    @Test
    fun pickAvatarFromBottomMenu() {
        val a = openMyProfile()
        a.click(R.id.edit_image)
        idleUntil(what = "bottom menu") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.menu_select_avatar) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.menu_select_avatar)!!.performClick()
        idleUntil(what = "avatar grid") {
            (ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0) > 0
        }
        val grid = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)!!
        clickUp(grid.getChildAt(0).findViewById(R.id.bound_view_2) ?: grid.getChildAt(0))
        // The seed's first avatar is avatar1; the user had avatar2.
        idleUntil(what = "image saved") { backend.me().optJSONObject("user_image")?.optString("image_url")?.endsWith("avatar1.png") == true }
    }

    /** P7 + X2 (gallery): the bottom menu > gallery lists the device's images (MediaStore); the one picked opens the crop screen. */
    @Test
    fun pickImageFromGalleryOpensCrop() {
        ProfileMediaStore.install()
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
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
        // Newest first: image 2.
        assertEquals("content://media/external/images/media/2", a.shownFragment<CropImageFragment>()!!.requireArguments().getString("uri"))
    }
}
