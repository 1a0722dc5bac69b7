package site.norlevia.android.forum

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import site.norlevia.android.*
import site.norlevia.android.ui.forum.*

@RunWith(RobolectricTestRunner::class)
class ForumWriteTest {
    @get:Rule
    val backend = BackendRule()

    private val me by lazy { backend.tokenOf("01200000001", "111111") }

    /** My newest post of [types] as the backend stores it. */
    private fun newest(types: String) =
        backend.request("GET", "/api/v2/app/posts?post_types=$types", token = me).getJSONObject("data").getJSONArray("data").getJSONObject(0)

    private fun JSONObject.options() = getJSONObject("poll").getJSONArray("options").let { o -> (0 until o.length()).map { o.getJSONObject(it).getString("option") } }

    private fun MainActivity.openNewPost(): NewPostFragment {
        click(R.id.new_post_button)
        idleUntil(what = "new post") { shownFragment<NewPostFragment>() != null }
        return shownFragment()!!
    }

    private fun MainActivity.option(i: Int, text: String) {
        ((view(R.id.poll_option_list) as ViewGroup).getChildAt(i).findViewById<View>(R.id.option_text) as EditText).setText(text)
        idleUntil { true }
    }

    /** F15: an info-share post with a poll (options, due date), three categories and area visibility. */
    @Test
    fun createPollPost() {
        val a = forumHome()
        a.openNewPost()
        a.type(R.id.title_edit_text, "夏祭りの日程")
        a.type(R.id.content_edit_text, "どちらが良いですか")
        val chips = a.view(R.id.category) as ViewGroup
        (0 until 4).forEach { chips.getChildAt(it).performClick() }
        assertEquals(listOf(true, true, true, false), (0 until 4).map { (chips.getChildAt(it) as CompoundButton).isChecked })
        a.click(R.id.show_or_hide_poll_view)
        a.option(0, "土曜")
        assertFalse("one option", a.view(R.id.header_menu)!!.isEnabled)
        a.option(1, "日曜")
        assertTrue(a.view(R.id.header_menu)!!.isEnabled)
        a.click(R.id.poll_due_date_field)
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(year, 2, 9)
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        a.click(R.id.radio_button_area)
        a.click(R.id.header_menu)
        a.forumWaitText<InfoSharePostListFragment>("夏祭りの日程")
        idleUntil(what = "stored") { newest("[0,5]").getString("title") == "夏祭りの日程" }
        val p = newest("[0,5]")
        assertEquals(5, p.getInt("post_type"))
        assertEquals(3, p.getJSONArray("category_list").length())
        assertTrue(p.getBoolean("is_visible_in_area"))
        assertEquals("$year-03-09", p.getJSONObject("poll").getString("poll_due_date"))
        assertEquals(listOf("土曜", "日曜"), p.options())
    }

    /** F15 rule: a deleted poll option takes the row it sits on, also after an earlier deletion. */
    @Test
    fun deletePollOptions() {
        val a = forumHome()
        a.openNewPost()
        a.type(R.id.title_edit_text, "集合場所")
        a.click(R.id.show_or_hide_poll_view)
        a.click(R.id.add_new_poll_option)
        a.click(R.id.add_new_poll_option)
        listOf("A", "B", "C", "D").forEachIndexed { i, t -> a.option(i, t) }
        val rows = a.view(R.id.poll_option_list) as ViewGroup
        repeat(2) { rows.getChildAt(1).findViewById<View>(R.id.delete_option)!!.performClick(); idleUntil { true } }
        a.click(R.id.header_menu)
        a.forumWaitText<InfoSharePostListFragment>("集合場所")
        idleUntil(what = "stored") { newest("[0,5]").getString("title") == "集合場所" }
        assertEquals(listOf("A", "D"), newest("[0,5]").options())
    }

    /** F15: a poll post left on back is kept as a draft; sent later, its options go once. */
    @Test
    fun pollDraftKeptOnBack() {
        val a = forumHome()
        a.openNewPost()
        a.type(R.id.title_edit_text, "ゴミ当番")
        a.click(R.id.show_or_hide_poll_view)
        a.option(0, "月曜")
        a.option(1, "木曜")
        a.onBackPressedDispatcher.onBackPressed()
        a.forumWaitText<InfoSharePostListFragment>(SEED_INFO)
        a.openNewPost()
        idleUntil(what = "draft") { (a.view(R.id.title_edit_text) as EditText).text.toString() == "ゴミ当番" }
        a.click(R.id.header_menu)
        a.forumWaitText<InfoSharePostListFragment>("ゴミ当番")
        idleUntil(what = "stored") { newest("[0,5]").getString("title") == "ゴミ当番" }
        assertEquals(listOf("月曜", "木曜"), newest("[0,5]").options())
    }

    /** F15: a post the backend refuses leaves the list and comes back as the draft. */
    @Test
    fun refusedPostBecomesDraft() {
        val a = forumHome()
        a.openNewPost()
        a.type(R.id.title_edit_text, "届かない投稿")
        backend.request("POST", "/__admin/maintenance", JSONObject().put("on", true))
        a.click(R.id.header_menu)
        idleUntil(what = "refused") {
            site.norlevia.android.preference.UserPrefUtils.getDraftPost(a, 0) != null &&
                a.shownFragment<InfoSharePostListFragment>()?.viewModel?.postIdList?.value?.size == 1
        }
        backend.request("POST", "/__admin/maintenance", JSONObject().put("on", false))
        a.openNewPost()
        idleUntil(what = "draft") { (a.view(R.id.title_edit_text) as EditText).text.toString() == "届かない投稿" }
    }

