/*
 * Robolectric tests of the coin history and the activity list. Set-up is done partly through the
 * backend's API, with the call and logIn helpers, and partly through the app's screens. Data is
 * put on the server as one user or another, then the app logs in through the start screen, and its
 * screens are compared with what the API answers. coinRowShowsDateOnlyOnNewDay instead inflates a
 * single coin row binding and checks its date header against the previous row's coin.
 */
package site.norlevia.android.neighbours

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import site.norlevia.android.BackendRule
import site.norlevia.android.R
import site.norlevia.android.click
import site.norlevia.android.databinding.ViewCoinListItemViewBinding
import site.norlevia.android.httpclient.v1.coin.info.CoinInfo
import site.norlevia.android.idleUntil
import site.norlevia.android.logInThroughStartScreen
import site.norlevia.android.shownFragment
import site.norlevia.android.startMainActivity
import site.norlevia.android.ui.activity.ActivityListFragment
import site.norlevia.android.ui.coin.CoinListFragment
import site.norlevia.android.ui.conversation.ConversationInfoFragment
import site.norlevia.android.ui.conversation.menu.ConversationMenuFragment
import site.norlevia.android.ui.conversation.menu.MemberListFragment
import site.norlevia.android.ui.conversation.message.MessageFragment
import site.norlevia.android.ui.forum.HomeFragment
import site.norlevia.android.ui.forum.PostDetailFragment
import site.norlevia.android.ui.mypage.MyPageFragment

@RunWith(RobolectricTestRunner::class)
class CoinsAndActivitiesTest {
    @get:Rule
    val backend = BackendRule()

    /** K1: My page's coin entry shows the history and the balance. */
    @Test
    fun coinHistoryShowsBalance() {
        // The API login as the first seed user gives a token for reading coins directly; the app
        // logs in separately through its own start screen.
        val token = backend.logIn(1).first
        val activity = startMainActivity().apply { logInThroughStartScreen() }
        // The app's start earns the day's login bonus next to the sign-up bonus.
        idleUntil(what = "login bonus") { (backend.call("GET", "/coins", token = token) as JSONObject).getInt("total_coins") == 101 }
        activity.click(R.id.my_page)
        // Waits until some visible text on My page contains the total.
        idleUntil(what = "my page's total") { activity.shownFragment<MyPageFragment>()?.view?.texts()?.any { it.contains("101") } == true }
        activity.shownFragment<MyPageFragment>()!!.requireView().clickText(activity.getString(R.string.my_page_view_menu_coin))
        val list = activity.shownList<CoinListFragment>()
        // History and total are read after the list has rows, so they match what the screen
        // loaded.
        val coins = backend.call("GET", "/coins/histories", token = token) as JSONObject
        val total = (backend.call("GET", "/coins", token = token) as JSONObject).getInt("total_coins")
        assertEquals(coins.getJSONArray("data").length(), list.adapter!!.itemCount)
        val header = activity.shownFragment<CoinListFragment>()!!.requireView().findViewById<TextView>(R.id.current_coin)!!
        // The header groups thousands: 101 stays 101, while 1234 would read 1,234 in a locale that
        // groups with commas.
        assertEquals(String.format("%,d", total), header.text.toString())
    }

