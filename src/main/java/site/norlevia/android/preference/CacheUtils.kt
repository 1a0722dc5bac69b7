/*
 * Caches lists and single objects for the app's tabs in preferences, so screens can show the last
 * known data. Every list goes through setCacheList, which trims it to its head and hands it to
 * PrefUtils.setStringList. Each getter reads strings back with getCacheStringList and rebuilds one
 * object per string with that type's String constructor. Keys come from CacheKey, and some are
 * completed with a conversation id, user id or post type so that each gets its own slot. A null
 * context turns writes into no-ops and makes reads return null, 0 or the given default, and the
 * two notice post ids are only ever raised.
 */
package site.norlevia.android.preference

import android.content.Context
import android.util.Log
import android.util.Pair

import site.norlevia.android.httpclient.v1.activity.info.ActivityInfo
import site.norlevia.android.httpclient.v1.coin.info.CoinInfo
import site.norlevia.android.httpclient.v1.coin.info.CoinSummaryInfo
import site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo
import site.norlevia.android.httpclient.v1.conversation.info.MessageInfo
import site.norlevia.android.httpclient.v1.conversation.info.SimpleConversationInfo
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.httpclient.v1.message.list.info.MessageStatusInfo
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo
import site.norlevia.android.httpclient.v1.user.info.UserInfo

class CacheUtils {

    private object CacheKey {

        private const val PREFIX = "cache_pref_"

        const val CONVERSATION_SUMMARY_LIST = "${PREFIX}conversation_summary_list"
        const val HIDDEN_CONVERSATION_SUMMARY_LIST = "${PREFIX}hidden_conversation_summary_list"
        /**
         * Filled in by getMessageListKey(Int) through String.format. For example, conversation 42
         * gives cache_pref_conversation_message_list_42, so each conversation keeps its own cached
         * list.
         */
        const val CONVERSATION_MESSAGE_LIST = "${PREFIX}conversation_message_list_%d"
        const val NORLEVIA_USER_LIST = "${PREFIX}norlevia_user_list"
        const val NORLEVIA_CONVERSATION_LIST = "${PREFIX}norlevia_conversation_list"
        const val BLOCKED_USER_LIST = "${PREFIX}blocked_user_list"
        const val ACTIVITY_LIST = "${PREFIX}activity_list"
        const val COIN_SUMMARY = "${PREFIX}coin_summary"
        const val COIN_LIST = "${PREFIX}coin_list"
        const val FORUM_POST_LIST = "${PREFIX}forum_post_list"
        const val FORUM_LATEST_NOTICE_POST_ID = "${PREFIX}forum_latest_notice_post_id"
        const val FORUM_CHECKED_NOTICE_POST_ID = "${PREFIX}forum_checked_notice_post_id"

        /**
         * MESSAGE_TAB and MESSAGE_LIST share the text message_list. Per-user keys add an
         * underscore and the user id, so user abc gives cache_pref_message_list_abc.
         */
        const val MESSAGE_TAB = "${PREFIX}message_list"
        const val HIDDEN_MESSAGE_LIST = "${PREFIX}hidden_message_summary_list"
        const val MESSAGE_LIST = "${PREFIX}message_list_%s"
    }

