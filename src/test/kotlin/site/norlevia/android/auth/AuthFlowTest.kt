/*
 * Drives MainActivity's sign-up and log-in screens by clicking and typing as a user would, each
 * test with its own backend from BackendRule, and checks where each flow ends: main tabs, start
 * screen or terms. The helpers below the class are shared steps; settle runs the looper with its
 * clock advancing, and post and get call the backend directly and fail on any status of 400 or
 * more. LoadedWebView is installed for every test so WebViews report a finished page.
 */
package site.norlevia.android.auth

import site.norlevia.android.exchange
import android.content.DialogInterface
import android.os.Looper
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowWebView
import site.norlevia.android.BackendRule
import site.norlevia.android.MainActivity
import site.norlevia.android.R
import site.norlevia.android.click
import site.norlevia.android.idleUntil
import site.norlevia.android.logInThroughStartScreen
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.shownFragment
import site.norlevia.android.startMainActivity
import site.norlevia.android.view
import site.norlevia.android.type
import site.norlevia.android.waitForNumberList
import site.norlevia.android.ui.MainFragment
import site.norlevia.android.ui.authentication.StartFragment
import site.norlevia.android.ui.authentication.signup.NicknameFragment
import site.norlevia.android.ui.common.WebViewFragment
import site.norlevia.android.ui.termsofuse.TermsOfUseFragment
import site.norlevia.android.util.StaticCacheUtils
import java.time.Duration

/** A WebView whose page has finished loading (Robolectric's never loads one). */
@Implements(WebView::class)
class LoadedWebView : ShadowWebView() {
    @Implementation
    protected fun getProgress(): Int = 100
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LoadedWebView::class])
class AuthFlowTest {
    @get:Rule
    val backend = BackendRule()

    /** A3: a registered number logs in with its passcode; the main tabs stay showing. */
    @Test
    fun logInWithPasscode() {
        val a = startMainActivity()
        a.click(R.id.login)
        a.type(R.id.phone_number, "01200000001")
        a.waitForNumberList()
        a.click(R.id.button)
        a.type(R.id.code, "111111")
        a.settle { it.shownFragment<MainFragment>() != null }
        // Exactly one back-stack entry must remain, so log-in screens left stacked behind the tabs
        // would fail this.
        assertEquals(1, a.supportFragmentManager.backStackEntryCount)
    }

    /** A3: any other number logs in through Firebase's SMS code; a profile without image etc. takes the profile steps. */
    @Test
    fun logInWithOtherNumberThroughFirebase() {
        // Creates an account for this number directly on the backend, so log-in accepts it instead
        // of showing the not-registered dialog seen in wrongSideNumbersReturnToStart.
        backend.post("/api/v2/app/users/signup", JSONObject().put("type", 1).put("is_dummy", true)
            .put("phone_number", "09011112222").put("nickname", "さぶろう").put("room_code", "DEF-L3M4").put("room_number", "102"))
        val a = startMainActivity()
        a.click(R.id.login)
        a.type(R.id.phone_number, "09011112222")
        a.waitForNumberList()
        a.click(R.id.button)
        // an earlier test may have left a code for this number: wait for the code screen of this one
        idleUntil(what = "code field") { a.view(R.id.code)?.isShown == true }
        // The key is the typed number in international form: 09011112222 drops its leading 0 and
        // gains +81, giving +819011112222; the !! fails if no code was sent to it.
        a.type(R.id.code, com.google.firebase.auth.PhoneAuthProvider.getLastSentCode("+819011112222")!!)
        idleUntil(what = "profile steps") { a.shownFragment<NicknameFragment>() != null }
        a.fillProfileAndFinish(avatar = true)
        // じろう is the nickname fillProfileAndFinish types, not the さぶろう the account was created
        // with, so this shows the profile steps were saved.
        assertEquals("じろう", StaticCacheUtils.getMyProfile().nickname)
    }

