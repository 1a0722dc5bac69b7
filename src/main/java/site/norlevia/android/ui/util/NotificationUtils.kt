/*
 * Posts and cancels the app's system notifications for chat messages, forum posts and safety
 * events. Each public notify method fills a private NotificationInfo holder with a channel, title,
 * text, tap intent and id, then hands it to the single private notify method that builds and posts
 * the notification. Message and forum-post notifications first check a per-type on/off flag cached
 * in memory and stored through UserPrefUtils. Ids come from helpers that give each kind its own
 * band (1000s users, 2000s conversations, 3000s posts, 4000s safety for non-negative inputs). A
 * later notification for the same key therefore replaces the earlier one, and the cancel methods
 * reuse the same helpers. On Android O and later, initNotificationChannel must have run before
 * posting, because notify targets the two channels by id.
 */
package site.norlevia.android.ui.util

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.core.content.ContextCompat

import site.norlevia.android.MainActivity
import site.norlevia.android.R
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.ui.drr.DrrActivity

class NotificationUtils {

    companion object {
        /**
         * Channel ids passed both to NotificationChannel and to Notification.Builder; the message
         * channel shows a launcher badge, the forum channel does not.
         */
        private object ChannelId {
            const val MESSAGE = "message"
            const val FORUM = "forum"
        }
        /**
         * Mutable holder built by each public notify method and read once by notify; id serves
         * both as the notification id and as the PendingIntent request code.
         */
        private class NotificationInfo {
            var channel: String? = null
            var title: String? = null
            var text: String? = null
            var badge: Int = 0
            var imageUrl: String? = null
            var intent: Intent? = null
            var id: Int = 0
        }
        /**
         * Keys for the per-type enable flags, shared with UserPrefUtils and with the post-type
         * mapping in getNotificationType.
         */
        object NotificationType {
            const val MESSAGE = "message"
            const val INFO_SHARE = "info_share"
            const val GIVEAWAY = "giveaway"
            const val REQUEST = "request"
            const val NOTICE = "notice"
            const val SAFETY = "safety"
        }

        /**
         * In-memory cache of the enable flags, filled lazily from preferences and kept in step by
         * setNotificationEnabled, so preferences are read at most once per type.
         */
        private val sNotificationMap = mutableMapOf<String, Boolean>()

        /**
         * An empty type, which getNotificationType returns for unknown post types, counts as
         * disabled, so such posts never notify.
         */
        private fun isNotificationEnabled(context: Context, type: String): Boolean {
            if (TextUtils.isEmpty(type)) {
                return false
            }
            // On the first lookup of a type the stored preference is loaded; later lookups return
            // the cached value without touching preferences.
            if (!sNotificationMap.containsKey(type)) {
                sNotificationMap[type] = UserPrefUtils.isNotificationEnabled(context, type)
            }
            return sNotificationMap[type]!!
        }

        /**
         * Updates the cache and the stored preference together, so the next isNotificationEnabled
         * call sees the new value without reloading.
         */
        fun setNotificationEnabled(context: Context, type: String, enable: Boolean) {
            if (sNotificationMap.containsKey(type)) {
                sNotificationMap.replace(type, enable)
            } else {
                sNotificationMap[type] = enable
            }
            UserPrefUtils.setNotificationEnabled(context, type, enable)
        }

        /**
         * Cancels the notification posted by the userId overload of notifyMessageReceived, since
         * both derive the id with the same helper; an empty userId does nothing.
         */
        fun cancelNotificationWithUserId(context: Context, userId: String) {
            if (TextUtils.isEmpty(userId)) {
                return
            }
            val manager = context.getSystemService(NotificationManager::class.java)!!
            manager.cancel(getNotificationIdWithUserId(userId))
        }

        /**
         * Cancels whatever conversation-keyed notification is showing; message, join-request,
         * invitation, acceptance and admin notifications share this id.
         */
        fun cancelNotificationWithConversationId(context: Context, conversationId: Int) {
            val manager = context.getSystemService(NotificationManager::class.java)!!
            manager.cancel(getNotificationIdWithConversationId(conversationId))
        }

        private fun getNotificationIdWithUserId(userId: String): Int {
            // Takes the remainder before abs, so a hash of -1234 gives -234, then 234, then 1234;
            // results stay within 1000..1999.
            return Math.abs(userId.hashCode() % 1000) + 1000
        }

        /**
         * Conversation 12345 maps to 345 + 2000 = 2345.
         */
        private fun getNotificationIdWithConversationId(conversationId: Int): Int {
            return (conversationId % 1000) + 2000
        }

        private fun getNotificationIdWithPostId(postId: Int): Int {
            return (postId % 1000) + 3000
        }

        /**
         * Fixed callers pass 1, 2 and 3 (ids 4001 to 4003); DRR events pass eventId + 10, so event
         * 5 becomes 4015 and small event ids stay clear of the fixed ones.
         */
        private fun getSafetyNotificationId(number: Int): Int {
            return (number % 1000) + 4000
        }

        @TargetApi(Build.VERSION_CODES.O)
        fun initNotificationChannel(context: Context) {
            // Channels exist only from Android O, so earlier versions return here and notify
            // builds without a channel.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return
            }
            // Create channel
            val manager = context.getSystemService(NotificationManager::class.java)!!
            // Channels already present are left as they are, because the system keeps a channel's
            // settings once created; edits to createNotificationChannel only reach devices that
            // lack the channel.
            if (manager.getNotificationChannel(ChannelId.MESSAGE) == null) {
                val channelName = context.getString(R.string.notification_channel_message)
                val channel = createNotificationChannel(ChannelId.MESSAGE, channelName, true)
                manager.createNotificationChannel(channel)
            }
            if (manager.getNotificationChannel(ChannelId.FORUM) == null) {
                val channelName = context.getString(R.string.notification_channel_forum)
                val channel = createNotificationChannel(ChannelId.FORUM, channelName, false)
                manager.createNotificationChannel(channel)
            }
        }