    /** F15: an anonymous post is kept to my building (the area choice is turned off) and stored anonymous. */
    @Test
    fun createAnonymousPost() {
        val a = forumHome()
        a.openNewPost()
        a.type(R.id.title_edit_text, "騒音について")
        a.click(R.id.radio_button_area)
        a.click(R.id.incognito_switch)
        assertFalse((a.view(R.id.radio_button_area) as CompoundButton).isChecked)
        a.click(R.id.header_menu)
        a.forumWaitText<InfoSharePostListFragment>("騒音について")
        idleUntil(what = "stored") { newest("[0,5]").getString("title") == "騒音について" }
        val p = newest("[0,5]")
        assertTrue(p.getBoolean("is_incognito"))
        assertFalse(p.getBoolean("is_visible_in_area"))
        // Its writer still sees it as theirs: shown as Anonymous, it can be deleted.
        val f = a.shownFragment<InfoSharePostListFragment>()!!
        assertEquals("Anonymous", (a.forumRowMenu("騒音について").parent as View).findViewById<android.widget.TextView>(R.id.nickname)!!.text.toString())
        forumMenu(f, a.forumRowMenu("騒音について"), R.string.forum_post_menu_delete_post)
        forumConfirm()
        idleUntil(what = "deleted") { newest("[0,5]").getString("title") != "騒音について" }
    }

    /** F15: a request post from the request tab is stored as a request and shown in its grid. */
    @Test
    fun createRequestPost() {
        val a = forumHome()
        a.forumTab(R.id.tab2_label)
        idleUntil(what = "grid") { a.shownFragment<RequestPostGridFragment>()?.viewModel?.postIdList?.value != null }
        // a first page still loading would replace the list with the new post in it: let it settle
        settle()
        a.openNewPost()
        a.type(R.id.title_edit_text, "脚立を貸してください")
        a.click(R.id.header_menu)
        a.forumWaitText<RequestPostGridFragment>("脚立を貸してください")
        idleUntil(what = "stored") { newest("[2]").getString("title") == "脚立を貸してください" }
    }

    /** F9: on an anonymous post a comment is anonymous while the switch is on, and named once it is off. */
    @Test
    fun anonymousComment() {
        val id = backend.request("POST", "/api/v2/app/posts", JSONObject().put("post_type", 0).put("title", "匿名の相談").put("content", "x")
            .put("is_incognito", true).put("is_visible_in_area", true), backend.tokenOf("01200000002", "222222"))
            .getJSONObject("data").getInt("post_id")
        backend.request("POST", "/api/v2/app/posts/$id/comments", JSONObject().put("content", "先に一言"), me)
        val a = forumHome()
        a.forumWaitText<InfoSharePostListFragment>("匿名の相談")
        a.forumTapRow("匿名の相談")
        val f = a.forumWaitText<PostDetailFragment>("匿名の相談")
        // The detail request has landed once its comment is listed; what is typed before that can be redrawn.
        idleUntil(what = "detail") { (f.viewModel.itemList.value?.size ?: 0) > 1 }
        idleUntil(what = "switch") { a.view(R.id.incognito_switch)?.isShown == true }
        fun comments() = backend.request("GET", "/api/v2/app/posts/$id", token = me).getJSONObject("data").getJSONArray("post_comment")
        fun send(text: String) {
            a.type(R.id.comment_text, text)
            a.click(R.id.send)
            idleUntil(what = text) { comments().toString().contains(text) }
        }
        if (!(a.view(R.id.incognito_switch) as CompoundButton).isChecked) a.click(R.id.incognito_switch)
        send("匿名で答えます")
        a.click(R.id.incognito_switch)
        send("名前を出して答えます")
        assertEquals(listOf(true, false), comments().let { c -> (1 until c.length()).map { c.getJSONObject(it).getBoolean("is_incognito") } })
    }

    /** F9: a comment the backend refuses (post gone) leaves the list and is back in the input. */
    @Test
    fun refusedCommentBackInInput() {
        val id = newest("[0]").getInt("post_id")
        val a = forumHome()
        a.forumTapRow(SEED_INFO)
        val f = a.forumWaitText<PostDetailFragment>(SEED_INFO)
        val seeded = f.viewModel.post.value
        runCatching { idleUntil(3000) { f.viewModel.post.value !== seeded } } // the detail's own request
        backend.request("DELETE", "/api/v2/app/posts/$id", token = me)
        a.type(R.id.comment_text, "届かないコメント")
        a.click(R.id.send)
        idleUntil(what = "comment back") {
            (a.view(R.id.comment_text) as EditText).text.toString() == "届かないコメント" && f.viewModel.itemList.value!!.none { it.comment != null }
        }
    }

    /** F19: a comment's like count opens who liked that comment. */
    @Test
    fun likersOfComment() {
        val id = newest("[0]").getInt("post_id")
        val cid = backend.request("POST", "/api/v2/app/posts/$id/comments", JSONObject().put("content", "いいコメント"), me)
            .getJSONObject("data").getInt("post_comment_id")
        backend.request("POST", "/api/v2/app/posts/$id/comments/$cid/likes", token = backend.tokenOf("01200000002", "222222"))
        val a = forumHome()
        a.forumTapRow(SEED_INFO)
        val f = a.forumWaitText<PostDetailFragment>("いいコメント")
        val rv = f.binding.recyclerView
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { forumFind(it, "いいコメント") != null }
        row.findViewById<View>(R.id.like_count)!!.performClick()
        val l = a.forumWaitText<LikeUserListFragment>("たろう")
        assertEquals(1, l.viewModel.userList.value!!.size)
        a.forumTapRow("たろう")
        idleUntil(what = "profile") { a.shownFragment<site.norlevia.android.ui.profile.ProfileViewFragment>() != null }
    }
}
