package site.norlevia.android.auth

import android.os.Looper
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
import site.norlevia.android.shownFragment
import site.norlevia.android.startMainActivity
import site.norlevia.android.type
import site.norlevia.android.ui.MainFragment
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

    /** A3: a registered number logs in with its passcode and the main tabs stay showing. */
    @Test
    fun logInWithPasscode() {
        val a = startMainActivity()
        a.click(R.id.login)
        a.type(R.id.phone_number, "01200000001")
        a.click(R.id.button)
        a.type(R.id.code, "111111")
        a.settle { it.shownFragment<MainFragment>() != null }
        println("BACKSTACK " + a.supportFragmentManager.backStackEntryCount + " " + a.supportFragmentManager.fragments)
        assertNotNull(a.shownFragment<MainFragment>())
    }

    /** A1: sign-up by building room code, from the terms page to the main tabs, logged in. */
    @Test
    fun signUpByRoomCode() {
        val a = startMainActivity()
        a.click(R.id.signup)
        a.scrollTermsToEnd()
        assertTrue(a.findViewById<android.view.View>(R.id.accept)!!.isEnabled)
        a.click(R.id.accept)
        a.click(R.id.type_building)
        a.type(R.id.code1, "abc")
        a.type(R.id.room_number, "102")
        a.type(R.id.code2, "C3D4")
        a.click(R.id.button)
        a.type(R.id.phone_number, "01200000005")
        a.click(R.id.button)
        a.type(R.id.code, "555555")
        a.fillProfileAndFinish(avatar = true)
        assertEquals("じろう", StaticCacheUtils.getMyProfile().nickname)
        assertEquals("ABC", site.norlevia.android.preference.UserPrefUtils.getBuildingInfo(a)!!.id)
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
        a.click(R.id.button)
        a.type(R.id.code, "555555")
        a.fillProfileAndFinish(avatar = false)
        println("TOWN " + backend.server.baseUrl)
    }
}

/** Nickname, gender, age and (an avatar or no) image, then sign-up; ends on the main tabs, logged in. */
fun MainActivity.fillProfileAndFinish(avatar: Boolean) {
    type(R.id.nickname, "じろう")
    click(R.id.button)
    click(R.id.gender_female)
    click(R.id.button)
    click(R.id.age_text)
    ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    click(R.id.button)
    if (avatar) {
        val list = findViewById<RecyclerView>(R.id.horizontal_list_view)!!
        idleUntil(what = "avatars") { list.adapter!!.itemCount > 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 200)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
    }
    click(R.id.button)
    settle { it.shownFragment<MainFragment>() != null }
    println("BACKSTACK " + supportFragmentManager.backStackEntryCount + " " + supportFragmentManager.fragments)
    assertNotNull(shownFragment<MainFragment>())
    assertTrue(StaticCacheUtils.isLoggedIn())
}

fun MainActivity.scrollTermsToEnd() {
    idleUntil(what = "terms") { findViewById<WebView>(R.id.web_view)?.isShown == true }
    val vto = findViewById<WebView>(R.id.web_view)!!.viewTreeObserver
    vto.javaClass.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }.invoke(vto)
    shadowOf(Looper.getMainLooper()).idle()
}

/** Idles with the clock running (postDelayed work), then checks [done] still holds after a further second. */
fun MainActivity.settle(done: (MainActivity) -> Boolean) {
    idleUntil(what = "screen") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done(this) }
    repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }
}
