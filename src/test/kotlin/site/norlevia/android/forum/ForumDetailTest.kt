/*
 * Robolectric tests drive the forum post detail screen against the test backend. Each test logs
 * in, taps the seed info-share row in the list, and waits for the detail fragment to show the seed
 * text. It then acts through views or the view model and checks the stored state by calling the
 * backend's HTTP API directly. openDetail also waits for the detail's own request to replace the
 * post that was first taken from the list, so later actions are not overwritten by that late
 * answer.
 */
package site.norlevia.android.forum

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import site.norlevia.android.*
import site.norlevia.android.ui.forum.*

@RunWith(RobolectricTestRunner::class)
class ForumDetailTest {
    @get:Rule
    val backend = BackendRule()

    // Lazy, so the login request runs on first use inside a test, after the rule has been applied;
    // an eager initializer would run when the class is constructed, before the rule.
    private val me by lazy { backend.tokenOf("01200000001", "111111") }

    // Takes the first post_id in the raw JSON text of the type-0 list, so "post_id":7 gives 7; the
    // !! throws if the list holds no post.
    private fun seedPostId(): Int = backend.request("GET", "/api/v2/app/posts?post_types=[0]", token = me).toString()
        .let { Regex("\"post_id\":(\\d+)").find(it)!!.groupValues[1].toInt() }

    // Reads the stored post as the backend returns it; tests check is_liked and post_comment on
    // it.
    private fun detail(id: Int) = backend.request("GET", "/api/v2/app/posts/$id", token = me).getJSONObject("data")

    /** Opens the seed info-share post from the list (F7). */
    private fun openDetail(): Pair<MainActivity, PostDetailFragment> {
        val a = forumHome()
        a.forumTapRow(SEED_INFO)
        val f = a.forumWaitText<PostDetailFragment>("中央公園のベンチに鍵が落ちていました。管理室に預けています。")
        // Kept so the wait below can tell when the detail's own answer has replaced the post
        // object by reference.
        val seeded = f.viewModel.post.value
        // runCatching swallows the timeout, so a detail request that never replaces the post
        // within the 3000 limit does not fail the test.
        runCatching { idleUntil(3000) { f.viewModel.post.value !== seeded } } // the detail's own request

        return a to f
    }

    /** F7, F8: the detail opens from the list; like and unlike reach the backend. */
    @Test
    fun detailLikeAndUnlike() {
        val (a, f) = openDetail()
        val id = f.viewModel.post.value!!.postId
        f.view!!.findViewById<android.view.View>(R.id.like_button)!!.performClick()
        // Waits for both the backend flag and the view model's in-flight flag, so the assertion
        // reads settled UI state rather than an optimistic one.
        idleUntil(what = "liked") { detail(id).getBoolean("is_liked") && !f.viewModel.post.value!!.isLikeOngoing }
        assertTrue(f.viewModel.post.value!!.isLiked)
        f.view!!.findViewById<android.view.View>(R.id.like_button)!!.performClick()
        idleUntil(what = "unliked") { !detail(id).getBoolean("is_liked") && !f.viewModel.post.value!!.isLikeOngoing }
        assertFalse(f.viewModel.post.value!!.isLiked)
    }

    /** F8: a like the backend refuses (post gone) is taken back, in the detail and in the list. */
    @Test
    fun failedLikeReverts() {
        val (a, f) = openDetail()
        val post = f.viewModel.post.value!!
        // Deleting the post first makes the backend refuse the like that follows.
        backend.request("DELETE", "/api/v2/app/posts/${post.postId}", token = me)
        f.view!!.findViewById<android.view.View>(R.id.like_button)!!.performClick()
        // Polls the post object captured before the click, not the view model's current value.
        idleUntil(what = "like answered") { !post.isLikeOngoing }
        assertFalse(f.viewModel.post.value!!.isLiked)
        a.onBackPressedDispatcher.onBackPressed()
        val list = a.forumWaitText<InfoSharePostListFragment>(SEED_INFO)
        // Likes the list's copy of the same post through the list view model, so the refusal is
        // checked on the list path too.
        list.viewModel.onPostLikeClick(list.postViewModel.getPost(post.postId)!!)
        idleUntil(what = "list like answered") { list.postViewModel.getPost(post.postId)!!.let { !it.isLikeOngoing } }
        assertFalse(list.postViewModel.getPost(post.postId)!!.isLiked)
    }

    /** F9, F12: a comment is sent and shown with its server id; its like reaches the backend. */
    @Test
    fun writeAndLikeComment() {
        val (a, f) = openDetail()
        val id = f.viewModel.post.value!!.postId
        a.type(R.id.comment_text, "ありがとうございます")
        a.click(R.id.send)
        idleUntil(what = "comment stored") {
            // A commentId above zero marks the comment as stored by the server, not just added
            // locally.
            f.viewModel.itemList.value!!.any { it.comment?.content == "ありがとうございます" && it.comment!!.commentId > 0 }
        }
        assertEquals("ありがとうございます", detail(id).getJSONArray("post_comment").getJSONObject(0).getString("content"))
        a.forumWaitText<PostDetailFragment>("ありがとうございます")
        val row = f.viewModel.itemList.value!!.first { it.comment != null }.comment!!
        // Likes the first comment row in the item list, which the wait above has just confirmed is
        // present.
        f.viewModel.onCommentLikeClicked(row)
        idleUntil(what = "comment liked") { !row.isLikeOngoing }
        assertTrue(detail(id).getJSONArray("post_comment").getJSONObject(0).getBoolean("is_liked"))
    }
    /** F9: a comment left unsent is kept as a draft on back and is back in the input next time. */
    @Test
    fun draftCommentKeptOnBack() {
        val (a, _) = openDetail()
        a.type(R.id.comment_text, "書きかけ")
        a.onBackPressedDispatcher.onBackPressed()
        // Lets queued UI work run so the confirm dialog raised by back exists before it is read.
        idleUntil { true }
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        a.forumWaitText<InfoSharePostListFragment>(SEED_INFO)
        a.forumTapRow(SEED_INFO)
        // The safe cast yields null while the input is not yet shown, so the condition stays false
        // instead of throwing.
        idleUntil(what = "draft") { (a.view(R.id.comment_text) as? android.widget.EditText)?.text?.toString() == "書きかけ" }
    }
}
