/*
 * Feeds FCM data messages straight to FcmService and checks what the app does with each one. The
 * checks cover the single notification it posts, the activity that notification's tap intent
 * names, the broadcasts sent, and the screens a tap opens. pushAndGetNotification clears all
 * notifications before each push, so every check sees only what that push posted. Other tests
 * cover the pushes that post nothing, a renewed FCM token reaching the backend's admin view, and
 * events that act on a running MainActivity.
 */
package site.norlevia.android.drr

import android.view.View
import android.widget.TextView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import site.norlevia.android.BackendRule
import site.norlevia.android.MainActivity
import site.norlevia.android.NorleviaIntent
import site.norlevia.android.R
import site.norlevia.android.firebase.FcmService
import site.norlevia.android.idleUntil
import site.norlevia.android.allFragments
import site.norlevia.android.logInThroughStartScreen
import site.norlevia.android.mypage.userField
import site.norlevia.android.shownFragment
import site.norlevia.android.startMainActivity
import site.norlevia.android.ui.authentication.StartFragment
import site.norlevia.android.ui.conversation.ConversationInfoFragment
import site.norlevia.android.ui.conversation.menu.ConversationMenuFragment
import site.norlevia.android.ui.conversation.menu.MemberListFragment
import site.norlevia.android.ui.conversation.message.MessageFragment
import site.norlevia.android.ui.drr.DrrActivity
import site.norlevia.android.ui.forum.PostDetailFragment
import site.norlevia.android.ui.util.NotificationUtils
import site.norlevia.android.util.StaticCacheUtils

@RunWith(RobolectricTestRunner::class)
class PushTest {
    @get:Rule
    val backend = BackendRule()

    /** Runs [block] and returns the actions it broadcast (the app's own background broadcasts may come in between). */
    private fun <T> broadcastsOf(block: () -> T): Pair<T, List<String?>> {
        // broadcastIntents keeps every broadcast since start, so only those past the count taken
        // before block ran are returned. For example, 12 before and 14 after gives the last 2
        // actions.
        val before = shadowOf(app).broadcastIntents.size
        val result = block()
        return result to shadowOf(app).broadcastIntents.drop(before).map { it.action }
    }

    /** S8: each event type gives its notification (opening its screen class) and its broadcast. */
    @Test
    fun eachEventTypeBecomesItsNotificationAndBroadcast() {
        startMainActivity().logInThroughStartScreen()
        val main = MainActivity::class.java.name
        // Each case pairs an event type, its data and the class name its notification must open
        // with a broadcast action that must appear. A null class name passes when no notification
        // is posted or its tap intent names no component.
        val cases = listOf(
            Triple("message_received", """{"conversation_id":4,"message_id":9}""", main) to NorleviaIntent.ACTION_MESSAGE_TAB_UPDATED,
            Triple("mass_message_received", """{"user_id":"u1","message_id":9}""", main) to NorleviaIntent.ACTION_MESSAGE_TAB_UPDATED,
            Triple("group_invitation_received", """{"conversation_id":4}""", main) to NorleviaIntent.ACTION_NEW_ACTIVITY_NOTIFIED,
            Triple("group_join_request_received", """{"conversation_id":4}""", main) to NorleviaIntent.ACTION_NEW_ACTIVITY_NOTIFIED,
            Triple("group_join_request_accepted", """{"conversation_id":4}""", main) to NorleviaIntent.ACTION_NEW_ACTIVITY_NOTIFIED,
            Triple("group_admin_nominated", """{"conversation_id":4}""", main) to NorleviaIntent.ACTION_NEW_ACTIVITY_NOTIFIED,
            Triple("forum_notice_post_notified", """{"post_id":1}""", main) to NorleviaIntent.ACTION_NEW_POST_RECEIVED,
            Triple("forum_comment_received", """{"post_id":2,"post_type":0}""", main) to NorleviaIntent.ACTION_NEW_ACTIVITY_NOTIFIED,
            Triple("forum_giveaway_matched", """{"post_id":2,"post_type":1}""", main) to NorleviaIntent.ACTION_NEW_ACTIVITY_NOTIFIED,
            Triple("safety_support_info_registration_requested", "{}", main) to NorleviaIntent.ACTION_UNREAD_MESSAGE_COUNT_CHANGED,
            Triple("ddr_new_event_notified", """{"event_id":7}""", DrrActivity::class.java.name) to NorleviaIntent.ACTION_DRR_EVENT_NOTIFIED,
            Triple("coins_received", """{"message":"+10"}""", null) to NorleviaIntent.ACTION_COIN_RECEIVED,
            Triple("message_deleted", """{"conversation_id":4,"message_id":9}""", null) to NorleviaIntent.ACTION_MESSAGE_DELETED,
        )
        for ((case, action) in cases) {
            val (type, data, target) = case
            val (n, actions) = broadcastsOf { pushAndGetNotification(type, data) }
            // The event type is the assertion message, so a failure names the case.
            assertEquals(type, target, n?.let { tapIntent(it).component?.className })
            // The action only has to be among the broadcasts, since other broadcasts may come in
            // between.
            assertTrue(type, action in actions)
        }
    }