        @TargetApi(Build.VERSION_CODES.O)
        private fun createNotificationChannel(id: String, name: String, showBadge: Boolean): NotificationChannel {
            // High importance lets the notification pop up as a heads-up.
            val channel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH)

            channel.enableLights(true)
            channel.enableVibration(true)
            // A null sound URI makes the channel silent; lights and vibration still signal
            // arrival.
            channel.setSound(null, AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
            channel.setShowBadge(showBadge)

            return channel
        }

        /**
         * A null context or a missing NotificationManager is ignored, so this can be called from
         * teardown code without checks.
         */
        fun cancelAll(context: Context?) {
            if (context == null) {
                return
            }
            val manager: NotificationManager? = context.getSystemService(NotificationManager::class.java)
            if (manager != null) {
                manager.cancelAll()
            }
        }

        /**
         * Keyed by user: repeated messages from one user replace a single notification whose tap
         * opens that user's messages.
         */
        fun notifyMessageReceived(context: Context, title: String, text: String, badge: Int, userId: String) {
            if (!isNotificationEnabled(context, NotificationType.MESSAGE)) {
                return
            }
            val info = NotificationInfo()
            info.channel = ChannelId.MESSAGE
            info.title = title
            info.text = text
            info.badge = badge
            info.intent = MainActivity.createMessageIntent(context, userId)
            info.id = getNotificationIdWithUserId(userId)
            notify(context, info)
        }

        /**
         * Keyed by conversation: a new message replaces the conversation's current notification,
         * including join-request or invitation ones, which share the id.
         */
        fun notifyMessageReceived(context: Context, title: String, text: String, badge: Int, conversationId: Int) {
            if (!isNotificationEnabled(context, NotificationType.MESSAGE)) {
                return
            }
            val info = NotificationInfo()
            info.channel = ChannelId.MESSAGE
            info.title = title
            info.text = text
            info.badge = badge
            info.intent = MainActivity.createMessageIntent(context, conversationId)
            info.id = getNotificationIdWithConversationId(conversationId)
            notify(context, info)
        }

        /**
         * Same conversation id as the message overload, but the tap opens the join-request screen
         * for the conversation.
         */
        fun notifyGroupJoinRequestReceived(context: Context, title: String, text: String, badge: Int, conversationId: Int) {
            if (!isNotificationEnabled(context, NotificationType.MESSAGE)) {
                return
            }
            val info = NotificationInfo()
            info.channel = ChannelId.MESSAGE
            info.title = title
            info.text = text
            info.badge = badge
            info.intent = MainActivity.createConversationJoinRequestIntent(context, conversationId)
            info.id = getNotificationIdWithConversationId(conversationId)
            notify(context, info)
        }

