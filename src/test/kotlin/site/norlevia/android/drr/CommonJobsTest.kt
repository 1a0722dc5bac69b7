/*
 * Checks shared helpers of the app. One part is PDF and image downloads handed to the system
 * DownloadManager, read back through Robolectric's shadow. The other is the link spans that
 * HyperlinkUtils puts on a text view. Downloads run from a logged-in MainActivity. The link test
 * taps spans in the order they occur and reads what each one started or passed to the listener.
 */
package site.norlevia.android.drr

import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import site.norlevia.android.BackendRule
import site.norlevia.android.R
import site.norlevia.android.idleUntil
import site.norlevia.android.logInThroughStartScreen
import site.norlevia.android.startMainActivity
import site.norlevia.android.ui.util.HyperlinkUtils

@RunWith(RobolectricTestRunner::class)
class CommonJobsTest {
    @get:Rule
    val backend = BackendRule()

    /** S7: a PDF download is queued as a PDF under its own name; its completion is reported. */
    @Test
    fun pdfDownloadIsQueuedAndItsEndReported() {
        val a = startMainActivity().apply { logInThroughStartScreen() }
        a.downloadPdf(backend.server.baseUrl + "/files/guide.pdf")
        assertEquals(a.getString(R.string.common_file_download_toast_started_to_download), ShadowToast.getTextOfLatestToast())
        val dm = shadowOf(a.getSystemService(DownloadManager::class.java))
        // Request ids are scanned from 0 to 3 because the id given to the queued request is not
        // known beforehand.
        val id = (0L..3L).first { dm.getRequest(it) != null }
        val request = shadowOf(dm.getRequest(id))
        assertEquals("application/pdf", request.mimeType)
        assertEquals("guide.pdf", request.destination.lastPathSegment)
        // Marking the request failed before sending the completion broadcast makes the app's
        // handler see a failed download and show the failure toast.
        request.status = DownloadManager.STATUS_FAILED
        a.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        idleUntil(what = "failure toast") {
            ShadowToast.getTextOfLatestToast() == a.getString(R.string.common_file_download__toast_failed_to_download)
        }
    }

    /** S7 rule: an image keeps a known extension as its type; any other becomes jpeg. */
    @Test
    fun imageDownloadTypeFollowsTheExtension() {
        val a = startMainActivity().apply { logInThroughStartScreen() }
        val dm = shadowOf(a.getSystemService(DownloadManager::class.java))
        a.downloadImage("http://127.0.0.1/a.png")
        a.downloadImage("http://127.0.0.1/b.webp")
        // mapNotNull skips unused ids, so the list holds one type per queued request in id order.
        // The png stays image/png and the webp becomes image/jpeg.
        val types = (0L..5L).mapNotNull { dm.getRequest(it) }.map { shadowOf(it).mimeType.toString() }
        assertEquals(listOf("image/png", "image/jpeg"), types)
    }

    /** S11: a web URL opens a browser, a phone number the dialler, a group link and "see more" go to the listener. */
    @Test
    fun linksInTexts() {
        // Clears activities started by the launch, so the next started activity read is the one a
        // link opens.
        val a = startMainActivity().also { shadowOf(it).clearNextStartedActivities() }
        val clicked = mutableListOf<Any?>()
        val tv = TextView(a)
        val text = "See https://example.org/x or call 03-1234-5678, join https://neighbors.example/group?id=4 " + "z".repeat(40)
        // The listener records the clicked view's tag, which the link code sets to a pair of link
        // type and id.
        HyperlinkUtils.setHyperLinks(tv, View.OnClickListener { clicked += it.tag }, text)
        tapLink(tv, 0)
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).nextStartedActivity.action)
        tapLink(tv, 1)
        tapLink(tv, 2)
        // Only the group link reached the listener. The phone span started the dialler, which is
        // read next.
        assertEquals(listOf(HyperlinkUtils.LinkType.GROUP_ID to 4), clicked)
        val dial = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:03-1234-5678", dial.action to dial.dataString)
        // With the extra arguments 9 and 20, the first span's tag becomes a post link with id 9.
        HyperlinkUtils.setHyperLinks(tv, View.OnClickListener { clicked += it.tag }, text, 9, 20)
        tapLink(tv, 0)
        assertEquals(HyperlinkUtils.LinkType.POST_ID to 9, clicked.last())
    }
}
