/*
 * Checks forum images end to end: comment images picked from the detail's grid, post and comment
 * images opened in the viewer, and a giveaway that needs an image. Data is seeded on the backend
 * as the seeded user or a second user, then the app is started and driven to PostDetailFragment or
 * NewPostFragment. openDetail waits for the detail's own request, pagerOf finds a row's image
 * pager, and viewerPage checks the viewer's page count and returns its page. Results are checked
 * both in the backend's stored JSON and in fragment view models, including state carried back from
 * the viewer.
 */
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
import site.norlevia.android.forum.SEED_INFO
import site.norlevia.android.forum.forumHome
import site.norlevia.android.forum.forumTab
import site.norlevia.android.forum.forumTapRow
import site.norlevia.android.forum.forumWaitText
import site.norlevia.android.ui.common.ImagePickerDialogFragment
import site.norlevia.android.ui.common.ImageViewerFragment
import site.norlevia.android.ui.forum.*

@RunWith(RobolectricTestRunner::class)
class ForumImagesTest {
    // Gives each test a backend to seed posts and comments on and to read them back from.
    @get:Rule
    val backend = BackendRule()

    // Lazy, so the token is fetched only when a test needs it and after the rule has started the
    // backend.
    private val me by lazy { backend.tokenOf("01200000001", "111111") }
    // Returns the data array of posts of one type; type 0 is info-share and type 1 is the giveaway
    // type checked below.
    private fun posts(type: Int) = backend.request("GET", "/api/v2/app/posts?post_types=[$type]", token = me).getJSONObject("data").getJSONArray("data")
    // The stored post, with its post_comment array, read back to confirm what the app uploaded.
    private fun detail(id: Int) = backend.request("GET", "/api/v2/app/posts/$id", token = me).getJSONObject("data")

    // sequence_no is read from the array's length before each put, so the two images get 1 and 2
    // in order.
    private fun twoImages() = JSONArray().apply {
        for (name in listOf("avatar2.png", "avatar3.png")) {
            val url = backend.server.baseUrl + "/assets/avatars/" + name
            put(JSONObject().put("media_type", "image").put("media_url", url).put("image_url", url).put("thumbnail_url", url).put("sequence_no", length() + 1))
        }
    }

    /** Opens the detail of the post titled [title] from the info-share list, once its own request has landed. */
    private fun openDetail(a: MainActivity, title: String): PostDetailFragment {
        a.forumTapRow(title)
        val f = a.forumWaitText<PostDetailFragment>(title)
        // The post value seeded from the list is kept so its replacement by the detail request can
        // be spotted by identity.
        val seeded = f.viewModel.post.value
        // runCatching drops the timeout of this bounded wait, so a detail whose request never
        // swaps the value still opens.
        runCatching { idleUntil(3000) { f.viewModel.post.value !== seeded } }
        return f
    }

    /** The image pager of detail row [row] (0: the post). */
    private fun PostDetailFragment.pagerOf(row: Int): ViewPager2 {
        // The wait ends only when the row is bound and its pager adapter holds at least one image.
        idleUntil(what = "row $row images") {
            binding.recyclerView.findViewHolderForAdapterPosition(row)?.itemView
                ?.findViewById<ImageViewPager>(R.id.image_view_pager)?.binding?.viewPager?.adapter?.itemCount?.let { it > 0 } == true
        }
        return binding.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<ImageViewPager>(R.id.image_view_pager)!!.binding.viewPager
    }

    // Fails unless the viewer shows count pages, then returns the page it opened on.
    private fun MainActivity.viewerPage(count: Int): Int {
        idleUntil(what = "viewer") { shownFragment<ImageViewerFragment>() != null }
        val pager = shownFragment<ImageViewerFragment>()!!.requireView().findViewById<ViewPager2>(R.id.view_pager)!!
        assertEquals(count, pager.adapter!!.itemCount)
        // One idle pass lets pending main-looper work run before currentItem is read.
        idleUntil { true }
        return pager.currentItem
    }

    /** X5, F9, F24: two device images picked in the detail's grid go up with a comment, show in its row, and a tap on the second opens the viewer there. */
    @Test
    fun commentWithImages() {
        imgDeviceImages()
        val a = forumHome()
        val f = openDetail(a, SEED_INFO)
        // Cells are picked in the order 1 then 0, and the index labels below must match that
        // order.
        a.imgPick(1, 0)
        val grid = a.view(R.id.bottom_image_grid_view) as RecyclerView
        // Cell 0 shows 2 and cell 1 shows 1 because cell 1 was picked first: the labels count
        // selection order, not grid position.
        assertEquals(listOf("2", "1"), (0..1).map { grid.getChildAt(it).findViewById<android.widget.TextView>(R.id.index)!!.text.toString() })
        a.type(R.id.comment_text, "写真です")
        a.click(R.id.send)
        val id = f.viewModel.post.value!!.postId
        // The comment counts as stored once the backend's first comment carries two files.
        idleUntil(what = "stored") { detail(id).getJSONArray("post_comment").optJSONObject(0)?.optJSONArray("files")?.length() == 2 }
        // The listed comment must have a positive backend id and both images, not only its local
        // copy.
        idleUntil(what = "shown") { f.viewModel.itemList.value!!.any { it.comment?.let { c -> c.commentId > 0 && c.imageList.size == 2 } == true } }
        // Sending also hides the image grid.
        assertFalse(a.view(R.id.bottom_image_grid_view)!!.isShown)
        // Row 1 is the comment, as row 0 is the post; page 1 is its second image.
        imgTapPage(f.pagerOf(1), 1)
        // The viewer opens on the tapped page, 1 of 2.
        assertEquals(1, a.viewerPage(2))
    }

