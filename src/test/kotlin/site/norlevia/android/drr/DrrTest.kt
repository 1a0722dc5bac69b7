/*
 * Walks through the DRR flows under Robolectric. It covers opening the DRR menu from My page
 * through the resident check, and the dialogs shown when the menu is unavailable or the user is
 * not resident. It also covers the pages a safety or DRR event notification opens, and the phone
 * verification a logged-out user goes through first. Tests log in either by passcode through the
 * start screen or by SMS after creating a user who signs in by SMS. Results are checked by
 * fragment type and by the URL the DRR web view loaded, built on drrWebUrl.
 */
package site.norlevia.android.drr

import android.widget.TextView
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlinx.coroutines.runBlocking
import site.norlevia.android.network.v2.me.MeNetwork
import org.robolectric.shadows.ShadowDialog
import site.norlevia.android.BackendRule
import site.norlevia.android.MainActivity
import site.norlevia.android.R
import site.norlevia.android.idleUntil
import site.norlevia.android.logInThroughStartScreen
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.shownFragment
import site.norlevia.android.startMainActivity
import site.norlevia.android.click
import site.norlevia.android.ui.drr.DrrActivity
import site.norlevia.android.ui.drr.DrrInfoFragment
import site.norlevia.android.ui.drr.DrrMenuFragment
import site.norlevia.android.ui.drr.PhoneNumberFragment
import site.norlevia.android.ui.drr.ResidentCheckFragment
import site.norlevia.android.ui.drr.VerificationFragment
import site.norlevia.android.type
import site.norlevia.android.allFragments
import site.norlevia.android.answerSmsConsent

