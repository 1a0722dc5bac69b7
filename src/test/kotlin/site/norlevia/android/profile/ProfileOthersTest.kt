/*
 * Robolectric tests of another user's profile, reached after logging in through the start screen
 * against the backend that BackendRule provides. openTaro moves from the R.id.norlevia screen to
 * the profile of "たろう" and waits until ProfileViewModel has loaded that user. The first test looks
 * for tag 3's chip and then follows the message button into MessageFragment. The second test
 * chooses block from the header popup menu and accepts two dialogs in turn. It then checks the
 * server's block list and that the name no longer shows.
 */
package site.norlevia.android.profile

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import android.widget.ListView
import site.norlevia.android.BackendRule
import site.norlevia.android.MainActivity
import site.norlevia.android.R
import site.norlevia.android.click
import site.norlevia.android.httpclient.v1.user.util.UserUtils
import site.norlevia.android.idleUntil
import site.norlevia.android.logInThroughStartScreen
import site.norlevia.android.shownFragment
import site.norlevia.android.startMainActivity
import site.norlevia.android.ui.conversation.message.MessageFragment
import site.norlevia.android.ui.profile.ProfileViewFragment

@RunWith(RobolectricTestRunner::class)
class ProfileOthersTest {
    @get:Rule
    val backend = BackendRule()

    private fun openTaro(): MainActivity = startMainActivity().apply {
        logInThroughStartScreen()
        click(R.id.norlevia)
        clickText("たろう")
        idleUntil(what = "profile view") { shownFragment<ProfileViewFragment>() != null }
        // the blocked dialog names the user, so it needs the loaded profile
        idleUntil(what = "profile") {
            // ViewModelProvider with the shown fragment as owner returns the ProfileViewModel held
            // in that fragment's own store, so the wait ends once the fragment's user LiveData has
            // a value.
            androidx.lifecycle.ViewModelProvider(shownFragment<ProfileViewFragment>()!!)[site.norlevia.android.ui.profile.ProfileViewModel::class.java].user.value != null
        }
    }

    /** P8: another user's profile from the neighbour list shows the tags; its button opens a conversation. */
    @Test
    fun otherProfileShowsTagsAndMessages() {
        val a = openTaro()
        // The expected chip text is tag 3's text from UserUtils; the wait passes once any TextView
        // under R.id.tag shows exactly that text.
        val tag = UserUtils.getTag(3).text
        idleUntil(what = "tag chip") { profileViews(a.findViewById<android.view.View>(R.id.tag)!!).any { (it as? android.widget.TextView)?.text == tag } }
        // The message button is found by its label, and clickText clicks the last shown TextView
        // that carries it.
        a.clickText(a.getString(R.string.profile_view_button_message))
        idleUntil(what = "conversation") { a.shownFragment<MessageFragment>() != null }
    }

    /** Opens the header menu (a context menu shown as a popup) of the shown profile and picks [item]. */
    private fun MainActivity.profileMenu(item: Int) {
        click(R.id.header_menu)
        // Robolectric's application shadow records the latest PopupWindow; the header menu appears
        // as one, so the wait is for that window to be showing.
        idleUntil(what = "menu") { org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        val list = profileViews(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).first { it is ListView } as ListView
        // The row is chosen by comparing each adapter item's toString with the label of [item];
        // first throws if no row matches, which fails the test.
        val pos = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == getString(item) }
        // performItemClick with a null view still calls the list's item click listener with this
        // position and id, as a tap on the row would.
        list.performItemClick(null, pos, list.adapter.getItemId(pos))
        idleUntil { true }
    }

    /** P8: block from the profile menu: the server holds the block and the user leaves the neighbour list. */
    @Test
    fun blockLeavesNeighbourList() {
        val a = openTaro()
        a.profileMenu(R.string.profile_view_menu_block)
        // The first dialog after the menu choice is the confirmation; it is kept so the next wait
        // can tell when a newer dialog has appeared.
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil(what = "blocked dialog") { ShadowAlertDialog.getLatestAlertDialog() !== confirm }
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil(what = "neighbours") { a.shownFragment<ProfileViewFragment>() == null }
        // Splitting the reply text on the name gives one more piece than there are occurrences:
        // one block gives 2 pieces, and 2 - 1 = 1.
        assertEquals(1, backend.get("/me/blocks").toString().split("たろう").size - 1)
        // isShown skips views that are still attached but hidden, so only a visible "たろう" label
        // fails the check.
        assertTrue(profileViews(a.window.decorView).none { it.isShown && (it as? android.widget.TextView)?.text == "たろう" })
    }
}