    companion object {

        /**
         * Gates only the list getters. When false they return null without reading, while all
         * setters, getCoinSummary and the int getters still touch preferences.
         */
        private const val ENABLE_CACHE = true

        // Conversation tab
        fun getConversationSummaryList(context: Context?): List<ConversationSummaryInfo?>? {
            // A null result means the context was null or getCacheStringList returned null. A
            // stored list yields a new list of the same length and order, one object per string.
            var conversationList: MutableList<ConversationSummaryInfo?>? = null
            if (ENABLE_CACHE) {
                val conversationStringList = getCacheStringList(context, CacheKey.CONVERSATION_SUMMARY_LIST)
                if (conversationStringList != null) {
                    conversationList = ArrayList()
                    for (conversationString in conversationStringList) {
                        conversationList.add(ConversationSummaryInfo(conversationString))
                    }
                }
            }
            return conversationList
        }

        fun setConversationSummaryList(context: Context?, list: List<ConversationSummaryInfo>) {
            setCacheList(context, CacheKey.CONVERSATION_SUMMARY_LIST, list)
        }

        fun getHiddenConversationSummaryList(context: Context?): List<ConversationSummaryInfo?>? {
            // Same rebuild as getConversationSummaryList but from its own key, so hidden and
            // visible summaries are cached and replaced independently.
            var conversationList: MutableList<ConversationSummaryInfo?>? = null
            if (ENABLE_CACHE) {
                val conversationStringList = getCacheStringList(context, CacheKey.HIDDEN_CONVERSATION_SUMMARY_LIST)
                if (conversationStringList != null) {
                    conversationList = ArrayList()
                    for (conversationString in conversationStringList) {
                        conversationList.add(ConversationSummaryInfo(conversationString))
                    }
                }
            }
            return conversationList
        }

        fun setHiddenConversationSummaryList(context: Context?, list: List<ConversationSummaryInfo>) {
            setCacheList(context, CacheKey.HIDDEN_CONVERSATION_SUMMARY_LIST, list)
        }

        private fun getMessageListKey(conversationId: Int): String {
            // Formats the Int into the %d template, giving one key per conversation id.
            return String.format(CacheKey.CONVERSATION_MESSAGE_LIST, conversationId)
        }

        fun setMessageList(context: Context?, conversationId: Int, messageList: List<MessageInfo?>?) {
            Log.d("EEEEEEEE", "setMessageList conversationId $conversationId")
            // Logs -1000 as the size when messageList is null.
            Log.d("EEEEEEEE", "setMessageList ${messageList?.size ?: -1000}")
            // A null messageList is passed on to PrefUtils as given, and a list of more than 30
            // messages is cut to its first 30.
            setCacheList(context, getMessageListKey(conversationId), messageList)
        }

        fun getMessageList(context: Context?, conversationId: Int): List<MessageInfo?>? {
            // Never assigned. It is returned only when caching is off or nothing comes back for
            // this conversation's key.
            val messageList: MutableList<MessageInfo?>? = null
            val key = getMessageListKey(conversationId)
            if (ENABLE_CACHE) {
                val messageStringList = getCacheStringList(context, key)
                if (messageStringList != null) {
                    val messages: MutableList<MessageInfo?> = ArrayList()
                    for (messageString in messageStringList) {
                        messages.add(MessageInfo(messageString))
                    }
                    return messages
                }
            }
            return messageList
        }

        // Norlevia tab
        fun getNorleviaUserList(context: Context?): List<UserInfo?>? {
            // The user list is told apart from other UserInfo caches only by the key handed to
            // getUserList.
            return getUserList(context, CacheKey.NORLEVIA_USER_LIST)
        }

        fun setNorleviaUserList(context: Context?, userList: List<UserInfo>) {
            setUserList(context, CacheKey.NORLEVIA_USER_LIST, userList)
        }

        fun getNorleviaConversationList(context: Context?): List<SimpleConversationInfo?>? {
            return getSimpleConversationList(context, CacheKey.NORLEVIA_CONVERSATION_LIST)
        }

        fun setNorleviaConversationList(context: Context?, conversationList: List<SimpleConversationInfo>) {
            setSimpleConversationList(context, CacheKey.NORLEVIA_CONVERSATION_LIST, conversationList)
        }

        // Blocked user
        fun getBlockedUserList(context: Context?): List<SimpleUserInfo?>? {
            return getSimpleUserList(context, CacheKey.BLOCKED_USER_LIST)
        }

        fun setBlockedUserList(context: Context?, list: List<SimpleUserInfo>) {
            setSimpleUserList(context, CacheKey.BLOCKED_USER_LIST, list)
        }

        // Event tab
        fun getActivityList(context: Context?): List<ActivityInfo?>? {
            // Never assigned. The rebuilt list is returned early from inside the loop branch, so
            // this null covers only the no-cache cases.
            val activityList: MutableList<ActivityInfo?>? = null
            if (ENABLE_CACHE) {
                val activityStringList = getCacheStringList(context, CacheKey.ACTIVITY_LIST)
                if (activityStringList != null) {
                    val activities: MutableList<ActivityInfo?> = ArrayList()
                    for (activityString in activityStringList) {
                        activities.add(ActivityInfo(activityString))
                    }
                    return activities
                }
            }
            return activityList
        }

        fun setActivityList(context: Context?, activityList: List<ActivityInfo>?) {
            setCacheList(context, CacheKey.ACTIVITY_LIST, activityList)
        }

        // Setting tab

        // coin
        fun setCoinSummary(context: Context?, coinSummaryInfo: CoinSummaryInfo?) {
            if (context != null) {
                if (coinSummaryInfo != null) {
                    // Stored as the single string from toString(), which getCoinSummary feeds back
                    // to the CoinSummaryInfo String constructor. The two must therefore
                    // round-trip.
                    PrefUtils.setValue(context, CacheKey.COIN_SUMMARY, coinSummaryInfo.toString())
                } else {
                    // A null summary removes the key instead of writing, so a later getCoinSummary
                    // reads whatever PrefUtils.getString gives for a missing key.
                    PrefUtils.remove(context, CacheKey.COIN_SUMMARY)
                }
            }
        }

        fun getCoinSummary(context: Context?): CoinSummaryInfo? {
            // Unlike the list getters this does not check ENABLE_CACHE. A null context or a null
            // string gives null.
            val coinSummaryString = getCacheString(context, CacheKey.COIN_SUMMARY)
            return if (coinSummaryString != null) {
                CoinSummaryInfo(coinSummaryString)
            } else {
                null
            }
        }

        fun getCurrentCoins(context: Context?): Int {
            // Stays 0 when there is no context or no cached summary, so callers cannot tell zero
            // coins apart from an empty cache.
            var currentCoins = 0
            val coinSummaryInfo: CoinSummaryInfo? = getCoinSummary(context)
            if (coinSummaryInfo != null) {
                currentCoins = coinSummaryInfo.currentCoins
            }
            return currentCoins
        }

        fun getCoinList(context: Context?): List<CoinInfo?>? {
            val coinList: MutableList<CoinInfo?>? = null
            if (ENABLE_CACHE) {
                val coinStringList = getCacheStringList(context, CacheKey.COIN_LIST)
                if (coinStringList != null) {
                    val coins: MutableList<CoinInfo?> = ArrayList()
                    for (coinString in coinStringList) {
                        coins.add(CoinInfo(coinString))
                    }
                    return coins
                }
            }
            return coinList
        }

        fun setCoinList(context: Context?, coinList: List<CoinInfo?>?) {
            setCacheList(context, CacheKey.COIN_LIST, coinList)
        }

        // help
        fun getPostList(context: Context?, type: Int): Pair<List<Int?>, List<PostInfo?>>? {
            // Ids are collected in the same loop as the posts, so index i of the id list is the
            // postId of entry i in the post list.
            val postIdList: MutableList<Int?> = ArrayList<Int?>()
            var postList: MutableList<PostInfo?>? = null
            val key = getPostListKey(type)
            if (ENABLE_CACHE) {
                val postStringList = getCacheStringList(context, key)
                if (postStringList != null) {
                    postList = ArrayList<PostInfo?>()
                    for (postString in postStringList) {
                        val postInfo = PostInfo(postString)
                        postIdList.add(postInfo.postId)
                        postList.add(postInfo)
                    }
                }
            }
            // Returns null instead of a Pair when nothing was read, so the empty postIdList is
            // dropped in that case.
            return if (postList != null) Pair<List<Int?>, List<PostInfo?>>(postIdList, postList) else null
        }

        fun setPostList(context: Context?, type: Int, postInfoList: List<PostInfo?>?) {
            val key = getPostListKey(type)
            setCacheList(context, key, postInfoList)
        }

        private fun getPostListKey(type: Int): String {
            // For example, type 2 gives cache_pref_forum_post_list_2, so each post type keeps its
            // own list.
            return CacheKey.FORUM_POST_LIST + '_' + type
        }

        fun getLatestNoticePostId(context: Context?): Int {
            // -1 means no id is stored yet, so the first setLatestNoticePostId accepts any id of 0
            // or more.
            return getCacheInt(context, CacheKey.FORUM_LATEST_NOTICE_POST_ID, -1)
        }

        fun setLatestNoticePostId(context: Context?, latestNoticePostId: Int) {
            // Only raises the stored id: with 12 stored, 10 is ignored and 15 is written. A null
            // context short-circuits before the stored id is read.
            if (context != null && latestNoticePostId > getLatestNoticePostId(context)) {
                PrefUtils.setValue(context, CacheKey.FORUM_LATEST_NOTICE_POST_ID, latestNoticePostId)
            }
        }

        fun getCheckedNoticePostId(context: Context?): Int {
            return getCacheInt(context, CacheKey.FORUM_CHECKED_NOTICE_POST_ID, -1)
        }

        fun setCheckedNoticePostId(context: Context?, checkedNoticePostId: Int) {
            // Same raise-only rule as setLatestNoticePostId, applied against its own key and the
            // -1 default.
            if (context != null && checkedNoticePostId > getCheckedNoticePostId(context)) {
                PrefUtils.setValue(context, CacheKey.FORUM_CHECKED_NOTICE_POST_ID, checkedNoticePostId)
            }
        }

        // Tools
        private fun getUserList(context: Context?, key: String): ArrayList<UserInfo?>? {
            // Shared reader for UserInfo lists. It returns null for a null context, a null string
            // list or caching off, and otherwise a new ArrayList in stored order.
            var userList: ArrayList<UserInfo?>? = null
            if (ENABLE_CACHE) {
                val userStringList = getCacheStringList(context, key)
                if (userStringList != null) {
                    userList = ArrayList<UserInfo?>()
                    for (userString in userStringList) {
                        userList.add(UserInfo(userString))
                    }
                }
            }
            return userList
        }

        private fun setUserList(context: Context?, key: String, userList: List<UserInfo?>?) {
            setCacheList(context, key, userList)
        }

        /**
         * Written under MESSAGE_TAB and read back by getMessageSummaryList through the
         * MessageStatusInfo String constructor.
         */
        fun setMessageSummaryList(context: Context?, list: List<MessageStatusInfo>) {
            setCacheList(context, CacheKey.MESSAGE_TAB, list)
        }

        fun getMessageSummaryList(context: Context?): List<MessageStatusInfo?>? {
            var messageSummaryList: MutableList<MessageStatusInfo?>? = null
            if (ENABLE_CACHE) {
                val messageSummaryStringList = getCacheStringList(context, CacheKey.MESSAGE_TAB)
                if (messageSummaryStringList != null) {
                    messageSummaryList = ArrayList()
                    for (messageSummaryString in messageSummaryStringList) {
                        messageSummaryList.add(MessageStatusInfo(messageSummaryString))
                    }
                }
            }
            return messageSummaryList
        }

        fun setHiddenMessageSummaryList(context: Context?, list: List<MessageStatusInfo>) {
            setCacheList(context, CacheKey.HIDDEN_MESSAGE_LIST, list)
        }

        fun getHiddenMessageSummaryList(context: Context?): List<MessageStatusInfo?>? {
            // Same rebuild as getMessageSummaryList from the separate hidden key, so hiding a
            // summary means writing both lists.
            var messageSummaryList: MutableList<MessageStatusInfo?>? = null
            if (ENABLE_CACHE) {
                val messageSummaryStringList = getCacheStringList(context, CacheKey.HIDDEN_MESSAGE_LIST)
                if (messageSummaryStringList != null) {
                    messageSummaryList = ArrayList()
                    for (messageSummaryString in messageSummaryStringList) {
                        messageSummaryList.add(MessageStatusInfo(messageSummaryString))
                    }
                }
            }
            return messageSummaryList
        }

        /**
         * The String parameter picks the MESSAGE_LIST template instead of the Int conversation
         * template, so per-user and per-conversation message lists use different keys.
         */
        private fun getMessageListKey(userId: String): String {
            return String.format(CacheKey.MESSAGE_LIST, userId)
        }

        fun setMessageList(
            context: Context?,
            userId: String,
            messageList: List<site.norlevia.android.httpclient.v1.message.info.MessageInfo?>?
        ) {
            // Per-user messages use the message.info MessageInfo type, which is a different class
            // from the conversation MessageInfo written by the Int overload.
            setCacheList(context, getMessageListKey(userId), messageList)
        }

        fun getMessageList(
            context: Context?,
            userId: String
        ): List<site.norlevia.android.httpclient.v1.message.info.MessageInfo?>? {
            var messageList: MutableList<site.norlevia.android.httpclient.v1.message.info.MessageInfo?>? = null
            if (ENABLE_CACHE) {
                val messageStringList = getCacheStringList(context, getMessageListKey(userId))
                if (messageStringList != null) {
                    messageList = ArrayList()
                    for (messageString in messageStringList) {
                        messageList.add(site.norlevia.android.httpclient.v1.message.info.MessageInfo(messageString))
                    }
                }
            }
            return messageList
        }

        // Generic tools
        private fun getCacheBoolean(context: Context?, key: String, defaultValue: Boolean): Boolean {
            return if (context != null) {
                PrefUtils.getBoolean(context, key, defaultValue)
            } else defaultValue
        }

        private fun getCacheInt(context: Context?, key: String, defaultValue: Int): Int {
            return if (context != null) {
                PrefUtils.getInt(context, key, defaultValue)
            } else defaultValue
        }

        private fun getCacheString(context: Context?, key: String): String? {
            return if (context != null) {
                PrefUtils.getString(context, key)
            } else null
        }

        private fun getCacheStringList(context: Context?, key: String): List<String?>? {
            return if (context != null) {
                PrefUtils.getStringList(context, key)
            } else null
        }

        // Keeps at most 30 entries per cached list
        private fun setCacheList(context: Context?, key: String, list: List<*>?) {
            if (context != null) {
                // A 45-entry list stores entries 0 to 29 and drops the last 15. subList keeps the
                // head, so callers must put the entries to keep first.
                if (list != null && list.size > 30) {
                    PrefUtils.setStringList(context, key, list.subList(0, 30))
                } else {
                    // Lists of 30 or fewer entries, and a null list, go to PrefUtils unchanged.
                    PrefUtils.setStringList(context, key, list)
                }
            }
        }

        /**
         * Read side of setSimpleConversationList. It rebuilds each stored string with the
         * SimpleConversationInfo constructor and keeps null as null.
         */
        private fun getSimpleConversationList(context: Context?, key: String): List<SimpleConversationInfo?>? {
            var conversationList: MutableList<SimpleConversationInfo?>? = null
            if (ENABLE_CACHE) {
                val conversationStringList = getCacheStringList(context, key)
                if (conversationStringList != null) {
                    conversationList = ArrayList()
                    for (conversationString in conversationStringList) {
                        conversationList.add(SimpleConversationInfo(conversationString))
                    }
                }
            }
            return conversationList
        }

        private fun setSimpleConversationList(context: Context?, key: String, conversationList: List<SimpleConversationInfo?>?) {
            setCacheList(context, key, conversationList)
        }

        /**
         * Read side of setSimpleUserList. It rebuilds each stored string with the SimpleUserInfo
         * constructor, and a null context or missing list gives null.
         */
        private fun getSimpleUserList(context: Context?, key: String): List<SimpleUserInfo?>? {
            var userList: MutableList<SimpleUserInfo?>? = null
            if (ENABLE_CACHE) {
                val userStringList = getCacheStringList(context, key)
                if (userStringList != null) {
                    userList = ArrayList()
                    for (userString in userStringList) {
                        userList.add(SimpleUserInfo(userString))
                    }
                }
            }
            return userList
        }

        private fun setSimpleUserList(context: Context?, key: String, userList: List<SimpleUserInfo?>?) {
            setCacheList(context, key, userList)
        }
    }
}
