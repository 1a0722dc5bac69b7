package site.norlevia.android.forum

import android.app.AlertDialog
import android.view.View
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import site.norlevia.android.*
import site.norlevia.android.ui.conversation.message.MessageFragment
import site.norlevia.android.ui.forum.*

@RunWith(RobolectricTestRunner::class)
class ForumMatchTest {
    @get:Rule
    val backend = BackendRule()

    /** Opens the seed giveaway from the grid as the given user. */
    private fun openGiveaway(phone: String, passcode: String): Pair<MainActivity, PostDetailFragment> {
        val a = startMainActivity().apply { logInThroughStartScreen(phone, passcode) }
        a.forumTab(R.id.tab1_label)
        idleUntil(what = "giveaway card") {
            a.shownFragment<GiveawayPostGridFragment>()?.binding?.includeSwipeRefreshListView?.listView?.childCount == 1
        }
        a.shownFragment<GiveawayPostGridFragment>()!!.binding.includeSwipeRefreshListView.listView.getChildAt(0)
            .findViewById<View>(R.id.bound_view_1)!!.performClick()
        return a to a.forumWaitText<PostDetailFragment>("ベビーカーをお譲りします")
    }

    private fun giveaway(token: String) = backend.request("GET", "/api/v2/app/posts?post_types=[1]", token = token)
        .getJSONObject("data").toString()

    /** F23: applying for a giveaway closes it and offers a message to the author. */
    @Test
    fun applyAndMessageAuthor() {
        val (a, f) = openGiveaway("01200000001", "111111")
        f.view!!.findViewById<View>(R.id.button_match)!!.performClick()
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The offer to message the author follows the match (a detail request still under way may redraw the post).
        idleUntil(what = "matched") { ShadowAlertDialog.getLatestAlertDialog().let { it !== confirm && it.isShowing } }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil(what = "message") { a.shownFragment<MessageFragment>() != null }
        assertTrue(giveaway(backend.tokenOf("01200000001", "111111")).contains("\"is_closed\":true"))
    }

    /** F23: the author ends the listing without a match. */
    @Test
    fun authorEndsListing() {
        val (a, f) = openGiveaway("01200000002", "222222")
        f.view!!.findViewById<View>(R.id.button_finish)!!.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil(what = "closed") { giveaway(backend.tokenOf("01200000002", "222222")).contains("\"is_closed\":true") }
    }
}
