package site.norlevia.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/** Runs the main looper (and lets the app's background work go on) until [condition] holds. */
fun idleUntil(timeoutMs: Long = 30000, what: String = "condition", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(10)
    }
}

/** Keeps the main looper running for [ms] more, so that a request still in flight can land. */
fun settle(ms: Long = 500) {
    val end = System.currentTimeMillis() + ms
    idleUntil(what = "settled") { System.currentTimeMillis() > end }
}

/** Every fragment the activity holds, nested ones included. */
fun FragmentActivity.allFragments(): List<Fragment> {
    fun walk(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
    return walk(supportFragmentManager.fragments)
}

inline fun <reified T : Fragment> FragmentActivity.shownFragment(): T? =
    allFragments().lastOrNull { it is T && it.isResumed } as T?

fun FragmentActivity.view(id: Int): View? = findViewById(id)

fun FragmentActivity.click(id: Int) {
    idleUntil(what = "view ${resources.getResourceEntryName(id)}") { view(id)?.isShown == true }
    view(id)!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun FragmentActivity.type(id: Int, text: String) {
    idleUntil(what = "field ${resources.getResourceEntryName(id)}") { view(id)?.isShown == true }
    (view(id) as EditText).setText(text)
    shadowOf(Looper.getMainLooper()).idle()
}

fun startMainActivity(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/** Logs in from the start screen with a registered number and its passcode (the seed's first user). */
fun MainActivity.logInThroughStartScreen(phoneNumber: String = "01200000001", passcode: String = "111111") {
    click(R.id.login)
    type(R.id.phone_number, phoneNumber)
    waitForNumberList()
    click(R.id.button)
    type(R.id.code, passcode)
    idleUntil(what = "main tabs") { shownFragment<site.norlevia.android.ui.MainFragment>() != null }
}

/** Until the registered numbers have loaded, a number of them counts as a dummy; performClick ignores isEnabled, so wait for it. */
fun MainActivity.waitForNumberList() = idleUntil(what = "number list") {
    shownFragment<site.norlevia.android.ui.authentication.PhoneNumberFragment>()?.view?.findViewById<View>(R.id.button)?.isEnabled == true
}

/** Play services' SMS consent on a code screen: its broadcast asks for consent, and the consent screen hands [sms] back. */
fun FragmentActivity.answerSmsConsent(sms: String) {
    shadowOf(application).grantPermissions(SmsRetriever.SEND_PERMISSION)
    sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(packageName)
        .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
        .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, Intent("consent-screen")), SmsRetriever.SEND_PERMISSION)
    var started: ShadowActivity.IntentForResult? = null
    idleUntil(what = "consent screen") {
        started = generateSequence { shadowOf(this).nextStartedActivityForResult }.firstOrNull { it.intent.action == "consent-screen" }
        started != null
    }
    shadowOf(this).receiveResult(started!!.intent, Activity.RESULT_OK, Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms))
}
