package site.norlevia.android.images

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import site.norlevia.android.*
import site.norlevia.android.conversations.allViews
import site.norlevia.android.conversations.clickRow
import site.norlevia.android.conversations.rows
import site.norlevia.android.conversations.clickText
import site.norlevia.android.conversations.menuConversation
import site.norlevia.android.ui.common.ImageViewerFragment
import site.norlevia.android.ui.conversation.media.ImageListFragment
import site.norlevia.android.ui.conversation.media.MediaFragment
import site.norlevia.android.ui.conversation.message.MessageFragment
import site.norlevia.android.ui.conversation.summary.ConversationSummaryListFragment

@RunWith(RobolectricTestRunner::class)
class ConversationImagesTest {
    @get:Rule
    val backend = BackendRule()

    private val me by lazy { backend.tokenOf("01200000001", "111111") }
    private val group by lazy {
        backend.request("GET", "/api/v2/app/conversations/summaries", token = me).getJSONObject("data").getJSONArray("data").getJSONObject(0).getInt("conversation_id")
    }
    private fun newest() = backend.request("GET", "/api/v2/app/conversations/$group/messages?limit=1", token = me)
        .getJSONObject("data").getJSONArray("data").getJSONObject(0)

    /** Logs in as the seed group's admin and opens the group, once its first page has settled. */
    private fun openGroup(): MainActivity {
        val a = startMainActivity().apply { logInThroughStartScreen() }
        a.click(R.id.message)
        a.clickRow<ConversationSummaryListFragment>(0)
        idleUntil(what = "conversation") { a.shownFragment<MessageFragment>()?.viewModel?.conversation?.value != null }
        settle()
        return a
    }

    /** X5, C4: without the permission the grid stays shut; once granted, two images picked there are uploaded and sent, and the images message shows in the list. */
    @Test
    fun sendImages() {
        imgDeviceImages(grant = false)
        val a = openGroup()
        a.click(R.id.add_image)
        assertFalse(a.view(R.id.bottom_image_grid_view)!!.isShown)
        imgGrant()
        val before = a.shownFragment<MessageFragment>()!!.listAdapter!!.itemCount
        a.imgPick(0, 1)
        a.click(R.id.send)
        idleUntil(what = "sent") { newest().optJSONArray("files")?.length() == 2 }
        val urls = newest().getJSONArray("files").let { f -> (0 until f.length()).map { f.getJSONObject(it).getString("media_url") } }
        assertTrue(urls.toString(), urls.all { it.startsWith(backend.server.baseUrl + "/media/files/") })
        val f = a.shownFragment<MessageFragment>()!!
        idleUntil(what = "shown") { f.listAdapter!!.itemCount == before + 1 && f.viewModel.messageList.value!![0].let { it.messageId > 0 && it.imageList.size == 2 } }
        idleUntil(what = "row images") {
            a.rows<MessageFragment>()?.findViewHolderForAdapterPosition(0)?.itemView?.let { r -> allViews(r).count { it.id == R.id.attached_image && it.isShown } } == 2
        }
        assertFalse(a.view(R.id.bottom_image_grid_view)!!.isShown)
    }

    /** X5 rules: the grid selects at most ten images; a tap on a selected one takes it out; back shuts the grid and stays on the screen. */
    @Test
    fun gridSelectsTenAtMost() {
        imgDeviceImages(count = 11)
        val a = openGroup()
        a.click(R.id.add_image)
        val grid = a.view(R.id.bottom_image_grid_view) as RecyclerView
        idleUntil(what = "grid") { grid.adapter?.itemCount == 11 }
        val cell = { i: Int -> grid.scrollToPosition(i); idleUntil(what = "cell $i") { grid.findViewHolderForAdapterPosition(i) != null }; imgTap(grid.findViewHolderForAdapterPosition(i)!!.itemView) }
        for (i in 0 until 11) cell(i)
        val selected = { a.shownFragment<MessageFragment>()!!.viewModel.selectedImageUriList.value!! }
        assertEquals((11 downTo 2).map { "content://media/external/images/media/$it" }, selected())
        cell(0)
        cell(10)
        assertEquals((10 downTo 1).map { "content://media/external/images/media/$it" }, selected())
        a.onBackPressedDispatcher.onBackPressed()
        idleUntil { true }
        assertFalse(grid.isShown)
        assertTrue(a.shownFragment<MessageFragment>() != null)
    }

    /** Sends [count] images (avatar2) to the group as the admin, one message each. */
    private fun sendToGroup(count: Int) = repeat(count) {
        val url = backend.server.baseUrl + "/assets/avatars/avatar2.png"
        backend.request("POST", "/api/v2/app/conversations/messages", JSONObject().put("conversation_id", group).put("content", "")
            .put("files", JSONArray().put(JSONObject().put("media_type", "image").put("media_url", url).put("thumbnail_url", url).put("sequence_no", 1))), me)
    }

    /** Opens the group's files screen (images tab) from its menu; answers the images grid. */
    private fun MainActivity.groupImages(): () -> RecyclerView? {
        click(R.id.header_menu)
        idleUntil(what = "menu") { menuConversation() != null }
        clickText(getString(R.string.conversation_file_list_view_title))
        idleUntil(what = "media") { shownFragment<MediaFragment>() != null }
        return { shownFragment<ImageListFragment>()?.binding?.includeListView?.listView }
    }

    /** C22: the group's files screen lists an image sent in the group in its images tab; a tap opens it in the viewer. */
    @Test
    fun groupImagesOpenViewer() {
        sendToGroup(1)
        val a = openGroup()
        val grid = a.groupImages()
        idleUntil(what = "image cell") { grid()?.let { g -> (0 until g.childCount).any { g.getChildAt(it).findViewById<android.view.View>(R.id.thumbnail_image) != null } } == true }
        val cell = grid()!!.let { g -> (0 until g.childCount).map { g.getChildAt(it) }.first { it.findViewById<android.view.View>(R.id.thumbnail_image) != null } }
        cell.findViewById<android.view.View>(R.id.thumbnail_image)!!.performClick()
        idleUntil(what = "viewer") { a.shownFragment<ImageViewerFragment>() != null }
        assertEquals(1, a.shownFragment<ImageViewerFragment>()!!.requireView().findViewById<ViewPager2>(R.id.view_pager)!!.adapter!!.itemCount)
    }

    /** C22 paging: past 30 images the grid (one month header) asks for the next page at its end. */
    @Test
    fun groupImagesPage() {
        sendToGroup(31)
        val grid = openGroup().groupImages()
        idleUntil(what = "page 1") { grid()?.adapter?.itemCount == 31 }
        grid()!!.scrollToPosition(30)
        idleUntil(what = "page 2") { grid()!!.adapter!!.itemCount == 32 }
    }
}