    /** A1: sign-up by building room code, from the terms page to the main tabs, logged in. */
    @Test
    fun signUpByRoomCode() {
        val a = startMainActivity()
        a.click(R.id.signup)
        assertFalse(a.findViewById<android.view.View>(R.id.accept)!!.isEnabled)
        a.scrollTermsToEnd()
        assertTrue(a.findViewById<android.view.View>(R.id.accept)!!.isEnabled)
        a.click(R.id.accept)
        a.click(R.id.type_building)
        a.type(R.id.code1, "abc")
        a.type(R.id.room_number, "102")
        a.type(R.id.code2, "C3D4")
        a.click(R.id.button)
        a.type(R.id.phone_number, "01200000005")
        a.waitForNumberList()
        a.click(R.id.button)
        a.type(R.id.code, "555555")
        a.fillProfileAndFinish(avatar = true)
        // The code was typed as abc and is read back as ABC, so the building id is kept in upper
        // case.
        assertEquals("ABC", UserPrefUtils.getBuildingInfo(a)!!.id)
    }

    /** A2: sign-up by town code: type selection, town code (TownNetwork), then the phone steps. */
    @Test
    fun signUpByTownCode() {
        val a = startMainActivity()
        a.click(R.id.signup)
        a.scrollTermsToEnd()
        a.click(R.id.accept)
        a.click(R.id.type_town)
        a.type(R.id.code, "1234")
        a.click(R.id.button)
        a.type(R.id.phone_number, "01200000005")
        a.waitForNumberList()
        a.click(R.id.button)
        a.type(R.id.code, "555555")
        a.fillProfileAndFinish(avatar = false)
        // A town code sign-up leaves no building info saved.
        assertEquals(null, UserPrefUtils.getBuildingInfo(a))
    }

    /** A4: the start screen's help opens the help page. */
    @Test
    fun helpOpens() {
        val a = startMainActivity()
        a.click(R.id.help)
        idleUntil(what = "help page") { a.shownFragment<WebViewFragment>() != null }
        // Only the scheme is checked: any https address counts as the help page loading.
        idleUntil(what = "help url") { a.findViewById<WebView>(R.id.web_view)?.url?.startsWith("https://") == true }
    }

    /** A5: a number with an account on sign-up, and one without on log-in, each get a dialog and go back to the start screen. */
    @Test
    fun wrongSideNumbersReturnToStart() {
        val a = startMainActivity()
        a.click(R.id.signup)
        a.scrollTermsToEnd()
        a.click(R.id.accept)
        a.click(R.id.type_town)
        a.type(R.id.code, "4321")
        a.click(R.id.button)
        a.type(R.id.phone_number, "01200000002")
        a.waitForNumberList()
        a.click(R.id.button)
        // 01200000002 already has an account (ServerDrivenTest logs in with it), so sign-up
        // refuses it; the same activity then goes on from the start screen.
        a.okDialogBackToStart(R.string.authentication_error_dialog_account_exists_message)
        a.click(R.id.login)
        // A number with no account, so log-in refuses it.
        a.type(R.id.phone_number, "09033334444")
        a.waitForNumberList()
        a.click(R.id.button)
        a.okDialogBackToStart(R.string.authentication_error_dialog_not_registered_message)
    }

    /** S4: newer server terms after start: accept saves the version; decline logs out to the start screen. */
    @Test
    fun newerTermsAfterStart() {
        startMainActivity().logInThroughStartScreen()
        backend.post("/__admin/version", JSONObject().put("terms_version", 2))
        // Reloads the saved login into the cache so the next activity starts as a cold start of a
        // logged-in user.
        StaticCacheUtils.loadCache(RuntimeEnvironment.getApplication())
        val a = startMainActivity()
        idleUntil(what = "terms") { a.shownFragment<TermsOfUseFragment>() != null }
        a.scrollTermsToEnd()
        a.click(R.id.accept)
        a.settle { it.shownFragment<MainFragment>() != null }
        assertEquals(2, UserPrefUtils.getAcceptedTermsOfUseVersion(a))
        // The server records the accepted version too, read back with the current token.
        assertEquals(2, backend.get("/api/v2/app/me/terms-of-use", StaticCacheUtils.getToken()).getInt("version"))

        backend.post("/__admin/version", JSONObject().put("terms_version", 3))
        val b = startMainActivity()
        idleUntil(what = "terms") { b.shownFragment<TermsOfUseFragment>() != null }
        b.click(R.id.decline)
        b.settle { it.shownFragment<StartFragment>() != null }
        assertFalse(StaticCacheUtils.isLoggedIn())
        assertEquals(1, b.supportFragmentManager.backStackEntryCount)
    }
}

