/*
 * Shared forum helpers plus tests of the forum home lists. The helpers walk the view tree
 * depth-first to find shown TextViews by their text. They can climb from a found text up to its
 * RecyclerView row to tap it, and wait until a fragment of a given type shows a text. Tests log in
 * through the start screen and create posts through the backend as a second user. They then drive
 * the UI by taps, key events, broadcasts or a reflected refresh listener, and check view-model
 * lists, stored suggestions or dialogs.
 */
package site.norlevia.android.forum

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.json.JSONObject
import site.norlevia.android.ui.profile.ProfileViewFragment
import site.norlevia.android.*
import site.norlevia.android.ui.forum.*

/** Texts of every shown TextView under [v]. */
fun forumTexts(v: View?): List<String> = when {
    // isShown is true only when this view and every ancestor are visible and attached, so hidden
    // texts are skipped.
    v is TextView && v.isShown -> listOf(v.text.toString())
    // Recurses into children in index order, so the result lists texts depth-first in layout
    // order.
    v is ViewGroup -> (0 until v.childCount).flatMap { forumTexts(v.getChildAt(it)) }
    else -> emptyList()
}

/** The shown TextView under [v] with [text]. */
fun forumFind(v: View?, text: String): TextView? = when {
    v is TextView && v.isShown && v.text.toString() == text -> v
    // Returns the first match in depth-first order, or null when no shown TextView has exactly
    // that text.
    v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { forumFind(v.getChildAt(it), text) }
    else -> null
}

/** Logs in and waits for the info-share list's seed post. */
fun forumHome(): MainActivity = startMainActivity().apply {
    logInThroughStartScreen()
    // Finishes only once the list shows the seed post, so callers start from a loaded list.
    forumWaitText<InfoSharePostListFragment>(SEED_INFO)
}

inline fun <reified T : androidx.fragment.app.Fragment> MainActivity.forumWaitText(text: String): T {
    // shownFragment is looked up again on each poll, because the shown fragment can change while
    // waiting.
    idleUntil(what = text) { forumFind(shownFragment<T>()?.view, text) != null }
    return shownFragment<T>()!!
}

/** Taps the list row holding [text]. */
fun MainActivity.forumTapRow(text: String) {
    var v: View = forumFind(window.decorView, text)!!
    // Climbs parents until the parent is the RecyclerView, leaving v on the row's item view; the
    // text must sit inside a list row, or the cast fails at the top of the tree.
    while (v.parent !is RecyclerView) v = v.parent as View
    v.performClick()
    // Lets the queued work from the tap run before the caller continues.
    idleUntil { true }
}

/** Taps a Home tab (the label's container holds the click). */
fun MainActivity.forumTab(label: Int) {
    idleUntil(what = "tab") { view(label)?.isShown == true }
    (view(label)!!.parent as View).performClick()
    idleUntil { true }
}

const val SEED_INFO = "公園で鍵の落とし物"

@RunWith(RobolectricTestRunner::class)
class ForumListTest {
    @get:Rule
    val backend = BackendRule()

    /** F1: the Home tab shows the info-share list from the backend; pull to refresh picks up a new post. */
    @Test
    fun infoShareListAndRefresh() {
        val a = forumHome()
        // The post is created by another user after the list has loaded, so it can only appear
        // through the refresh below.
        backend.request("POST", "/api/v2/app/posts", org.json.JSONObject().put("post_type", 0).put("title", "新しい投稿").put("content", "x").put("is_visible_in_area", true),
            backend.tokenOf("01200000002", "222222"))
        val f = a.shownFragment<InfoSharePostListFragment>()!!
        val swipe = f.binding.includeSwipeRefreshListView.swipeRefreshLayout
        // Reads SwipeRefreshLayout's private mListener by reflection and calls onRefresh on it,
        // running the same refresh the pull gesture would start.
        val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        a.forumWaitText<InfoSharePostListFragment>("新しい投稿")
    }

    /** F3, F4: the giveaway grid and the notice list. */
    @Test
    fun giveawayAndNoticeTabs() {
        val a = forumHome()
        a.forumTab(R.id.tab1_label)
        idleUntil(what = "giveaway card") {
            // One child in the grid means the single seed giveaway card has been laid out.
            a.shownFragment<GiveawayPostGridFragment>()?.binding?.includeSwipeRefreshListView?.listView?.childCount == 1
        }
        a.forumTab(R.id.tab3_label)
        a.forumWaitText<NoticePostListFragment>("エレベーター点検のお知らせ")
    }

    /** F6: a keyword from the picker filters the list and is kept as a suggestion. */
    @Test
    fun keywordSearchFiltersList() {
        val a = forumHome()
        a.click(R.id.search_text)
        idleUntil(what = "picker") { a.shownFragment<KeywordPickerFragment>() != null }
        a.type(R.id.edit_text, "存在しない")
        // A key-down ENTER on the picker's input submits the typed keyword.
        a.view(R.id.edit_text)!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        idleUntil(what = "list filtered") {
            // A keyword that matches no post leaves the filtered id list empty.
            a.shownFragment<InfoSharePostListFragment>()?.let { it.viewModel.postIdList.value?.isEmpty() == true } == true
        }
        // The submitted keyword is stored as the only suggestion.
        assertEquals(listOf("存在しない"), site.norlevia.android.preference.SuggestionUtils.getForumKeywordList(a).map { it.keyword })
    }

