/*
 * Persists the signed-in user's state in the app's default shared preferences through a companion
 * object of static-style helpers. The state covers residency, device id, notification switches,
 * profile, building, town, search settings, terms version, and drafts and failed messages per
 * conversation or user. Each stored object is read back by passing the stored string to its type's
 * constructor, and is saved either as its toString() or by handing the object itself to PrefUtils.
 * The getters mostly return an empty string, an empty list or null when nothing is stored, so
 * callers can read before anything is written. Every key comes from the private PrefKey object,
 * and the per-item keys are built by adding an id or type to a prefix.
 */
package site.norlevia.android.preference

import android.content.Context
import android.text.TextUtils
import androidx.preference.PreferenceManager
import java.util.UUID
import site.norlevia.android.firebase.util.CrashlyticsUtils
import site.norlevia.android.httpclient.v1.building.info.BuildingInfo
import site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.httpclient.v1.me.info.Myself
import site.norlevia.android.httpclient.v1.message.info.MessageInfo
import site.norlevia.android.httpclient.v1.town.info.TownInfo
import site.norlevia.android.httpclient.v1.user.SearchConfig
import site.norlevia.android.util.StaticCacheUtils

class UserPrefUtils {
    companion object {
        /**
         * Either the current key or the deprecated one counts, so users whose flag exists only
         * under the old key still read as registered.
         */
        fun isResidentStatusRegistered(context: Context): Boolean {
            return PrefUtils.contains(context, PrefKey.IS_RESIDENT) || PrefUtils.contains(
                context,
                PrefKey.DEPRECATED_IS_RESIDENT
            )
        }

        /**
         * Reads the current key first and falls back to the deprecated key only when the current
         * value is false or missing.
         */
        fun isResident(context: Context): Boolean {
            var isResident: Boolean = PrefUtils.getBoolean(
                context,
                PrefKey.IS_RESIDENT,
                false
            )
            if (!isResident) {
                isResident = PrefUtils.getBoolean(
                    context,
                    PrefKey.DEPRECATED_IS_RESIDENT,
                    false
                )
                // A true found under the old key is copied to the new key, so later reads succeed
                // on the first lookup. The old key is left in place, which keeps
                // isResidentStatusRegistered true.
                if (isResident) {
                    setResident(context, true)
                }
            }
            return isResident
        }

        fun setResident(context: Context, isResident: Boolean) {
            PrefUtils.setValue(
                context,
                PrefKey.IS_RESIDENT,
                isResident
            )
        }

        /**
         * Creates the id lazily. The first call with no stored value, or an empty one, saves a
         * random UUID, and later calls return that same value until setDeviceId overwrites it or
         * the preferences are cleared.
         */
        fun getDeviceId(context: Context): String {
            var deviceId = PrefUtils.getString(context, PrefKey.DEVICE_ID)
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString()
                PrefUtils.setValue(context, PrefKey.DEVICE_ID, deviceId)
            }
            return deviceId
        }

        fun setDeviceId(context: Context, deviceId: String) {
            PrefUtils.setValue(context, PrefKey.DEVICE_ID, deviceId)
        }

        /**
         * Defaults to false, so a fresh install reports that the settings have not yet been saved.
         * Nothing here sets the flag back to false.
         */
        fun areNotificationSettingsSavedInBackend(context: Context): Boolean {
            return PrefUtils.getBoolean(context, PrefKey.NOTIFICATION_SETTINGS_ARE_SAVED_IN_BACKEND, false)
        }

        fun setNotificationSettingsSavedInBackend(context: Context) {
            PrefUtils.setValue(context, PrefKey.NOTIFICATION_SETTINGS_ARE_SAVED_IN_BACKEND, true)
        }

        /**
         * Each notification type has its own key, built by getNotificationPrefKey. An unknown or
         * never-set type defaults to enabled.
         */
        fun isNotificationEnabled(context: Context, type: String): Boolean {
            return PrefUtils.getBoolean(context, getNotificationPrefKey(type), true)
        }

        fun setNotificationEnabled(context: Context, type: String, enable: Boolean) {
            PrefUtils.setValue(context, getNotificationPrefKey(type), enable)
        }

        /**
         * The key has no user_pref_ prefix. For example, type "chat" maps to "notification_chat".
         */
        private fun getNotificationPrefKey(type: String): String {
            return PrefKey.NOTIFICATION + type
        }

