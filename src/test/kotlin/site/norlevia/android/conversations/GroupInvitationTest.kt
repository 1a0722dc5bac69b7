/*
 * Robolectric UI tests of a group conversation's invitation screens, driven as user 1 through
 * MainActivity while the backend server is queried directly to check each result. users() logs in
 * two users on the server and picks user 1's first conversation. menu() then walks the app from
 * the start screen to that conversation's menu, which both tests use as their starting point.
 * Checks poll both the server through invited() and the screen, because the app's requests and
 * screen changes finish asynchronously.
 */
package site.norlevia.android.conversations

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import site.norlevia.android.*
import site.norlevia.android.ui.conversation.invitation.InvitationFragment
import site.norlevia.android.ui.conversation.invitation.InvitedUserListFragment
import site.norlevia.android.ui.conversation.menu.ConversationMenuFragment
import site.norlevia.android.ui.conversation.message.MessageFragment
import site.norlevia.android.ui.conversation.summary.ConversationSummaryListFragment

@RunWith(RobolectricTestRunner::class)
class GroupInvitationTest {
    @get:Rule
    val backend = BackendRule()
    /**
     * First value of user 1's login pair. Every api() call sends it, so all direct server calls
     * act as user 1.
     */
    private lateinit var t1: String
    /**
     * Second value of user 2's login pair, compared with the user_id entries of the invited list.
     */
    private lateinit var u2: String
    private var group = 0

    @Before
    fun users() {
        t1 = backend.server.convLogin("01200000001", "111111").first
        u2 = backend.server.convLogin("01200000002", "222222").second
        // Takes the first entry of user 1's summary list. menu() opens row 0 of the on-screen
        // list, and the tests rely on both being the same conversation.
        group = api("GET", "/conversations/summaries").getJSONArray("data").getJSONObject(0).getInt("conversation_id")
    }

    private fun api(method: String, path: String, body: JSONObject? = null) = backend.server.convApi(method, path, t1, body)
    /**
     * Reduces the server's invited_user_list to user_id strings in server order, so a comparison
     * with listOf(u2) fails on any extra or missing invitee.
     */
    private fun invited() = api("GET", "/conversations/$group").getJSONArray("invited_user_list")
        .let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("user_id") } }

    /** User 1 opens the group's menu. */
    private fun menu(): MainActivity {
        val a = startMainActivity().apply { logInThroughStartScreen() }
        a.click(R.id.message)
        a.clickRow<ConversationSummaryListFragment>(0)
        // Waits for the message screen to hold its conversation before the header menu is clicked.
        idleUntil(what = "conversation") { a.shownFragment<MessageFragment>()?.viewModel?.conversation?.value != null }
        a.click(R.id.header_menu)
        // Both the fragment and its conversation must be present before the menu items are clicked
        // by their text.
        idleUntil(what = "menu") { a.shownFragment<ConversationMenuFragment>() != null && a.menuConversation() != null }
        return a
    }

    /** C16: the admin picks a neighbour and invites them; the screen closes. */
    @Test
    fun inviteUser() {
        val a = menu()
        a.clickText(a.getString(R.string.conversation_menu_view_item_invite))
        a.clickRowWith<InvitationFragment>("たろう", R.id.check_icon)
        a.click(R.id.invite_button)
        // Polls the server until user 2 is the sole invitee; the check is on the server's state,
        // not on the screen.
        idleUntil(what = "invited") { invited() == listOf(u2) }
        // After inviting, the app is expected to return to the menu.
        idleUntil(what = "menu again") { a.shownFragment<ConversationMenuFragment>() != null }
    }

    /** C17: the admin cancels an invitation from the invited list; the menu's list is updated on back. */
    @Test
    fun cancelInvitation() {
        // Invites user 2 through the server before the app starts, so the invited list already
        // holds that user when the menu loads.
        api("POST", "/conversations/$group/invitations", JSONObject().put("user_ids", JSONArray().put(u2)))
        val a = menu()
        a.clickText(a.getString(R.string.conversation_menu_view_item_invited))
        a.clickRowWith<InvitedUserListFragment>("たろう", R.id.cancel_button)
        okDialog()
        idleUntil(what = "cancelled") { invited().isEmpty() }
        // The row must leave the on-screen list as well as the server's list.
        idleUntil(what = "row gone") { a.rows<InvitedUserListFragment>()?.adapter?.itemCount == 0 }
        // After going back, the menu's own conversation object is checked, so the menu must pick
        // up the cancellation and not keep its earlier copy.
        a.onBackPressedDispatcher.onBackPressed()
        idleUntil(what = "menu") { a.shownFragment<ConversationMenuFragment>() != null }
        assertTrue(a.menuConversation()!!.invitedUserList.isEmpty())
    }
}
