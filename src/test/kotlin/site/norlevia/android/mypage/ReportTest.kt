/*
 * One Robolectric test that sends three reports from My page: one of a user, one of a post and one
 * of a comment on that post. Each ReportFragment is shown in turn, its layout and labels are
 * checked, a numbered message is sent and the dialog confirmed. The backend's stored reports are
 * then compared, in order, with their kinds and messages.
 */
package site.norlevia.android.mypage

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import site.norlevia.android.BackendRule
import site.norlevia.android.R
import site.norlevia.android.idleUntil
import site.norlevia.android.shownFragment
import site.norlevia.android.type
import site.norlevia.android.ui.common.ReportFragment
import site.norlevia.android.ui.mypage.MyPageFragment

@RunWith(RobolectricTestRunner::class)
class ReportTest {
    @get:Rule
    val backend = BackendRule()

    /** X1: a report of a user, a post and a comment reaches the server with its message, from a screen with its header on top and words on its buttons. */
    @Test
    fun reportsReachServer() {
        val activity = myPage()
        val server = backend.server
        // The first stored post's private id field becomes the target of the post and comment
        // reports.
        val postId = server.storeList("posts").first().let { p -> p.javaClass.getDeclaredField("id").also { it.isAccessible = true }.getInt(p) }
        val taro = server.userField("01200000002", "id") as String
        // The comment is made through the API as the logged-in user, which supplies a real comment
        // id to report.
        val commentId = server.api("POST", "/posts/$postId/comments", """{"content": "hi"}""").getInt("post_comment_id")
        // The three newInstance overloads select the kind of report: a user id string, a post id,
        // or a post id with a comment id.
        for (report in listOf(ReportFragment.newInstance(taro), ReportFragment.newInstance(postId), ReportFragment.newInstance(postId, commentId))) {
            activity.shownFragment<MyPageFragment>()!!.showFragment(report)
            // Checking identity with === makes sure this loop's new screen is shown, not one left
            // from an earlier pass.
            idleUntil(what = "report screen") { activity.shownFragment<ReportFragment>() === report }
            // The header comes first; the field has its hint and both buttons their words.
            val root = report.requireView() as android.view.ViewGroup
            assertEquals(R.id.include_header, root.getChildAt(0).id)
            assertEquals(listOf("What is wrong?", "Send", "Cancel"), listOf(R.id.message, R.id.send, R.id.cancel).map {
                root.findViewById<android.widget.TextView>(it)!!.run { if (it == R.id.message) hint else text }.toString() })
            // Each message carries the number of reports stored so far (0, 1, then 2), which ties
            // every stored report to its own loop pass for the final check.
            activity.type(R.id.message, "spam ${server.reports().size}")
            activity.myPageClick(R.id.send)
            idleUntil(what = "sent") { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            // Confirming the sent dialog is what brings the screen back to My page before the next
            // pass.
            org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()!!.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
            idleUntil(what = "back") { activity.shownFragment<MyPageFragment>() != null }
        }
        // The order of the pairs shows the reports were stored in the order they were sent, each
        // with the kind chosen by its newInstance overload.
        assertEquals(listOf("user" to "spam 0", "post" to "spam 1", "comment" to "spam 2"),
            server.reports().map { it.getString("type") to it.getString("message") })
    }
}