        /**
         * Returns null only when the key is absent. The building name is always overwritten from
         * the stored building info, so it follows BUILDING_INFO and is "" when no building is
         * saved.
         */
        fun getMyProfile(context: Context): Myself? {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            if (!preferences.contains(PrefKey.MY_PROFILE)) {
                return null
            }
            val myself = Myself(preferences.getString(PrefKey.MY_PROFILE, ""))
            myself.buildingName = getBuildingName(context)
            return myself
        }

        /**
         * A null profile is ignored and never clears the stored one. A non-null profile is saved,
         * then put in the static cache, then its userId is set as the Crashlytics user id.
         */
        fun setMyProfile(context: Context, myProfile: Myself?) {
            if (myProfile == null) {
                return
            }
            PrefUtils.setValue(context, PrefKey.MY_PROFILE, myProfile.toString())
            StaticCacheUtils.setMyProfile(myProfile)
            CrashlyticsUtils.setUserId(context, myProfile.userId)
        }

        fun hasBuildingInfo(context: Context): Boolean {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            return preferences.contains(PrefKey.BUILDING_INFO)
        }

        /**
         * Falls back to "" when no building is stored. getRoomNumber, getSubBuildingName and
         * getBuildingId follow the same pattern.
         */
        fun getBuildingName(context: Context): String {
            val building = getBuildingInfo(context)
            if (building != null) {
                return building.name
            }
            return ""
        }

        /**
         * True only when a building is stored and that building reports a sub-building as
         * available.
         */
        fun hasSubBuildingInfo(context: Context): Boolean {
            val building: BuildingInfo? = getBuildingInfo(context)
            return building != null && building.isSubBuildingAvailable()
        }

        fun getSubBuildingName(context: Context): String {
            val building: BuildingInfo? = getBuildingInfo(context)
            if (building != null) {
                return building.subBuildingName
            }
            return ""
        }

        fun getRoomNumber(context: Context): String {
            val building: BuildingInfo? = getBuildingInfo(context)
            return building?.roomNumber ?: ""
        }

        /**
         * Builds a new BuildingInfo from the stored string on every call. The getters above each
         * call this separately, so each of them parses the stored value again.
         */
        fun getBuildingInfo(context: Context): BuildingInfo? {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            if (!preferences.contains(PrefKey.BUILDING_INFO)) {
                return null
            }
            return BuildingInfo(preferences.getString(PrefKey.BUILDING_INFO, ""))
        }

        /**
         * Changes the caller's object. Example: the old building has room "301" and the new one
         * has room "", so "301" is written into the new object before it is saved. A room number
         * that is not empty is never replaced.
         */
        fun setBuildingInfo(context: Context, building: BuildingInfo?) {
            if (building == null) {
                return
            }
            // 部屋番号が記録されていない場合は、更新前の建物の部屋番号を引き継ぐ
            val oldBuilding: BuildingInfo? = getBuildingInfo(context)
            if (oldBuilding != null && building.roomNumber.isEmpty()) {
                building.roomNumber = oldBuilding.roomNumber
            }
            PrefUtils.setValue(context, PrefKey.BUILDING_INFO, building.toString())
        }

        fun removeBuildingInfo(context: Context) {
            PrefUtils.remove(context, PrefKey.BUILDING_INFO)
        }

        /**
         * Returns "" when no building is stored. getAreaBuildingNameList compares against this
         * value.
         */
        fun getBuildingId(context: Context): String {
            val building: BuildingInfo = getBuildingInfo(context) ?: return ""
            return building.id
        }

        fun hasAreaBuildingList(context: Context): Boolean {
            return !getAreaBuildingList(context).isEmpty()
        }

        /**
         * Each stored string becomes one BuildingInfo, in stored order. A missing key gives an
         * empty list.
         */
        fun getAreaBuildingList(context: Context): List<BuildingInfo> {
            val areaBuildings = ArrayList<BuildingInfo>()
            PrefUtils.getStringList(context, PrefKey.AREA_BUILDING_LIST)?.let {
                for (str: String in it) {
                    areaBuildings.add(BuildingInfo(str))
                }
            }
            return areaBuildings
        }

