/*
 * Helpers to drive a list row's ⋮ context menu and confirm dialogs, plus tests that use them to
 * delete, report and hide posts, answer polls and open the likers list. forumMenu builds the
 * fragment's context menu without a long-press, forumRowMenu finds the ⋮ view of a row, and
 * forumConfirm presses the positive button of the newest dialog. Each test then checks the visible
 * lists and the backend's stored posts, votes or likes.
 */
package site.norlevia.android.forum

import android.app.AlertDialog
import android.content.Context
import android.view.ContextMenu
import android.view.View
import androidx.fragment.app.Fragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import site.norlevia.android.*
import site.norlevia.android.ui.common.ReportFragment
import site.norlevia.android.ui.forum.*

/** Builds the context menu [f] makes for [v] (as the ⋮ button's long click does) and picks [title]. */
fun forumMenu(f: Fragment, v: View, title: Int) {
    // ContextMenuBuilder is a hidden framework class, so it is reached by name and reflection to
    // get a menu the fragment can fill.
    val menu = Class.forName("com.android.internal.view.menu.ContextMenuBuilder").getConstructor(Context::class.java)
        .newInstance(f.requireContext()) as ContextMenu
    // No menu info is passed; the fragment builds the items from the view alone.
    f.onCreateContextMenu(menu, v, null)
    // Matches the item by its resolved title string; first throws if the fragment added no such
    // item.
    val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.title == f.getString(title) }
    // Calls the item's invoke method by reflection, so the item runs as if it had been picked.
    item.javaClass.getMethod("invoke").invoke(item)
    idleUntil { true }
}

fun forumConfirm() {
    // Acts on the newest dialog, so it must run after the action that raised the confirmation.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
}

/** The ⋮ view of the list row showing [text]. */
fun MainActivity.forumRowMenu(text: String): View {
    var v: View = forumFind(window.decorView, text)!!
    // Same climb as forumTapRow; the ⋮ view is then found by id inside that row.
    while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
    return v.findViewById<View>(R.id.menu)!!
}

@RunWith(RobolectricTestRunner::class)
class ForumMenuTest {
    @get:Rule
    val backend = BackendRule()

    private val me by lazy { backend.tokenOf("01200000001", "111111") }

    /**
     * Asks for post types 0 and 5, so both plain info-share posts and the polls made below are
     * listed.
     */
    private fun posts(token: String = me) = backend.request("GET", "/api/v2/app/posts?post_types=[0,5]", token = token).toString()

    /** F17: deleting my post from the list removes the card and the post. */
    @Test
    fun deleteOwnPostFromList() {
        val a = forumHome()
        val f = a.shownFragment<InfoSharePostListFragment>()!!
        forumMenu(f, a.forumRowMenu(SEED_INFO), R.string.forum_post_menu_delete_post)
        forumConfirm()
        idleUntil(what = "card gone") { f.viewModel.postIdList.value!!.isEmpty() }
        // The deleted post must be gone from the backend list as well as from the screen.
        assertFalse(posts().contains(SEED_INFO))
    }

    /** F18, F13: another's post can be reported and hidden; hiding takes it off my list. */
    @Test
    fun reportAndHideOthersPost() {
        // Logged in as the second user, whom the seed post does not belong to, so the report and
        // hide items are offered.
        val a = startMainActivity().apply { logInThroughStartScreen("01200000002", "222222") }
        var f = a.forumWaitText<InfoSharePostListFragment>(SEED_INFO)
        forumMenu(f, a.forumRowMenu(SEED_INFO), R.string.forum_post_menu_report)
        idleUntil(what = "report") { a.shownFragment<ReportFragment>() != null }
        // Back from the report screen, the list is looked up again before the next menu.
        a.onBackPressedDispatcher.onBackPressed()
        f = a.forumWaitText<InfoSharePostListFragment>(SEED_INFO)
        forumMenu(f, a.forumRowMenu(SEED_INFO), R.string.forum_post_menu_hide)
        forumConfirm()
        idleUntil(what = "card gone") { f.viewModel.postIdList.value!!.isEmpty() }
        assertFalse(posts(backend.tokenOf("01200000002", "222222")).contains(SEED_INFO))
    }

