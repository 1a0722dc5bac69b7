/*
 * A Robolectric UI test of creating a group from the group tab: it chooses a member, types a title
 * and a description, picks and crops an image, then submits. cropDevice() first installs the image
 * store and permissions that the picker and the cropper need. Both server logins run so that user
 * 2 exists and can be chosen. Once the app lands on the new group's messages, the test reads the
 * group back from the server to check its description, invitee and image.
 */
package site.norlevia.android.conversations

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import site.norlevia.android.*
import site.norlevia.android.ui.common.CropImageFragment
import site.norlevia.android.ui.conversation.message.MessageFragment
import site.norlevia.android.ui.conversation.newconversation.MemberSelectionFragment
import site.norlevia.android.ui.conversation.newconversation.NewConversationFragment
import site.norlevia.android.ui.norlevia.NorleviaFragment

@RunWith(RobolectricTestRunner::class)
class NewGroupTest {
    @get:Rule
    val backend = BackendRule()

    /** C25: from the group tab, user 1 picks a neighbour, sets a title and a description, then an image, and lands in the new group's messages. */
    @Test
    fun createGroupChoosingMembers() {
        // Runs before the app starts, so the picker finds the device's images and the cropper's
        // texture size is already set.
        site.norlevia.android.crop.cropDevice()
        // Only user 1's first value is kept, to read the new group afterwards; user 2's second
        // value is the id expected among the invitees.
        val (t1, _) = backend.server.convLogin("01200000001", "111111")
        val u2 = backend.server.convLogin("01200000002", "222222").second
        val a = startMainActivity().apply { logInThroughStartScreen() }
        a.click(R.id.norlevia)
        idleUntil(what = "tabs") { a.shownFragment<NorleviaFragment>() != null }
        // Tab index 1 is expected to offer the create-group entry that is clicked next.
        a.shownFragment<NorleviaFragment>()!!.requireView().findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.view.performClick()
        a.clickText(a.getString(R.string.conversation_new_conversation_view_title_create))
        a.clickRowWith<MemberSelectionFragment>("たろう", R.id.check_icon)
        a.click(R.id.next_button)
        idleUntil(what = "new group") { a.shownFragment<NewConversationFragment>() != null }
        // Typed before the image: the crop screen in between keeps both.
        a.type(R.id.title_edit_text, "新しい会")
        a.type(R.id.description_edit_text, "説明です")

        a.click(R.id.image_area)
        // childCount counts laid-out cells. cropDevice() leaves two images in the store, so the
        // wait is for both cells.
        idleUntil(what = "image grid") { (ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0) == 2 }
        // Clicks the first view in cell 0 that has a click listener, which may be the cell itself
        // or one of its children.
        allViews(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)!!.getChildAt(0)).first { it.hasOnClickListeners() }.performClick()
        idleUntil(what = "crop") { a.shownFragment<CropImageFragment>() != null }
        val crop = a.findViewById<com.canhub.cropper.CropImageView>(R.id.crop_image_view)!!
        // The crop button is pressed only once wholeImageRect is non-null, that is, once the
        // cropper has loaded the image.
        idleUntil(what = "crop image loaded") { crop.wholeImageRect != null }
        a.click(R.id.button)
        idleUntil(what = "back from crop") { a.shownFragment<NewConversationFragment>() != null }
        // done_button is expected to be disabled for a while, so the test waits for it to become
        // enabled instead of clicking at once.
        idleUntil(what = "done enabled") { a.view(R.id.done_button)?.isEnabled == true }
        a.click(R.id.done_button)

        // Matching on the title identifies the shown conversation as the new group.
        idleUntil(what = "new group's messages") { a.shownFragment<MessageFragment>()?.viewModel?.conversation?.value?.title == "新しい会" }
        val id = a.shownFragment<MessageFragment>()!!.viewModel.conversation.value!!.conversationId
        val group = backend.server.convApi("GET", "/conversations/$id", t1)
        assertEquals("説明です", group.getString("description"))
        // The chosen member is invited rather than added: the first entry of invited_user_list
        // must be user 2.
        assertEquals(u2, group.getJSONArray("invited_user_list").getJSONObject(0).getString("user_id"))
        // A non-empty image_url shows that the cropped image was uploaded with the group.
        assertTrue(group.getJSONObject("image").getString("image_url").isNotEmpty())
    }
}