        fun notifyGroupInvitationReceived(context: Context, title: String, text: String, badge: Int, conversationId: Int) {
            if (!isNotificationEnabled(context, NotificationType.MESSAGE)) {
                return
            }
            val info = NotificationInfo()
            info.channel = ChannelId.MESSAGE
            info.title = title
            info.text = text
            info.badge = badge
            info.intent = MainActivity.createConversationInvitationIntent(context, conversationId)
            info.id = getNotificationIdWithConversationId(conversationId)
            notify(context, info)
        }

        /**
         * Tapping leads to the conversation's messages, as for an ordinary group message.
         */
        fun notifyGroupJoinRequestAccepted(context: Context, title: String, text: String, badge: Int, conversationId: Int) {
            if (!isNotificationEnabled(context, NotificationType.MESSAGE)) {
                return
            }
            val info = NotificationInfo()
            info.channel = ChannelId.MESSAGE
            info.title = title
            info.text = text
            info.badge = badge
            info.intent = MainActivity.createMessageIntent(context, conversationId)
            info.id = getNotificationIdWithConversationId(conversationId)
            notify(context, info)
        }

        fun notifyGroupAdminNominated(context: Context, title: String, text: String, badge: Int, conversationId: Int) {
            if (!isNotificationEnabled(context, NotificationType.MESSAGE)) {
                return
            }
            val info = NotificationInfo()
            info.channel = ChannelId.MESSAGE
            info.title = title
            info.text = text
            info.badge = badge
            info.intent = MainActivity.createConversationAdminNominatedIntent(context, conversationId)
            info.id = getNotificationIdWithConversationId(conversationId)
            notify(context, info)
        }

        /**
         * Both info-share post types share one flag, so turning off info_share silences polls too.
         */
        private fun getNotificationType(postType: Int): String {
            if (PostInfo.PostType.INFO_SHARE.equals(postType) || PostInfo.PostType.INFO_SHARE_POLL.equals(postType)) {
                return NotificationType.INFO_SHARE
            } else if (PostInfo.PostType.GIVEAWAY.equals(postType)) {
                return NotificationType.GIVEAWAY
            } else if (PostInfo.PostType.REQUEST.equals(postType)) {
                return NotificationType.REQUEST
            } else if (PostInfo.PostType.NOTICE.equals(postType)) {
                return NotificationType.NOTICE
            } else if (PostInfo.PostType.SAFETY.equals(postType)) {
                return NotificationType.SAFETY
            } else {
                // Unmatched types yield an empty key, which isNotificationEnabled treats as
                // disabled.
                return ""
            }
        }

        /**
         * Each forum method is gated by the flag for the post's type, and all three share the post
         * id, so a comment notification replaces a new-post one for the same post.
         */
        fun notifyNewPostReceived(context: Context, title: String, text: String?, postId: Int, postType: Int) {
            if (!isNotificationEnabled(context, getNotificationType(postType))) {
                return
            }
            val info = NotificationInfo()
            info.channel = ChannelId.FORUM
            info.title = title
            info.text = text
            info.intent = MainActivity.createPostIntent(context, postId, postType)
            info.id = getNotificationIdWithPostId(postId)
            notify(context, info)
        }

        fun notifyPostCommentReceived(context: Context, title: String, text: String?, postId: Int, postType: Int) {
            if (!isNotificationEnabled(context, getNotificationType(postType))) {
                return
            }
            val info = NotificationInfo()
            info.channel = ChannelId.FORUM
            info.title = title
            info.text = text
            info.intent = MainActivity.createPostIntent(context, postId, postType)
            info.id = getNotificationIdWithPostId(postId)
            notify(context, info)
        }

        fun notifyForumPostMatched(context: Context, title: String, text: String?, postId: Int, postType: Int) {
            if (!isNotificationEnabled(context, getNotificationType(postType))) {
                return
            }
            val info = NotificationInfo()
            info.channel = ChannelId.FORUM
            info.title = title
            info.text = text
            info.intent = MainActivity.createPostIntent(context, postId, postType)
            info.id = getNotificationIdWithPostId(postId)
            notify(context, info)
        }