        /**
         * Leaves out the user's current building by id. With no current building the id is "", so
         * every area building whose id is not empty is listed.
         */
        fun getAreaBuildingNameList(context: Context): List<String> {
            val areaBuildingNames = ArrayList<String>()
            val currentBuildingId: String = getBuildingId(context)
            for (building in getAreaBuildingList(context)) {
                if (building.id != currentBuildingId) {
                    areaBuildingNames.add(building.name)
                }
            }
            return areaBuildingNames
        }

        /**
         * Joins the names with the "、" separator. Example: names A and B give "A、B", and an empty
         * list gives "".
         */
        fun getAreaBuildingNameListAsString(context: Context): String {
            return getAreaBuildingNameList(context).joinToString("、")
        }

        /**
         * An empty list removes the key instead of storing an empty list, so hasAreaBuildingList
         * then returns false.
         */
        fun setAreaBuildingList(context: Context, buildingList: List<BuildingInfo>) {
            if (buildingList.isEmpty()) {
                PrefUtils.remove(context, PrefKey.AREA_BUILDING_LIST)
                return
            }
            PrefUtils.setStringList(context, PrefKey.AREA_BUILDING_LIST, buildingList)
        }

        fun hasTownInfo(context: Context): Boolean {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            return preferences.contains(PrefKey.TOWN_INFO)
        }
        @JvmStatic
        fun getTownName(context: Context): String {
            val townInfo = getTownInfo(context)
            if (townInfo != null) {
                return townInfo.text
            }
            return ""
        }

        fun getTownInfo(context: Context): TownInfo? {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            if (!preferences.contains(PrefKey.TOWN_INFO)) {
                return null
            }
            return TownInfo(preferences.getString(PrefKey.TOWN_INFO, ""))
        }

        /**
         * Null is ignored. Only removeTownInfo deletes the stored town.
         */
        fun setTownInfo(context: Context, townInfo: TownInfo?) {
            if (townInfo == null) {
                return
            }
            PrefUtils.setValue(context, PrefKey.TOWN_INFO, townInfo.toString())
        }

        fun getTownId(context: Context): String {
            val townInfo = getTownInfo(context) ?: return ""
            return townInfo.id
        }

        fun removeTownInfo(context: Context) {
            PrefUtils.remove(context, PrefKey.TOWN_INFO)
        }

        /**
         * When nothing is stored, or the stored value is empty, a default SearchConfig is
         * returned, so callers always get an object.
         */
        fun getUserSearchConfig(context: Context): SearchConfig {
            val jsonStr = PrefUtils.getString(context, PrefKey.SEARCH_CONFIG)
            return if (TextUtils.isEmpty(jsonStr)) SearchConfig() else SearchConfig(jsonStr)
        }

        fun setUserSearchConfig(context: Context, searchConfig: SearchConfig?) {
            if (searchConfig == null) {
                return
            }
            PrefUtils.setValue(context, PrefKey.SEARCH_CONFIG, searchConfig.toString())
        }

        fun getConversationSearchConfig(context: Context): String {
            return PrefUtils.getString(context, PrefKey.CONVERSATION_SEARCH_CONFIG)
        }

        /**
         * An empty keyword deletes the key rather than storing "".
         */
        fun setConversationSearchConfig(context: Context, searchKeyword: String) {
            if (searchKeyword.isEmpty()) {
                PrefUtils.remove(context, PrefKey.CONVERSATION_SEARCH_CONFIG)
            } else {
                PrefUtils.setValue(context, PrefKey.CONVERSATION_SEARCH_CONFIG, searchKeyword)
            }
        }

        fun isIncognitoAllowed(context: Context): Boolean {
            return PrefUtils.getBoolean(context, PrefKey.IS_INCOGNITO_ALLOWED, false)
        }

        fun setIncognitoAllowed(context: Context, isAllowed: Boolean) {
            PrefUtils.setValue(context, PrefKey.IS_INCOGNITO_ALLOWED, isAllowed)
        }

        /**
         * Draft messages are keyed either by a numeric conversation id or by a user id string.
         * Both key types share the DRAFT_MESSAGE prefix.
         */
        private fun getDraftMessageKey(conversationId: Int): String {
            return PrefKey.DRAFT_MESSAGE + conversationId
        }

        /**
         * A conversation id of zero or below is treated as having no draft and returns "" without
         * reading the preferences.
         */
        fun getDraftMessage(context: Context, conversationId: Int): String {
            return if (conversationId > 0) {
                PrefUtils.getString(context, getDraftMessageKey(conversationId))
            } else {
                ""
            }
        }