    /** F14: a poll answered from the list shows its results, and the backend counts the vote. */
    @Test
    fun answerPollFromList() {
        val poll = JSONObject().put("options", JSONArray(listOf("はい", "いいえ")))
        // A poll post by the other user with two options, "はい" at index 0 and "いいえ" at index 1.
        val id = backend.request("POST", "/api/v2/app/posts", JSONObject().put("post_type", 5).put("title", "集会に参加しますか")
            .put("poll", poll).put("is_visible_in_area", true), backend.tokenOf("01200000002", "222222")).getJSONObject("data").getInt("post_id")
        val a = startMainActivity().apply { logInThroughStartScreen() }
        val f = a.forumWaitText<InfoSharePostListFragment>("集会に参加しますか")
        var v: View = forumFind(f.view, "はい")!!
        // Climbs from the option text to the nearest clickable ancestor, which takes the tap.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        idleUntil(what = "answered") { f.postViewModel.getPost(id)!!.isPollAnswered }
        val stored = backend.request("GET", "/api/v2/app/posts/$id", token = me).getJSONObject("data").getJSONObject("poll")
        assertTrue(stored.getBoolean("is_answered"))
        // One vote on the first option means the tap on "はい" was counted.
        assertEquals(1, stored.getJSONArray("result").getJSONObject(0).getInt("count"))
    }

    /** F19: the like count opens who liked the post. */
    @Test
    fun likersOfPost() {
        val other = backend.tokenOf("01200000002", "222222")
        // Picks the first post id in the list text.
        val id = Regex("\"post_id\":(\\d+)").find(posts())!!.groupValues[1].toInt()
        // The other user likes the post, so the likers list has one entry.
        backend.request("POST", "/api/v2/app/posts/$id/likes", token = other)
        val a = forumHome()
        val f = a.shownFragment<InfoSharePostListFragment>()!!
        // Calls the view model's handler for the like count directly instead of tapping the view.
        f.viewModel.onLikeUserCountClick(id)
        // Waits for the liking user's nickname in the likers list.
        a.forumWaitText<LikeUserListFragment>("たろう")
    }

    /** F14: a poll answered in the detail is marked answered and counted by the backend. */
    @Test
    fun answerPollFromDetail() {
        val poll = JSONObject().put("options", JSONArray(listOf("はい", "いいえ")))
        val id = backend.request("POST", "/api/v2/app/posts", JSONObject().put("post_type", 5).put("title", "集会に参加しますか")
            .put("poll", poll).put("is_visible_in_area", true), backend.tokenOf("01200000002", "222222")).getJSONObject("data").getInt("post_id")
        // A comment on the poll shows when the detail's own request has landed.
        backend.request("POST", "/api/v2/app/posts/$id/comments", JSONObject().put("content", "参加します"), me)
        val a = startMainActivity().apply { logInThroughStartScreen() }
        a.forumWaitText<InfoSharePostListFragment>("集会に参加しますか")
        a.forumTapRow("集会に参加しますか")
        val d = a.forumWaitText<PostDetailFragment>("いいえ")
        // The detail request has landed once its comment is listed; an answer before that is overwritten.
        idleUntil(what = "comment") { (d.viewModel.itemList.value?.size ?: 0) > 1 }
        var v: View = forumFind(d.view, "いいえ")!!
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        idleUntil(what = "answered") { d.viewModel.post.value!!.isPollAnswered }
        val stored = backend.request("GET", "/api/v2/app/posts/$id", token = me).getJSONObject("data").getJSONObject("poll")
        // The vote lands on index 1, the "いいえ" option tapped above.
        assertEquals(1, stored.getJSONArray("result").getJSONObject(1).getInt("count"))
    }
}