    /** A row shows its date header only when its day differs from the row above. */
    @Test
    fun coinRowShowsDateOnlyOnNewDay() {
        // Builds a minimal coin from JSON; only the creation time differs between the coins below.
        fun coin(at: String) = CoinInfo(JSONObject().put("coins", 10).put("description", "x").put("created_at", at))
        val binding = ViewCoinListItemViewBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        // The date header is the first child of the row's root layout.
        val date = (binding.root as ViewGroup).getChildAt(0)
        // With no previous coin set, the row shows its date.
        binding.coin = coin("2026-12-01T05:00:00.000Z")
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, date.visibility)
        // A previous coin an hour later on the same day hides the header.
        binding.prevCoin = coin("2026-12-01T06:00:00.000Z")
        binding.executePendingBindings()
        assertEquals(View.GONE, date.visibility)
        // A previous coin two days later shows it again.
        binding.prevCoin = coin("2026-12-03T06:00:00.000Z")
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, date.visibility)
    }

    /** K2: the Home tab's activity button clears the badge and opens the list; each kind of row opens its target. */
    @Test
    fun activityListOpensEachTarget() {
        // Both seed users log in through the API; only the first user's id is needed, for the
        // invitation.
        val (t1, u1) = backend.logIn(1)
        val (t2, _) = backend.logIn(2)
        // The first user's post is found by its exact title among the posts listed.
        val mine = (backend.call("GET", "/posts", token = t1) as JSONObject).getJSONArray("data").let { posts ->
            (0 until posts.length()).map { posts.getJSONObject(it) }.first { it.optString("title") == "公園で鍵の落とし物" }.getInt("post_id")
        }
        val ids = JSONArray().put(u1)
        // A new group by the second user, which the first user will join and be made admin of.
        val asked = (backend.call("POST", "/conversations", """{"title":"囲碁部"}""", t2) as JSONObject).getInt("conversation_id")
        // Another of the second user's groups, which the first user asks to join.
        val seed = (backend.call("GET", "/conversations", token = t2) as JSONObject).getJSONArray("data").let { groups ->
            (0 until groups.length()).map { groups.getJSONObject(it) }.first { it.getInt("conversation_id") != asked }.getInt("conversation_id")
        }
        // Each annotated call leaves one activity of that kind for the first user; the unannotated
        // join request below only sets up the acceptance.
        backend.call("POST", "/posts/$mine/likes", "{}", t2)                          // MY_POST_LIKE
        backend.call("POST", "/conversations/$seed/requests", "{}", t2)                // GROUP_JOIN_REQUEST_RECEIVED
        backend.call("POST", "/conversations/$asked/requests", "{}", t1)
        backend.call("PUT", "/conversations/$asked/requests/$u1", "{}", t2)            // GROUP_JOIN_REQUEST_ACCEPTED
        backend.call("PUT", "/conversations/$asked/admins/$u1", "{}", t2)              // GROUP_ADMIN_NOMINATED
        // The new group's user_ids holds the first user, which makes it an invitation.
        backend.call("POST", "/conversations", """{"title":"将棋部","user_ids":$ids}""", t2) // GROUP_INVITATION_RECEIVED

        val activity = startMainActivity().apply { logInThroughStartScreen() }
        val button = activity.findViewById<View>(R.id.activity_button)!!
        // The activity button's selected state stands for the badge.
        idleUntil(what = "badge") { button.isSelected }
        button.performClick()
        // Five kinds were set up, so five rows.
        assertEquals(5, activity.shownList<ActivityListFragment>().adapter!!.itemCount)
        // The fragments that rows 0 to 4 are expected to open, in the list's row order.
        val targets = listOf(ConversationInfoFragment::class, MemberListFragment::class, MessageFragment::class,
            ConversationMenuFragment::class, PostDetailFragment::class)
        targets.forEachIndexed { i, target ->
            activity.shownList<ActivityListFragment>().row(i).tap()
            // Searched among all resumed fragments, nested ones included, so a target shown inside
            // another fragment is still found.
            idleUntil(what = "${target.simpleName}") { activity.allFragmentsShown().any { target.isInstance(it) } }
            activity.onBackPressedDispatcher.onBackPressed()
            idleUntil(what = "activity list") { activity.shownFragment<ActivityListFragment>() != null }
        }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil(what = "home") { activity.shownFragment<HomeFragment>() != null }
        // After the list has been viewed, the button's selected state clears.
        idleUntil(what = "badge cleared") { activity.findViewById<View>(R.id.activity_button)?.isSelected == false }
    }
}
