/*
 * Receives Firebase Cloud Messaging pushes and token refreshes for a logged-in user and turns each
 * push into local notifications and in-app broadcasts. onMessageReceived drops empty payloads and
 * logged-out states, then handleMessage reads display fields from the android_notification JSON
 * string, parses the data JSON string, and dispatches on the event_type string. Each event branch
 * pulls ids from the data JSON with opt getters, so absent fields fall back to defaults instead of
 * failing, and many branches pair a NotificationUtils call with a BroadcastUtils call. Token
 * refreshes are sent to the server on an IO coroutine. Params and EventType hold the keys and
 * event names the dispatch matches against.
 */
package site.norlevia.android.firebase

import android.content.Context

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

import site.norlevia.android.Application
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.network.v2.me.MeNetwork
import site.norlevia.android.preference.PrefUtils
import site.norlevia.android.preference.ServerPrefUtils
import site.norlevia.android.ui.util.NotificationUtils
import site.norlevia.android.util.BroadcastUtils
import site.norlevia.android.util.BuildUtils
import site.norlevia.android.util.ImageUtils
import site.norlevia.android.util.StaticCacheUtils

import timber.log.Timber

class FcmService : FirebaseMessagingService() {

    /**
     * Push payloads are handled only when the data map has at least one entry and the user is
     * logged in; otherwise the message is dropped with no notification or broadcast.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        if (remoteMessage.data.isNotEmpty() && StaticCacheUtils.isLoggedIn()) {
            handleMessage(remoteMessage.data)
        }
    }

    /**
     * FCMトークンがリフレッシュされた時のコールバック
     *
     * ログイン中であれば新しいトークンをサーバーに登録します。
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        if (token.isNotEmpty() && StaticCacheUtils.isLoggedIn()) {
            // The network call is launched on a fresh IO scope so this callback returns without
            // waiting; the scope is not held or cancelled anywhere in this class.
            CoroutineScope(Dispatchers.IO).launch {
                MeNetwork.setFcmToken(baseContext, token)
            }
        }
    }

    /**
     * Display fields and the data payload are parsed independently, so a broken
     * android_notification value still lets the data events run with an empty title and body and a
     * zero badge.
     */
    private fun handleMessage(dataMap: Map<String, String?>) {

        // Every entry of the incoming data map is written to the debug log.
        for ((key, value) in dataMap) {
            Timber.d("$key: $value")
        }

        // Context
        val context: Context = applicationContext

        // get body data from the remote message
        var title: String = ""
        var body: String = ""
        var badgeCount = 0
        // title, body and badgeCount keep their empty or zero defaults when the
        // android_notification key is absent or its value is not a JSON object; in the latter case
        // the constructor throws before any field is read and the unread count broadcast is
        // skipped.
        if (dataMap.containsKey(Params.ANDROID_NOTIFICATION)) {
            try {
                val jsonObject = JSONObject(dataMap[Params.ANDROID_NOTIFICATION]!!)
                title = jsonObject.optString(Params.TITLE)
                body = jsonObject.optString(Params.BODY)
                // optInt falls back to 0 when badge is absent, so a payload carrying only title
                // and body still broadcasts an unread count of 0.
                badgeCount = jsonObject.optInt(Params.BADGE, 0)
                // TODO: define a param klass and replace JSONObject to the klass

                // update unread message count
                BroadcastUtils.notifyUnreadMessageCountChanged(context, badgeCount)
            } catch (e: JSONException) {
                // do nothing
            }
        }

        // handle data payload
        try {
            // A missing data key is replaced with an empty object so every opt lookup below
            // returns its default (0, -1 or an empty string); a present but malformed value throws
            // here and the catch at the end skips the whole dispatch.
            val messageData = JSONObject(dataMap[Params.DATA] ?: "{}")
            // An absent or unrecognised event_type falls through to the empty else branch and does
            // nothing.
            when (dataMap[Params.EVENT_TYPE]) {

                // Message:
                EventType.MESSAGE_RECEIVED,
                EventType.MASS_MESSAGE_RECEIVED ->
                {
                    val messageId: Int = messageData.optInt(Params.MESSAGE_ID)
                    // conversation_id is tested before user_id, so a payload carrying both is
                    // treated as a group message; isNull is true both for an absent key and for an
                    // explicit JSON null, and when neither id is present nothing is notified or
                    // broadcast. For example {"conversation_id":12,"message_id":5} notifies and
                    // broadcasts with conversation 12 and message 5.
                    when {
                        // group
                        !messageData.isNull(Params.CONVERSATION_ID) -> {
                            val conversationId: Int = messageData.optInt(Params.CONVERSATION_ID)
                            NotificationUtils.notifyMessageReceived(context, title, body,
                                    badgeCount, conversationId)
                            BroadcastUtils.notifyMessageReceived(context, conversationId, messageId)
                            BroadcastUtils.notifyMessageTabUpdated(context)
                        }
                        // direct
                        !messageData.isNull(Params.USER_ID) -> {
                            // The user id is read as a string, so a numeric JSON value such as 42
                            // becomes "42", and that string form is what the notification and
                            // broadcast calls receive.
                            val userId: String = messageData.optString(Params.USER_ID)
                            NotificationUtils.notifyMessageReceived(context, title, body,
                                    badgeCount, userId)
                            BroadcastUtils.notifyMessageReceived(context, userId, messageId)
                            BroadcastUtils.notifyMessageTabUpdated(context)
                        }
                        else -> {}
                    }
                }

                // Force Logout:
                EventType.FORCE_LOGOUT_NOTIFIED ->
                {
                    // Clearing runs off the main thread on a new IO scope; the steps run in
                    // sequence, so the force-logout broadcast is sent only after the memory cache,
                    // preferences and image disk cache have been cleared.
                    CoroutineScope(Dispatchers.IO).launch {
                        withContext(Dispatchers.IO) {
                            // clear user's data from memories and preferences
                            StaticCacheUtils.clear()
                            PrefUtils.deleteAll(context)
                            // clear all cached data
                            ImageUtils.clearDiskCache(context)
                            // reopen to go into the terms page
                            BroadcastUtils.notifyForceLogout(context)
                        }
                    }
                }
                // Notification:
                EventType.SYSTEM_MESSAGE_RECEIVED ->
                {
                    // System messages and deletions only broadcast and post no visible
                    // notification; a missing conversation_id or message_id becomes 0.
                    val messageId: Int = messageData.optInt(Params.MESSAGE_ID)
                    val conversationId: Int = messageData.optInt(Params.CONVERSATION_ID)
                    BroadcastUtils.notifyMessageReceived(context, conversationId, messageId)
                }
                EventType.MESSAGE_DELETED ->
                {
                    val messageId: Int = messageData.optInt(Params.MESSAGE_ID)
                    val conversationId: Int = messageData.optInt(Params.CONVERSATION_ID)
                    BroadcastUtils.notifyMessageDeleted(context, conversationId, messageId)
                }
                EventType.COINS_RECEIVED ->
                {
                    // optString yields an empty string when message is absent, and that empty text
                    // is still broadcast.
                    val message: String = messageData.optString(Params.MESSAGE)
                    BroadcastUtils.notifyCoinReceived(context, message)
                }
                // User:
                EventType.GROUP_ADMIN_NOMINATED ->
                {
                    // Each group event posts a notification for the conversation, using 0 if
                    // conversation_id is missing, and then signals that new activity is available.
                    val conversationId: Int = messageData.optInt(Params.CONVERSATION_ID)
                    NotificationUtils.notifyGroupAdminNominated(context, title, body,
                            badgeCount, conversationId)
                    BroadcastUtils.notifyNewActivityAvailable(context)
                }
                EventType.GROUP_INVITATION_RECEIVED ->
                {
                    val conversationId: Int = messageData.optInt(Params.CONVERSATION_ID)
                    NotificationUtils.notifyGroupInvitationReceived(context, title, body,
                            badgeCount, conversationId)
                    BroadcastUtils.notifyNewActivityAvailable(context)
                }
                EventType.GROUP_JOIN_REQUEST_ACCEPTED ->
                {
                    val conversationId: Int = messageData.optInt(Params.CONVERSATION_ID)
                    NotificationUtils.notifyGroupJoinRequestAccepted(context, title, body,
                            badgeCount, conversationId)
                    BroadcastUtils.notifyNewActivityAvailable(context)
                }
                EventType.GROUP_JOIN_REQUEST_RECEIVED ->
                {
                    val conversationId: Int = messageData.optInt(Params.CONVERSATION_ID)
                    NotificationUtils.notifyGroupJoinRequestReceived(context, title, body,
                            badgeCount, conversationId)
                    BroadcastUtils.notifyNewActivityAvailable(context)
                }
                // Forum:
                EventType.FORUM_INFO_SHARE_POST_NOTIFIED ->
                {
                    // Post ids default to -1 rather than 0 when post_id is missing; the post type
                    // passed to the notification comes from the branch, not the payload, e.g.
                    // forum_request_post_notified always passes PostInfo.PostType.REQUEST.value.
                    val postId: Int = messageData.optInt(Params.POST_ID, -1)
                    NotificationUtils.notifyNewPostReceived(context, title, body,
                            postId, PostInfo.PostType.INFO_SHARE.value)
                    BroadcastUtils.notifyNewPostReceived(context, postId)
                }
                EventType.FORUM_INFO_SHARE_POLL_POST_NOTIFIED ->
                {
                    val postId: Int = messageData.optInt(Params.POST_ID, -1)
                    NotificationUtils.notifyNewPostReceived(context, title, body,
                            postId, PostInfo.PostType.INFO_SHARE_POLL.value)
                    BroadcastUtils.notifyNewPostReceived(context, postId)
                }
                EventType.FORUM_REQUEST_POST_NOTIFIED ->
                {
                    val postId: Int = messageData.optInt(Params.POST_ID, -1)
                    NotificationUtils.notifyNewPostReceived(context, title, body,
                            postId, PostInfo.PostType.REQUEST.value)
                    BroadcastUtils.notifyNewPostReceived(context, postId)
                }
                EventType.FORUM_NOTICE_POST_NOTIFIED ->
                {
                    val postId: Int = messageData.optInt(Params.POST_ID, -1)
                    NotificationUtils.notifyNewPostReceived(context, title, body,
                            postId, PostInfo.PostType.NOTICE.value)
                    BroadcastUtils.notifyNewPostReceived(context, postId)
                }
                EventType.FORUM_GIVEAWAY_POST_NOTIFIED ->
                {
                    val postId: Int = messageData.optInt(Params.POST_ID, -1)
                    NotificationUtils.notifyNewPostReceived(context, title, body,
                            postId, PostInfo.PostType.GIVEAWAY.value)
                    BroadcastUtils.notifyNewPostReceived(context, postId)
                }
                EventType.FORUM_SAFETY_POST_NOTIFIED ->
                {
                    // Safety posts are shown only when the server preference reports support;
                    // otherwise the event is ignored entirely.
                    if (ServerPrefUtils.isSafetyPostSupported(context)) {
                        val postId: Int = messageData.optInt(Params.POST_ID, -1)
                        NotificationUtils.notifyNewPostReceived(context, title,
                                body, postId, PostInfo.PostType.SAFETY.value)
                        BroadcastUtils.notifyNewPostReceived(context, postId)
                    }
                }
                EventType.FORUM_REQUEST_MATCHED ->
                {
                    // note: dev dependent
                    if (!Application.supportNewRequestFunction) {
                        // This return leaves handleMessage when
                        // Application.supportNewRequestFunction is false, so request matches
                        // produce neither notification nor broadcast.
                        return
                    }

                    val postId: Int = messageData.optInt(Params.POST_ID, -1)
                    // Unlike the forum post branches, the matched and comment branches read
                    // post_type from the payload, defaulting to 0 when it is absent.
                    val postType: Int = messageData.optInt(Params.POST_TYPE)
                    NotificationUtils.notifyForumPostMatched(context,
                            title, body, postId, postType)
                    BroadcastUtils.notifyNewActivityAvailable(context)
                }
                EventType.FORUM_GIVEAWAY_MATCHED ->
                {
                    val postId: Int = messageData.optInt(Params.POST_ID, -1)
                    val postType: Int = messageData.optInt(Params.POST_TYPE)
                    NotificationUtils.notifyForumPostMatched(context,
                            title, body, postId, postType)
                    BroadcastUtils.notifyNewActivityAvailable(context)
                }
                EventType.FORUM_COMMENT_RECEIVED ->
                {
                    val postId: Int = messageData.optInt(Params.POST_ID, -1)
                    val postType: Int = messageData.optInt(Params.POST_TYPE)
                    NotificationUtils.notifyPostCommentReceived(context, title,
                            body, postId, postType)
                    BroadcastUtils.notifyNewActivityAvailable(context)
                }
                // Safety:
                EventType.SAFETY_NEW_EVENT_NOTIFIED ->
                {
                    // 本番・ステージングアプリでは利用しません
                    if (BuildUtils.isStagingBuild() || BuildUtils.isProdBuild()) {
                        // Returns early in staging and production builds, so this event only
                        // produces a notification in other builds, and no broadcast is sent in any
                        // build.
                        return
                    }

                    val eventId: Int = messageData.optInt(Params.EVENT_ID)
                    // The URL defaults to an empty string, the same value the DRR branch passes
                    // unconditionally.
                    val url: String = messageData.optString(Params.URL, "")
                    NotificationUtils.notifyDrrEventNotified(context, title, body,
                            eventId, url)
                }
                EventType.DRR_NEW_EVENT_NOTIFIED ->
                {
                    // DRR events notify without a URL and also broadcast the event id, which is 0
                    // if event_id is missing.
                    val eventId: Int = messageData.optInt(Params.EVENT_ID)
                    NotificationUtils.notifyDrrEventNotified(context, title, body,
                            eventId, "")
                    BroadcastUtils.notifyDrrEventReceived(context, eventId)
                }
                EventType.SAFETY_PERSONAL_INFO_REGISTRATION_REQUESTED ->
                {
                    // The three registration requests post a notification from title and body
                    // only; the data payload is not read.
                    NotificationUtils.notifySafetyPersonalInfoRegistrationRequested(
                            context, title, body)
                }
                EventType.SAFETY_SUPPORT_INFO_REGISTRATION_REQUESTED ->
                {
                    NotificationUtils.notifySafetySupportInfoRegistrationRequested(
                            context, title, body)
                }
                EventType.SAFETY_URGENT_CONTACT_REGISTRATION_REQUESTED ->
                {
                    NotificationUtils.notifySafetyUrgentContactRegistrationRequested(
                            context, title, body)
                }
                else -> {
                    // do nothing
                }
            }
        } catch (e: JSONException) {
            // malformed data payload: ignore
        }
    }