/**
 * Waits for the newest AlertDialog, checks its text against the string resource, presses its
 * positive button, and expects the start screen with a single back-stack entry.
 */
fun MainActivity.okDialogBackToStart(message: Int) {
    idleUntil(what = "dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
    val dialog = ShadowAlertDialog.getLatestAlertDialog()
    assertEquals(getString(message), shadowOf(dialog).message.toString())
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    settle { it.shownFragment<StartFragment>() != null }
    assertEquals(1, supportFragmentManager.backStackEntryCount)
}

/** Nickname, gender, age and (an avatar or no) image, then sign-up; ends on the main tabs, logged in. */
fun MainActivity.fillProfileAndFinish(avatar: Boolean) {
    type(R.id.nickname, "じろう")
    click(R.id.button)
    click(R.id.gender_female)
    click(R.id.button)
    click(R.id.age_text)
    // The age picker opened by age_text is accepted with whatever value it preselects.
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    click(R.id.button)
    if (avatar) {
        val list = findViewById<RecyclerView>(R.id.horizontal_list_view)!!
        // More than one item is needed because the click below goes to position 1.
        idleUntil(what = "avatars") { list.adapter!!.itemCount > 1 }
        // Without a measure and layout the RecyclerView has no holders, and
        // findViewHolderForAdapterPosition would return null; 0 is an UNSPECIFIED measure spec,
        // and 1000 by 200 gives the items room.
        list.measure(0, 0); list.layout(0, 0, 1000, 200)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
    }
    click(R.id.button)
    settle { it.shownFragment<MainFragment>() != null }
    assertEquals(1, supportFragmentManager.backStackEntryCount)
    assertTrue(StaticCacheUtils.isLoggedIn())
}

fun MainActivity.scrollTermsToEnd() {
    idleUntil(what = "terms") { findViewById<WebView>(R.id.web_view)?.isShown == true }
    val vto = findViewById<WebView>(R.id.web_view)!!.viewTreeObserver
    // dispatchOnScrollChanged is not public, so reflection calls it; it runs every
    // OnScrollChangedListener on this tree as if the WebView had scrolled, after which
    // signUpByRoomCode finds accept enabled.
    vto.javaClass.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }.invoke(vto)
    shadowOf(Looper.getMainLooper()).idle()
}

/** Idles with the clock running (postDelayed work) until [done], then checks it still holds a second later. */
fun MainActivity.settle(done: (MainActivity) -> Boolean) {
    // idleFor moves the looper clock 100 ms each round, so postDelayed tasks fall due; plain idle
    // runs only tasks already due.
    idleUntil(what = "screen") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done(this) }
    // Ten more rounds add a second of looper time, after which done must still hold, catching a
    // screen that appears and is then replaced.
    repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }
    assertTrue(done(this))
}

private fun BackendRule.call(method: String, path: String, body: JSONObject?, token: String?): JSONObject {
    val (code, reply) = server.exchange(method, path, body, token)
    // Any status of 400 or more throws IllegalStateException naming the method, path, status and
    // reply.
    check(code < 400) { "$method $path: $code $reply" }
    // getJSONObject throws JSONException when the reply has no data object.
    return reply.getJSONObject("data")
}

fun BackendRule.post(path: String, body: JSONObject) = call("POST", path, body, null)
fun BackendRule.get(path: String, token: String?) = call("GET", path, null, token)
