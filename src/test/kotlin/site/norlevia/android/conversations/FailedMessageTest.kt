package site.norlevia.android.conversations

import android.net.ConnectivityManager
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowListPopupWindow
import site.norlevia.android.*
import site.norlevia.android.ui.conversation.message.MessageFragment
import site.norlevia.android.ui.conversation.summary.ConversationSummaryListFragment

@RunWith(RobolectricTestRunner::class)
class FailedMessageTest {
    @get:Rule
    val backend = BackendRule()

    private fun online(on: Boolean) =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(on)

    private fun MainActivity.messages() = shownFragment<MessageFragment>()!!.viewModel.messageList.value.orEmpty()

    /** Sends [text] (with the device's newest image if [image]) while offline: the row is kept as failed. */
    private fun MainActivity.sendOffline(text: String, image: Boolean = false) {
        online(false)
        type(R.id.content_edit_text, text)
        if (image) {
            click(R.id.add_image)
            val grid = { view(R.id.bottom_image_grid_view) as androidx.recyclerview.widget.RecyclerView }
            idleUntil(what = "image grid") { grid().childCount > 0 }
            allViews(grid().getChildAt(0)).first { it.hasOnClickListeners() }.performClick()
        }
        click(R.id.send)
        idleUntil(what = "failed '$text'") { messages().any { it.content == text && it.isFailed() } }
        online(true)
    }

    /** Taps the resend mark of the failed row [text] and picks [item] in the menu it opens. */
    private fun MainActivity.failedMenu(text: String, item: Int) {
        rows<MessageFragment>()!!.scrollToPosition(0) // the newest row, below the last one shown
        clickRowWith<MessageFragment>(text, R.id.resend)
        idleUntil(what = "menu") { ShadowListPopupWindow.getLatestListPopupWindow()?.isShowing == true }
        val list = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        val pos = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == getString(item) }
        list.performItemClick(list.getChildAt(pos), pos, list.adapter.getItemId(pos))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Logs user 1 in and opens the group, its first page settled; answers a reader of the server's messages (content to file count). */
    private fun MainActivity.openGroup(): () -> Map<String, Int> {
        val t1 = backend.server.convLogin("01200000001", "111111").first
        logInThroughStartScreen()
        click(R.id.message)
        clickRow<ConversationSummaryListFragment>(0)
        idleUntil(what = "first page") { messages().size == 1 && shownFragment<MessageFragment>()!!.viewModel.conversation.value != null }
        settle()
        val group = shownFragment<MessageFragment>()!!.viewModel.conversation.value!!.conversationId
        return { backend.server.convApi("GET", "/conversations/$group/messages", t1).getJSONArray("data")
            .let { d -> (0 until d.length()).associate { d.getJSONObject(it).let { m -> m.getString("content") to m.getJSONArray("files").length() } } } }
    }

    /** C5: a message that failed to go out offers resend (it then reaches the server) and delete (it leaves the list). */
    @Test
    fun resendOrDiscardFailedMessage() {
        val a = startMainActivity()
        val server = a.openGroup()
        a.sendOffline("再送する")
        a.failedMenu("再送する", R.string.conversation_message_view_menu_resend)
        idleUntil(what = "resent") { "再送する" in server() }
        idleUntil(what = "no longer failed") { a.messages().none { it.isFailed() } }

        a.sendOffline("捨てる")
        a.failedMenu("捨てる", R.string.conversation_message_view_menu_delete)
        idleUntil(what = "discarded") { a.messages().none { it.content == "捨てる" } }
        assertFalse("捨てる" in server())
    }

    /** C5: resending a message whose images failed to upload with it uploads them and sends them along. */
    @Test
    fun resendUploadsImages() {
        site.norlevia.android.crop.cropDevice()
        val a = startMainActivity()
        val server = a.openGroup()
        a.sendOffline("写真", image = true)
        a.failedMenu("写真", R.string.conversation_message_view_menu_resend)
        idleUntil(what = "resent") { "写真" in server() }
        assertEquals(1, server()["写真"])
    }
}