@RunWith(RobolectricTestRunner::class)
class DrrTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Runs after every test, so a FirebaseAuth sign-in made by one test does not carry into the
     * next.
     */
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /**
     * Logs in by passcode through the start screen; such a number counts as not proven by SMS.
     */
    private fun loggedIn(): MainActivity = startMainActivity().also { it.logInThroughStartScreen() }


    /** D1: My page → resident check "yes" → DRR menu → its web page and its info page. */
    @Test
    fun myPageResidentCheckOpensDrrMenuAndPages() {
        // The user must exist on the backend before logInBySms asks for an SMS code for its
        // number.
        signUpRealNumberUser(backend.server.baseUrl)
        val a = startMainActivity().apply { logInBySms() }
        a.click(R.id.my_page)
        a.clickText(a.getString(R.string.drr_menu_view_title))
        idleUntil(what = "resident check") { a.shownFragment<ResidentCheckFragment>() != null }
        // The resident check's button answers yes, which stores the user as resident.
        a.click(R.id.button)
        idleUntil(what = "DRR menu") { a.shownFragment<DrrMenuFragment>() != null }
        assertTrue(UserPrefUtils.isResident(a))
        a.clickText(a.getString(R.string.drr_menu_view_item_check_status))
        // loadedDrrUrl waits until a resumed DrrWebViewFragment has loaded a URL, so this compares
        // the page first shown.
        assertEquals("$drrWebUrl/events", a.loadedDrrUrl())
        // Going back returns to the DRR menu so that its second item can be tapped.
        a.onBackPressedDispatcher.onBackPressed()
        a.clickText(a.getString(R.string.drr_menu_view_item_info))
        idleUntil(what = "DRR info") { a.shownFragment<DrrInfoFragment>() != null }
    }

    /** D1 rule: a number not proven by SMS (passcode login) gets "not available". */
    @Test
    fun drrMenuNeedsSmsVerifiedNumber() {
        val a = loggedIn()
        a.click(R.id.my_page)
        a.clickText(a.getString(R.string.drr_menu_view_title))
        // A passcode login reaches only this dialog; no resident check is shown.
        assertEquals(a.getString(R.string.my_page_view_menu_drr_dialog_message_not_available), dialogText())
    }

    /** D1 rule: "not resident" is recorded; afterwards the DRR entry only informs. */
    @Test
    fun notResidentOnlyInforms() {
        signUpRealNumberUser(backend.server.baseUrl)
        val a = startMainActivity().apply { logInBySms() }
        a.click(R.id.my_page)
        a.clickText(a.getString(R.string.drr_menu_view_title))
        idleUntil(what = "resident check") { a.shownFragment<ResidentCheckFragment>() != null }
        // The info link on the resident check is the "not resident" answer. It records a
        // registered, non-resident status and shows the info dialog.
        tapLink(a.findViewById<TextView>(R.id.info)!!)
        idleUntil(what = "info dialog") { dialogText() == a.getString(R.string.my_page_view_menu_drr_dialog_message_info) }
        assertTrue(UserPrefUtils.isResidentStatusRegistered(a) && !UserPrefUtils.isResident(a))
        a.clickText(a.getString(android.R.string.ok))
        // With the status now stored, tapping the entry again shows the info dialog straight away
        // and never reaches the resident check.
        a.clickText(a.getString(R.string.drr_menu_view_title))
        idleUntil(what = "info dialog again") { dialogText() == a.getString(R.string.my_page_view_menu_drr_dialog_message_info) }
        assertTrue(a.shownFragment<ResidentCheckFragment>() == null)
    }

    /** D2: a safety notification opens its DRR page for a resident. */
    @Test
    fun safetyNotificationOpensPersonalInfoPage() {
        val a = loggedIn()
        // Unlike the next test, this call runs before the push, and the tap then loads the
        // personal-info page with no resident check.
        runBlocking { MeNetwork.setAccount(a, true) }
        val n = pushAndGetNotification("safety_personal_info_registration_requested", "{}")!!
        // Starts MainActivity with the notification's saved content intent, as a tap would.
        val b = Robolectric.buildActivity(MainActivity::class.java, tapIntent(n)).setup().get()
        assertEquals("$drrWebUrl/auth/sign-up/user-info", b.loadedDrrUrl())
    }

    /** D2 rule: with no resident status yet, the resident check comes first, then the page. */
    @Test
    fun safetyNotificationAsksResidencyFirst() {
        loggedIn()
        val n = pushAndGetNotification("safety_urgent_contact_registration_requested", "{}")!!
        val b = Robolectric.buildActivity(MainActivity::class.java, tapIntent(n)).setup().get()
        idleUntil(what = "resident check") { b.shownFragment<ResidentCheckFragment>() != null }
        // Answering yes lets the flow go on to the urgent-contact page.
        b.click(R.id.button)
        assertEquals("$drrWebUrl/me/urgent-contact", b.loadedDrrUrl())
    }

    /** D3: a DRR event push shows the in-app dialog once, whose button opens the event page; later resumes show no more. */
    @Test
    fun drrEventDialogOpensEventPage() {
        // The controller is kept so the same activity can be paused and resumed later.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val a = controller.get().apply { logInThroughStartScreen() }
        // The event id 7 in the data becomes the last path segment of the event page URL.
        push("ddr_new_event_notified", """{"event_id":7}""")
        a.clickText(a.getString(R.string.drr_new_event_dialog_button))
        assertEquals("$drrWebUrl/events/7", a.loadedDrrUrl())
        // Three pause and resume cycles give the app three chances to show the dialog again, and
        // none of them may leave a DrrEventDialogFragment behind.
        repeat(3) { controller.pause().resume() }
        idleUntil { true }
        assertTrue(a.supportFragmentManager.fragments.none { it is site.norlevia.android.ui.drr.DrrEventDialogFragment })
    }

    /** D3: the DRR notification opens DrrActivity on the event page; the resident question is asked once. */
    @Test
    fun drrNotificationOpensEventPageWhenLoggedIn() {
        loggedIn()
        val n = pushAndGetNotification("ddr_new_event_notified", """{"event_id":7}""")!!
        val d = Robolectric.buildActivity(DrrActivity::class.java, tapIntent(n)).setup().get()
        assertEquals("$drrWebUrl/events/7", d.loadedDrrUrl())
        // The resident question is asked on DrrActivity itself, and a yes is saved as resident.
        d.clickText(d.getString(R.string.yes))
        idleUntil(what = "resident saved") { UserPrefUtils.isResident(d) }
    }

    /** D3 logged out: phone verification and passcode first, then the event page. */
    @Test
    fun drrNotificationLoggedOutVerifiesPhoneFirst() {
        // Starts the app without logging in, so DrrActivity has to verify the phone first.
        startMainActivity()
        val d = Robolectric.buildActivity(DrrActivity::class.java,
            DrrActivity.createSafetyStatusRegistrationIntent(app, 7)).setup().get()
        idleUntil(what = "phone number screen") { d.shownFragment<PhoneNumberFragment>() != null }
        // This number with passcode 111111 is the same pair the other tests pass to
        // backend.tokenOf.
        d.type(R.id.phone_number, "01200000001")
        d.click(R.id.button)
        d.type(R.id.code, "111111")
        assertEquals("$drrWebUrl/events/7", d.loadedDrrUrl())
    }

    /** D3 logged out with a number that gets an SMS: Play services' consent screen hands the SMS back, and its code verifies. */
    @Test
    fun drrNotificationLoggedOutCodeFromSmsConsent() {
        signUpRealNumberUser(backend.server.baseUrl)
        startMainActivity()
        val d = Robolectric.buildActivity(DrrActivity::class.java,
            DrrActivity.createSafetyStatusRegistrationIntent(app, 7)).setup().get()
        idleUntil(what = "phone number screen") { d.shownFragment<PhoneNumberFragment>() != null }
        d.type(R.id.phone_number, "09011112222")
        d.click(R.id.button)
        idleUntil(what = "code screen") { d.shownFragment<VerificationFragment>() != null }
        // The code is looked up under +81 followed by the number without its leading 0, the same
        // form logInBySms builds.
        val sent = PhoneAuthProvider.getLastSentCode("+819011112222")!!
        d.answerSmsConsent("$sent is your verification code.")
        // The code from the consent SMS shows up in bound_view_3, and tapping that view submits
        // it.
        idleUntil(what = "code chip") { d.findViewById<TextView>(R.id.bound_view_3)!!.text.contains(sent) }
        d.click(R.id.bound_view_3)
        assertEquals("$drrWebUrl/events/7", d.loadedDrrUrl())
    }
}
