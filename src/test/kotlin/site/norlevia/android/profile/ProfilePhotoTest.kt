/*
 * Robolectric test that changes the logged-in user's profile image from the photo's bottom menu.
 * It opens My page > Profile, chooses the avatar item and taps the first avatar in the grid. It
 * then waits until the backend's user record points at avatar1.png.
 */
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
        // ShadowDialog.getLatestDialog returns the most recently shown dialog, which here is the
        // bottom menu; the wait lasts until its avatar item is inflated.
        idleUntil(what = "bottom menu") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.menu_select_avatar) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.menu_select_avatar)!!.performClick()
        idleUntil(what = "avatar grid") {
            (ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0) > 0
        }
        val grid = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)!!
        // The first cell is clicked through bound_view_2 when that view exists, otherwise through
        // the cell itself; clickUp climbs to the nearest clickable ancestor.
        clickUp(grid.getChildAt(0).findViewById(R.id.bound_view_2) ?: grid.getChildAt(0))
        // The seed's first avatar is avatar1; the user had avatar2.
        idleUntil(what = "image saved") { backend.me().optJSONObject("user_image")?.optString("image_url")?.endsWith("avatar1.png") == true }
    }
}
