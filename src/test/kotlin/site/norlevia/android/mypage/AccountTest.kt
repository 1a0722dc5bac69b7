/*
 * Robolectric tests of the account screen under My page settings. Each test logs in as seed user 1
 * through account() and works the screen's edit flows: copying the id, the real name, the e-mail
 * address and the phone number, including a number that is already taken and a code that comes
 * back through SMS consent. Results are checked in the backend's own user record, read through
 * userField, rather than only in the UI.
 */
package site.norlevia.android.mypage

import android.content.ClipboardManager
import com.google.firebase.auth.PhoneAuthProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import site.norlevia.android.BackendRule
import site.norlevia.android.answerSmsConsent
import site.norlevia.android.R
import site.norlevia.android.idleUntil
import site.norlevia.android.shownFragment
import site.norlevia.android.type
import site.norlevia.android.ui.account.AccountFragment
import site.norlevia.android.ui.account.edit.EmailAddressEditFragment
import site.norlevia.android.ui.account.edit.NameEditFragment
import site.norlevia.android.ui.account.edit.VerificationFragment

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Every test starts here, so the user is always the seed user with phone 01200000001. The
     * result is the activity, returned only once AccountFragment is shown.
     */
    private fun account() = myPage().apply {
        clickText(R.string.settings_view_title)
        myPageClick(R.id.menu_account)
        idleUntil(what = "account") { shownFragment<AccountFragment>() != null }
    }

    /** M5: copy the user id. */
    @Test
    fun copyUserId() {
        val activity = account()
        activity.myPageClick(R.id.copy_user_id)
        val clip = activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        // The clipboard must hold exactly the id stored on the server for this phone, not some
        // other rendering of it.
        assertEquals(backend.server.userField("01200000001", "id"), clip.getItemAt(0).text.toString())
        assertEquals(activity.getString(R.string.account_view_toast_user_id_copied), ShadowToast.getTextOfLatestToast())
    }

    /** M6: edit the real name. */
    @Test
    fun editName() {
        val activity = account()
        activity.myPageClick(R.id.edit_name)
        idleUntil(what = "name edit") { activity.shownFragment<NameEditFragment>() != null }
        activity.type(R.id.family_name, "佐藤")
        activity.type(R.id.given_name, "花")
        activity.myPageClick(R.id.button)
        idleUntil(what = "back") { activity.shownFragment<AccountFragment>() != null }
        // Both names are compared as one pair, so a failed check shows the family and given names
        // side by side.
        assertEquals("佐藤" to "花", backend.server.userField("01200000001", "familyName") to backend.server.userField("01200000001", "givenName"))
    }

    /** M7: edit the e-mail address; save is enabled only for a new, valid address. */
    @Test
    fun editEmailAddress() {
        val activity = account()
        activity.myPageClick(R.id.edit_email_address)
        idleUntil(what = "email edit") { activity.shownFragment<EmailAddressEditFragment>() != null }
        val save = activity.findViewById<android.view.View>(R.id.button_save)!!
        // Save starts disabled before anything is typed; the rule being checked is that only a
        // new, valid address enables it.
        assertFalse(save.isEnabled)
        // With no "@" the address is invalid, so save stays disabled.
        activity.type(R.id.email_address, "hanako.example.com")
        assertFalse(save.isEnabled)
        activity.type(R.id.email_address, "hanako@example.com")
        assertTrue(save.isEnabled)
        activity.myPageClick(R.id.button_save)
        idleUntil(what = "back") { activity.shownFragment<AccountFragment>() != null }
        assertEquals("hanako@example.com", backend.server.userField("01200000001", "email"))
    }

    /** M8: change the phone number, re-verified with the new number's code; a taken number is refused. */
    @Test
    fun changePhoneNumber() {
        val activity = account()
        activity.myPageClick(R.id.edit_phone_number)
        // This is another seeded user's number, so a refusal dialog is expected here instead of
        // the verification screen.
        activity.type(R.id.phone_number, "01200000002")
        activity.myPageClick(R.id.button)
        idleUntil(what = "taken dialog") {
            org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true
        }
        // The dialog is dismissed so that the second try works on the edit screen itself.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()!!.dismiss()
        activity.type(R.id.phone_number, "01200000003")
        activity.myPageClick(R.id.button)
        idleUntil(what = "verification") { activity.shownFragment<VerificationFragment>() != null }
        // The verification code for the new number; no button is pressed after typing it.
        activity.type(R.id.code, "333333")
        // The record now found under the new number has the seed user's nickname, which shows the
        // same user moved numbers rather than a new user being made.
        idleUntil(what = "changed") { backend.server.userField("01200000003", "nickname") == "はなこ" }
        idleUntil(what = "back to account") {
            // idleFor moves the main looper clock forward 100 ms on each poll, so tasks posted
            // with a delay get to run. idle() alone runs only tasks that are already due, and the
            // return to the account screen could then never be seen.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            activity.shownFragment<AccountFragment>() != null }
    }

    /** M8 with a number that gets an SMS: Play services' consent screen hands the SMS back, and its code is offered. */
    @Test
    fun changePhoneNumberCodeFromSmsConsent() {
        val activity = account()
        activity.myPageClick(R.id.edit_phone_number)
        activity.type(R.id.phone_number, "09033334444")
        activity.myPageClick(R.id.button)
        idleUntil(what = "verification") { activity.shownFragment<VerificationFragment>() != null }
        // The code is looked up by the number in international form: the leading 0 is dropped and
        // +81 is added, so 09033334444 becomes +819033334444.
        val sent = PhoneAuthProvider.getLastSentCode("+819033334444")!!
        // The consent result carries the whole SMS text; the check below passes only if the code
        // is pulled out of that text and shown in bound_view_4.
        activity.answerSmsConsent("$sent is your verification code.")
        idleUntil(what = "code offered") { activity.findViewById<android.widget.TextView>(R.id.bound_view_4)!!.text.contains(sent) }
    }
}
