/*
 * Robolectric tests of the neighbours screen: its user and group tab lists, paging and refresh,
 * the search settings that filter either list, and tab switching. Each test opens the screen
 * through openNeighbours, logged in through the start screen, and reads lists with shownList,
 * which waits until a list has rows. Search settings are filled in by searchSettings and applied
 * by search. The settings view's children are reached by position, so these tests depend on its
 * child order. Seed data comes from signUpNeighbours and API calls made before the app starts.
 */
package site.norlevia.android.neighbours

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import site.norlevia.android.BackendRule
import site.norlevia.android.MainActivity
import site.norlevia.android.R
import site.norlevia.android.click
import site.norlevia.android.idleUntil
import site.norlevia.android.logInThroughStartScreen
import site.norlevia.android.shownFragment
import site.norlevia.android.startMainActivity
import site.norlevia.android.ui.conversation.ConversationInfoFragment
import site.norlevia.android.ui.conversation.newconversation.MemberSelectionFragment
import site.norlevia.android.ui.norlevia.ConversationListFragment
import site.norlevia.android.ui.norlevia.NorleviaFragment
import site.norlevia.android.ui.norlevia.SearchSettingsFragment
import site.norlevia.android.ui.norlevia.UserListFragment
import site.norlevia.android.ui.profile.ProfileViewFragment

