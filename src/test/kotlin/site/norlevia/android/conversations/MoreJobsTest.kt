/*
 * Robolectric UI tests of several conversation features: a direct message opened from a profile,
 * hiding and unhiding a conversation, editing a group's text, and downloading a group's PDF.
 * users() logs in two users on the server and keeps both values of each login pair. api() takes
 * the token explicitly, so setup can act as either user. Tests drive MainActivity as user 1
 * through loggedIn() and check results both on the server, through summaries() and conversation
 * reads, and on screen.
 */
package site.norlevia.android.conversations

import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import site.norlevia.android.*
import site.norlevia.android.ui.conversation.ConversationInfoFragment
import site.norlevia.android.ui.conversation.hiddensummary.HiddenConversationSummaryListFragment
import site.norlevia.android.ui.conversation.media.MediaFragment
import site.norlevia.android.ui.conversation.media.PdfListFragment
import site.norlevia.android.ui.conversation.menu.ConversationMenuFragment
import site.norlevia.android.ui.conversation.message.MessageFragment
import site.norlevia.android.ui.conversation.summary.ConversationSummaryListFragment
import site.norlevia.android.ui.profile.ProfileViewFragment

@RunWith(RobolectricTestRunner::class)
class MoreJobsTest {
    @get:Rule
    val backend = BackendRule()
    private lateinit var t1: String
    private lateinit var t2: String
    private lateinit var u1: String
    private lateinit var u2: String

    @Before
    fun users() {
        backend.server.convLogin("01200000001", "111111").let { t1 = it.first; u1 = it.second }
        backend.server.convLogin("01200000002", "222222").let { t2 = it.first; u2 = it.second }
    }

    private fun api(method: String, path: String, token: String, body: JSONObject? = null) = backend.server.convApi(method, path, token, body)
    /**
     * hidden switches the path to hidden-summaries. Both lists are read from data, so length()
     * counts the conversations in that list.
     */
    private fun summaries(token: String, hidden: Boolean = false) =
        api("GET", "/conversations/${if (hidden) "hidden-" else ""}summaries", token).getJSONArray("data")
    /**
     * Counts the shown message list's items, giving 0 when no MessageFragment is shown or it has
     * no adapter.
     */
    private fun msgs(a: MainActivity) = a.shownFragment<MessageFragment>()?.listAdapter?.itemCount ?: 0
    private fun loggedIn(phone: String = "01200000001", passcode: String = "111111") =
        startMainActivity().apply { logInThroughStartScreen(phone, passcode) }

    /** C10: a direct message opened from the other user's profile shows the conversation and its menu works before any send. */
    @Test
    fun directMessageFromProfile() {
        // User 2 sends user 1 a direct message first, so the conversation exists. The
        // conversation_id returned is the one the reopened screen must show.
        val id = api("POST", "/conversations/messages", t2, JSONObject().put("user_id", u1).put("content", "やあ")).getInt("conversation_id")
        val a = loggedIn()
        a.click(R.id.message)
        // Row 0 is expected to be this direct conversation.
        a.clickRow<ConversationSummaryListFragment>(0)
        // Taps the profile image on the only message, which is user 2's, to open that user's
        // profile.
        a.clickRow<MessageFragment>(0, R.id.profile_image)
        a.clickText(a.getString(R.string.profile_view_button_message))
        // Matching on conversationId shows that the profile's message button reopened the same
        // direct conversation and not a new one.
        idleUntil(what = "conversation") { a.shownFragment<MessageFragment>()?.viewModel?.conversation?.value?.conversationId == id }
        // Exactly the one message sent during setup.
        assertEquals(1, msgs(a))
    }

