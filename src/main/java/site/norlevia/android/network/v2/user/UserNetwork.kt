/*
 * Wraps the user endpoints under one base path as suspend functions on a companion object: signup,
 * login, an existence check, user search, fetching one user and the avatar list. Signup and login
 * build a JSON body whose authentication fields depend on which kind of phone number the view
 * model reports, post it, and on success store tokens, profile and cached data in preferences.
 * They then run follow-up calls on MeNetwork, BuildingNetwork and DataNetwork in a fixed order.
 * The other calls turn a GET response into info objects, or into a fallback value when the request
 * fails. Private objects at the end hold the JSON key names.
 */
package site.norlevia.android.network.v2.user

import android.content.Context
import org.json.JSONException
import org.json.JSONObject
import site.norlevia.android.Application
import site.norlevia.android.R
import site.norlevia.android.firebase.util.FirebaseUtils
import site.norlevia.android.httpclient.v1.building.info.BuildingInfo
import site.norlevia.android.httpclient.v1.coin.info.CoinSummaryInfo
import site.norlevia.android.httpclient.v1.me.info.Myself
import site.norlevia.android.httpclient.v1.media.info.ImageInfo
import site.norlevia.android.httpclient.v1.message.list.info.MessageStatusInfo
import site.norlevia.android.httpclient.v1.user.SearchConfig
import site.norlevia.android.httpclient.v1.user.info.UserInfo
import site.norlevia.android.network.util.ApiClient
import site.norlevia.android.network.v2.building.BuildingNetwork
import site.norlevia.android.network.v2.data.DataNetwork
import site.norlevia.android.network.v2.me.MeNetwork
import site.norlevia.android.preference.CacheUtils
import site.norlevia.android.preference.ServerPrefUtils
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.ui.authentication.AuthenticationViewModel
import site.norlevia.android.util.BuildUtils

/**
 * Every member sits in the companion object, so callers use calls such as UserNetwork.login(...)
 * without creating an instance.
 */