    /** F5: a category chip on a card opens the list of that category. */
    @Test
    fun categoryChipOpensFilteredList() {
        val a = forumHome()
        val chip = a.shownFragment<InfoSharePostListFragment>()!!.view!!.findViewById<View>(R.id.category_view) as ViewGroup
        // Taps the first shown text inside the card's category chip view.
        forumTexts(chip).first().let { forumFind(chip, it)!!.performClick() }
        idleUntil(what = "category list") { a.shownFragment<CategoryPostListFragment>() != null }
        a.forumWaitText<CategoryPostListFragment>(SEED_INFO)
    }


    /** F25: a card's area hint explains where the post is seen, and its author opens the profile; an anonymous author opens none. */
    @Test
    fun areaHintAndAuthorProfile() {
        val other = backend.tokenOf("01200000002", "222222")
        // An incognito post by another user, plus an incognito comment below, gives anonymous
        // authors in both the list and the detail.
        val anonymous = backend.request("POST", "/api/v2/app/posts", JSONObject().put("post_type", 0).put("title", "匿名の相談").put("content", "x")
            .put("is_incognito", true).put("is_visible_in_area", true), other).getJSONObject("data").getInt("post_id")
        backend.request("POST", "/api/v2/app/posts/$anonymous/comments", JSONObject().put("content", "匿名の返事").put("is_incognito", true), other)
        val a = forumHome()
        a.forumWaitText<InfoSharePostListFragment>("匿名の相談")
        // Checks that every shown nickname under the view reads "Anonymous" and that tapping it
        // opens no profile, then returns how many were found.
        fun tapAnonymousNames(under: View) = site.norlevia.android.conversations.allViews(under).filter { it.id == R.id.nickname && it.isShown }.onEach {
            assertEquals("Anonymous", (it as TextView).text.toString())
            it.performClick()
            idleUntil { true }
            assertTrue(a.shownFragment<ProfileViewFragment>() == null)
        }.size
        // forumRowMenu gives the row's ⋮ view, whose parent is the card layout; exactly one
        // anonymous name shows on the card.
        assertTrue(tapAnonymousNames(a.forumRowMenu("匿名の相談").parent as View) == 1)
        a.forumTapRow("匿名の相談")
        val detail = a.forumWaitText<PostDetailFragment>("匿名の返事")
        // Two names in the detail: the post's author and the commenter.
        assertEquals(2, tapAnonymousNames(detail.requireView()))
        a.onBackPressedDispatcher.onBackPressed()
        a.forumWaitText<InfoSharePostListFragment>(SEED_INFO)
        val row = a.forumRowMenu(SEED_INFO).parent as View
        // Tapping the area hint must raise an explanatory dialog, which is closed again before
        // going on.
        row.findViewById<View>(R.id.area_hint)!!.performClick()
        idleUntil { true }
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        // The seed post's author is not anonymous, so tapping the name opens the profile.
        row.findViewById<View>(R.id.nickname)!!.performClick()
        idleUntil(what = "profile") { a.shownFragment<ProfileViewFragment>() != null }
    }


    /** F2: the banner carousel shows the server's banner; tapping it opens its page. */
    @Test
    fun bannerOpensPage() {
        val a = forumHome()
        val pager = a.shownFragment<InfoSharePostListFragment>()!!.view!!.findViewById<View>(R.id.view_pager)!!
        idleUntil(what = "banner") { pager.findViewById<View>(R.id.image)?.isShown == true }
        pager.findViewById<View>(R.id.image)!!.performClick()
        idleUntil { true }
        val started = org.robolectric.Shadows.shadowOf(a).nextStartedActivity
        val web = a.shownFragment<site.norlevia.android.ui.banner.BannerWebViewFragment>()
        // The banner may start an activity with the page URL or show an in-app web view fragment;
        // the check accepts the page path in either the intent data or the fragment arguments.
        assertTrue((started?.dataString ?: web?.arguments.toString()).contains("/pages/banner"))
    }


    /** F26: a post announced by broadcast appears on top of the list without a reload. */
    @Test
    fun newPostByBroadcast() {
        val id = backend.request("POST", "/api/v2/app/posts", JSONObject().put("post_type", 0).put("title", "届いた投稿").put("content", "x")
            .put("is_visible_in_area", true), backend.tokenOf("01200000002", "222222")).getJSONObject("data").getInt("post_id")
        val a = forumHome()
        // setPackage limits the broadcast to the app itself; the extra carries the id of the post
        // created above.
        a.sendBroadcast(android.content.Intent(site.norlevia.android.NorleviaIntent.ACTION_NEW_POST_RECEIVED).setPackage(a.packageName)
            .putExtra(site.norlevia.android.NorleviaIntent.EXTRA_POST_ID, id))
        val f = a.forumWaitText<InfoSharePostListFragment>("届いた投稿")
        // The announced post is put first in the list, without a reload.
        assertEquals(id, f.viewModel.postIdList.value!![0])
    }
}