@RunWith(RobolectricTestRunner::class)
class NeighboursTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Starts the app, logs in through the start screen and opens the neighbours tab.
     */
    private fun openNeighbours(): MainActivity = startMainActivity().apply {
        logInThroughStartScreen()
        click(R.id.norlevia)
    }

    /**
     * Clicks the tab's own view, as a tap would, so the tab layout's selection handling runs.
     */
    private fun MainActivity.tab(index: Int) {
        shownFragment<NorleviaFragment>()!!.requireView().findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(index)!!.view.performClick()
    }

    /** Opens the search settings from the header, sets the keyword and the building [building]. */
    private fun MainActivity.searchSettings(keyword: String, building: String): ViewGroup {
        shownFragment<NorleviaFragment>()!!.requireView().findViewById<View>(R.id.header_menu)!!.performClick()
        idleUntil(what = "search settings") { shownFragment<SearchSettingsFragment>() != null }
        val root = shownFragment<SearchSettingsFragment>()!!.requireView() as ViewGroup
        (root.getChildAt(1) as ViewGroup).getChildAt(0).let { (it as EditText).setText(keyword) }
        // Child 2 opens the building choice dialog.
        root.getChildAt(2).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // Clicks the dialog item whose text equals building; a name not in the list gives index
        // -1.
        shadowOf(dialog).clickOnItem(shadowOf(dialog).items.indexOfFirst { it.toString() == building })
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        return root
    }

    /**
     * Presses the search button and waits until the settings close and the list is back.
     */
    private fun MainActivity.search(root: View) {
        root.clickText(getString(R.string.user_search_settings_view_search_button))
        idleUntil(what = "list back") { shownFragment<SearchSettingsFragment>() == null }
    }

    /** N1: 30 neighbours a page, the next page at the bottom with tag chips, pull to refresh, a row opens the profile. */
    @Test
    fun neighbourListPagesRefreshesAndOpensProfile() {
        // Thirty sign-ups together with the seed users fill more than one page.
        backend.signUpNeighbours(30)
        val activity = openNeighbours()
        val list = activity.shownList<UserListFragment>()
        // The first page holds 30 rows.
        idleUntil(what = "page 1") { list.adapter!!.itemCount == 30 }
        // Scrolling to the last row loads the next page, which brings the total to 31.
        list.row(29)
        idleUntil(what = "page 2") { list.adapter!!.itemCount == 31 }
        // The extra row's chip group shows a single tag label.
        assertEquals(listOf("スポーツ"), list.row(30).findViewById<View>(R.id.chip_group)!!.texts())

        val swipe = activity.shownFragment<UserListFragment>()!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!
        // SwipeRefreshLayout.setRefreshing does not call its listener, so the private mListener is
        // read by reflection and called to run the same refresh a pull would.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The refresh reloads only the first page: back to 30 rows, with the spinner off.
        idleUntil(what = "refreshed") { list.adapter!!.itemCount == 30 && !swipe.isRefreshing }

        // Clicking a row opens that user's profile.
        list.row(0).performClick()
        idleUntil(what = "profile") { activity.shownFragment<ProfileViewFragment>() != null }
    }

    /** N2: keyword, building and tags (a fourth tag is refused) reload the list filtered and show the condition. */
    @Test
    fun neighbourFiltersReloadListAndCapTagsAtThree() {
        backend.signUpNeighbours(1, "じろう")
        val activity = openNeighbours()
        val list = activity.shownList<UserListFragment>()
        // One sign-up plus the seed neighbour make two rows.
        idleUntil(what = "2 rows") { list.adapter!!.itemCount == 2 }

        val root = activity.searchSettings("た", "ノルレビア南棟")
        // The tag chips are child 3 of the settings view.
        val chips = root.getChildAt(3) as ChipGroup
        (0..3).forEach { chips.getChildAt(it).performClick() }
        assertEquals(listOf(true, true, true, false), (0..3).map { (chips.getChildAt(it) as Chip).isChecked })
        activity.search(root)

        val filtered = activity.shownList<UserListFragment>()
        // Only the user matching keyword, building and tags stays.
        idleUntil(what = "filtered") { filtered.adapter!!.itemCount == 1 }
        assertTrue(filtered.row(0).texts().contains("たろう"))
        // The list fragment's first child shows the active condition; all its texts are joined for
        // the checks.
        val condition = (activity.shownFragment<UserListFragment>()!!.requireView() as ViewGroup).getChildAt(0).texts().joinToString()
        // Keyword, the three checked tags and the building all appear in the condition.
        listOf("た", "子育て中", "料理", "スポーツ", "ノルレビア南棟").forEach { assertTrue(condition, condition.contains(it)) }
        // The refused tag does not appear.
        assertFalse(condition.contains("読書"))

        // The settings open again with the list's config.
        activity.shownFragment<NorleviaFragment>()!!.requireView().findViewById<View>(R.id.header_menu)!!.performClick()
        idleUntil(what = "search settings") { activity.shownFragment<SearchSettingsFragment>() != null }
        val again = activity.shownFragment<SearchSettingsFragment>()!!.requireView() as ViewGroup
        // Reopened, the settings come back with the keyword and the three checked chips.
        assertEquals(listOf("た"), (again.getChildAt(1) as ViewGroup).getChildAt(0).texts())
        assertEquals(3, (again.getChildAt(3) as ChipGroup).checkedChipIds.size)
    }

    /** N3: the group tab lists groups; a row opens the group info, the new-group button the member selection. */
    @Test
    fun groupListOpensInfoAndNewGroup() {
        val activity = openNeighbours()
        // Tab 1 is the group list.
        activity.tab(1)
        // tap clicks the first view in the row that has a click listener, which reaches the row's
        // own handler.
        activity.shownList<ConversationListFragment>().row(0).tap()
        idleUntil(what = "group info") { activity.shownFragment<ConversationInfoFragment>() != null }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil(what = "group list") { activity.shownFragment<ConversationListFragment>() != null }
        // The new-group entry is found by its title text.
        activity.shownFragment<ConversationListFragment>()!!.requireView()
            .clickText(activity.getString(R.string.conversation_new_conversation_view_title_create))
        idleUntil(what = "member selection") { activity.shownFragment<MemberSelectionFragment>() != null }
    }

    /** N4: keyword and building reload the group list filtered. */
    @Test
    fun groupFiltersReloadList() {
        // The second user makes a group named 釣り部, so two groups exist before filtering.
        val (token, _) = backend.logIn(2)
        backend.call("POST", "/conversations", """{"title":"釣り部"}""", token)
        val activity = openNeighbours()
        activity.tab(1)
        val list = activity.shownList<ConversationListFragment>()
        idleUntil(what = "2 groups") { list.adapter!!.itemCount == 2 }
        // Keyword and building filter groups through the same settings screen.
        activity.search(activity.searchSettings("釣り", "ノルレビア南棟"))
        val filtered = activity.shownList<ConversationListFragment>()
        idleUntil(what = "filtered") { filtered.adapter!!.itemCount == 1 }
        assertTrue(filtered.row(0).texts().any { it.contains("釣り部") })
    }

    /** N5: switching tabs keeps each list; tapping the shown tab again scrolls its list to the top. */
    @Test
    fun tabsSwitchAndReselectScrollsToTop() {
        // Twenty sign-ups make the user list longer than one screen, so scrolling has an effect.
        backend.signUpNeighbours(20)
        val activity = openNeighbours()
        val users = activity.shownList<UserListFragment>()
        activity.tab(1)
        activity.shownList<ConversationListFragment>()
        // Under tab 1 the user list is hidden but kept; the same list object shows again on tab 0.
        assertFalse(users.isShown)
        activity.tab(0)
        idleUntil(what = "users again") { users.isShown }
        // Scrolling down to row 20 and then tapping the tab already shown must bring the first
        // visible item back to 0.
        users.row(20)
        activity.tab(0)
        idleUntil(what = "top") { (users.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0 }
    }
}
