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
import site.norlevia.android.forum.forumFind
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

    /** Queues a PDF download (with an authorization, as a banner page does) and reports it finished. */
    private fun miscFinishDownload(): MainActivity {
        val a = startMainActivity().apply { logInThroughStartScreen() }
        a.downloadPdf(backend.server.baseUrl + "/files/guide.pdf", "Basic dTpw")
        val dm = shadowOf(a.getSystemService(DownloadManager::class.java))
        val id = (0L..3L).first { dm.getRequest(it) != null }
        shadowOf(dm.getRequest(id)).status = DownloadManager.STATUS_SUCCESSFUL
        assertTrue(shadowOf(dm.getRequest(id)).requestHeaders.any { it.first == "Authorization" && it.second == "Basic dTpw" })
        shadowOf(a).clearNextStartedActivities()
        a.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        idleUntil(what = "completion dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return a
    }

    /** S7: a finished download offers to open the file; OK hands it to a viewer with read access. */
    @Test
    fun downloadCompletionDialogOpensTheFile() {
        val a = miscFinishDownload()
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
        val a = miscFinishDownload()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        shadowOf(a.application).checkActivities(true)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { true }
        assertEquals(a.getString(R.string.error_toast_can_not_open_downloaded_file), ShadowToast.getTextOfLatestToast())
        for (id in 0L..3L) a.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        idleUntil { true }
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() === dialog)
    }

    /** Opens the seed giveaway as its author and ends it as matched through the two dialogs; waits for the backend. */
    private fun miscEndGiveawayMatched(before: (MainActivity) -> Unit = {}) {
        val a = startMainActivity().apply { logInThroughStartScreen("01200000002", "222222") }
        before(a)
        a.forumTab(R.id.tab1_label)
        idleUntil(what = "giveaway card") {
            a.shownFragment<GiveawayPostGridFragment>()?.binding?.includeSwipeRefreshListView?.listView?.childCount == 1
        }
        a.shownFragment<GiveawayPostGridFragment>()!!.binding.includeSwipeRefreshListView.listView.getChildAt(0)
            .findViewById<View>(R.id.bound_view_1)!!.performClick()
        val f = a.forumWaitText<PostDetailFragment>("ベビーカーをお譲りします")
        val seeded = f.viewModel.post.value
        runCatching { idleUntil(3000) { f.viewModel.post.value !== seeded } }
        a.click(R.id.button_finish2)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil(what = "matched in backend") {
            backend.request("GET", "/api/v2/app/posts?post_types=[1]", token = miscToken()).toString().contains("\"is_matched\":true")
        }
    }

    private fun playCoreLog() = ShadowLog.getLogsForTag("PlayCore").map { it.msg }

    /** S10: ending a listing as matched asks Play for a review; with no Play Store here the request fails and no date is kept. */
    @Test
    fun endingMatchedListingRequestsReview() {
        miscEndGiveawayMatched()
        idleUntil(what = "review request") { playCoreLog().any { it.endsWith("requestInAppReview (site.norlevia.android)") } }
        assertTrue(playCoreLog().any { it.contains("Play Store app is either not installed") })
        assertTrue(AppPrefUtils.shouldShowReviewRequest(org.robolectric.RuntimeEnvironment.getApplication()))
    }

    /** S10 rule: within three months of the last request no review is asked for. */
    @Test
    fun reviewNotRequestedAgainSoon() {
        miscEndGiveawayMatched { AppPrefUtils.setLastReviewRequestDate(it) }
        idleUntil { true }
        assertTrue(playCoreLog().none { it.contains("requestInAppReview") })
    }

    /** S10 rule: a review is asked for again only after more than three whole months. */
    @Test
    fun reviewIntervalRule() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        fun askAfter(monthsAgo: Long): Boolean {
            AppPrefUtils.setLastReviewRequestDate(app, java.time.LocalDate.now().minusMonths(monthsAgo).toString())
            return AppPrefUtils.shouldShowReviewRequest(app)
        }
        assertEquals(listOf(false, false, true, true), listOf(0L, 3L, 4L, 12L).map(::askAfter))
    }

    /**
     * S12: DeployGate installed as its provider would on a device; this package name is a production build, so
     * MainActivity hands DeployGate no callback through start and stop. A manager (as a non-production build makes
     * one) registers its update callback, which toasts only a newer revision, and takes it back.
     */
    @Test
    fun deployGateStaysOffForThisPackage() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        val dg = com.deploygate.sdk.DeployGate::class.java
        val instance = dg.getDeclaredField("sInstance").apply { isAccessible = true }
        try {
            com.deploygate.sdk.DeployGate.install(app, null as com.deploygate.sdk.DeployGateCallback?, true)
            val callbacks = dg.getDeclaredField("mCallbacks").apply { isAccessible = true }.get(instance.get(null)) as Set<*>
            val controller = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup()
            assertTrue(callbacks.isEmpty())
            controller.pause().stop()
            val manager = site.norlevia.android.deploygate.DeployGateManager(controller.get())
            manager.registerCallback()
            val callback = callbacks.single() as com.deploygate.sdk.DeployGateCallback
            callback.onUpdateAvailable(0, "6.0.1", 148)
            assertNull(ShadowToast.getTextOfLatestToast())
            callback.onUpdateAvailable(1, "6.0.2", 149)
            assertEquals(app.getString(R.string.deploy_gate_toast), ShadowToast.getTextOfLatestToast())
            manager.unregisterCallback()
            assertTrue(callbacks.isEmpty())
        } finally {
            instance.set(null, null)
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    /** Logs in and waits for the info-share list to show [title]. */
    private fun miscHome(title: String) = startMainActivity().apply {
        logInThroughStartScreen()
        forumWaitText<InfoSharePostListFragment>(title)
    }

    /** The shown list row holding [text]. */
    private fun MainActivity.miscRow(text: String): View {
        var v: View = forumFind(window.decorView, text)!!
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        return v
    }

    /** Taps the link of [tv] that starts at [start] (or the last one). */
    private fun miscTapLink(tv: TextView, start: Int = -1) {
        val text = tv.text as android.text.Spanned
        val spans = text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        (if (start < 0) spans.last() else spans.first { text.getSpanStart(it) == start }).onClick(tv)
        idleUntil { true }
    }

    private fun MainActivity.miscDownloads() = shadowOf(getSystemService(DownloadManager::class.java)).let { dm ->
        (0L..5L).mapNotNull { dm.getRequest(it) }.map { shadowOf(it).uri.toString() }
    }

    /** F25: a card's PDF is downloaded, its group link opens the group, its "see more" the post; there the PDF too. */
    @Test
    fun postPdfGroupLinkAndSeeMore() {
        val group = backend.request("GET", "/api/v2/app/conversations/summaries", token = miscToken("01200000001", "111111"))
            .getJSONObject("data").getJSONArray("data").getJSONObject(0).getInt("conversation_id")
        val pdf = backend.server.baseUrl + "/files/guide.pdf"
        val id = miscPost("PDFつきの投稿", "https://neighbors.example/group?id=$group " + "お知らせです。".repeat(20),
            JSONArray().put(JSONObject().put("media_type", "pdf").put("media_url", pdf).put("title", "案内.pdf").put("size", 2048)))
        val a = miscHome("PDFつきの投稿")
        a.miscRow("PDFつきの投稿").findViewById<View>(R.id.pdf)!!.performClick()
        idleUntil { true }
        assertEquals(listOf(pdf), a.miscDownloads())
        miscTapLink(a.miscRow("PDFつきの投稿").findViewById<TextView>(R.id.content)!!, 0)
        idleUntil(what = "group info") { a.shownFragment<ConversationInfoFragment>() != null }
        assertEquals(group, a.shownFragment<ConversationInfoFragment>()!!.requireArguments().getInt("conversation_id"))
        a.onBackPressedDispatcher.onBackPressed()
        a.forumWaitText<InfoSharePostListFragment>("PDFつきの投稿")
        miscTapLink(a.miscRow("PDFつきの投稿").findViewById<TextView>(R.id.content)!!)
        val f = a.forumWaitText<PostDetailFragment>("案内.pdf")
        assertEquals(id, f.viewModel.post.value!!.postId)
        (f.view!!.findViewById<android.view.ViewGroup>(R.id.pdf_list_view)!!.getChildAt(0) as android.view.ViewGroup).getChildAt(0).performClick()
        idleUntil { true }
        assertEquals(listOf(pdf, pdf), a.miscDownloads())
        miscTapLink(f.view!!.findViewById<TextView>(R.id.content)!!, 0)
        idleUntil(what = "group info from the post") { a.shownFragment<ConversationInfoFragment>() != null }
    }

    /** F26: re-tapping the shown Home tab scrolls its list back to the top. */
    @Test
    fun reTappingHomeTabScrollsUp() {
        repeat(12) { miscPost("投稿$it") }
        val a = miscHome("投稿11")
        val list = a.shownFragment<InfoSharePostListFragment>()!!.binding.includeSwipeRefreshListView.listView
        idleUntil(what = "posts") { (list.adapter?.itemCount ?: 0) >= 13 }
        list.scrollToPosition(12)
        val lm = list.layoutManager as LinearLayoutManager
        idleUntil(what = "scrolled") { lm.findFirstVisibleItemPosition() > 0 }
        a.forumTab(R.id.tab0_label)
        idleUntil(what = "top") { lm.findFirstVisibleItemPosition() == 0 }
    }
}
