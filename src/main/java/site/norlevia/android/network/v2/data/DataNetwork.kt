/*
 * Fetches app metadata from the server's v2 data endpoint and caches parts of it on the device.
 * getVersion reads the versions response, calls getStrings when the server reports a newer data
 * version, stores the build flavor's terms of use, and returns that flavor's Android app info.
 * getStrings turns five string arrays and one team user object into local data through ForumUtils,
 * UserUtils and ServerPrefUtils. The stored data version is the only state linking the two calls.
 */
package site.norlevia.android.network.v2.data

import android.content.Context

import site.norlevia.android.httpclient.v1.data.info.AppInfo
import site.norlevia.android.httpclient.v1.data.info.StringInfo
import site.norlevia.android.httpclient.v1.data.info.TermsOfUseInfo
import site.norlevia.android.httpclient.v1.forum.util.ForumUtils
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo
import site.norlevia.android.httpclient.v1.user.util.UserUtils
import site.norlevia.android.network.util.ApiClient
import site.norlevia.android.preference.ServerPrefUtils
import site.norlevia.android.util.BuildUtils

class DataNetwork : ApiClient() {

    companion object {

        /**
         * Base path that both requests extend with a suffix, giving "/api/v2/app/data/versions"
         * and "/api/v2/app/data/strings".
         */
        const val API = "/api/v2/app/data"

        private object VersionResponseParams {
            const val DATA_VERSION = "data_version"
            const val ANDROID_APP_INFO = "android_app_info"
            const val ANDROID = "android"
            const val NORLEVIA_TERMS_OF_USE = "norlevia_terms_of_use"
            const val BOOK_AND_SHARE_TERMS_OF_USE = "book_and_share_terms_of_use"
            const val NORLEVIA_APP_INFO = "norlevia_app_info"
            const val BOOK_AND_SHARE_APP_INFO = "book_and_share_app_info"
        }

        private object StringResponseParams {
            const val CATEGORY_INFO_SHARE = "category_info_share"
            const val CATEGORY_NOTICE = "category_notice"
            const val PREFECTURE = "prefecture"
            const val USER_TAG = "user_tag"
            const val REASON_REMOVE_ACCOUNT = "reason_remove_account"
            const val NORLEVIA_TEAM = "norlevia_team"
        }

        /**
         * Returns null when the request fails, the body is missing, or the build is neither
         * flavor.
         */
        suspend fun getVersion(context: Context): AppInfo? {
            val apiResponse = executeGetRequest(context, "$API/versions", false, false)
            val responseData = apiResponse.data
            if (!apiResponse.isSuccessful || responseData == null) {
                return null
            }
            // optInt yields 0 when the key is missing or not numeric.
            val dataVersion =
                responseData.optInt(VersionResponseParams.DATA_VERSION)
            // Refresh the cached strings when the server has newer data
            if (dataVersion > ServerPrefUtils.getDataVersion(context)) {
                // The version is saved only after getStrings returns, so an exception thrown there
                // leaves the stored version unchanged and the next call tries again.
                getStrings(context)
                ServerPrefUtils.setDataVersion(
                    context, dataVersion
                )
            }

            return if (BuildUtils.isNorlevia()) {
                // isNull is true both for an absent key and for a JSON null, so the stored terms
                // of use are replaced only when the server sends new ones.
                if (!responseData.isNull(
                        VersionResponseParams.NORLEVIA_TERMS_OF_USE
                    )
                ) {
                    val termsOfUseInfo = TermsOfUseInfo(
                        responseData.optJSONObject(
                            VersionResponseParams.NORLEVIA_TERMS_OF_USE
                        )
                    )
                    ServerPrefUtils.setTermsOfUse(context, termsOfUseInfo)
                }
                if (!responseData.isNull(
                        VersionResponseParams.NORLEVIA_APP_INFO
                    )
                ) {
                    // getJSONObject throws when either the flavor object or its nested "android"
                    // object is missing, and that exception leaves getVersion.
                    AppInfo(
                        responseData.getJSONObject(
                            VersionResponseParams.NORLEVIA_APP_INFO
                        ).getJSONObject(
                            VersionResponseParams.ANDROID
                        )
                    )
                } else {
                    // When the flavor-specific key is absent, this falls back to the top-level
                    // Android app info, and optJSONObject passes null if that key is missing too.
                    AppInfo(
                        responseData.optJSONObject(
                            VersionResponseParams.ANDROID_APP_INFO
                        )
                    )
                }
            } else if (BuildUtils.isBookAndShare()) {
                if (!responseData.isNull(
                        VersionResponseParams.BOOK_AND_SHARE_TERMS_OF_USE
                    )
                ) {
                    val termsOfUseInfo = TermsOfUseInfo(
                        responseData.optJSONObject(
                            VersionResponseParams.BOOK_AND_SHARE_TERMS_OF_USE
                        )
                    )
                    ServerPrefUtils.setTermsOfUse(context, termsOfUseInfo)
                }
                // Unlike the other flavor, this one has no fallback and returns null when its app
                // info is absent.
                if (!responseData.isNull(
                        VersionResponseParams.BOOK_AND_SHARE_APP_INFO
                    )
                ) {
                    AppInfo(
                        responseData.getJSONObject(
                            VersionResponseParams.BOOK_AND_SHARE_APP_INFO
                        ).getJSONObject(
                            VersionResponseParams.ANDROID
                        )
                    )
                } else null
            } else {
                null
            }
        }

        /**
         * Only a null body is checked, not isSuccessful. The lists are saved in this order:
         * info-share categories, notice categories, prefectures, user tags, removal reasons, then
         * the team user. getJSONArray throws on a missing key, so a failure partway keeps the
         * lists already saved and skips the rest.
         */
        suspend fun getStrings(context: Context) {
            val apiResponse = executeGetRequest(context, "$API/strings", false, false)
            val responseData = apiResponse.data
            if (responseData != null) {
                // This single variable is reused for each array in turn.
                var array = responseData.getJSONArray(
                    StringResponseParams.CATEGORY_INFO_SHARE
                )
                val categoryList = ArrayList<StringInfo>()
                // An empty array saves an empty list, which replaces whatever was stored before.
                for (i in 0 until array.length()) {
                    val stringInfo = StringInfo(array.getJSONObject(i))
                    categoryList.add(stringInfo)
                }
                ForumUtils.setInfoShareCategory(context, categoryList)

                array = responseData.getJSONArray(
                    StringResponseParams.CATEGORY_NOTICE
                )
                val noticeList = ArrayList<StringInfo>()
                for (i in 0 until array.length()) {
                    val stringInfo = StringInfo(array.getJSONObject(i))
                    noticeList.add(stringInfo)
                }
                ForumUtils.setNoticeCategory(context, noticeList)

                array = responseData.getJSONArray(
                    StringResponseParams.PREFECTURE
                )
                val prefectureList = ArrayList<StringInfo>()
                for (i in 0 until array.length()) {
                    val stringInfo = StringInfo(array.getJSONObject(i))
                    prefectureList.add(stringInfo)
                }
                UserUtils.setPrefecture(context, prefectureList)

                array = responseData.getJSONArray(
                    StringResponseParams.USER_TAG
                )
                val tagList = ArrayList<StringInfo>()
                for (i in 0 until array.length()) {
                    val stringInfo = StringInfo(array.getJSONObject(i))
                    tagList.add(stringInfo)
                }
                UserUtils.setTag(context, tagList)

                array = responseData.getJSONArray(
                    StringResponseParams.REASON_REMOVE_ACCOUNT
                )
                val reasonList = ArrayList<StringInfo>()
                for (i in 0 until array.length()) {
                    val stringInfo = StringInfo(array.getJSONObject(i))
                    reasonList.add(stringInfo)
                }
                UserUtils.setReason(context, reasonList)

                // The team entry is stored last, so it is written only if all five arrays parsed
                // without error.
                ServerPrefUtils.setNorleviaTeam(
                    context, SimpleUserInfo(
                        responseData.getJSONObject(
                            StringResponseParams.NORLEVIA_TEAM
                        )
                    )
                )
            }
        }
    }
}
