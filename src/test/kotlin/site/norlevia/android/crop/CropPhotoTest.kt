package site.norlevia.android.crop

import android.app.Activity
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import site.norlevia.android.BackendRule
import site.norlevia.android.MainActivity
import site.norlevia.android.R
import site.norlevia.android.click
import site.norlevia.android.idleUntil
import site.norlevia.android.profile.me
import site.norlevia.android.profile.openMyProfile
import site.norlevia.android.shownFragment
import site.norlevia.android.ui.common.CropImageFragment
import site.norlevia.android.ui.profile.ProfileCheckFragment
import site.norlevia.android.ui.profile.ProfileCheckViewModel

@RunWith(RobolectricTestRunner::class)
class CropPhotoTest {
    @get:Rule
    val backend = BackendRule()

    private fun MainActivity.bottomMenu(id: Int) {
        click(R.id.edit_image)
        idleUntil(what = "bottom menu") { ShadowDialog.getLatestDialog()?.findViewById<View>(id)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
        idleUntil { true }
    }

    /**
     * Crops on the crop screen once its image is loaded, the crop window being [window] (in the image's pixels);
     * the upload's URL becomes the profile image, on the server and on screen.
     */
    private fun MainActivity.cropAndWaitForUpload(window: Rect, turn: Boolean = false) {
        idleUntil(what = "crop screen") { shownFragment<CropImageFragment>() != null }
        val crop = findViewById<com.canhub.cropper.CropImageView>(R.id.crop_image_view)!!
        idleUntil(what = "crop image loaded") { crop.wholeImageRect != null }
        assertEquals(window, crop.cropRect)
        if (turn) {
            click(R.id.header_menu_rotation)
            click(R.id.header_menu_inversion)
            assertEquals(90, crop.rotatedDegrees)
            assertTrue(crop.isFlippedHorizontally)
        }
        click(R.id.button)
        idleUntil(what = "image uploaded") { backend.me().optJSONObject("user_image")?.optString("image_url")?.contains("/media/files/") == true }
        val url = backend.me().getJSONObject("user_image").getString("image_url")
        idleUntil(what = "profile shown") { shownFragment<ProfileCheckFragment>() != null }
        val vm = ViewModelProvider(shownFragment<ProfileCheckFragment>()!!)[ProfileCheckViewModel::class.java]
        idleUntil(what = "image shown") { vm.me.value?.image?.imageUrl == url }
    }

    /** P7 + X2 (gallery): a wide image picked from the device opens the crop screen with a square window, which turns and flips; the crop is uploaded and shown as the profile image. */
    @Test
    fun galleryPhotoIsCroppedSquareAndShown() {
        cropDevice(w2 = 80, h2 = 40)
        val a = openMyProfile()
        a.bottomMenu(R.id.menu_select_image)
        cropPickerGrid(2).cropTapCell(0)
        idleUntil(what = "crop screen") { a.shownFragment<CropImageFragment>() != null }
        assertEquals("content://media/external/images/media/2", a.shownFragment<CropImageFragment>()!!.requireArguments().getString("uri"))
        // 1:1 and no padding: the window is the image's full height, centred.
        a.cropAndWaitForUpload(Rect(20, 0, 60, 40), turn = true)
    }

    /** P7 (camera): a cancelled shot opens nothing; a taken one, written at the app's FileProvider uri, is cropped and uploaded. */
    @Test
    fun cameraPhotoIsCroppedAndUploaded() {
        cropDevice()
        val a = openMyProfile()
        a.bottomMenu(R.id.menu_take_picture)
        val cancelled = shadowOf(a).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cancelled.intent.action)
        shadowOf(a).receiveResult(cancelled.intent, Activity.RESULT_CANCELED, null)
        idleUntil { true }
        assertNull(a.shownFragment<CropImageFragment>())

        a.bottomMenu(R.id.menu_take_picture)
        val shot = shadowOf(a).nextStartedActivityForResult.intent
        @Suppress("DEPRECATION")
        val out = shot.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("site.norlevia.android.fileprovider", out.authority)
        a.contentResolver.openOutputStream(out)!!.use {
            android.graphics.Bitmap.createBitmap(30, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(a).receiveResult(shot, Activity.RESULT_OK, null)
        idleUntil(what = "crop screen") { a.shownFragment<CropImageFragment>() != null }
        assertEquals(out.toString(), a.shownFragment<CropImageFragment>()!!.requireArguments().getString("uri"))
        a.cropAndWaitForUpload(Rect(0, 0, 30, 30))
    }
}
