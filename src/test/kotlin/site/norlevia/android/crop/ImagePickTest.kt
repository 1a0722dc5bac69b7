/*
 * Drives the new-post screen's image picker under Robolectric. Each test opens the forum, starts a
 * new post, taps the post's add tile to bring up the picker grid, then taps cells and checks their
 * order numbers and the dialog's done button. The first test goes on to send the post and reads
 * the stored files back from the test backend held by the rule. The second test checks the
 * ten-image cap and that reopening the picker restores the numbering.
 */
package site.norlevia.android.crop

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.net.URL
import javax.imageio.ImageIO
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import site.norlevia.android.BackendRule
import site.norlevia.android.MainActivity
import site.norlevia.android.R
import site.norlevia.android.click
import site.norlevia.android.forum.forumHome
import site.norlevia.android.idleUntil
import site.norlevia.android.profile.profileViews
import site.norlevia.android.shownFragment
import site.norlevia.android.type
import site.norlevia.android.ui.forum.NewPostFragment

@RunWith(RobolectricTestRunner::class)
class ImagePickTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Waits until a NewPostFragment is shown, so callers can look up the post's views straight
     * away.
     */
    private fun newPost(): MainActivity = forumHome().apply {
        click(R.id.new_post_button)
        idleUntil(what = "new post") { shownFragment<NewPostFragment>() != null }
    }

    private fun MainActivity.selectedList(): RecyclerView = findViewById(R.id.selected_image_list_view)!!

    /** Taps the new post's add tile (always first) and waits for the picker's grid of [count] images. */
    private fun MainActivity.openPicker(count: Int): RecyclerView {
        // The add tile's holder exists only once the list has laid out position 0, so the tap
        // waits for it instead of failing on a null.
        idleUntil(what = "add tile") { selectedList().findViewHolderForAdapterPosition(0) != null }
        // Clicks the first of these views that has a click listener, which is how the tile's
        // tappable part is found.
        profileViews(selectedList().findViewHolderForAdapterPosition(0)!!.itemView).first { it.hasOnClickListeners() }.performClick()
        return cropPickerGrid(count)
    }

    /**
     * The picker runs in a dialog, so its done button is looked up in the latest dialog rather
     * than in the activity.
     */
    private fun done(): View = ShadowDialog.getLatestDialog().findViewById(R.id.done)!!

    /**
     * X2 (several): two images picked go into a new post and up to the server in the order tapped; the one
     * whose file is over the upload limit (500,000 bytes; here 2,000,000) is sent with its sides halved.
     */
    @Test
    fun severalImagesGoIntoNewPost() {
        cropDevice(count = 3)
        CropMediaStore.reportedSize = mapOf(3L to 2_000_000L)
        val a = newPost()
        val grid = a.openPicker(3)
        // Done stays disabled while nothing is picked.
        assertFalse(done().isEnabled)
        // Tapping cell 2 before cell 0 numbers them in tap order: cell 2 gets "1", cell 0 gets
        // "2", and the untouched cell 1 stays blank.
        grid.cropTapCell(2)
        grid.cropTapCell(0)
        assertEquals(listOf("2", "", "1"), (0..2).map { grid.cropCellNumber(it) })
        assertTrue(done().isEnabled)
        done().performClick()
        // The selected list counts the add tile too, so two picked images make three items.
        idleUntil(what = "picked images") { a.selectedList().adapter?.itemCount == 3 }
        a.type(R.id.title_edit_text, "写真二枚")
        a.type(R.id.content_edit_text, "本文")
        a.click(R.id.header_menu)
        var files = JSONArray()
        idleUntil(what = "post with two images") {
            val posts = backend.request("GET", "/api/v2/app/posts?post_types=[0]", token = backend.tokenOf("01200000001", "111111"))
                .getJSONObject("data").getJSONArray("data")
            // Keeps the last files seen while the post is not yet listed, so the poll simply tries
            // again.
            files = (0 until posts.length()).map { posts.getJSONObject(it) }.firstOrNull { it.getString("title") == "写真二枚" }?.getJSONArray("files") ?: files
            files.length() == 2
        }
        // Each stored file is downloaded from its media_url and decoded to read its pixel width.
        val widths = (0..1).map { ImageIO.read(URL(files.getJSONObject(it).getString("media_url"))).width }
        // This uses integer division: a first width of 640 needs a second width of 320.
        assertEquals(widths[0] / 2, widths[1])
    }

    /** X2 rules: at most ten images; a second tap takes one off and renumbers; the picker reopens with the selection. */
    @Test
    fun pickerCapsAtTenAndReopensWithSelection() {
        cropDevice(count = 11)
        val a = newPost()
        val grid = a.openPicker(11)
        // Eleven taps: the eleventh is refused, so cell 9 holds "10" and cell 10 stays blank.
        for (i in 0..10) grid.cropTapCell(i)
        assertEquals("10", grid.cropCellNumber(9))
        assertEquals("", grid.cropCellNumber(10))
        // A second tap on cell 0 removes it, and every later number moves down by one, so cell 1
        // goes from "2" to "1".
        grid.cropTapCell(0)
        assertEquals(listOf("", "1"), (0..1).map { grid.cropCellNumber(it) })
        done().performClick()
        // Nine images remain after the removal; with the add tile, the list has ten items.
        idleUntil(what = "picked images") { a.selectedList().adapter?.itemCount == 10 }
        val again = a.openPicker(11)
        // The reopened grid keeps the nine picked cells numbered 1 to 9 in their order. Cell 0
        // stays blank.
        assertEquals(listOf("", "1", "9"), listOf(0, 1, 9).map { again.cropCellNumber(it) })
        assertTrue(done().isEnabled)
    }
}