    /**
     * ANDROID_NOTIFICATION, DATA and EVENT_TYPE are looked up in the FCM data map, TITLE, BODY and
     * BADGE inside the android_notification JSON, and the remaining keys inside the data JSON.
     */
    private object Params {
        const val ANDROID_NOTIFICATION      = "android_notification"
        const val TITLE                     = "title"
        const val BODY                      = "body"
        const val SOUND                     = "sound"
        const val BADGE                     = "badge"
        const val DATA                      = "data"
        const val EVENT_TYPE                = "event_type"
        const val MESSAGE                   = "message"
        const val CONVERSATION_ID           = "conversation_id"
        const val MESSAGE_ID                = "message_id"
        const val USER_ID                   = "user_id"

        const val EVENT_ID                  = "event_id"
        const val URL                       = "url"

        const val POST_ID                   = "post_id"
        const val POST_TYPE                 = "post_type"
    }

    /**
     * Each dispatch branch matches one of these string values exactly, so an incoming event_type
     * must equal a constant's value, not its name, to be handled.
     */
    private class EventType {
        companion object {
            const val MESSAGE_RECEIVED      = "message_received"
            const val MASS_MESSAGE_RECEIVED = "mass_message_received"

            // user
            const val GROUP_INVITATION_RECEIVED = "group_invitation_received"
            const val GROUP_ADMIN_NOMINATED = "group_admin_nominated"

            const val GROUP_JOIN_REQUEST_RECEIVED = "group_join_request_received"
            const val GROUP_JOIN_REQUEST_ACCEPTED = "group_join_request_accepted"

            const val FORUM_REQUEST_MATCHED = "forum_request_matched"
            const val FORUM_GIVEAWAY_MATCHED = "forum_giveaway_matched"

            const val FORUM_INFO_SHARE_POST_NOTIFIED = "forum_info_share_post_notified"
            const val FORUM_INFO_SHARE_POLL_POST_NOTIFIED = "forum_info_share_poll_post_notified"
            const val FORUM_REQUEST_POST_NOTIFIED = "forum_request_post_notified"
            const val FORUM_NOTICE_POST_NOTIFIED = "forum_notice_post_notified"
            const val FORUM_GIVEAWAY_POST_NOTIFIED = "forum_giveaway_post_notified"
            const val FORUM_SAFETY_POST_NOTIFIED = "forum_safety_post_notified"
            const val FORUM_COMMENT_RECEIVED = "forum_comment_received"

            // system
            const val SYSTEM_MESSAGE_RECEIVED = "system_message_received"
            const val MESSAGE_DELETED = "message_deleted"
            const val COINS_RECEIVED = "coins_received"
            const val FORCE_LOGOUT_NOTIFIED = "force_logout_notified"

            // safety
            const val SAFETY_NEW_EVENT_NOTIFIED = "safety_new_event_notified"
            const val SAFETY_PERSONAL_INFO_REGISTRATION_REQUESTED =
                    "safety_personal_info_registration_requested"
            const val SAFETY_SUPPORT_INFO_REGISTRATION_REQUESTED =
                    "safety_support_info_registration_requested"
            const val SAFETY_URGENT_CONTACT_REGISTRATION_REQUESTED =
                    "safety_urgent_contact_registration_requested"
            const val DRR_NEW_EVENT_NOTIFIED                = "ddr_new_event_notified"
        }
    }
}