    /** S8 rules: logged out, switched off, unmapped, inactive or unknown events post nothing. */
    @Test
    fun pushesThatPostNothing() {
        // This activity is never logged in, so the first push arrives while logged out.
        startMainActivity()
        assertNull(pushAndGetNotification("message_received", """{"conversation_id":4}"""))
        // A second activity logs in for the remaining pushes.
        startMainActivity().logInThroughStartScreen()
        // With message notifications switched off, the message push still sends its tab-update
        // broadcast but posts nothing.
        NotificationUtils.setNotificationEnabled(app, NotificationUtils.Companion.NotificationType.MESSAGE, false)
        try {
            val (n, actions) = broadcastsOf { pushAndGetNotification("message_received", """{"conversation_id":4}""") }
            assertNull(n)
            assertTrue(NorleviaIntent.ACTION_MESSAGE_TAB_UPDATED in actions)
        } finally {
            // The setting is restored in finally, so it is back on even when an assertion above
            // fails.
            NotificationUtils.setNotificationEnabled(app, NotificationUtils.Companion.NotificationType.MESSAGE, true)
        }
        // Each remaining push must post nothing: a comment event with post type 9, a
        // forum_request_matched event, a safety_new_event_notified event, an event type the app
        // does not know, and data that is not JSON.
        assertNull(pushAndGetNotification("forum_comment_received", """{"post_id":2,"post_type":9}"""))
        assertNull(pushAndGetNotification("forum_request_matched", """{"post_id":2,"post_type":2}"""))
        assertNull(pushAndGetNotification("safety_new_event_notified", """{"event_id":7}"""))
        assertNull(pushAndGetNotification("no_such_event", "{}"))
        assertNull(pushAndGetNotification("forum_notice_post_notified", "not json"))
    }

    /** S8: a new token while logged in reaches the backend. */
    @Test
    fun newTokenIsSentToTheBackend() {
        startMainActivity().logInThroughStartScreen()
        // onNewToken is called on a freshly created service while a user is logged in.
        Robolectric.buildService(FcmService::class.java).create().get().onNewToken("renewed-token")
        idleUntil(what = "token on the backend") {
            // The admin endpoint returns the user's stored settings, and polling goes on until its
            // fcm_token matches.
            post(backend.server.baseUrl, "/__admin/user-settings", JSONObject().put("phone_number", "01200000001"))
                .optString("fcm_token") == "renewed-token"
        }
    }

    /** S8: the coin banner and a forced logout reach the running MainActivity. */
    @Test
    fun coinBannerAndForceLogoutReachMainActivity() {
        val a = startMainActivity().apply { logInThroughStartScreen() }
        push("coins_received", """{"message":"10 coins"}""")
        idleUntil(what = "coin banner") { a.findViewById<View>(R.id.coin_notification)?.visibility == View.VISIBLE }
        assertEquals("10 coins", a.findViewById<TextView>(R.id.coin_notification_text)!!.text.toString())
        push("force_logout_notified", data = null) // the server sends this event without a data key
        idleUntil(what = "start screen") { a.shownFragment<StartFragment>() != null }
        // Reaching the start screen must come with the cached login state cleared.
        assertTrue(!StaticCacheUtils.isLoggedIn())
    }

    /** S9: tapping each kind of notification opens its screen. */
    @Test
    fun tappingNotificationsOpensTheirScreens() {
        startMainActivity().logInThroughStartScreen()
        val cases = listOf(
            "forum_notice_post_notified" to PostDetailFragment::class.java,
            "message_received" to MessageFragment::class.java,
            "group_invitation_received" to ConversationInfoFragment::class.java,
            "group_join_request_received" to ConversationMenuFragment::class.java,
            "group_admin_nominated" to MemberListFragment::class.java,
        )
        for ((type, screen) in cases) {
            // One payload carries both a post id and a conversation id, so the same data fits each
            // event type in the list.
            val n = pushAndGetNotification(type, """{"post_id":3,"conversation_id":6}""")!!
            // Each tap starts a new MainActivity from the notification's intent, as a tap would.
            val a = Robolectric.buildActivity(MainActivity::class.java, tapIntent(n)).setup().get()
            idleUntil(what = screen.simpleName) { a.allFragments().any { screen.isInstance(it) && it.isAdded } }
        }
        // A direct message carries the sender's user id and no conversation id.
        val sender = backend.server.userField("01200000002", "id") as String
        val n = pushAndGetNotification("message_received", """{"user_id":"$sender","message_id":9}""")!!
        val a = Robolectric.buildActivity(MainActivity::class.java, tapIntent(n)).setup().get()
        // The opened MessageFragment must carry the sender's id in its user_id argument.
        idleUntil(what = "direct conversation") { a.allFragments().any { it is MessageFragment && it.isAdded && it.arguments?.getString("user_id") == sender } }
    }
}