class UserNetwork : ApiClient() {
    companion object {
        private const val API = "/api/v2/app/users"

        /**
         * These codes are sent under the "type" key; a dummy phone number also sends 1, marked
         * apart only by the is_dummy flag.
         */
        private const val TYPE_REAL_PHONE_NUMBER = 1
        private const val TYPE_REGISTERED_PHONE_NUMBER = 4

        /**
         * Returns (true, null) on success and (false, message) on failure. When none of the three
         * phone number branches match, the body has no type or credential fields but is still
         * posted.
         */
        suspend fun signup(context: Context, viewModel: AuthenticationViewModel): Pair<Boolean, String?> {
            val phoneNumber = viewModel.createPhoneNumber()
            // Set to the stored building id when one exists and passed to
            // BuildingNetwork.getSettings after signup; it stays empty when no building is stored.
            var incognitoStatus = ""

            val requestBody = JSONObject()
            try {
                if (viewModel.isRealPhoneNumber()) {
                    // When no ID token is returned, signup ends unsuccessfully without sending
                    // a request.
                    val (firebaseToken, firebaseTokenExpirationTime) = FirebaseUtils.getAuthIdToken(true)
                        ?: return false to context.getString(R.string.error_500_internal_server_error)
                    // The token and its expiry are saved before the request, so they stay stored
                    // even when signup then fails.
                    ServerPrefUtils.setFirebaseToken(context, firebaseToken)
                    ServerPrefUtils.setFirebaseTokenExpirationTime(context, firebaseTokenExpirationTime)
                    requestBody.put(SignupRequestParams.TYPE, TYPE_REAL_PHONE_NUMBER)
                    requestBody.put(SignupRequestParams.ACCESS_TOKEN, firebaseToken)
                }
                else if (viewModel.isRegisteredPhoneNumber()) {
                    requestBody.put(SignupRequestParams.TYPE, TYPE_REGISTERED_PHONE_NUMBER)
                    // The passcode LiveData must hold a value; a null here throws
                    // NullPointerException, which the JSONException handler does not catch.
                    requestBody.put(SignupRequestParams.PASSCODE, viewModel.passcode.value!!)
                }
                else if (viewModel.isDummyPhoneNumber() && Application.supportDummyPhoneNumber) {
                    requestBody.put(SignupRequestParams.TYPE, TYPE_REAL_PHONE_NUMBER)
                    requestBody.put(SignupRequestParams.IS_DUMMY, true)
                }
                requestBody.put(SignupRequestParams.PHONE_NUMBER, phoneNumber)
                requestBody.put(SignupRequestParams.FCM_TOKEN, FirebaseUtils.getFcmToken())
                requestBody.put(SignupRequestParams.OS_TYPE, 1)
                requestBody.put(SignupRequestParams.APP_VERSION, BuildUtils.getAppVersion())

                // newAccount must already be filled in by the signup screens; the same object is
                // updated and saved as the profile after success.
                val myself = viewModel.newAccount.value!!
                requestBody.put(SignupRequestParams.NICKNAME, myself.nickname)
                requestBody.put(SignupRequestParams.GENDER, myself.gender)
                requestBody.put(SignupRequestParams.BIRTHDATE, myself.birthdate)
                requestBody.put(SignupRequestParams.IS_PUBLIC_GENDER, myself.isPublicGender)
                requestBody.put(SignupRequestParams.IS_PUBLIC_AGE_GROUP, myself.isPublicAgeGroup)
                if (myself.image != null) requestBody.put(SignupRequestParams.IMAGE, myself.image!!.toJSON())
                val buildingInfo = UserPrefUtils.getBuildingInfo(context)
                if (buildingInfo != null) {
                    incognitoStatus = buildingInfo.id
                    requestBody.put(SignupRequestParams.ROOM_NUMBER, buildingInfo.roomNumber)
                    // The room code is the building id and room code joined by a hyphen, so id
                    // "b12" with code "305" is sent as "b12-305".
                    requestBody.put(SignupRequestParams.ROOM_CODE,  buildingInfo.id + "-" + buildingInfo.roomCode)
                }
                val townInfo = UserPrefUtils.getTownInfo(context)
                if (townInfo != null) {
                    requestBody.put(SignupRequestParams.TOWN_ID, townInfo.id)
                }
            }
            catch (e: JSONException) {}

            val response = ApiClient.executePostRequest(context, "$API/signup", requestBody, false, false)
            if (response.isSuccessful) {
                val data = response.data!!

                // Only non-real numbers take the app token and refresh token from the response;
                // real numbers rely on the Firebase token saved above. getString throws
                // JSONException if either key is missing.
                if (!viewModel.isRealPhoneNumber()) {
                    ServerPrefUtils.setToken(context, data.getString(SignupResponseParams.TOKEN))
                    ServerPrefUtils.setRefreshToken(context, data.getString(SignupResponseParams.REFRESH_TOKEN))
                }

                val userData = data.getJSONObject(SignupResponseParams.USER_DATA)
                // apply changes the view model's own account object, adding the server user id,
                // the phone number and the stored building name.
                val myself = viewModel.newAccount.value!!.apply {
                    userId = userData.getString(SignupResponseParams.USER_ID)
                    this.phoneNumber = phoneNumber
                    isInSameArea = true
                    buildingName = UserPrefUtils.getBuildingName(context)
                }

                UserPrefUtils.setMyProfile(context, myself)
                UserPrefUtils.setIncognitoAllowed(context, userData.getBoolean(SignupResponseParams.IS_INCOGNITO_ALLOWED))

                // The follow-up calls run one after another once the profile is saved, and their
                // results are not checked here.
                MeNetwork.notifyAppOpened(context)

                BuildingNetwork.getSettings(context, incognitoStatus)

                MeNetwork.saveNotificationSettings(context)

                // If no terms of use are cached, the version data is fetched and the cache read
                // again; if it is still empty, no accepted version is saved.
                var termsOfUse = ServerPrefUtils.getTermsOfUse(context)
                if (termsOfUse == null) {
                    DataNetwork.getVersion(context)
                    termsOfUse = ServerPrefUtils.getTermsOfUse(context)
                }
                if (termsOfUse != null) MeNetwork.saveAcceptedTermsOfUseVersion(context, termsOfUse.version)

                return true to null
            }

            return false to response.errorMessage
        }

        /**
         * Builds the same credential fields as signup but without profile data. A missing Firebase
         * token returns (false, null), so the caller gets no message in that case.
         */
        suspend fun login(context: Context, viewModel: AuthenticationViewModel): Pair<Boolean, String?> {
            val requestBody = JSONObject()
            try {
                if (viewModel.isRealPhoneNumber()) {
                    val (firebaseToken, firebaseTokenExpirationTime) = FirebaseUtils.getAuthIdToken(true) ?: return false to null
                    ServerPrefUtils.setFirebaseToken(context, firebaseToken)
                    ServerPrefUtils.setFirebaseTokenExpirationTime(context, firebaseTokenExpirationTime)
                    requestBody.put(LoginRequestParams.TYPE, TYPE_REAL_PHONE_NUMBER)
                    requestBody.put(LoginRequestParams.ACCESS_TOKEN, firebaseToken)
                }
                else if (viewModel.isRegisteredPhoneNumber()) {
                    requestBody.put(LoginRequestParams.TYPE, TYPE_REGISTERED_PHONE_NUMBER)
                    requestBody.put(LoginRequestParams.PASSCODE, viewModel.passcode.value!!)
                }
                else if (viewModel.isDummyPhoneNumber() && Application.supportDummyPhoneNumber) {
                    requestBody.put(LoginRequestParams.TYPE, TYPE_REAL_PHONE_NUMBER)
                    requestBody.put(LoginRequestParams.IS_DUMMY, true)
                }
                requestBody.put(LoginRequestParams.PHONE_NUMBER, viewModel.createPhoneNumber())
                requestBody.put(LoginRequestParams.FCM_TOKEN, FirebaseUtils.getFcmToken())
                requestBody.put(LoginRequestParams.OS_TYPE, 1)
                requestBody.put(LoginRequestParams.APP_VERSION, BuildUtils.getAppVersion())
            }
            catch (e: JSONException) {}

            val response = ApiClient.executePostRequest(context, "$API/login", requestBody, false, false)
            if (response.isSuccessful) {
                val data = response.data!!

                if (!viewModel.isRealPhoneNumber()) {
                    // optString yields an empty string when a key is absent, and that empty string
                    // is stored as the token.
                    ServerPrefUtils.setToken(context, data.optString(LoginResponseParams.TOKEN))
                    ServerPrefUtils.setRefreshToken(context, data.optString(LoginResponseParams.REFRESH_TOKEN))
                }

                val userData = data.getJSONObject(LoginResponseParams.USER_DATA)
                val myself = Myself(userData).apply { isInSameArea = true }
                var incognitoStatus = ""
                // The building is parsed only when the key exists and is not JSON null. Its room
                // number comes from userData, not from the building object, and its name is copied
                // into the profile.
                if (!userData.isNull(LoginResponseParams.BUILDING)) {
                    val buildingInfo = BuildingInfo(userData.getJSONObject(LoginResponseParams.BUILDING)).apply { roomNumber = userData.getString(LoginResponseParams.ROOM_NUMBER) }
                    incognitoStatus = buildingInfo.id
                    UserPrefUtils.setBuildingInfo(context, buildingInfo)
                    myself.buildingName = buildingInfo.name
                }
                UserPrefUtils.setMyProfile(context, myself)
                UserPrefUtils.setIncognitoAllowed(context, userData.getBoolean(LoginResponseParams.IS_INCOGNITO_ALLOWED))

                // The message summaries and coin summary from the login response replace the
                // cached ones, so screens can read them without another request.
                val messageStatusList = ArrayList<MessageStatusInfo>()
                val messageStatusListData = data.getJSONArray(LoginResponseParams.MESSAGE_TAB_DATA)
                for (i in 0 until messageStatusListData.length()) {
                    messageStatusList.add(MessageStatusInfo(messageStatusListData.getJSONObject(i)))
                }
                CacheUtils.setMessageSummaryList(context, messageStatusList)

                val coinSummaryInfo = CoinSummaryInfo(data.getJSONObject(LoginResponseParams.COIN_DATA))
                CacheUtils.setCoinSummary(context, coinSummaryInfo)

                // Follow-up calls refresh the account, building settings and notification settings
                // from the server, whereas signup saves notification settings instead.
                MeNetwork.notifyAppOpened(context)

                MeNetwork.getAccount(context)

                BuildingNetwork.getSettings(context, incognitoStatus)

                MeNetwork.getNotificationSettings(context)

                // Unlike signup, the terms version is only fetched when missing and not read
                // again. The accepted version then comes from the server and is stored locally.
                val termsOfUse = ServerPrefUtils.getTermsOfUse(context)
                if (termsOfUse == null) DataNetwork.getVersion(context)
                UserPrefUtils.setAcceptedTermsOfUseVersion(context, MeNetwork.getAcceptedTermsOfUseVersion(context))

                return true to null
            }

            return false to response.errorMessage
        }

        /**
         * The Triple holds whether the request succeeded, whether the number exists and an error
         * message. On success the message is empty and a missing "exists" key counts as false; on
         * failure the flag is null.
         */
        suspend fun exists(context: Context, viewModel: AuthenticationViewModel): Triple<Boolean, Boolean?, String?> {
            val queryParams = HashMap<String, String>().apply {
                put(ExistsQueryParams.PHONE_NUMBER, viewModel.createPhoneNumber())
            }

            val response = ApiClient.executeGetRequest(context, "$API/existent", queryParams, false, false)
            if (response.isSuccessful) {
                val data = response.data!!
                return Triple(true, data.optBoolean(ExistsResponseParams.EXISTS, false), "")
            }

            return Triple(false, null, response.errorMessage)
        }

        /**
         * The page argument does not go into the query; paging goes by offset with a fixed limit
         * of 30.
         */
        suspend fun getUserList(context: Context, searchConfig: SearchConfig, page: Int, offset: Int): Pair<List<UserInfo>?, Boolean> {
            val queryParams = HashMap<String, String>()
            if (searchConfig.hasKeyword()) {
                queryParams[QueryParams.SEARCH_KEY] = searchConfig.keyword
            }
            if (searchConfig.building != null) {
                queryParams[QueryParams.BUILDING_ID] = searchConfig.building!!.id
            }
            else {
                // With no building chosen, the literal "any" is sent instead of leaving the
                // parameter out.
                queryParams[QueryParams.BUILDING_ID] = "any"
            }
            if (searchConfig.tagIdList.isNotEmpty()) {
                // A Kotlin list prints as "[a, b]", and removing spaces gives "[a,b]", which is
                // the form sent as tag_ids.
                queryParams[QueryParams.TAG_IDS] = searchConfig.tagIdList.toString().replace(" ", "")
            }
            queryParams[QueryParams.OFFSET] = offset.toString()
            queryParams[QueryParams.LIMIT] = "30"

            val response = ApiClient.executeGetRequest(context, API, queryParams)
            if (response.isSuccessful) {
                val userListData = response.data!!.getJSONArray(ResponseParams.DATA)
                val userList = ArrayList<UserInfo>()
                for (i in 0 until userListData.length()) {
                    userList.add(UserInfo(userListData.getJSONObject(i)))
                }
                // A missing is_last_page key reads as false, so the caller keeps paging.
                return userList to response.data!!.optBoolean(ResponseParams.IS_LAST_PAGE)
            }
            // On failure the list is null and last page is true, so paging stops rather than
            // retrying.
            return null to true
        }

        suspend fun getUser(context: Context, userId: String): UserInfo? {
            // The user id goes straight into the path, so it must not contain path separators.
            val response = ApiClient.executeGetRequest(context, "$API/$userId")
            if (response.isSuccessful) {
                val userData = response.data!!
                return UserInfo(userData)
            }
            return null
        }

        suspend fun getAvatarList(context: Context): List<ImageInfo> {
            // This endpoint returns an array, read from dataArray; a failed request gives an empty
            // list, the same as having no avatars.
            val response = ApiClient.executeGetRequest(context, "$API/images", false, false)
            if (response.isSuccessful) {
                val avatarListData = response.dataArray!!
                val avatarList = ArrayList<ImageInfo>()
                for (i in 0 until avatarListData.length()) {
                    avatarList.add(ImageInfo(avatarListData.getJSONObject(i)))
                }
                return avatarList
            }
            return emptyList()
        }

        /**
         * These values must match the server's field names exactly, because a renamed key is sent
         * or looked up as written.
         */
        private object SignupRequestParams {
            const val TYPE = "type"
            const val ACCESS_TOKEN = "access_token"
            const val PASSCODE = "passcode"
            const val IS_DUMMY = "is_dummy"
            const val PHONE_NUMBER = "phone_number"
            const val FCM_TOKEN = "fcm_token"
            const val OS_TYPE = "os_type"
            const val APP_VERSION = "app_version"
            const val NICKNAME = "nickname"
            const val GENDER = "gender"
            const val BIRTHDATE = "birthdate"
            const val IS_PUBLIC_GENDER = "is_public_gender"
            const val IS_PUBLIC_AGE_GROUP = "is_public_age_group"
            const val IMAGE = "image"
            const val ROOM_CODE = "room_code"
            const val ROOM_NUMBER = "room_number"
            const val TOWN_ID = "town_id"
        }

        private object SignupResponseParams {
            const val TOKEN = "token"
            const val REFRESH_TOKEN = "refresh_token"
            const val USER_DATA = "user_data"
            const val USER_ID = "user_id"
            const val IS_INCOGNITO_ALLOWED = "is_incognito_allowed"
        }

        private object LoginRequestParams {
            const val TYPE = "type"
            const val ACCESS_TOKEN = "access_token"
            const val PASSCODE = "passcode"
            const val IS_DUMMY = "is_dummy"
            const val PHONE_NUMBER = "phone_number"
            const val FCM_TOKEN = "fcm_token"
            const val OS_TYPE = "os_type"
            const val APP_VERSION = "app_version"
        }

        private object LoginResponseParams {
            const val TOKEN = "token"
            const val REFRESH_TOKEN = "refresh_token"
            const val USER_DATA = "user_data"
            const val BUILDING = "building"
            const val SUB_BUILDING = "sub_building"
            const val ROOM_NUMBER = "room_number"
            const val IS_INCOGNITO_ALLOWED = "is_incognito_allowed"
            const val MESSAGE_TAB_DATA = "message_tab_data"
            const val COIN_DATA = "coin_data"
        }

        private object ExistsQueryParams {
            const val PHONE_NUMBER = "phone_number"
        }

        private object ExistsResponseParams {
            const val EXISTS = "exists"
        }

        private object QueryParams {
            const val BUILDING_ID = "building_id"
            const val SEARCH_KEY = "search_key"
            const val TAG_IDS = "tag_ids"
            const val PAGE = "page"
            const val OFFSET = "offset"
            const val LIMIT = "limit"
        }

        private object ResponseParams {
            const val DATA = "data"
            const val IS_LAST_PAGE = "is_last_page"
        }
    }
}
