package site.norlevia.android.forum

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import site.norlevia.android.*
import site.norlevia.android.preference.SuggestionUtils
import site.norlevia.android.ui.forum.*
import site.norlevia.android.util.StaticCacheUtils

@RunWith(RobolectricTestRunner::class)
class ForumListsATest {
    @get:Rule
    val backend = BackendRule()

    private val other by lazy { backend.tokenOf("01200000002", "222222") }

    private fun postAsOther(title: String, type: Int = 0) =
        backend.request("POST", "/api/v2/app/posts", JSONObject().put("post_type", type).put("title", title).put("content", "x")
            .put("is_visible_in_area", true), other).getJSONObject("data").getInt("post_id")

    private fun submitKeyword(a: MainActivity) {
        idleUntil(what = "picker") { a.shownFragment<KeywordPickerFragment>() != null }
        a.view(R.id.edit_text)!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        idleUntil(what = "home") { a.shownFragment<InfoSharePostListFragment>() != null }
    }

    /** Pulls [f]'s list down: the spinner turns on and the refresh listener runs. */
    private fun pullToRefresh(f: PostListBaseFragment) {
        val swipe = f.binding.includeSwipeRefreshListView.swipeRefreshLayout
        swipe.isRefreshing = true
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    private fun MainActivity.infoShareList() = shownFragment<InfoSharePostListFragment>()!!

    /** F1: scrolling to the end of a full first page loads the next page; a refresh starts paging over. */
    @Test
    fun scrollToEndLoadsNextPage() {
        repeat(30) { postAsOther("投稿$it") }
        val a = startMainActivity().apply { logInThroughStartScreen() }
        idleUntil(what = "list") { a.shownFragment<InfoSharePostListFragment>() != null }
        val f = a.infoShareList()
        idleUntil(what = "first page") { f.viewModel.postIdList.value?.size == 30 }
        val list = f.binding.includeSwipeRefreshListView.listView
        list.scrollToPosition(29)
        idleUntil(what = "second page") { f.viewModel.postIdList.value?.size == 31 }
        assertEquals(SEED_INFO, f.postViewModel.getPost(f.viewModel.postIdList.value!![30])?.title)
        pullToRefresh(f)
        idleUntil(what = "page 1 again") { f.viewModel.postIdList.value?.size == 30 }
        list.scrollToPosition(0)
        idleUntil(what = "top") { (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition() == 0 }
        list.scrollToPosition(29)
        idleUntil(what = "page 2 again") { f.viewModel.postIdList.value?.size == 31 }
    }

    /**
     * F1: a refresh the server refuses stops the spinner and keeps the posts shown; a second start,
     * while the server answers nothing but 503, still shows the cached first page.
     */
    @Test
    fun failedRefreshKeepsListAndCache() {
        val f = forumHome().infoShareList()
        backend.request("POST", "/__admin/maintenance", JSONObject().put("on", true))
        pullToRefresh(f)
        idleUntil(what = "spinner off") { !f.binding.includeSwipeRefreshListView.swipeRefreshLayout.isRefreshing }
        assertEquals(1, f.viewModel.postIdList.value!!.size)
        assertFalse(f.viewModel.showEmptyText.value!!)
        StaticCacheUtils.loadCache(org.robolectric.RuntimeEnvironment.getApplication())
        startMainActivity().forumWaitText<InfoSharePostListFragment>(SEED_INFO)
    }

    /** F4: a notice newer than the last seen one shows the dot on the notice tab; opening the tab clears it. */
    @Test
    fun noticeDotShowsAndClears() {
        val a = forumHome()
        val dot = (a.view(R.id.tab3_label)!!.parent as ViewGroup).getChildAt(1)
        idleUntil(what = "dot") { dot.visibility == View.VISIBLE }
        a.forumTab(R.id.tab3_label)
        a.forumWaitText<NoticePostListFragment>("エレベーター点検のお知らせ")
        idleUntil(what = "dot cleared") { dot.visibility == View.GONE }
        a.forumTab(R.id.tab0_label)
        postAsOther("新しいお知らせ", 3)
        a.click(R.id.my_page)
        a.click(R.id.forum)
        idleUntil(what = "dot again") { dot.visibility == View.VISIBLE }
        a.forumTab(R.id.tab3_label)
        pullToRefresh(a.shownFragment<NoticePostListFragment>()!!)
        a.forumWaitText<NoticePostListFragment>("新しいお知らせ")
        idleUntil(what = "dot cleared again") { dot.visibility == View.GONE }
    }

    /** F4: a notice pushed while another tab is shown lights the dot (not taken as seen); opening the tab clears it. */
    @Test
    fun pushedNoticeShowsDot() {
        val a = forumHome()
        val dot = (a.view(R.id.tab3_label)!!.parent as ViewGroup).getChildAt(1)
        a.forumTab(R.id.tab3_label)
        a.forumWaitText<NoticePostListFragment>("エレベーター点検のお知らせ")
        idleUntil(what = "dot cleared") { dot.visibility == View.GONE }
        a.forumTab(R.id.tab2_label)
        val id = postAsOther("届いたお知らせ", 3)
        a.sendBroadcast(android.content.Intent(NorleviaIntent.ACTION_NEW_POST_RECEIVED).setPackage(a.packageName)
            .putExtra(NorleviaIntent.EXTRA_POST_ID, id))
        idleUntil(what = "dot") { dot.visibility == View.VISIBLE }
        a.forumTab(R.id.tab3_label)
        a.forumWaitText<NoticePostListFragment>("届いたお知らせ")
        idleUntil(what = "dot cleared again") { dot.visibility == View.GONE }
    }

    /** F6: stored keywords are offered; a tapped one fills the box, one can be deleted; clearing the box reloads the whole list. */
    @Test
    fun keywordSuggestionsDeleteAndClear() {
        postAsOther("別の投稿")
        val a = forumHome()
        val f = a.infoShareList()
        idleUntil(what = "both posts") { f.viewModel.postIdList.value?.size == 2 }
        val seed = f.viewModel.postIdList.value!!.last()
        SuggestionUtils.addForumKeyword(a, "鍵")
        SuggestionUtils.addForumKeyword(a, "公園")
        a.click(R.id.search_text)
        val picker = a.forumWaitText<KeywordPickerFragment>("公園")
        assertNotNull(forumFind(picker.view, "鍵"))
        (forumFind(picker.view, "公園")!!.parent as View).findViewById<View>(R.id.delete)!!.performClick()
        idleUntil(what = "suggestion gone") { forumFind(picker.view, "公園") == null }
        assertEquals(listOf("鍵"), SuggestionUtils.getForumKeywordList(a).map { it.keyword })
        a.forumTapRow("鍵")
        submitKeyword(a)
        idleUntil(what = "filtered") { f.viewModel.postIdList.value == listOf(seed) }
        a.click(R.id.search_text)
        a.click(R.id.delete)
        submitKeyword(a)
        idleUntil(what = "whole list") { f.viewModel.postIdList.value?.size == 2 }
        assertEquals(listOf("鍵"), SuggestionUtils.getForumKeywordList(a).map { it.keyword })
    }

    /** F6: typing narrows the stored keywords; picking a stored one again moves it to the top without a copy. */
    @Test
    fun pickerNarrowsSuggestionsAndKeepsNewestFirst() {
        val a = forumHome()
        listOf("鍵", "公園", "公民館").forEach { SuggestionUtils.addForumKeyword(a, it) }
        a.click(R.id.search_text)
        val picker = a.forumWaitText<KeywordPickerFragment>("公民館")
        a.type(R.id.edit_text, "公")
        idleUntil(what = "narrowed") { forumFind(picker.view, "鍵") == null }
        assertNotNull(forumFind(picker.view, "公園"))
        a.type(R.id.edit_text, "鍵")
        submitKeyword(a)
        assertEquals(listOf("鍵", "公民館", "公園"), SuggestionUtils.getForumKeywordList(a).map { it.keyword })
    }

    /** F6: a keyword set on one tab filters another tab's list once that tab is opened. */
    @Test
    fun keywordFiltersOtherTabWhenOpened() {
        val a = forumHome()
        a.click(R.id.search_text)
        a.type(R.id.edit_text, "存在しない")
        submitKeyword(a)
        idleUntil(what = "info filtered") { a.infoShareList().viewModel.postIdList.value?.isEmpty() == true }
        a.forumTab(R.id.tab1_label)
        val g = a.shownFragment<GiveawayPostGridFragment>()!!
        idleUntil(what = "giveaway filtered") { g.viewModel.postIdList.value?.isEmpty() == true }
    }
}
