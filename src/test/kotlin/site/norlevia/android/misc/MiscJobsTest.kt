package site.norlevia.android.misc

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import site.norlevia.android.*
import site.norlevia.android.forum.SEED_INFO
import site.norlevia.android.forum.forumFind
import site.norlevia.android.forum.forumHome
import site.norlevia.android.forum.forumTab
import site.norlevia.android.forum.forumWaitText
import site.norlevia.android.preference.AppPrefUtils
import site.norlevia.android.ui.conversation.ConversationInfoFragment
import site.norlevia.android.ui.forum.*

@RunWith(RobolectricTestRunner::class)
class MiscJobsTest {
    @get:Rule
    val backend = BackendRule()

    private fun miscToken(phone: String = "01200000002", code: String = "222222") = backend.tokenOf(phone, code)

    /** Posts an info-share post as user 2; returns its id. */
    private fun miscPost(title: String, content: String = "x", files: JSONArray = JSONArray()): Int =
        backend.request("POST", "/api/v2/app/posts", JSONObject().put("post_type", 0).put("title", title).put("content", content)
            .put("is_visible_in_area", true).put("files", files), miscToken()).getJSONObject("data").getInt("post_id")

    /** Queues a PDF download and reports it finished with [status]; returns the activity. */
    private fun miscFinishDownload(status: Int): MainActivity {
        val a = startMainActivity().apply { logInThroughStartScreen() }
        a.downloadPdf(backend.server.baseUrl + "/files/guide.pdf")
        val dm = shadowOf(a.getSystemService(DownloadManager::class.java))
        val id = (0L..3L).first { dm.getRequest(it) != null }
        shadowOf(dm.getRequest(id)).status = status
        shadowOf(a).clearNextStartedActivities()
        a.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        idleUntil(what = "completion dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return a
    }

    /** S7: a finished download offers to open the file; OK hands it to a viewer with read access. */
    @Test
    fun downloadCompletionDialogOpensTheFile() {
        val a = miscFinishDownload(DownloadManager.STATUS_SUCCESSFUL)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(a.getString(R.string.common_file_download_dialog_message), shadowOf(dialog).message.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { true }
        val view = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertTrue(view.dataString!!.startsWith("content://downloads/"))
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    /** S7: with no app to view the file, OK reports it; a repeated completion shows no second dialog. */
    @Test
    fun downloadWithoutViewerIsReportedOnce() {
        val a = miscFinishDownload(DownloadManager.STATUS_SUCCESSFUL)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        shadowOf(a.application).checkActivities(true)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { true }
        assertEquals(a.getString(R.string.error_toast_can_not_open_downloaded_file), ShadowToast.getTextOfLatestToast())
        for (id in 0L..3L) a.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        idleUntil { true }
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() === dialog)
    }
}
