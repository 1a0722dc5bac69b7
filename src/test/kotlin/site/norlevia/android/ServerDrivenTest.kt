package site.norlevia.android

import android.os.Looper
import android.view.View
import android.widget.TextView
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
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
import site.norlevia.android.network.util.ApiClient
import site.norlevia.android.ui.MainFragment
import site.norlevia.android.ui.authentication.StartFragment
import site.norlevia.android.ui.common.AppUpdateDialogFragment
import site.norlevia.android.ui.conversation.summary.ConversationSummaryListFragment
import site.norlevia.android.ui.forum.HomeFragment
import site.norlevia.android.ui.mypage.MyPageFragment
import site.norlevia.android.ui.norlevia.NorleviaFragment

/** The logged-in start and what the server drives: tabs, unread count, update prompt, 401, 503. */
@RunWith(RobolectricTestRunner::class)
class ServerDrivenTest {
    @get:Rule
    val backend = BackendRule()

    private val api = "/api/v2/app"

    private fun loggedIn(): MainActivity = startMainActivity().apply { logInThroughStartScreen() }

    /** S3: the four tabs switch, and the Messages tab shows the server's unread count. */
    @Test
    fun tabsSwitchAndMessagesTabShowsUnreadCount() {
        val me = backend.request("POST", "$api/users/login", JSONObject().put("phone_number", "01200000001").put("type", 4).put("passcode", "111111"))
            .getJSONObject("data").getJSONObject("user_data").getString("user_id")
        val other = backend.tokenOf("01200000002", "222222")
        repeat(2) { backend.request("POST", "$api/conversations/messages", JSONObject().put("user_id", me).put("content", "hello $it"), other) }

        val activity = loggedIn()
        val badge = activity.view(R.id.badge) as TextView
        idleUntil(what = "badge") { badge.visibility == View.VISIBLE }
        assertEquals("2", badge.text.toString())
        assertNotNull(activity.shownFragment<HomeFragment>())
        activity.click(R.id.norlevia)
        assertNotNull(activity.shownFragment<NorleviaFragment>())
        activity.click(R.id.message)
        assertNotNull(activity.shownFragment<ConversationSummaryListFragment>())
        activity.click(R.id.my_page)
        assertNotNull(activity.shownFragment<MyPageFragment>())
        activity.click(R.id.forum)
        assertTrue(activity.shownFragment<HomeFragment>()!!.isVisible)
    }

    /** S5: a newer forced version on the server shows the update dialog, which can't be cancelled. */
    @Test
    fun newerForcedVersionShowsUpdateDialog() {
        backend.request("POST", "/__admin/version", JSONObject().put("build", 148).put("is_force_update", true))
        val activity = startMainActivity()
        idleUntil(what = "update dialog") { activity.allFragments().any { it is AppUpdateDialogFragment } }
        val dialog = activity.allFragments().filterIsInstance<AppUpdateDialogFragment>().single()
        assertFalse(dialog.isCancelable)
    }

    /** S6: a 401 whose token refresh fails logs out to the start screen. */
    @Test
    fun unauthorizedAfterFailedRefreshReturnsToStart() {
        val activity = loggedIn()
        backend.request("POST", "/__admin/expire-tokens", JSONObject().put("refresh_tokens", true))
        activity.click(R.id.message)
        idleUntil(what = "start screen") { activity.shownFragment<StartFragment>() != null }
        assertTrue(activity.shownFragment<MainFragment>() == null)
    }

    /** Token refresh: an expired access token with a valid refresh token keeps the user logged in. */
    @Test
    fun expiredAccessTokenIsRefreshed() {
        // The app builds its HTTP client once, holding the first Application it is given; this
        // test has a new Application (and preferences), so it gets a new client.
        ApiClient::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val activity = loggedIn()
        val before = site.norlevia.android.util.StaticCacheUtils.getToken()
        backend.request("POST", "/__admin/expire-tokens", JSONObject())
        activity.click(R.id.message)
        idleUntil(what = "new token") { site.norlevia.android.util.StaticCacheUtils.getToken() != before }
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertNotNull(activity.shownFragment<MainFragment>())
        assertTrue(activity.shownFragment<StartFragment>() == null)
    }

    /** S6: while the server is in maintenance (503), the maintenance dialog shows its end time. */
    @Test
    fun maintenanceShowsDialog() {
        backend.request("POST", "/__admin/maintenance", JSONObject().put("on", true).put("retry_after", "Wed, 21 Oct 2026 07:28:00 GMT"))
        startMainActivity()
        idleUntil(what = "maintenance dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
        assertTrue(message, message.contains("10/21"))
    }

    /** The message shown for an error: error_user_message first, else error_message, else nothing. */
    @Test
    fun errorMessageChoice() {
        fun message(body: String) = ApiClient.HttpResponse(
            Response.Builder().request(Request.Builder().url("http://127.0.0.1/").build()).protocol(Protocol.HTTP_1_1)
                .code(400).message("Bad Request").body(body.toResponseBody()).build()
        ).errorMessage
        assertEquals("for users", message("""{"error_message":"internal","error_user_message":"for users"}"""))
        assertEquals("internal", message("""{"error_message":"internal","error_user_message":null}"""))
        assertEquals("", message("not json"))
    }
}