        /**
         * Ids of zero or below are ignored. A null or empty message removes the draft, so "" is
         * never stored.
         */
        fun setDraftMessage(context: Context, conversationId: Int, message: String?) {
            if (conversationId > 0) {
                if (TextUtils.isEmpty(message)) {
                    PrefUtils.remove(context, getDraftMessageKey(conversationId))
                } else {
                    PrefUtils.setValue(context, getDraftMessageKey(conversationId), message)
                }
            }
        }

        private fun getDraftMessageKey(userId: String): String {
            return PrefKey.DRAFT_MESSAGE + userId
        }

        fun getDraftMessage(context: Context, userId: String): String {
            return if (userId.isNotEmpty()) {
                PrefUtils.getString(context, getDraftMessageKey(userId))
            } else {
                ""
            }
        }

        /**
         * A null or empty message removes the key, and any other message is saved under the
         * user-id key.
         */
        fun setDraftMessage(context: Context, userId: String, message: String?) {
            if (message.isNullOrEmpty()) {
                PrefUtils.remove(context, getDraftMessageKey(userId))
            } else {
                PrefUtils.setValue(context, getDraftMessageKey(userId), message)
            }
        }

        private fun getFailedMessageListKey(conversationId: Int): String {
            return PrefKey.FAILED_MESSAGE_LIST + conversationId
        }

        /**
         * Returns an empty list when the id is zero or below. Stored messages have no id, so
         * placeholder ids count down: the first message gets -1, the second -2, and so on, in
         * stored order.
         */
        fun getFailedMessageList(context: Context, conversationId: Int): List<MessageInfo> {
            val failedMessageList = ArrayList<MessageInfo>()
            if (conversationId > 0) {
                var messageId = -1
                PrefUtils.getStringList(context, getFailedMessageListKey(conversationId))?.let {
                    for (str: String in it) {
                        val message = MessageInfo(str)
                        message.messageId = messageId // メッセージIDが無いので仮のIDを付ける
                        failedMessageList.add(message)
                        messageId--
                    }
                }
            }
            return failedMessageList
        }

        /**
         * A null or empty list removes the key. Ids of zero or below do nothing.
         */
        fun setFailedMessageList(context: Context, conversationId: Int, messageList: List<MessageInfo>?) {
            if (conversationId > 0) {
                if (messageList.isNullOrEmpty()) {
                    PrefUtils.remove(context, getFailedMessageListKey(conversationId))
                } else {
                    PrefUtils.setStringList(context, getFailedMessageListKey(conversationId), messageList)
                }
            }
        }

        private fun getFailedMessageListKey(userId: String): String {
            return PrefKey.FAILED_MESSAGE_LIST + userId
        }

        /**
         * Same countdown as the conversation version. Here the id is set after the message is
         * added, and because the list holds the same object the result is the same.
         */
        fun getFailedMessageList(context: Context, userId: String): List<MessageInfo> {
            val failedMessageList = ArrayList<MessageInfo>()
            if (userId.isNotEmpty()) {
                var messageId: Int = -1
                PrefUtils.getStringList(context, getFailedMessageListKey(userId))?.let {
                    for (str: String in it) {
                        val message = MessageInfo(str)
                        failedMessageList.add(message)
                        message.messageId = messageId
                        messageId--
                    }
                }
            }
            return failedMessageList
        }

        /**
         * An empty userId skips both saving and removing.
         */
        fun setFailedMessageList(context: Context, userId: String, messageList: List<MessageInfo>?) {
            if (userId.isNotEmpty()) {
                if (messageList.isNullOrEmpty()) {
                    PrefUtils.remove(context, getFailedMessageListKey(userId))
                } else {
                    PrefUtils.setStringList(context, getFailedMessageListKey(userId), messageList)
                }
            }
        }

        /**
         * Returns null only when the key is absent. The poll type maps to the info-share key, so
         * both types read the same draft.
         */
        fun getDraftPost(context: Context, postType: Int): PostInfo? {
            val key: String = getDraftPostKey(postType)
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            if (!preferences.contains(key)) {
                return null
            }
            return PostInfo(PrefUtils.getString(context, key))
        }

        /**
         * Saved under the key for post.postType. Passing the PostInfo itself relies on how
         * PrefUtils.setValue stores the object.
         */
        fun setDraftPost(context: Context, post: PostInfo?) {
            if (post == null) {
                return
            }
            PrefUtils.setValue(context, getDraftPostKey(post.postType), post)
        }

