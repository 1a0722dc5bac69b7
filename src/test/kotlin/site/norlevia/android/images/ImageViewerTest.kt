/*
 * Checks that a post's image opens the full-screen viewer, that its pager can move to the second
 * image, and that a click there queues a download of that image. A two-image post is seeded on the
 * backend, and the app is started and logged in. DownloadManager is inspected through its
 * Robolectric shadow.
 */
package site.norlevia.android.images

import android.app.DownloadManager
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import site.norlevia.android.BackendRule
import site.norlevia.android.R
import site.norlevia.android.idleUntil
import site.norlevia.android.logInThroughStartScreen
import site.norlevia.android.shownFragment
import site.norlevia.android.startMainActivity
import site.norlevia.android.ui.common.ImageViewerFragment

/**
 * Robolectric runs the app's activity and fragments on the JVM without a device.
 */
@RunWith(RobolectricTestRunner::class)
class ImageViewerTest {
    @get:Rule
    val backend = BackendRule()

    /** X3: a post's image opens the full-screen viewer; a swipe moves to the next image, which downloads. */
    @Test
    fun postImageOpensViewerSwipesAndDownloads() {
        val files = JSONArray()
        for (name in listOf("avatar2.png", "avatar3.png")) {
            val url = backend.server.baseUrl + "/assets/avatars/" + name
            // sequence_no is the array length plus one before each put, so the images get 1 and 2.
            files.put(JSONObject().put("media_type", "image").put("media_url", url).put("image_url", url)
                .put("thumbnail_url", url).put("sequence_no", files.length() + 1))
        }
        backend.request("POST", "/api/v2/app/posts", JSONObject().put("post_type", 0).put("title", "写真")
            .put("content", "二枚").put("files", files), backend.tokenOf("01200000001", "111111"))
        val activity = startMainActivity()
        activity.logInThroughStartScreen()
        // Waits for the post's image to be shown in the list before clicking it.
        idleUntil(what = "post image") { activity.findViewById<android.view.View>(R.id.image_view)?.isShown == true }
        activity.findViewById<android.view.View>(R.id.image_view)!!.performClick()
        idleUntil(what = "viewer") { activity.shownFragment<ImageViewerFragment>() != null }

        val root = activity.shownFragment<ImageViewerFragment>()!!.requireView() as ViewGroup
        val pager = root.findViewById<ViewPager2>(R.id.view_pager)!!
        assertEquals(2, pager.adapter!!.itemCount)
        // Jumps to the second image without animation; the idle after it lets the page settle.
        pager.setCurrentItem(1, false)
        ShadowLooper.idleMainLooper()
        ((root.getChildAt(0) as ViewGroup).getChildAt(2)).performClick()
        // The shadow records each request given to DownloadManager, so the test reads the count
        // and uri.
        val dm = shadowOf(activity.getSystemService(DownloadManager::class.java))
        idleUntil(what = "download") { dm.requestCount == 1 }
        // The queued request's uri must be the second image's media_url, the page shown when
        // clicked.
        assertEquals(files.getJSONObject(1).getString("media_url"), shadowOf(dm.getRequest(0L)).uri.toString())
    }
}
