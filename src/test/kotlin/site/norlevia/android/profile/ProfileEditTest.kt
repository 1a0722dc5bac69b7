/*
 * Robolectric tests of editing one's own profile: nickname, gender and age with their public
 * flags, children, prefecture, tags and self-introduction. Each test opens the profile with
 * openMyProfile and enters an edit screen by its button. It checks when the save button is
 * enabled, saves, and waits with backOnProfile for the profile check screen. Stored values are
 * then read back through backend.me(). Numbers are entered through the app's number-picker dialog
 * by pickNumber, which also checks the picker's range.
 */
package site.norlevia.android.profile

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.NumberPicker
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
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
import site.norlevia.android.httpclient.v1.user.util.UserUtils
import site.norlevia.android.idleUntil
import site.norlevia.android.shownFragment
import site.norlevia.android.type
import site.norlevia.android.ui.profile.ProfileCheckFragment
import site.norlevia.android.view
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Waits for the profile check screen, which a save returns to.
     */
    private fun MainActivity.backOnProfile() =
        idleUntil(what = "back on profile") { shownFragment<ProfileCheckFragment>() != null }

    /** Picks [value] in the number-picker dialog the app just showed and presses OK. */
    private fun pickNumber(value: Int, range: IntRange) {
        // Waits until the latest dialog holds the picker, since it is shown after the click
        // returns.
        idleUntil(what = "picker") { ShadowDialog.getLatestDialog()?.findViewById<NumberPicker>(R.id.number_picker) != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val picker = dialog.findViewById<NumberPicker>(R.id.number_picker)!!
        // The picker's min and max must equal range, for example 18..120 for age.
        assertEquals(range, picker.minValue..picker.maxValue)
        // Setting value directly skips scrolling; NumberPicker clamps a value outside its range.
        picker.value = value
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A condition that is already true, called for the main-thread work it lets run after OK.
        idleUntil { true }
    }

    /**
     * The current year from the default calendar, used to derive a birth year from an age.
     */
    private fun year() = Calendar.getInstance().get(Calendar.YEAR)

    /** P1: My page > profile shows my profile; the nickname is edited and saved on the server. */
    @Test
    fun editNickname() {
        val a = openMyProfile()
        a.click(R.id.edit_nickname)
        // Save starts off until the nickname changes.
        assertFalse(a.view(R.id.button)!!.isEnabled)
        a.type(R.id.nickname, "")
        // An empty nickname keeps it off.
        assertFalse("empty nickname", a.view(R.id.button)!!.isEnabled)
        a.type(R.id.nickname, "はなこ2")
        a.click(R.id.button)
        a.backOnProfile()
        assertEquals("はなこ2", backend.me().getString("nickname"))
    }

    /** P2: gender and age, each with its public flag; save is enabled only by a change. */
    @Test
    fun editGenderAndAge() {
        val a = openMyProfile()
        a.click(R.id.edit_gender)
        assertFalse(a.view(R.id.button)!!.isEnabled)
        a.click(R.id.gender_male)
        a.click(R.id.gender_female)
        // Going back to female, the stored value, turns save off again: only a difference from the
        // stored profile enables it.
        assertFalse("same as saved", a.view(R.id.button)!!.isEnabled)
        // Picks other, then clicks the public text, which turns the public flag off.
        a.click(R.id.gender_other)
        a.clickText(a.getString(R.string.profile_edit_view_public))
        a.click(R.id.button)
        a.backOnProfile()
        // Other is stored as gender 0, with the public flag false.
        backend.me().let { assertEquals(0, it.getInt("gender")); assertFalse(it.getBoolean("is_public_gender")) }

        a.click(R.id.edit_age_group)
        // The age screen's save button has the id button_save rather than button.
        assertFalse(a.view(R.id.button_save)!!.isEnabled)
        a.click(R.id.age_text)
        // 40 lies inside the age range 18..120.
        pickNumber(40, 18..120)
        a.clickText(a.getString(R.string.profile_edit_view_public))
        a.click(R.id.button_save)
        a.backOnProfile()
        backend.me().let { assertEquals(40, it.getInt("age")); assertFalse(it.getBoolean("is_public_age_group")) }
    }

    /** P3: a child is added (boy, 5), edited in place (girl), and deleted. */
    @Test
    fun addEditDeleteChild() {
        val a = openMyProfile()
        a.click(R.id.edit_child)
        // The add button opens a new child; save stays off until both kind and age are set.
        a.click(R.id.add)
        assertFalse(a.view(R.id.button)!!.isEnabled)
        a.click(R.id.boy)
        assertFalse("no age yet", a.view(R.id.button)!!.isEnabled)
        a.click(R.id.age_text)
        // Child ages range from 0 to 120.
        pickNumber(5, 0..120)
        a.click(R.id.button)
        // The list grows from one child to two.
        idleUntil(what = "child added") { backend.me().getJSONArray("child_list").length() == 2 }
        // The age becomes a birth date on the first of January: with year() at N, a child of 5 is
        // stored as (N-5)-01-01.
        val born = "${year() - 5}-01-01"
        assertTrue(backend.me().getJSONArray("child_list").toString().contains(born))

        idleUntil { a.findViewById<android.view.View>(R.id.type) != null }
        // Clicking the child's type view opens it for editing.
        clickUp(a.findViewById<android.view.View>(R.id.type)!!)
        a.click(R.id.girl)
        a.click(R.id.button)
        // Waits until the stored list no longer contains gender 1, which the switch to girl
        // removes.
        idleUntil(what = "child edited") { !backend.me().getJSONArray("child_list").toString().contains("\"gender\":1") }
        // Still two children: the edit changed the child in place rather than adding one.
        assertEquals(2, backend.me().getJSONArray("child_list").length())

        idleUntil { a.findViewById<android.view.View>(R.id.delete) != null }
        clickUp(a.findViewById<android.view.View>(R.id.delete)!!)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the deletion is confirmed, one child is left.
        idleUntil(what = "child deleted") { backend.me().getJSONArray("child_list").length() == 1 }
    }

    /** P4: picking a prefecture saves it and returns. */
    @Test
    fun editPrefecture() {
        val a = openMyProfile()
        a.click(R.id.edit_prefecture)
        // The prefecture is chosen by the display text that UserUtils gives for id 14.
        a.clickText(UserUtils.getPrefecture(14).text)
        a.backOnProfile()
        assertEquals(14, backend.me().getInt("prefecture_id"))
    }

    /** P5: tags, three at most: a fourth chip stays unchecked; the saved tags keep the old ones. */
    @Test
    fun editTagsAtMostThree() {
        val a = openMyProfile()
        a.click(R.id.edit_tag)
        val group = a.view(R.id.chip_group) as ChipGroup
        // Save is off while the tags are as stored.
        assertFalse(a.view(R.id.button)!!.isEnabled)
        val chips = (0 until group.childCount).map { group.getChildAt(it) as Chip }
        // The stored tags are ids 1 and 2.
        assertEquals(listOf(1, 2), group.checkedChipIds.sorted())
        chips.first { it.id == 3 }.performClick()
        // Ids 3 and 4 are clicked; the second of these would make four tags, so it is refused.
        chips.first { it.id == 4 }.performClick()
        // Lets the chip state settle before it is read.
        idleUntil { true }
        assertEquals(listOf(1, 2, 3), chips.filter { it.isChecked }.map { it.id })
        assertTrue(a.view(R.id.button)!!.isEnabled)
        a.click(R.id.button)
        a.backOnProfile()
        // The server stores the three ids, in order.
        assertEquals("[1,2,3]", backend.me().getJSONArray("tag_ids").toString())
    }

    /** P6: self-introduction; save is enabled only by a change. */
    @Test
    fun editSelfIntroduction() {
        val a = openMyProfile()
        a.click(R.id.edit_self_introduction)
        assertFalse(a.view(R.id.button)!!.isEnabled)
        a.type(R.id.self_introduction, "よろしくお願いします")
        a.click(R.id.button)
        a.backOnProfile()
        assertEquals("よろしくお願いします", backend.me().getString("self_introduction"))
    }
}
