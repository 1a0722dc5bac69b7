/*
 * Sends the app's event broadcasts. Each public method builds an Intent for one action through
 * createIntent, attaches that event's extras and passes it to Context.sendBroadcast. Receivers
 * match on the action and read the extras with the same keys used here, so changing a key or an
 * extra's type here means changing the receivers too. No state is kept between calls.
 */
package site.norlevia.android.util

import android.content.Context
import android.content.Intent

import site.norlevia.android.NorleviaIntent

object BroadcastUtils {
    /**
     * The count is put as an Int extra, so receivers must read it with getIntExtra and a default
     * value.
     */
    fun notifyUnreadMessageCountChanged(context: Context, count: Int) {
        val intent = createIntent(context, NorleviaIntent.ACTION_UNREAD_MESSAGE_COUNT_CHANGED)
        intent.putExtra(NorleviaIntent.EXTRA_MESSAGE_COUNT, count)
        context.sendBroadcast(intent)
    }

    fun notifyMessageTabUpdated(context: Context) {
        val intent = createIntent(context, NorleviaIntent.ACTION_MESSAGE_TAB_UPDATED)
        context.sendBroadcast(intent)
    }

    /**
     * This method shares its action with the userId overload below. Kotlin picks between them by
     * whether the second argument is an Int or a String. Receivers can tell the two apart only by
     * whether the conversation id extra or the user id extra is present.
     */
    fun notifyMessageReceived(context: Context, conversationId: Int, messageId: Int) {
        val intent = createIntent(context, NorleviaIntent.ACTION_MESSAGE_RECEIVED)
        intent.putExtra(NorleviaIntent.EXTRA_CONVERSATION_ID, conversationId)
        intent.putExtra(NorleviaIntent.EXTRA_MESSAGE_ID, messageId)
        context.sendBroadcast(intent)
    }

    fun notifyMessageDeleted(
        context: Context,
        conversationId: Int,
        messageId: Int
    ) {
        val intent = createIntent(context, NorleviaIntent.ACTION_MESSAGE_DELETED)
        intent.putExtra(NorleviaIntent.EXTRA_CONVERSATION_ID, conversationId)
        intent.putExtra(NorleviaIntent.EXTRA_MESSAGE_ID, messageId)
        context.sendBroadcast(intent)
    }

    fun notifyMessageReceived(context: Context, userId: String, messageId: Int) {
        val intent = createIntent(context, NorleviaIntent.ACTION_MESSAGE_RECEIVED)
        intent.putExtra(NorleviaIntent.EXTRA_USER_ID, userId)
        intent.putExtra(NorleviaIntent.EXTRA_MESSAGE_ID, messageId)
        context.sendBroadcast(intent)
    }

    fun notifyCoinReceived(context: Context, message: String) {
        val intent = createIntent(context, NorleviaIntent.ACTION_COIN_RECEIVED)
        intent.putExtra(NorleviaIntent.EXTRA_COIN_MESSAGE, message)
        context.sendBroadcast(intent)
    }

    fun notifyNewPostReceived(context: Context, postId: Int) {
        val intent = createIntent(context, NorleviaIntent.ACTION_NEW_POST_RECEIVED)
        intent.putExtra(NorleviaIntent.EXTRA_POST_ID, postId)
        context.sendBroadcast(intent)
    }

    fun notifyNewActivityAvailable(context: Context) {
        val intent = createIntent(context, NorleviaIntent.ACTION_NEW_ACTIVITY_NOTIFIED)
        context.sendBroadcast(intent)
    }

    fun notifyDrrEventReceived(context: Context, eventId: Int) {
        val intent = createIntent(context, NorleviaIntent.ACTION_DRR_EVENT_NOTIFIED)
        intent.putExtra(NorleviaIntent.EXTRA_EVENT_ID, eventId)
        context.sendBroadcast(intent)
    }

    fun notifyBannerListUpdated(context: Context) {
        val intent = createIntent(context, NorleviaIntent.ACTION_BANNER_LIST_UPDATED)
        context.sendBroadcast(intent)
    }

    fun notifyForceLogout(context: Context) {
        val intent = createIntent(context, NorleviaIntent.ACTION_FORCE_LOGOUT_NOTIFIED)
        context.sendBroadcast(intent)
    }

    /**
     * Sends an action with no extras, for events that have no dedicated method here.
     */
    fun notify(context: Context, action: String) {
        val intent = createIntent(context, action)
        context.sendBroadcast(intent)
    }

    private fun createIntent(context: Context, action: String): Intent {
        // Setting the package limits delivery to receivers in the app named by the context's
        // package name, so other installed apps do not get these broadcasts.
        val intent = Intent(action)
        intent.setPackage(context.packageName)
        return intent
    }

}