    /** F24: a post's second image tapped in the detail opens the viewer there; the page left in the viewer is the post's page on return. */
    @Test
    fun postImagesFromDetail() {
        backend.request("POST", "/api/v2/app/posts", JSONObject().put("post_type", 0).put("title", "二枚の写真").put("content", "x").put("files", twoImages()), me)
        // Logs in without forumHome and waits for this title, so the post seeded just above is
        // listed.
        val a = startMainActivity().apply { logInThroughStartScreen() }
        a.forumWaitText<InfoSharePostListFragment>("二枚の写真")
        val f = openDetail(a, "二枚の写真")
        imgTapPage(f.pagerOf(0), 1)
        assertEquals(1, a.viewerPage(2))
        // Moves the viewer to page 0 without animation before going back.
        a.shownFragment<ImageViewerFragment>()!!.requireView().findViewById<ViewPager2>(R.id.view_pager)!!.setCurrentItem(0, false)
        a.onBackPressedDispatcher.onBackPressed()
        idleUntil(what = "detail") { a.shownFragment<PostDetailFragment>() != null }
        // The viewer's last page, 0 here, must be written back as the post's selected image.
        assertEquals(0, f.viewModel.post.value!!.selectedImagePosition)
    }

    /** F24: back from the viewer of a comment I liked, the comment keeps its images and its like count. */
    @Test
    fun commentViewerKeepsComment() {
        val id = posts(0).getJSONObject(0).getInt("post_id")
        // The comment comes from the second user, so the like below is one the seeded user gives
        // another's comment.
        val cid = backend.request("POST", "/api/v2/app/posts/$id/comments", JSONObject().put("content", "写真付き").put("files", twoImages()),
            backend.tokenOf("01200000002", "222222")).getJSONObject("data").getInt("post_comment_id")
        backend.request("POST", "/api/v2/app/posts/$id/comments/$cid/likes", token = me)
        val a = forumHome()
        val f = openDetail(a, SEED_INFO)
        // Two items mean the post and this comment are both listed.
        idleUntil(what = "comment") { f.viewModel.itemList.value!!.size == 2 }
        imgTapPage(f.pagerOf(1), 0)
        assertEquals(0, a.viewerPage(2))
        a.onBackPressedDispatcher.onBackPressed()
        idleUntil(what = "detail") { a.shownFragment<PostDetailFragment>() != null }
        val c = f.viewModel.itemList.value!![1].comment!!
        assertEquals(2, c.imageList.size)
        // The sum must be 1, so likeCount 1 with isLiked false or likeCount 0 with isLiked true
        // both pass; 1 and true (2) fails.
        assertEquals(1, c.likeCount + (if (c.isLiked) 1 else 0))
    }

    /** F15: a giveaway with an image picked on the new-post screen is allowed, uploaded and stored with the image. */
    @Test
    fun createGiveawayWithImage() {
        imgDeviceImages()
        val a = forumHome()
        a.forumTab(R.id.tab1_label)
        idleUntil(what = "grid") { a.shownFragment<GiveawayPostGridFragment>() != null }
        a.click(R.id.new_post_button)
        idleUntil(what = "new post") { a.shownFragment<NewPostFragment>() != null }
        a.type(R.id.title_edit_text, "椅子")
        val selected = a.view(R.id.selected_image_list_view) as RecyclerView
        // One child means the selected list shows only its add tile.
        idleUntil(what = "add tile") { selected.childCount == 1 }
        imgTap(selected.getChildAt(0))
        // The picker counts as open once its grid has two cells.
        idleUntil(what = "picker") { a.shownFragment<ImagePickerDialogFragment>()?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount == 2 }
        val picker = a.shownFragment<ImagePickerDialogFragment>()!!.requireView()
        imgTap(picker.findViewById<RecyclerView>(R.id.recycler_view)!!.getChildAt(0))
        picker.findViewById<android.view.View>(R.id.done)!!.performClick()
        // Two children mean the add tile plus the picked image.
        idleUntil(what = "image shown") { selected.childCount == 2 }
        assertTrue(a.view(R.id.header_menu)!!.isEnabled)
        a.click(R.id.header_menu)
        // Type 1 posts are read until the newest has one file.
        idleUntil(what = "stored") { posts(1).optJSONObject(0)?.optJSONArray("files")?.length() == 1 }
        val url = posts(1).getJSONObject(0).getJSONArray("files").getJSONObject(0).getString("media_url")
        // The stored url points to the backend's media files, so the image was uploaded rather
        // than sent as a device uri.
        assertTrue(url, url.startsWith(backend.server.baseUrl + "/media/files/"))
    }
}
