/*
 * Wraps the signed-in user's "/api/v2/app/me" endpoints: profile, settings, phone number,
 * building, account, notification flags, terms-of-use version, reports, deletion and logout. Each
 * function builds a JSONObject from its arguments or stored preferences and sends it through a
 * request helper such as executePutRequest or executeGetRequest. In most functions, local state is
 * written only when the response succeeds: UserPrefUtils, AppPrefUtils, ServerPrefUtils, or the
 * profile from StaticCacheUtils.getMyProfile, which is changed in place and then saved. delete and
 * logout clear preferences, the static cache, the image disk cache and the Firebase session.
 * logout and the logged-out path of setAppVersion write locally without waiting for a successful
 * response. Every function suspends, so callers need a coroutine.
 */
package site.norlevia.android.network.v2.me

import android.content.Context
import android.text.TextUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import site.norlevia.android.Application
import site.norlevia.android.firebase.util.FirebaseUtils
import site.norlevia.android.httpclient.v1.building.info.BuildingInfo
import site.norlevia.android.httpclient.v1.me.info.Myself
import site.norlevia.android.httpclient.v1.user.util.UserUtils
import site.norlevia.android.network.util.ApiClient
import site.norlevia.android.preference.AppPrefUtils
import site.norlevia.android.preference.PrefUtils
import site.norlevia.android.preference.ServerPrefUtils
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.ui.authentication.AuthenticationViewModel
import site.norlevia.android.util.BuildUtils
import site.norlevia.android.util.ImageUtils
import site.norlevia.android.util.StaticCacheUtils

/**
 * All operations are companion functions, so callers use MeNetwork.setName(...) and the others
 * without creating an instance.
 */
