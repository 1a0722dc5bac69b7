/*
 * Tests editing and deleting from a forum post's detail screen. A comment is added through the
 * test backend's API, the detail is opened from the forum home, and each action is started from a
 * row's ⋮ menu. Results are confirmed twice: by polling the post's detail from the API with the
 * same user's token, and by waiting for the text on screen.
 */
package site.norlevia.android.forum

import android.view.View
import android.view.ViewGroup
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import site.norlevia.android.*
import site.norlevia.android.ui.forum.*

@RunWith(RobolectricTestRunner::class)
class ForumCommentTest {
    @get:Rule
    val backend = BackendRule()

    // Token of the user that posts the comment, fetched once per test and reused for every API
    // call.
    private val me by lazy { backend.tokenOf("01200000001", "111111") }
    // Takes the first post_id in the listing's JSON text, so it is the first post the backend
    // returns.
    private val postId by lazy {
        Regex("\"post_id\":(\\d+)").find(backend.request("GET", "/api/v2/app/posts?post_types=[0]", token = me).toString())!!.groupValues[1].toInt()
    }

    private fun detail() = backend.request("GET", "/api/v2/app/posts/$postId", token = me).getJSONObject("data")

    /** The ⋮ view of the detail row whose tag is a [PostInfo] (post) or an Int (comment). */
    private fun PostDetailFragment.menuOf(post: Boolean): View {
        // Only rows currently laid out are searched, since childCount counts attached children
        // only.
        val rv = binding.recyclerView
        return (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<View>(R.id.menu) }
            .first { if (post) it.tag is site.norlevia.android.httpclient.v1.forum.info.PostInfo else it.tag is Int }
    }

    private fun open(): Pair<MainActivity, PostDetailFragment> {
        val a = forumHome()
        a.forumTapRow(SEED_INFO)
        // Waits for the comment text, so the comment must be posted before open is called.
        return a to a.forumWaitText<PostDetailFragment>("古いコメント")
    }

    /** F10, F11: my comment is edited, then deleted, through its menu. */
    @Test
    fun editAndDeleteComment() {
        backend.request("POST", "/api/v2/app/posts/$postId/comments", JSONObject().put("content", "古いコメント"), me)
        val (a, f) = open()
        forumMenu(f, f.menuOf(false), R.string.forum_post_detail_view_menu_edit_comment)
        a.type(R.id.comment_text, "直したコメント")
        a.click(R.id.edit_done)
        // The backend's first comment must hold the edited text before the screen is checked.
        idleUntil(what = "edited") { detail().getJSONArray("post_comment").getJSONObject(0).getString("content") == "直したコメント" }
        a.forumWaitText<PostDetailFragment>("直したコメント")
        forumMenu(f, f.menuOf(false), R.string.forum_post_detail_view_menu_delete_comment)
        forumConfirm()
        // Deletion counts as done when the API lists no comments and the fragment's list holds a
        // single item.
        idleUntil(what = "deleted") { detail().getJSONArray("post_comment").length() == 0 && f.viewModel.itemList.value!!.size == 1 }
    }

    /** F16: my post is edited from its detail; the new title is stored and shown. */
    @Test
    fun editPostFromDetail() {
        // The comment is added so that open finds its text on the detail screen.
        backend.request("POST", "/api/v2/app/posts/$postId/comments", JSONObject().put("content", "古いコメント"), me)
        val (a, f) = open()
        forumMenu(f, f.menuOf(true), R.string.forum_post_menu_edit_post)
        idleUntil(what = "editor") { a.shownFragment<NewPostFragment>() != null }
        a.type(R.id.title_edit_text, "鍵は交番へ届けました")
        // The header menu button sends the edited post, as it does for a new post.
        a.click(R.id.header_menu)
        idleUntil(what = "stored") { detail().getString("title") == "鍵は交番へ届けました" }
        a.forumWaitText<PostDetailFragment>("鍵は交番へ届けました")
    }
}

