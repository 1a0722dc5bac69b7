/*
 * Checks the join actions on a group's info screen as seen by user 2. Before each test, `users()`
 * logs both seed users in through the API and takes user 1's first conversation summary as
 * `group`. `ids` reads one user-id list of that group as user 1, and `invite2` has user 1 invite
 * user 2. `info()` logs user 2 in through the UI and opens that group's info. Each test then
 * presses buttons and polls the server through `ids` until the expected list changes.
 */
package site.norlevia.android.conversations

import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import site.norlevia.android.*
import site.norlevia.android.ui.conversation.ConversationInfoFragment
import site.norlevia.android.ui.conversation.message.MessageFragment
import site.norlevia.android.ui.norlevia.ConversationListFragment
import site.norlevia.android.ui.norlevia.NorleviaFragment
import site.norlevia.android.util.NorleviaUtils

@RunWith(RobolectricTestRunner::class)
class GroupInfoTest {
    @get:Rule
    val backend = BackendRule()
    private lateinit var t1: String
    private lateinit var u2: String
    /**
     * Set in `users()`; it stays 0 only until the first test starts.
     */
    private var group = 0

    @Before
    fun users() {
        t1 = backend.server.convLogin("01200000001", "111111").first
        u2 = backend.server.convLogin("01200000002", "222222").second
        group = backend.server.convApi("GET", "/conversations/summaries", t1).getJSONArray("data").getJSONObject(0).getInt("conversation_id")
    }

    /**
     * `key` is one of `member_list`, `request_list` or `invited_user_list` in the group detail,
     * read with user 1's token and mapped to user ids.
     */
    private fun ids(key: String) = backend.server.convApi("GET", "/conversations/$group", t1).getJSONArray(key)
        .let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("user_id") } }

    /**
     * The invitation lists `u2` only.
     */
    private fun invite2() = backend.server.convApi("POST", "/conversations/$group/invitations", t1, JSONObject().put("user_ids", JSONArray().put(u2)))

    /** User 2 opens the group tab and the seed group's info. */
    private fun info(): MainActivity {
        val a = startMainActivity().apply { logInThroughStartScreen("01200000002", "222222") }
        a.click(R.id.norlevia)
        idleUntil(what = "tabs") { a.shownFragment<NorleviaFragment>() != null }
        // The second tab of the Norlevia screen shows the group list.
        a.shownFragment<NorleviaFragment>()!!.requireView().findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.view.performClick()
        idleUntil(what = "group row") { a.rows<ConversationListFragment>()?.findViewHolderForAdapterPosition(0) != null }
        // The first view in depth-first order that has a click listener is tapped, because the
        // row's root view need not have one.
        fun listener(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listener(g.getChildAt(it)) } }
        listener(a.rows<ConversationListFragment>()!!.findViewHolderForAdapterPosition(0)!!.itemView)!!.performClick()
        // The copy-link view being shown marks the info screen as loaded and its buttons usable.
        idleUntil(what = "info") { a.shownFragment<ConversationInfoFragment>()?.view?.findViewById<View>(R.id.copy_group_link)?.isShown == true }
        return a
    }

    /** C24: a neighbour requests to join the group from its info, then cancels the request. */
    @Test
    fun requestThenCancel() {
        val a = info()
        a.click(R.id.request_button)
        // Comparing with `listOf(u2)` also checks that no other request exists.
        idleUntil(what = "requested") { ids("request_list") == listOf(u2) }
        a.click(R.id.cancel_request_button)
        idleUntil(what = "cancelled") { ids("request_list").isEmpty() }
        idleUntil(what = "request button again") { a.view(R.id.request_button)?.isShown == true }
    }

    /** C24: an invited neighbour accepts, opens the messages, and copies the group link. */
    @Test
    fun acceptOpenMessagesAndCopyLink() {
        invite2()
        val a = info()
        a.click(R.id.accept_invitation_button)
        idleUntil(what = "joined") { u2 in ids("member_list") }
        a.click(R.id.open_messages_button)
        idleUntil(what = "messages") { a.shownFragment<MessageFragment>()?.listAdapter?.itemCount?.let { it > 0 } == true }
        // Back returns from the messages to the info screen, where the copy-link button is.
        a.onBackPressedDispatcher.onBackPressed()
        a.click(R.id.copy_group_link)
        okDialog()
        val clip = a.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        // The clipboard holds the seed group's title, a newline, then the link `NorleviaUtils`
        // builds from the id.
        assertEquals("北棟子育てサークル\n" + NorleviaUtils.getGroupLink(group), clip)
    }

    /** C24: an invited neighbour declines after confirming; the invitation is gone and a request can be sent. */
    @Test
    fun declineInvitation() {
        invite2()
        val a = info()
        a.click(R.id.decline_invitation_button)
        // Declining only takes effect after the confirmation dialog's OK.
        okDialog()
        idleUntil(what = "declined") { ids("invited_user_list").isEmpty() }
        idleUntil(what = "request button") { a.view(R.id.request_button)?.isShown == true }
        assertTrue(ids("member_list").isEmpty())
    }

    /** C24 error path: an invitation cancelled meanwhile can't be accepted; the info keeps offering it and nobody joins. */
    @Test
    fun acceptCancelledInvitationFails() {
        invite2()
        val a = info()
        // User 1 withdraws the invitation through the API after the screen has loaded, so the
        // screen still offers acceptance.
        backend.server.convApi("DELETE", "/conversations/$group/invitations/$u2", t1)
        a.click(R.id.accept_invitation_button)
        // The toast shows the server's refusal text.
        idleUntil(what = "error toast") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "招待されていません" }
        assertTrue(a.view(R.id.accept_invitation_button)!!.isShown)
        assertTrue(ids("member_list").isEmpty())
    }
}
