/*
 * Robolectric UI tests of a group conversation's admin menu: join requests, member removal, admin
 * nomination, leaving and deletion. users() logs in two users on the server and picks user 1's
 * first conversation. join2() makes user 2 a member through the server, and menu() walks the app
 * to the conversation's menu as whichever user it logs in. Each test acts on screen, then polls
 * the server through ids() or info() until the expected lists or flags change, and in some cases
 * also waits for the screen to move.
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
import site.norlevia.android.ui.conversation.admin.AdminSettingFragment
import site.norlevia.android.ui.conversation.joinrequest.JoinRequestListFragment
import site.norlevia.android.ui.conversation.menu.ConversationMenuFragment
import site.norlevia.android.ui.conversation.menu.MemberListFragment
import site.norlevia.android.ui.conversation.message.MessageFragment
import site.norlevia.android.ui.conversation.summary.ConversationSummaryListFragment

@RunWith(RobolectricTestRunner::class)
class GroupMenuTest {
    @get:Rule
    val backend = BackendRule()
    /**
     * t1 and t2 are the first values of each login pair and are passed as the token to api(). u2
     * is the second value of user 2's pair and is compared with user_id entries.
     */
    private lateinit var t1: String
    private lateinit var t2: String
    private lateinit var u2: String
    private var group = 0

    @Before
    fun users() {
        t1 = backend.server.convLogin("01200000001", "111111").first
        backend.server.convLogin("01200000002", "222222").let { t2 = it.first; u2 = it.second }
        // First entry of user 1's summary list. menu() opens row 0 of the on-screen list, and the
        // tests rely on the two matching.
        group = api("GET", "/conversations/summaries", t1).getJSONArray("data").getJSONObject(0).getInt("conversation_id")
    }

    private fun api(method: String, path: String, token: String, body: JSONObject? = null) = backend.server.convApi(method, path, token, body)
    /**
     * Every read goes through t1, so all list and is_deleted checks see the group as user 1 sees
     * it.
     */
    private fun info() = api("GET", "/conversations/$group", t1)
    /**
     * Maps the array under key (member_list, admin_list or request_list) to user_id strings;
     * getJSONArray throws if the key is absent.
     */
    private fun ids(key: String) = info().getJSONArray(key).let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("user_id") } }
    /**
     * The order matters: user 2 first posts a join request with its own token, then user 1 accepts
     * it with a PUT on user 2's request, which leaves user 2 a member.
     */
    private fun join2() {
        api("POST", "/conversations/$group/requests", t2)
        api("PUT", "/conversations/$group/requests/$u2", t1)
    }

    /** Logs in ([phone]), opens the group's messages and its menu. */
    private fun menu(phone: String = "01200000001", passcode: String = "111111"): MainActivity {
        // The phone and passcode are parameters, so the same walk serves user 2 in memberLeaves().
        val a = startMainActivity().apply { logInThroughStartScreen(phone, passcode) }
        a.click(R.id.message)
        a.clickRow<ConversationSummaryListFragment>(0)
        idleUntil(what = "conversation") { a.shownFragment<MessageFragment>()?.viewModel?.conversation?.value != null }
        a.click(R.id.header_menu)
        idleUntil(what = "menu") { a.shownFragment<ConversationMenuFragment>() != null && a.menuConversation() != null }
        return a
    }

    /** C13, C18, C14: the admin approves a join request, then removes the new member. */
    @Test
    fun approveJoinRequestThenRemoveMember() {
        // The request is made on the server before the app starts, so the join request list
        // already holds user 2.
        api("POST", "/conversations/$group/requests", t2)
        val a = menu()
        a.clickText(a.getString(R.string.conversation_menu_view_item_join_requests))
        a.clickRowWith<JoinRequestListFragment>("たろう", R.id.accept_button)
        // Polls the server, because accepting a request completes asynchronously.
        idleUntil(what = "joined") { u2 in ids("member_list") }
        idleUntil(what = "request gone") { a.rows<JoinRequestListFragment>()?.adapter?.itemCount == 0 }
        // Back returns to the menu, where the members item is clicked next.
        a.onBackPressedDispatcher.onBackPressed()
        a.clickText(a.getString(R.string.conversation_menu_view_item_members))
        a.click(R.id.edit_button)
        a.clickRowWith<MemberListFragment>("たろう", R.id.remove_button)
        // Removal takes effect only after the confirmation dialog is accepted.
        okDialog()
        idleUntil(what = "removed") { u2 !in ids("member_list") }
    }

    /** C18: the admin declines a join request. */
    @Test
    fun declineJoinRequest() {
        api("POST", "/conversations/$group/requests", t2)
        val a = menu()
        a.clickText(a.getString(R.string.conversation_menu_view_item_join_requests))
        a.clickRowWith<JoinRequestListFragment>("たろう", R.id.decline_button)
        okDialog()
        idleUntil(what = "declined") { ids("request_list").isEmpty() }
        // The test expects member_list to be empty after declining, so it also assumes the group
        // starts with no entries there.
        assertTrue(ids("member_list").isEmpty())
    }

    /** C15: the admin nominates a member as admin, then, as one of two, gives it up again. */
    @Test
    fun nominateAndRemoveAdmin() {
        // Makes user 2 a member, so a row for that user appears on the admin setting screen.
        join2()
        val a = menu()
        a.clickText(a.getString(R.string.conversation_menu_view_item_admin_setting))
        // user_button on user 2's row nominates that user; admin_button on the same row later
        // removes the role, as the two waits check.
        a.clickRowWith<AdminSettingFragment>("たろう", R.id.user_button)
        okDialog()
        idleUntil(what = "nominated") { u2 in ids("admin_list") }
        a.clickRowWith<AdminSettingFragment>("たろう", R.id.admin_button)
        okDialog()
        idleUntil(what = "admin removed") { u2 !in ids("admin_list") }
    }

    /** C19 rule: the only admin is told to nominate another before leaving; nothing is sent. */
    @Test
    fun onlyAdminCannotLeave() {
        // User 2 joins only as a plain member, so user 1 remains the only admin.
        join2()
        val a = menu()
        a.clickText(a.getString(R.string.conversation_menu_view_item_leave))
        // Waits for any alert dialog to show, then compares its message with the string resource;
        // no server state is checked in this test.
        idleUntil(what = "notice") { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(a.getString(R.string.conversation_menu_view_dialog_leave_not_available_message),
            org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    /** C19: a member leaves the group and is taken back to the list. */
    @Test
    fun memberLeaves() {
        join2()
        // Opens the menu as user 2, who is a member after join2().
        val b = menu("01200000002", "222222")
        b.clickText(b.getString(R.string.conversation_menu_view_item_leave))
        okDialog()
        idleUntil(what = "left") { u2 !in ids("member_list") }
        // After leaving, the app is expected to return to the conversation list.
        idleUntil(what = "back to the list") { b.shownFragment<ConversationSummaryListFragment>() != null }
    }

    /** C20: the admin deletes the group. */
    @Test
    fun deleteGroup() {
        val a = menu()
        a.clickText(a.getString(R.string.conversation_menu_view_button_delete))
        okDialog()
        // is_deleted is read from the group's info, so the test relies on the server still
        // returning the conversation after it is deleted.
        idleUntil(what = "deleted") { info().getBoolean("is_deleted") }
        idleUntil(what = "back to the list") { a.shownFragment<ConversationSummaryListFragment>() != null }
    }
}