class MeNetwork : ApiClient() {
    companion object {
        /**
         * Base path for every endpoint; suffixes are appended, so "$API/settings" becomes
         * "/api/v2/app/me/settings", while update and delete use the bare path.
         */
        private const val API = "/api/v2/app/me"

        private object AppOpenRequestParams {
            const val APP_VERSION = "app_version"
        }

        private object ReportResponseParams {
            const val USER_ID = "user_id"
            const val MESSAGE = "message"
        }

        private object DeleteRequestParams {
            const val REASON_ID = "reason_id"
            const val REASON = "reason"
        }

        /**
         * Keys for the full profile PUT built in update.
         */
        private object PutRequestParams {
            const val NICKNAME = "nickname"

            const val IMAGE = "image"
            const val PREFECTURE_ID = "prefecture_id"
            const val SELF_INTRODUCTION = "self_introduction"
            const val BIRTHDATE = "birthdate"

            const val GENDER = "gender"

            const val IS_PUBLIC_AGE_GROUP = "is_public_age_group"
            const val IS_PUBLIC_GENDER = "is_public_gender"
            const val TAG_IDS = "tag_ids"
            const val CHILD_LIST = "child_list"
        }

        /**
         * Keys for the "/settings" PUT; each setter sends only its own keys through setSetting, so
         * every request carries a partial object.
         */
        private object SettingsRequestParams {
            const val FAMILY_NAME = "family_name"
            const val GIVEN_NAME = "given_name"

            const val EMAIL_ADDRESS = "email_address"
            const val IS_INCOGNITO_ALLOWED = "is_incognito_allowed"
            const val FCM_TOKEN = "fcm_token"
            const val APP_VERSION = "app_version"
        }

        /**
         * The same literal strings are passed to UserPrefUtils as preference keys in
         * saveNotificationSettings and getNotificationSettings, so the JSON key and the preference
         * key for each category match.
         */
        private object NotificationParams {
            const val INFO_SHARE = "info_share"
            const val GIVEAWAY = "giveaway"
            const val REQUEST = "request"
            const val NOTICE = "notice"
            const val SAFETY = "safety"
            const val MESSAGE = "message"
        }

        private object TermsOfUseParams {
            const val VERSION = "version"
        }

        private object AccountParams {
            const val IS_RESIDENT = "is_resident"
        }

        /**
         * Type codes sent in updatePhoneNumber; a dummy number also sends TYPE_REAL_PHONE_NUMBER,
         * marked by is_dummy = true.
         */
        private const val TYPE_REAL_PHONE_NUMBER = 1
        private const val TYPE_REGISTERED_PHONE_NUMBER = 4

        private object UpdatePhoneNumberRequestParams {
            const val TYPE = "type"
            const val ACCESS_TOKEN = "access_token"
            const val PASSCODE = "passcode"
            const val PHONE_NUMBER = "phone_number"
            const val IS_DUMMY = "is_dummy"
        }

        /**
         * Sends both name parts in one settings request; only on success are they copied into the
         * cached profile and persisted, otherwise local data is untouched and false is returned.
         */
        suspend fun setName(context: Context, familyName: String, givenName: String): Boolean {
            val jsonObject = JSONObject()
            // A JSONException from put is swallowed and the request is still sent with whatever
            // keys were added before it.
            try {
                jsonObject.put(SettingsRequestParams.FAMILY_NAME, familyName)
                jsonObject.put(SettingsRequestParams.GIVEN_NAME, givenName)
            } catch (_: JSONException) {
            }

            if (setSetting(context, jsonObject)) {
                val me = StaticCacheUtils.getMyProfile()
                me.familyName = familyName
                me.givenName = givenName
                UserPrefUtils.setMyProfile(context, me)

                return true
            }

            return false
        }

        suspend fun setEmailAddress(context: Context, emailAddress: String): Boolean {
            val jsonObject = JSONObject()
            try {
                jsonObject.put(SettingsRequestParams.EMAIL_ADDRESS, emailAddress)
            } catch (_: JSONException) {
            }

            if (setSetting(context, jsonObject)) {
                val me = StaticCacheUtils.getMyProfile()
                me.emailAddress = emailAddress
                UserPrefUtils.setMyProfile(context, me)

                return true
            }

            return false
        }

        /**
         * The flag is persisted through UserPrefUtils.setIncognitoAllowed rather than in the
         * profile object.
         */
        suspend fun setIncognitoSetting(context: Context, isIncognitoAllowed: Boolean): Boolean {
            val jsonObject = JSONObject()
            try {
                jsonObject.put(SettingsRequestParams.IS_INCOGNITO_ALLOWED, isIncognitoAllowed)
            } catch (_: JSONException) {
            }

            if (setSetting(context, jsonObject)) {
                UserPrefUtils.setIncognitoAllowed(context, isIncognitoAllowed)
                return true
            }

            return false
        }

        suspend fun setAppVersion(context: Context, appVersion: String): Boolean {
            if (!StaticCacheUtils.isLoggedIn()) {
                // When the user is not logged in, only save the current app version locally.
                AppPrefUtils.setLastAppVersion(context, appVersion)
                return true
            }

            val jsonObject = JSONObject()
            try {
                jsonObject.put(SettingsRequestParams.APP_VERSION, appVersion)
            } catch (_: JSONException) {
            }

            // The last app version is recorded only after the server accepts it, so a failed
            // request leaves the stored version unchanged and returns false.
            if (setSetting(context, jsonObject)) {
                AppPrefUtils.setLastAppVersion(context, appVersion)
                return true
            }

            return false
        }

        /**
         * With a null token, Android's JSONObject.put removes the key, so the body is an empty
         * object; nothing is stored locally in either case.
         */
        suspend fun setFcmToken(context: Context, token: String?): Boolean {
            val jsonObject = JSONObject()
            try {
                jsonObject.put(SettingsRequestParams.FCM_TOKEN, token)
            } catch (_: JSONException) {
            }

            return setSetting(context, jsonObject)
        }

        /**
         * Shared by the settings setters; it reduces the response to its success flag, so those
         * callers never see an error message.
         */
        private suspend fun setSetting(context: Context, jsonObject: JSONObject): Boolean {
            val requestBody = createRequestBody(jsonObject)

            val response = executePutRequest(context, "$API/settings", requestBody)
            return response.isSuccessful
        }

        /**
         * Returns (success, errorMessage). The branches are tried in order, so a real number wins
         * over a registered one, which wins over a dummy. If none match, for example a dummy
         * number while supportDummyPhoneNumber is false, no type is sent and only phone_number
         * goes out.
         */
        suspend fun updatePhoneNumber(
            context: Context,
            viewModel: AuthenticationViewModel,
        ): Pair<Boolean, String?> {
            val jsonObject = JSONObject()
            try {
                when {
                    viewModel.isRealPhoneNumber() -> {
                        jsonObject.put(UpdatePhoneNumberRequestParams.TYPE, TYPE_REAL_PHONE_NUMBER)
                        val accessToken = FirebaseUtils.getAuthIdToken(context)
                        jsonObject.put(UpdatePhoneNumberRequestParams.ACCESS_TOKEN, accessToken)
                    }

                    viewModel.isRegisteredPhoneNumber() -> {
                        jsonObject.put(UpdatePhoneNumberRequestParams.TYPE, TYPE_REGISTERED_PHONE_NUMBER)
                        // Precondition for registered numbers: passcode must already hold a value,
                        // or the !! throws before any request is made.
                        val passcode = viewModel.passcode.value!!
                        jsonObject.put(UpdatePhoneNumberRequestParams.PASSCODE, passcode)
                    }

                    viewModel.isDummyPhoneNumber() && Application.supportDummyPhoneNumber -> {
                        jsonObject.put(UpdatePhoneNumberRequestParams.TYPE, TYPE_REAL_PHONE_NUMBER)
                        jsonObject.put(UpdatePhoneNumberRequestParams.IS_DUMMY, true)
                    }
                }

                // phone_number is added whichever branch ran, after the type-specific keys.
                val phoneNumber = viewModel.createPhoneNumber()
                jsonObject.put(UpdatePhoneNumberRequestParams.PHONE_NUMBER, phoneNumber)
            } catch (_: JSONException) {
            }

            val requestBody = createRequestBody(jsonObject)
            // Authenticated; a failure shows the error toast.
            val response = executePutRequest(context, "$API/auth", requestBody, true)
            // On failure, nothing local changes and the server's error message is passed back.
            if (!response.isSuccessful) {
                return Pair(response.isSuccessful, response.errorMessage)
            }

            // Only for real numbers, a token and expiration pair is fetched again and stored; the
            // !! throws if that call yields null, after the server has already accepted the
            // change.
            if (viewModel.isRealPhoneNumber()) {
                val (token, expirationTime) = FirebaseUtils.getAuthIdToken(true)!!
                ServerPrefUtils.setFirebaseToken(context, token)
                ServerPrefUtils.setFirebaseTokenExpirationTime(context, expirationTime)
            }

            // The number is rebuilt from the view model rather than taken from the response, then
            // saved with the rest of the cached profile.
            val me = StaticCacheUtils.getMyProfile()
            me.phoneNumber = viewModel.createPhoneNumber()

            UserPrefUtils.setMyProfile(context, me)

            // Reached only on success, so the first element is true here.
            return Pair(response.isSuccessful, response.errorMessage)
        }

        /**
         * Parses the response data into BuildingInfo, persists it and returns it; returns null on
         * failure. Successful responses are assumed to carry data because of the !!.
         */
        suspend fun getBuilding(context: Context): BuildingInfo? {
            val response = executeGetRequest(context, "$API/building")

            if (response.isSuccessful) {
                val building = BuildingInfo(response.data!!)
                UserPrefUtils.setBuildingInfo(context, building)

                return building
            }

            return null
        }

        /**
         * Mutates the caller's object: newlines are stripped from the nickname before sending, and
         * this edit stays even if the request fails.
         */
        suspend fun update(context: Context, me: Myself): Boolean {
            me.nickname = me.nickname.replace("\n", "")

            val json = JSONObject()
            try {
                json.put(PutRequestParams.NICKNAME, me.nickname)

                // An empty birthdate is left out of the body, unlike self_introduction and
                // prefecture_id, which are sent as JSON null.
                if (!TextUtils.isEmpty(me.birthdate)) {
                    json.put(PutRequestParams.BIRTHDATE, me.birthdate)
                }

                json.put(PutRequestParams.IS_PUBLIC_AGE_GROUP, me.isPublicAgeGroup)

                // The id is sent only if UserUtils.getPrefecture resolves it; any id it returns
                // null for is sent as JSON null.
                if (UserUtils.getPrefecture(me.prefectureId) != null) {
                    json.put(PutRequestParams.PREFECTURE_ID, me.prefectureId)
                } else {
                    json.put(PutRequestParams.PREFECTURE_ID, JSONObject.NULL)
                }

                json.put(PutRequestParams.GENDER, me.gender)
                json.put(PutRequestParams.IS_PUBLIC_GENDER, me.isPublicGender)

                // Tag ids always go out as an array, so an empty list sends [].
                val jsonArray = JSONArray()
                for (tagId in me.tagIdList) {
                    jsonArray.put(tagId)
                }
                json.put(PutRequestParams.TAG_IDS, jsonArray)

                // TextUtils.isEmpty treats both null and "" as empty, and either one is sent as
                // JSON null.
                if (!TextUtils.isEmpty(me.selfIntroduction)) {
                    json.put(PutRequestParams.SELF_INTRODUCTION, me.selfIntroduction)
                } else {
                    json.put(PutRequestParams.SELF_INTRODUCTION, JSONObject.NULL)
                }

                // Children failing isValid are dropped: with three children, one invalid, the
                // array has two entries.
                val childList = JSONArray()
                for (child in me.childList) {
                    if (!child.isValid()) {
                        continue
                    }
                    childList.put(child.toJSON())
                }
                json.put(PutRequestParams.CHILD_LIST, childList)

                // The image key is omitted entirely when there is no image.
                if (me.image != null) {
                    json.put(PutRequestParams.IMAGE, me.image!!.toJSON())
                }
            } catch (ignored: JSONException) {
            }

            val response = executePutRequest(context, API, json)
            // The whole mutated object becomes the stored profile only on success.
            if (response.isSuccessful) {
                UserPrefUtils.setMyProfile(context, me)
            }

            return response.isSuccessful
        }

        /**
         * Returns (success, sole-admin flag, errorMessage).
         */
        suspend fun delete(context: Context, reasonId: Int, reason: String?): Triple<Boolean, Boolean, String?> {
            val json = JSONObject()
            try {
                json.put(DeleteRequestParams.REASON_ID, reasonId)
                // A null reason leaves the key out; reason_id is always sent.
                if (reason != null) {
                    json.put(DeleteRequestParams.REASON, reason)
                }
            } catch (ignored: JSONException) {
            }

            val response = executeDeleteRequest(context, API, json, false)
            // Local teardown runs only after the server confirms deletion: preferences, then
            // static cache, then the image disk cache on the IO dispatcher, then the Firebase
            // sign-out.
            if (response.isSuccessful) {
                PrefUtils.deleteAll(context)
                StaticCacheUtils.clear()

                kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { ImageUtils.clearDiskCache(context) }
                FirebaseUtils.logout()
            }

            // The middle element is true only when the error code equals this exact string, so
            // callers can tell that case apart from other failures.
            return Triple(response.isSuccessful, "YOU_HAVE_A_GROUP_WHERE_ONLY_YOU_ARE_ADMIN" == response.errorCode, response.errorMessage)
        }

        /**
         * The response of the logout POST is ignored. Local state is cleared and true is returned
         * even if the request fails.
         */
        suspend fun logout(context: Context): Boolean {
            executePostRequest(context, "$API/logout", false)

            PrefUtils.deleteAll(context)
            StaticCacheUtils.clear()

            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { ImageUtils.clearDiskCache(context) }
            FirebaseUtils.logout()
            return true
        }

        suspend fun report(context: Context, userId: String, message: String): Boolean {
            val json = JSONObject()
            try {
                json.put(ReportResponseParams.USER_ID, userId)
                json.put(ReportResponseParams.MESSAGE, message)
            } catch (ignored: JSONException) {
            }

            // Only the success flag is returned; nothing local changes.
            val response = executePostRequest(context, "$API/reports", json)
            return response.isSuccessful
        }

        suspend fun notifyAppOpened(context: Context): Boolean {
            val json = JSONObject()
            try {
                json.put(AppOpenRequestParams.APP_VERSION, BuildUtils.getAppVersion())
            } catch (_: JSONException) {
            }

            val response = executePostRequest(context, "$API/app-open", json)
            // The last-opened date is saved only when the server accepts the call.
            if (response.isSuccessful) {
                AppPrefUtils.saveLastAppOpenedDate(context)
            }

            return response.isSuccessful
        }


        /**
         * Local preferences are the source here: the six stored flags are read and sent as one
         * object.
         */
        suspend fun saveNotificationSettings(context: Context): Boolean {
            val json = JSONObject()
            try {
                json.put(NotificationParams.INFO_SHARE, UserPrefUtils.isNotificationEnabled(context, "info_share"))
                json.put(NotificationParams.GIVEAWAY, UserPrefUtils.isNotificationEnabled(context, "giveaway"))
                json.put(NotificationParams.REQUEST, UserPrefUtils.isNotificationEnabled(context, "request"))
                json.put(NotificationParams.NOTICE, UserPrefUtils.isNotificationEnabled(context, "notice"))
                json.put(NotificationParams.SAFETY, UserPrefUtils.isNotificationEnabled(context, "safety"))
                json.put(NotificationParams.MESSAGE, UserPrefUtils.isNotificationEnabled(context, "message"))
            } catch (_: JSONException) {
            }

            val response = executePutRequest(context, "$API/notification/setting", json)
            return response.isSuccessful
        }

        /**
         * Any key missing from the response defaults to enabled. After all six flags are written,
         * the settings are marked as saved in the backend. On failure nothing is written.
         */
        suspend fun getNotificationSettings(context: Context) {
            val response = executeGetRequest(context, "$API/notification/setting")
            if (response.isSuccessful) {
                val data = response.data!!
                UserPrefUtils.setNotificationEnabled(context, "info_share", data.optBoolean(NotificationParams.INFO_SHARE, true))
                UserPrefUtils.setNotificationEnabled(context, "giveaway", data.optBoolean(NotificationParams.GIVEAWAY, true))
                UserPrefUtils.setNotificationEnabled(context, "request", data.optBoolean(NotificationParams.REQUEST, true))
                UserPrefUtils.setNotificationEnabled(context, "notice", data.optBoolean(NotificationParams.NOTICE, true))
                UserPrefUtils.setNotificationEnabled(context, "safety", data.optBoolean(NotificationParams.SAFETY, true))
                UserPrefUtils.setNotificationEnabled(context, "message", data.optBoolean(NotificationParams.MESSAGE, true))

                UserPrefUtils.setNotificationSettingsSavedInBackend(context)
            }
        }

        /**
         * Returns 1 both on failure and when the version key is absent, so callers cannot tell
         * those cases from an accepted version 1.
         */
        suspend fun getAcceptedTermsOfUseVersion(context: Context): Int {
            val response = executeGetRequest(context, "$API/terms-of-use", true, true)
            if (response.isSuccessful) {
                return response.data!!.optInt(TermsOfUseParams.VERSION, 1)
            }

            return 1
        }

        suspend fun saveAcceptedTermsOfUseVersion(context: Context, version: Int): Boolean {
            val json = JSONObject()
            try {
                json.put(TermsOfUseParams.VERSION, version)
            } catch (_: JSONException) {
            }

            val response = executePostRequest(context, "$API/terms-of-use", json)
            // The accepted version is stored locally only after the server records it.
            if (response.isSuccessful) {
                UserPrefUtils.setAcceptedTermsOfUseVersion(context, version)
            }

            return response.isSuccessful
        }

        suspend fun getAccount(context: Context) {
            val response = executeGetRequest(context, "$API/account", true, false)

            if (response.isSuccessful) {
                val data = response.data

                // Stops when data itself is null (the safe call yields null, and null != false),
                // or when is_resident is missing or null; only a present, non-null value gets past
                // this check.
                if (data?.isNull(AccountParams.IS_RESIDENT) != false) {
                    // is_resident is missing or null in the response
                    return
                }

                // The fallback false applies only if the present value cannot be read as a
                // boolean.
                val isResident = data.optBoolean(AccountParams.IS_RESIDENT, false)
                UserPrefUtils.setResident(context, isResident)
            }
        }

        suspend fun setAccount(context: Context, is_resident: Boolean): Boolean {
            val json = JSONObject()
            try {
                json.put(AccountParams.IS_RESIDENT, is_resident)
            } catch (_: JSONException) {
            }

            val response = executePutRequest(context, "$API/account", json)
            // The resident flag is stored locally only when the PUT succeeds; on failure the
            // previous value stays.
            if (response.isSuccessful) {
                UserPrefUtils.setResident(context, is_resident)
            }

            return response.isSuccessful
        }
    }
}