        /**
         * DRR events skip the enable-flag check and always post. Without a URL the tap opens
         * safety-status registration in DrrActivity for the event; with one it opens the URL
         * through ACTION_VIEW.
         */
        fun notifyDrrEventNotified(context: Context, title: String, text: String?, eventId: Int, url: String?) {
            if (TextUtils.isEmpty(url)) {
                val info = NotificationInfo()
                info.channel = ChannelId.FORUM
                info.title = title
                info.text = text
                info.intent = DrrActivity.createSafetyStatusRegistrationIntent(context, eventId)
                info.id = getSafetyNotificationId(eventId + 10)
                notify(context, info)
            } else {
                val info = NotificationInfo()
                info.channel = ChannelId.FORUM
                info.title = title
                info.text = text
                info.intent = Intent().setData(Uri.parse(url)).setAction(Intent.ACTION_VIEW)
                info.id = getSafetyNotificationId(eventId + 10)
                notify(context, info)
            }
        }

        /**
         * The three safety registration requests also skip the enable flags and use fixed ids, so
         * a repeat request replaces the earlier notification of its kind.
         */
        fun notifySafetyPersonalInfoRegistrationRequested(context: Context, title: String, text: String?) {
            val info = NotificationInfo()
            info.channel = ChannelId.FORUM
            info.title = title
            info.text = text
            info.intent = MainActivity.createSafetyPersonalInfoRegistrationIntent(context)
            info.id = getSafetyNotificationId(1)
            notify(context, info)
        }

        fun notifySafetyUrgentContactRegistrationRequested(context: Context, title: String, text: String?) {
            val info = NotificationInfo()
            info.channel = ChannelId.FORUM
            info.title = title
            info.text = text
            info.intent = MainActivity.createSafetyUrgentContactRegistrationIntent(context)
            info.id = getSafetyNotificationId(2)
            notify(context, info)
        }

        fun notifySafetySupportInfoRegistrationRequested(context: Context, title: String, text: String?) {
            val info = NotificationInfo()
            info.channel = ChannelId.FORUM
            info.title = title
            info.text = text
            info.intent = MainActivity.createSafetySupportInfoRegistrationIntent(context)
            info.id = getSafetyNotificationId(3)
            notify(context, info)
        }

        private fun notify(context: Context, info: NotificationInfo) {
            // Nothing is posted only when title and text are both non-null and empty.
            if (info.title != null && info.title!!.length <= 0 && info.text != null && info.text!!.length <= 0) {
                return
            }

            // Before O the builder has no channel; from O on it is bound to info.channel, which
            // must name a created channel.
            val builder = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                Notification.Builder(context)
            } else {
                Notification.Builder(context, info.channel)
            }
            builder.setSmallIcon(R.drawable.notification_app_icon)
            builder.setColor(ContextCompat.getColor(context, R.color.theme_color_blue))
            builder.setAutoCancel(true)
            builder.setOngoing(false)
            // Title and text are applied only when non-empty, leaving unset parts blank in the
            // notification.
            if (info.title!!.length > 0) {
                builder.setContentTitle(info.title)
            }
            if (info.text!!.length > 0) {
                builder.setContentText(info.text)
            }
            builder.setShowWhen(true)
            builder.setWhen(System.currentTimeMillis())
            // The big-text style is added only when both parts are present, so a long text can be
            // expanded to full length under the title.
            if (info.title!!.length > 0 && info.text!!.length > 0) {
                val bigTextStyle = Notification.BigTextStyle()
                bigTextStyle.bigText(info.text)
                builder.setStyle(bigTextStyle)
            }

            val requestCode = info.id
            val intent = info.intent
            // Assigning flags replaces any the intent already had; NEW_TASK lets the activity
            // start from the notification outside an existing task.
            intent!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Using the notification id as request code keeps pending intents of different
            // notifications apart, and FLAG_CANCEL_CURRENT discards an older intent with the same
            // code so a replacing notification carries its new extras. FLAG_IMMUTABLE is required
            // from Android 12.
            val pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            builder.setContentIntent(pendingIntent)

            val manager = context.getSystemService(NotificationManager::class.java)!!
            // Posting with an id already shown replaces that notification instead of adding
            // another.
            manager.notify(info.id, builder.build())
        }

    }
}
