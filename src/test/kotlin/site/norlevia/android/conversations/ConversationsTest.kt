package site.norlevia.android.conversations

import android.content.ClipboardManager
import android.content.Context
import android.widget.EditText
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import site.norlevia.android.*
import site.norlevia.android.ui.conversation.ConversationInfoFragment
import site.norlevia.android.ui.conversation.message.MessageFragment
import site.norlevia.android.ui.conversation.summary.ConversationSummaryListFragment
import site.norlevia.android.ui.profile.ProfileViewFragment
import site.norlevia.android.util.BroadcastUtils

@RunWith(RobolectricTestRunner::class)
class ConversationsTest {
    @get:Rule
    val backend = BackendRule()
    private lateinit var t1: String
    private lateinit var t2: String
    private lateinit var u1: String
    private lateinit var u2: String
    private var group = 0

    @Before
    fun users() {
        backend.server.convLogin("01200000001", "111111").let { t1 = it.first; u1 = it.second }
        backend.server.convLogin("01200000002", "222222").let { t2 = it.first; u2 = it.second }
        group = api("GET", "/conversations/summaries", t1).getJSONArray("data").getJSONObject(0).getInt("conversation_id")
    }

    private fun api(method: String, path: String, token: String, body: JSONObject? = null) = backend.server.convApi(method, path, token, body)
    private fun dm(from: String, to: String, text: String) =
        api("POST", "/conversations/messages", from, JSONObject().put("user_id", to).put("content", text)).getInt("conversation_id")
    private fun messages(id: Int) = api("GET", "/conversations/$id/messages?limit=100", t1).getJSONArray("data")
    private fun msgCount(a: MainActivity) = a.shownFragment<MessageFragment>()?.listAdapter?.itemCount ?: 0

    /** Logs in as user 1, opens the messages tab and row [row]; waits for at least [min] messages. */
    private fun open(row: Int = 0, min: Int = 1): MainActivity {
        val a = startMainActivity().apply { logInThroughStartScreen() }
        a.click(R.id.message)
        a.clickRow<ConversationSummaryListFragment>(row)
        idleUntil(what = "messages") { msgCount(a) >= min }
        return a
    }

    /** C1, C3: the list shows the group; opening it shows its message; a text sent reaches the server and shows. */
    @Test
    fun listOpenAndSendText() {
        val a = open()
        idleUntil(what = "conversation") { a.shownFragment<MessageFragment>()!!.viewModel.conversation.value != null }
        // a text sent while the first page is still loading can be overwritten by that page: let it settle
        settle()
        a.type(R.id.content_edit_text, "こんにちは")
        a.click(R.id.send)
        idleUntil(what = "sent") { messages(group).getJSONObject(0).getString("content") == "こんにちは" }
        idleUntil(what = "shown") { msgCount(a) == 2 }
    }

    /** C1 paging: past 50 conversations the list asks for the next page when scrolled to its end. */
    @Test
    fun summaryListPages() {
        repeat(50) { api("POST", "/conversations", t1, JSONObject().put("title", "g$it")) }
        val a = startMainActivity().apply { logInThroughStartScreen() }
        a.click(R.id.message)
        idleUntil(what = "page 1") { a.rows<ConversationSummaryListFragment>()?.adapter?.itemCount == 50 }
        a.rows<ConversationSummaryListFragment>()!!.scrollToPosition(49)
        idleUntil(what = "page 2") { a.rows<ConversationSummaryListFragment>()!!.adapter!!.itemCount == 51 }
    }

    /** C2: an unread direct message is marked read when opened; older pages load; the draft comes back. */
    @Test
    fun openMarksReadPagesAndKeepsDraft() {
        repeat(31) { dm(t2, u1, "m$it") }
        val a = open(min = 30)
        idleUntil(what = "read") { api("GET", "/conversations/unread-message-count", t1).getInt("unread_message_count") == 0 }
        // a late first page can replace the appended one: scroll down again, as a user would
        val list = a.shownFragment<MessageFragment>()!!.binding.listView
        var bottom = false
        idleUntil(what = "page 2") {
            if (msgCount(a) == 31) return@idleUntil true
            bottom = !bottom
            list.scrollToPosition(if (bottom) 29 else 0)
            false
        }
        a.type(R.id.content_edit_text, "下書き")
        a.onBackPressedDispatcher.onBackPressed()
        a.clickRow<ConversationSummaryListFragment>(0)
        idleUntil(what = "draft") { (a.view(R.id.content_edit_text) as? EditText)?.text?.toString() == "下書き" }
    }

    /** C6: my own message is deleted after the dialog. */
    @Test
    fun deleteOwnMessage() {
        val id = dm(t1, u2, "消す")
        val a = open()
        // OK deletes nothing while the conversation is not loaded yet
        idleUntil(what = "conversation") { a.shownFragment<MessageFragment>()!!.viewModel.conversation.value != null }
        a.clickRowWith<MessageFragment>("消す", R.id.delete_content)
        okDialog()
        idleUntil(what = "deleted") { api("GET", "/conversations/$id/messages", t1).getJSONArray("data").getJSONObject(0).getBoolean("is_deleted") }
    }

    /** C7, C8: a received message appears live, can be copied, its avatar opens the profile; a deletion shows live. */
    @Test
    fun liveMessagesCopyAndAvatar() {
        val id = dm(t2, u1, "一通目")
        val a = open()
        idleUntil(what = "first page") { msgCount(a) == 1 && a.shownFragment<MessageFragment>()!!.viewModel.conversation.value != null }
        val mid = api("POST", "/conversations/messages", t2, JSONObject().put("conversation_id", id).put("content", "二通目")).getInt("message_id")
        BroadcastUtils.notifyMessageReceived(a, id, mid)
        idleUntil(what = "live message") { msgCount(a) == 2 }
        idleUntil(what = "row") { a.rows<MessageFragment>()?.findViewHolderForAdapterPosition(0) != null }
        a.rows<MessageFragment>()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.content)!!.performLongClick()
        val clip = a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("二通目", clip.primaryClip!!.getItemAt(0).text.toString())
        api("DELETE", "/conversations/$id/messages/$mid", t2)
        BroadcastUtils.notifyMessageDeleted(a, id, mid)
        idleUntil(what = "live delete") { a.shownFragment<MessageFragment>()!!.viewModel.messageList.value!![0].isDeleted }
        a.clickRow<MessageFragment>(1, R.id.profile_image)
        idleUntil(what = "profile") { a.shownFragment<ProfileViewFragment>() != null }
    }

    /** C9: the header title of a group opens its info. */
    @Test
    fun headerTitleOpensGroupInfo() {
        val a = open()
        idleUntil(what = "conversation") { a.shownFragment<MessageFragment>()!!.viewModel.conversation.value != null }
        a.click(R.id.header_title)
        idleUntil(what = "info") { a.shownFragment<ConversationInfoFragment>() != null }
    }
}
