/*
 * Robolectric tests of the My page tab itself. They cover the coin balance the server reports, the
 * anonymous-posting switch kept both in local prefs and on the server (and put back when the
 * server refuses), the support mail intent, and the FAQ and reservation pages shown in the in-app
 * WebView. Each test starts from myPage(), so seed user 1 is logged in and the tab is already
 * shown.
 */
package site.norlevia.android.mypage

import android.content.Intent
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import site.norlevia.android.BackendRule
import site.norlevia.android.R
import site.norlevia.android.idleUntil
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.shownFragment
import site.norlevia.android.type
import site.norlevia.android.ui.common.WebViewFragment
import site.norlevia.android.ui.reservation.MandatoryInfoRegistrationFragment
import site.norlevia.android.util.NorleviaUtils

@RunWith(RobolectricTestRunner::class)
class MyPageTest {
    @get:Rule
    val backend = BackendRule()

    /** M1: the coin balance from the server; the anonymous-posting switch saves locally and on the server. */
    @Test
    fun coinBalanceAndIncognitoSwitch() {
        // userField hands back the backend store's own list, not a copy of its contents, so adding
        // to it changes what the server reports. The cast is unchecked, so a wrong element type
        // would surface only later, where the elements are used.
        @Suppress("UNCHECKED_CAST")
        val coins = backend.server.userField("01200000001", "coins") as MutableList<org.json.JSONObject>
        // The entry is added in beforeTab, after login but before the tab opens, so the page's
        // first load already includes it.
        val activity = myPage { coins.add(org.json.JSONObject("""{"coins": 1000, "description": "test"}""")) }
        // The expected text is the sum of every coin entry, formatted with grouping separators;
        // for example, if the added 1000 were the only entry, the text would be "1,000".
        idleUntil(what = "coins") { activity.viewWithText("%,d".format(coins.sumOf { it.getInt("coins") })) != null }
        activity.myPageClick(R.id.incognito_switch)
        // A single click turns the switch off, because it starts out on; the next test finds it
        // true again after a refused change.
        idleUntil(what = "server setting") { backend.server.userField("01200000001", "incognitoAllowed") == false }
        assertFalse(UserPrefUtils.isIncognitoAllowed(activity))
    }

    /** M1: a refused change puts the stored setting back. */
    @Test
    fun incognitoSwitchRevertsWhenServerRefuses() {
        val activity = myPage()
        // Maintenance mode is switched on after the page loads, so only the switch's update
        // request is refused.
        backend.server.admin("maintenance", """{"on": true}""")
        activity.myPageClick(R.id.incognito_switch)
        // Waiting for the local pref to read true again shows that the app undid its optimistic
        // change; the server value is then checked as never changed.
        idleUntil(what = "revert") { UserPrefUtils.isIncognitoAllowed(activity) }
        assertEquals(true, backend.server.userField("01200000001", "incognitoAllowed"))
    }

    /** M2: contact support opens a mail app with the subject and the user's details. */
    @Test
    fun contactSupportByEmail() {
        val activity = myPage()
        activity.clickText(R.string.my_page_view_menu_email)
        // The menu starts a chooser, and the actual mail intent travels inside it as EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals(activity.getString(R.string.email_subject_for_inquiry), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // The body carries the logged-in user's nickname as part of the user's details.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("はなこ"))
    }

    /** M3 + X4: the FAQ opens in the in-app web page. */
    @Test
    fun faqOpensInAppWebPage() {
        val activity = myPage()
        activity.clickText(R.string.my_page_view_menu_faq)
        idleUntil(what = "web page") { activity.shownFragment<WebViewFragment>() != null }
        val web = activity.findViewById<WebView>(R.id.web_view)!!
        // lastLoadedUrl records what the WebView was asked to load; no page is actually fetched in
        // this test.
        assertEquals(NorleviaUtils.getUrlOfFaq(), shadowOf(web).lastLoadedUrl)
    }

    /** M13: without an e-mail address the registration screen comes first (valid address only), then the page. */
    @Test
    fun reservationAsksForEmailFirst() {
        val activity = myPage()
        activity.clickText(R.string.my_page_view_menu_reservation)
        idleUntil(what = "registration") { activity.shownFragment<MandatoryInfoRegistrationFragment>() != null }
        // An address with nothing after "@" is invalid, so the button must stay disabled.
        activity.type(R.id.email_address, "hanako@")
        assertFalse(activity.findViewById<android.view.View>(R.id.button)!!.isEnabled)
        activity.type(R.id.email_address, "hanako@example.com")
        activity.myPageClick(R.id.button)
        idleUntil(what = "reservation page") { activity.shownFragment<WebViewFragment>() != null }
        // The address reaches the server before the reservation page opens, so registration comes
        // first and is not just skipped.
        assertEquals("hanako@example.com", backend.server.userField("01200000001", "email"))
        assertEquals(NorleviaUtils.getReservationUrl(), shadowOf(activity.findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl)
    }
}

