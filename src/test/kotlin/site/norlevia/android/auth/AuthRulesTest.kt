/*
 * Drives the start screen in Robolectric against the backend from `BackendRule`, checking
 * phone-number entry and code verification. Each test launches `MainActivity` with
 * `startMainActivity`. `toCodeScreen` then walks the login path, or the sign-up path, up to
 * `VerificationFragment`. Registered numbers are checked against the backend's passcodes. Other
 * numbers use the code `PhoneAuthProvider` reports as sent. Results are awaited with `idleUntil`
 * by polling for dialogs, started activities or the next fragment.
 */
package site.norlevia.android.auth

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.PhoneAuthProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import site.norlevia.android.BackendRule
import site.norlevia.android.MainActivity
import site.norlevia.android.R
import site.norlevia.android.click
import site.norlevia.android.idleUntil
import site.norlevia.android.shownFragment
import site.norlevia.android.startMainActivity
import site.norlevia.android.type
import site.norlevia.android.waitForNumberList
import site.norlevia.android.ui.MainFragment
import site.norlevia.android.ui.authentication.AuthenticationViewModel
import site.norlevia.android.ui.authentication.VerificationFragment
import site.norlevia.android.ui.authentication.signup.NicknameFragment

@RunWith(RobolectricTestRunner::class)
class AuthRulesTest {
    /**
     * JUnit applies this rule around each test, so every test gets the backend it sets up.
     */
    @get:Rule
    val backend = BackendRule()

    /** The number is shown as "090 1234 5678"; only 11 digits of a mobile or registered number enable the button. */
    @Test
    fun phoneNumberFormatAndValidity() {
        val a = startMainActivity()
        a.click(R.id.login)
        // The button is looked up once, and its enabled state is read again after each edit below.
        val button = a.findViewById<android.view.View>(R.id.button)!!
        a.type(R.id.phone_number, "09012345678")
        assertEquals("090 1234 5678", a.findViewById<EditText>(R.id.phone_number)!!.text.toString())
        // Enabling waits on the number list, so later checks of the button depend on this wait.
        idleUntil(what = "number list") { button.isEnabled }
        // A backspace on the first separator takes the digit before it, and the number kept is the one shown.
        a.findViewById<EditText>(R.id.phone_number)!!.text.delete(3, 4)
        // Deleting index 3 drops the third digit as well, leaving ten digits, 0912345678,
        // regrouped 3-4-3 instead of 3-4-4.
        assertEquals("091 2345 678", a.findViewById<EditText>(R.id.phone_number)!!.text.toString())
        // `createPhoneNumber` yields the shown digits without their spaces.
        assertEquals("0912345678", ViewModelProvider(a)[AuthenticationViewModel::class.java].createPhoneNumber())
        // Ten digits are one short of the eleven required.
        a.type(R.id.phone_number, "0901234567")
        assertFalse(button.isEnabled)
        a.type(R.id.phone_number, "05012345678") // neither mobile nor registered: a dummy, refused outside dev builds
        assertFalse(button.isEnabled)
        // This is the same registered pattern the login tests use, which enables the button
        // despite the 012 prefix.
        a.type(R.id.phone_number, "01200000003")
        assertTrue(button.isEnabled)
    }

    /** Registered numbers: a code is checked only at six digits; a wrong one shows the server's error, and the right one then logs in. */
    @Test
    fun wrongPasscodeShowsError() {
        val a = startMainActivity()
        a.toCodeScreen("01200000001")
        // Five digits send no check, so no dialog may exist yet.
        a.type(R.id.code, "11111")
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == null)
        a.type(R.id.code, "999999")
        idleUntil(what = "error") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("認証コードが正しくありません", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // The dialog is dismissed before retyping, so the next wait sees the login rather than
        // this dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        a.type(R.id.code, "111111") // the right code after a wrong one still logs in
        idleUntil(what = "main tabs") { a.shownFragment<MainFragment>() != null }
    }

    /** Other numbers: Firebase's code; a wrong one shows the app's error. */
    @Test
    fun wrongFirebaseCodeShowsError() {
        val a = startMainActivity()
        a.toCodeScreen("08055556666", login = false)
        // The lookup key is the number in +81 form: the leading 0 of 08055556666 is dropped,
        // giving +818055556666.
        val sent = PhoneAuthProvider.getLastSentCode("+818055556666")!!
        // This picks a six-digit code that always differs from the one sent.
        a.type(R.id.code, if (sent == "000000") "000001" else "000000")
        idleUntil(what = "error") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(a.getString(R.string.authentication_verification_code_view_error),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    /** SMS autofill: Play services' broadcast asks for consent; the SMS it returns fills the code chip, which verifies. */
    @Test
    fun smsConsentFillsCode() {
        val a = startMainActivity()
        a.toCodeScreen("08055556666", login = false)
        val sent = PhoneAuthProvider.getLastSentCode("+818055556666")!!
        val consent = Intent("consent-screen")
        // The broadcast below requires this permission from its sender, so it is granted first.
        shadowOf(a.application).grantPermissions(SmsRetriever.SEND_PERMISSION)
        a.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(a.packageName)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent), SmsRetriever.SEND_PERMISSION)
        // The test peeks until the consent activity is requested, then takes it off the queue.
        idleUntil(what = "consent screen") { shadowOf(a).peekNextStartedActivityForResult() != null }
        val started = shadowOf(a).nextStartedActivityForResult
        assertEquals("consent-screen", started.intent.action)
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "$sent is your verification code."))
        idleUntil(what = "code chip") { a.findViewById<TextView>(R.id.bound_view_3)!!.text.contains(sent) }
        // Tapping the chip submits its code, and on the sign-up path success leads to the profile
        // steps.
        a.click(R.id.bound_view_3)
        idleUntil(what = "sign-up profile steps") { a.shownFragment<NicknameFragment>() != null }
    }
}

/**
 * `login` picks the path: the login button, or sign-up through the terms, the town type and a
 * four-digit entry in the same `R.id.code` field before the number step.
 */
private fun MainActivity.toCodeScreen(number: String, login: Boolean = true) {
    if (login) {
        click(R.id.login)
    } else {
        click(R.id.signup)
        scrollTermsToEnd()
        click(R.id.accept)
        click(R.id.type_town)
        type(R.id.code, "1234")
        click(R.id.button)
    }
    type(R.id.phone_number, number)
    // The button only enables once the number list has arrived.
    waitForNumberList()
    click(R.id.button)
    idleUntil(what = "code screen") { shownFragment<VerificationFragment>() != null }
    // The code field must exist on `VerificationFragment` before the tests type into it.
    assertNotNull(findViewById(R.id.code))
}