        fun removeDraftPost(context: Context, postType: Int) {
            PrefUtils.remove(context, getDraftPostKey(postType))
        }

        /**
         * INFO_SHARE_POLL shares the INFO_SHARE key, so saving a draft of either type replaces the
         * other, and removing one removes both.
         */
        private fun getDraftPostKey(postType: Int): String {
            if ((PostInfo.PostType.INFO_SHARE_POLL.value == postType)) {
                return "${PrefKey.DRAFT_POST}${PostInfo.PostType.INFO_SHARE.value}"
            }
            return "${PrefKey.DRAFT_POST}${postType}"
        }

        fun getDraftComment(context: Context, postId: Int): CommentInfo? {
            val key: String = getDraftCommentKey(postId)
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            if (!preferences.contains(key)) {
                return null
            }
            return CommentInfo(PrefUtils.getString(context, key))
        }

        /**
         * A negative postId or a null comment is ignored, and a postId of 0 is accepted. An empty
         * comment deletes any existing draft instead of saving one.
         */
        fun setDraftComment(context: Context, postId: Int, comment: CommentInfo?) {
            if (postId < 0 || comment == null) {
                return
            }
            //空文字列の下書きをあえて保存する必要はない（Null扱いで良いので保存せず）
            if (comment.isEmpty()) {
                removeDraftComment(context, postId)
                return
            }
            PrefUtils.setValue(context, getDraftCommentKey(postId), comment)
        }

        fun removeDraftComment(context: Context, postId: Int) {
            PrefUtils.remove(context, getDraftCommentKey(postId))
        }

        private fun getDraftCommentKey(postId: Int): String {
            return PrefKey.DRAFT_COMMENT + postId
        }

        /**
         * Negative versions are ignored and leave any stored version unchanged.
         */
        fun setAcceptedTermsOfUseVersion(context: Context, version: Int) {
            if (version < 0) {
                return
            }
            PrefUtils.setValue(context, PrefKey.ACCEPTED_TERMS_OF_USE_VERSION, version)
        }

        /**
         * Returns 1 when no version has been stored, so a user who never accepted any version
         * reads as having accepted version 1.
         */
        fun getAcceptedTermsOfUseVersion(context: Context): Int {
            return PrefUtils.getInt(
                context,
                PrefKey.ACCEPTED_TERMS_OF_USE_VERSION,
                1
            )
        }

        /**
         * These strings are the keys of data already on devices. Renaming one makes the data under
         * the old name unreachable.
         */
        private object PrefKey {
            const val PREFIX = "user_pref_"

            const val SEARCH_CONFIG = PREFIX + "search_config"
            const val CONVERSATION_SEARCH_CONFIG = PREFIX + "conversation_search_config"
            const val MY_PROFILE = PREFIX + "my_profile"

            const val BUILDING_INFO = PREFIX + "building_info"
            /**
             * These keys are written without the user_pref_ prefix.
             */
            const val AREA_BUILDING_LIST = "area_building_list"
            const val TOWN_INFO = PREFIX + "town_info"
            const val IS_RESIDENT = "is_resident"
            /**
             * Differs from IS_RESIDENT only by letter case. Preference keys are case-sensitive, so
             * the two are separate entries.
             */
            const val DEPRECATED_IS_RESIDENT = "is_RESIDENT"
            const val DEVICE_ID = PREFIX + "device_id"

            const val NOTIFICATION_SETTINGS_ARE_SAVED_IN_BACKEND = "notification_settings_are_saved_in_backend"
            const val NOTIFICATION = "notification_"

            const val IS_INCOGNITO_ALLOWED = PREFIX + "is_incognito_allowed"
            /**
             * Prefixes that get an id or type added at the end. For example, conversation 42 uses
             * "user_pref_draft_message_42".
             */
            const val DRAFT_MESSAGE = PREFIX + "draft_message_"
            const val FAILED_MESSAGE_LIST = PREFIX + "failed_message_list_"
            const val DRAFT_POST = PREFIX + "draft_post_"
            const val DRAFT_COMMENT = PREFIX + "draft_comment_"
            const val ACCEPTED_TERMS_OF_USE_VERSION = PREFIX + "accepted_terms_of_use_version"
        }
    }
}