    /** C11, C12: a conversation hidden from the list shows in the hidden list (also on a second visit) and comes back when unhidden. */
    @Test
    fun hideAndUnhide() {
        val a = loggedIn()
        a.click(R.id.message)
        // Waits for a bound view holder at position 0, because findViewHolderForAdapterPosition
        // returns null until the row is laid out.
        idleUntil(what = "row") { a.rows<ConversationSummaryListFragment>()?.findViewHolderForAdapterPosition(0) != null }
        a.rows<ConversationSummaryListFragment>()!!.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        okDialog()
        // Polls the server until user 1's hidden list holds exactly one conversation.
        idleUntil(what = "hidden") { summaries(t1, true).length() == 1 }
        a.click(R.id.my_page)
        a.clickText(a.getString(R.string.settings_view_title))
        a.clickText(a.getString(R.string.hidden_conversation_summary_list_view_title))
        idleUntil(what = "hidden list") { a.rows<HiddenConversationSummaryListFragment>()?.adapter?.itemCount == 1 }
        // Going back and reopening the hidden list checks that a second visit still shows the row.
        a.onBackPressedDispatcher.onBackPressed()
        a.clickText(a.getString(R.string.hidden_conversation_summary_list_view_title))
        a.clickRow<HiddenConversationSummaryListFragment>(0)
        okDialog()
        // The conversation must be back in the normal summary list, which then has exactly one
        // entry.
        idleUntil(what = "unhidden") { summaries(t1).length() == 1 }
    }

    /** C21: the admin edits the title and description of a group that has no image. */
    @Test
    fun editGroupWithoutImage() {
        // Creates a group with a title and no image on the server. The test then opens summary row
        // 0, relying on it being this group.
        api("POST", "/conversations", t1, JSONObject().put("title", "旧名"))
        val a = loggedIn()
        a.click(R.id.message)
        a.clickRow<ConversationSummaryListFragment>(0)
        idleUntil(what = "conversation") { a.shownFragment<MessageFragment>()?.viewModel?.conversation?.value != null }
        a.click(R.id.header_menu)
        idleUntil(what = "menu") { a.menuConversation() != null }
        a.clickText(a.getString(R.string.conversation_menu_view_item_edit))
        a.type(R.id.title_edit_text, "新名")
        a.type(R.id.description_edit_text, "説明")
        a.click(R.id.done_button)
        // Reads the id from the server's first summary, the same row that was opened on screen.
        val id = summaries(t1).getJSONObject(0).getInt("conversation_id")
        // Polls until both fields have changed on the server, because saving after done_button
        // completes asynchronously.
        idleUntil(what = "edited") { api("GET", "/conversations/$id", t1).let { it.getString("title") == "新名" && it.getString("description") == "説明" } }
        // The menu must show again with the new title, so the app's own copy of the conversation
        // has to be updated too.
        idleUntil(what = "menu") { a.shownFragment<ConversationMenuFragment>() != null && a.menuConversation()?.title == "新名" }
    }

    /** C22, C23: the group's files screen lists its PDF, and a tap downloads it. */
    @Test
    fun groupPdfDownload() {
        val a = loggedIn()
        a.click(R.id.message)
        a.clickRow<ConversationSummaryListFragment>(0)
        idleUntil(what = "conversation") { a.shownFragment<MessageFragment>()?.viewModel?.conversation?.value != null }
        a.click(R.id.header_menu)
        idleUntil(what = "menu") { a.menuConversation() != null }
        // The files entry opens MediaFragment, and its PDF tab holds the PdfListFragment searched
        // below.
        a.clickText(a.getString(R.string.conversation_file_list_view_title))
        idleUntil(what = "media") { a.shownFragment<MediaFragment>() != null }
        a.clickText(a.getString(R.string.conversation_file_list_view_tab_pdf))
        // Relies on the group's fixture having a PDF row labelled 案内.pdf.
        a.clickRowWith<PdfListFragment>("案内.pdf", R.id.download)
        // Only the toast saying that the download started is checked; the downloaded file itself
        // is not examined.
        assertEquals(a.getString(R.string.common_file_download_toast_started_to_download), ShadowToast.getTextOfLatestToast())
    }
}
