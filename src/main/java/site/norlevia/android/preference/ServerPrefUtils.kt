/*
 * Persists server-issued and server-derived state in the app's SharedPreferences through a
 * stateless companion object. This covers terms of use, Firebase and JWT tokens with the Firebase
 * expiry, app and data versions, a team user record, StringInfo and banner lists, and feature
 * flags. Most values go through PrefUtils. The team record and both banner lists read and write
 * the default SharedPreferences directly, with lists serialized as JSON array strings. Keys come
 * from the private PrefKey object, and the JWT token and team setters also hand the value to
 * StaticCacheUtils so that cache receives each new value.
 */
package site.norlevia.android.preference

import android.content.Context

import androidx.preference.PreferenceManager

import org.json.JSONArray
import org.json.JSONException

import site.norlevia.android.httpclient.v1.building.info.BannerInfo
import site.norlevia.android.httpclient.v1.data.info.StringInfo
import site.norlevia.android.httpclient.v1.data.info.TermsOfUseInfo
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo
import site.norlevia.android.util.StaticCacheUtils

import timber.log.Timber

class ServerPrefUtils {
  companion object {
    // サーバ上の最新の利用規約を取得
    fun getTermsOfUse(context: Context): TermsOfUseInfo? {
      val termsOfUseStr = PrefUtils.getString(context, PrefKey.TERMS_OF_USE)

      // An empty stored string counts as no terms stored, so the caller gets null instead of a
      // TermsOfUseInfo built from nothing.
      if (termsOfUseStr.isNotEmpty()) {
        return TermsOfUseInfo(termsOfUseStr)
      }
      return null
    }

    // サーバ上の最新の利用規約をセット
    fun setTermsOfUse(context: Context, termsOfUse: TermsOfUseInfo) {
      // Stored in the TermsOfUseInfo string form, which getTermsOfUse later passes back to the
      // TermsOfUseInfo constructor.
      PrefUtils.setValue(context, PrefKey.TERMS_OF_USE, termsOfUse.toString())
    }

    fun isCrashlyticsUserIdSet(context: Context): Boolean {
      // Reads false until setCrashlyticsUserId has stored a value.
      return PrefUtils.getBoolean(context, PrefKey.SET_CRASHLYTICS_USER_ID, false)
    }

    fun setCrashlyticsUserId(context: Context, set: Boolean) {
      PrefUtils.setValue(context, PrefKey.SET_CRASHLYTICS_USER_ID, set)
    }

    // Firebase認証トークン取得
    fun getFirebaseToken(context: Context): String {
      val firebaseToken = PrefUtils.getString(context, PrefKey.FIREBASE_AUTH_TOKEN)

      if (firebaseToken.isNotEmpty()) {
        return firebaseToken
      }
      return ""
    }

    // Firebase認証トークンセット
    fun setFirebaseToken(context: Context, firebaseToken: String?) {
      // The two expiry checks below never read this token, only the time stored by
      // setFirebaseTokenExpirationTime, so both setters need to be called together.
      PrefUtils.setValue(context, PrefKey.FIREBASE_AUTH_TOKEN, firebaseToken)
    }

    // Firebase認証トークンの有効期限が切れるかどうか
    // 有効期限までの残りが閾値未満の場合は期限切れ間近とする
    fun willFirebaseTokenBeExpiredSoon(context: Context): Boolean {
      // Firebase 認証トークンの有効期限を取得
      val expirationTime: Long =
        PrefUtils.getLong(context, PrefKey.FIREBASE_AUTH_TOKEN_EXPIRATION_TIME, -1)

      // -1 is the getLong default, returned whenever no expiration time has been stored.
      if (expirationTime == -1L) {
        Timber.d("expirationTime=$expirationTime")
        // 初期値の場合、起動して最初の場合なので期限切れ
        return true
      }

      // 現在時刻を取得
      val now: Long = java.lang.System.currentTimeMillis() / 1000L
      // now is in epoch seconds (milliseconds divided by 1000), so the stored expiration must be
      // in seconds too, and 5 * 60 is a 300-second threshold. Example: expiration 10000 and now
      // 9800 give 200 < 300, so true; now 9600 gives 400, so false; a past expiration gives a
      // negative difference and is also true.
      var retVal: Boolean = expirationTime - now < 5 * 60

      Timber.d("now=$now")
      Timber.d("expirationTime=$expirationTime")
      Timber.d("willFirebaseTokenBeExpiredSoon=$retVal")
      return retVal
    }

    // Firebase認証トークンの更新が必要かどうかを返す
    fun needToUpdateFirebaseToken(context: Context): Boolean {
      // Firebase 認証トークンの有効期限を取得
      val expirationTime: Long =
        PrefUtils.getLong(context, PrefKey.FIREBASE_AUTH_TOKEN_EXPIRATION_TIME, -1)

      // Uses the same -1 sentinel and threshold as willFirebaseTokenBeExpiredSoon, so for every
      // stored value both methods return the same result; this one only logs more.
      if (expirationTime == -1L) {
        Timber.d("expirationTime=$expirationTime")
        // 初期値の場合、起動して最初の場合なので期限切れ
        return true
      }

      // 現在時刻を取得
      val now: Long = java.lang.System.currentTimeMillis() / 1000L
      Timber.d("now=$now")

      Timber.d("expirationTime=$expirationTime")
      // A past expiration would also satisfy the threshold check below; this branch only gives it
      // its own log line.
      if (expirationTime < now) {
        Timber.d("Firebase token is expired")
        // 既に期限切れの場合
        return true
      }

      // 有効期限までの残りが閾値未満なら更新が必要
      val retVal: Boolean = expirationTime - now < 5 * 60
      Timber.d("Firebase token will be expired soon: $retVal")
      return retVal
    }

    // Firebase認証トークンの有効期限をセット
    fun setFirebaseTokenExpirationTime(context: Context, expirationTime: Long?) {
      // Expected in epoch seconds, matching the now value that both expiry checks compute.
      PrefUtils.setValue(context, PrefKey.FIREBASE_AUTH_TOKEN_EXPIRATION_TIME, expirationTime)
    }

    // 前回起動したAppのバージョンを取得
    fun getLastAppVersion(context: Context): String? {
      return PrefUtils.getString(context, PrefKey.LAST_APP_VERSION)
    }

    // 前回起動したAppのバージョンをセット
    fun setLastAppVersion(context: Context, appVersion: String?) {
      PrefUtils.setValue(context, PrefKey.LAST_APP_VERSION, appVersion)
    }

    // サーバから発行されたJWTトークンを取得
    fun getToken(context: Context): String? {
      return PrefUtils.getString(context, PrefKey.JWT_TOKEN)
    }

    // サーバから発行されたJWTトークンをセット
    fun setToken(context: Context, token: String?) {
      PrefUtils.setValue(context, PrefKey.JWT_TOKEN, token)
      // The same token, null included, also goes to StaticCacheUtils, so the preference and that
      // cache both receive each change made here.
      StaticCacheUtils.setToken(token)
    }

    // サーバから発行されたJWTリフレッシュトークンを取得
    fun getRefreshToken(context: Context): String? {
      return PrefUtils.getString(context, PrefKey.JWT_REFRESH_TOKEN)
    }

    // サーバから発行されたJWTリフレッシュトークンをセット
    fun setRefreshToken(context: Context, refreshToken: String?) {
      PrefUtils.setValue(context, PrefKey.JWT_REFRESH_TOKEN, refreshToken)
    }

    // データを保存したアプリのバージョンを取得
    fun getDataVersion(context: Context): Int {
      // Returns -1 when no data version has been stored.
      return PrefUtils.getInt(context, PrefKey.DATA_VERSION, -1)
    }

    // データを保存したアプリのバージョンをセット
    fun setDataVersion(context: Context, appVersionCode: Int) {
      PrefUtils.setValue(context, PrefKey.DATA_VERSION, appVersionCode)
    }

    // ごきんじょチームのユーザ情報を取得
    // 未保存の場合はnull
    fun getNorleviaTeam(context: Context): SimpleUserInfo? {
      val prefs = PreferenceManager.getDefaultSharedPreferences(context)
      // contains() lets a never-stored record come back as null instead of a SimpleUserInfo built
      // from the empty default.
      if (!prefs.contains(PrefKey.NORLEVIA_TEAM)) {
        return null
      }
      return SimpleUserInfo(prefs.getString(PrefKey.NORLEVIA_TEAM, ""))
    }

    // ごきんじょチームのユーザ情報をセット
    fun setNorleviaTeam(context: Context, norleviaTeam: SimpleUserInfo?) {
      // A null argument leaves both the stored record and the StaticCacheUtils copy unchanged, so
      // this setter cannot clear the team.
      if (norleviaTeam != null) {
        PrefUtils.setValue(context, PrefKey.NORLEVIA_TEAM, norleviaTeam.toString())
        StaticCacheUtils.setNorleviaTeam(norleviaTeam)
      }
    }

    // サーバから取得したStringInfoのListを取得
    fun getStringInfoStringList(context: Context, className: String): List<String> {
      // The key is "server_pref_" + className, sharing PREFIX with the DATA_VERSION, NORLEVIA_TEAM
      // and JWT keys; a null from PrefUtils becomes an empty list.
      return PrefUtils.getStringList(context, PrefKey.PREFIX + className) ?: listOf()
    }

    // サーバから取得したStringInfoのListをセット
    fun setStringInfoList(context: Context, className: String, stringInfoList: List<StringInfo>?) {
      // Written under the same PREFIX + className key that getStringInfoStringList reads, so both
      // calls must pass the same className.
      PrefUtils.setStringList(context, PrefKey.PREFIX + className, stringInfoList)
    }

    // サーバから取得したバナー画像URLリストをセット
    fun setOldBannerInfoList(context: Context, list: List<Pair<String, String>>) {
      // Each pair becomes a two-element array, so ("a","b"),("c","d") is stored as
      // [["a","b"],["c","d"]].
      val jsonArray = JSONArray()
      try {
        for (imageUrl in list) {
          val pairArray = JSONArray()
          pairArray.put(imageUrl.first)
          pairArray.put(imageUrl.second)
          jsonArray.put(pairArray)
        }
      } catch (ex: JSONException) {
      }
      // Written straight to the default SharedPreferences; apply() updates memory at once and
      // writes to disk asynchronously.
      PreferenceManager.getDefaultSharedPreferences(context)
          .edit()
          .putString(PrefKey.BANNER_URL_LIST, jsonArray.toString())
          .apply()
    }

    // サーバから取得したバナー画像URLリストを取得
    fun getOldBannerInfoList(context: Context): ArrayList<Pair<String, String>> {
      val bannerUrlList: ArrayList<Pair<String, String>> = ArrayList<Pair<String, String>>()
      val prefs = PreferenceManager.getDefaultSharedPreferences(context)
      // A missing key gives an empty list, and a JSONException stops reading and returns the pairs
      // collected before it.
      if (prefs.contains(PrefKey.BANNER_URL_LIST)) {
        try {
          val jsonArray = JSONArray(prefs.getString(PrefKey.BANNER_URL_LIST, ""))
          val len = jsonArray.length()
          for (i in 0..len) {
            val pairArray = jsonArray.getJSONArray(i)
            // Element 0 becomes first and element 1 becomes second, mirroring the order
            // setOldBannerInfoList writes.
            bannerUrlList.add(Pair(pairArray.getString(0), pairArray.getString(1)))
          }
        } catch (ex: JSONException) {
        }
      }
      return bannerUrlList
    }

    // サーバから取得したBannerInfoのListをセット
    fun setBannerInfoList(context: Context, list: List<BannerInfo>) {
      val jsonArray = JSONArray()
      try {
        for (imageUrl in list) {
          // Stores whatever BannerInfo.toJSON returns, and getBannerInfoList rebuilds each entry
          // with the BannerInfo(JSONObject) constructor.
          jsonArray.put(imageUrl.toJSON())
        }
      } catch (ex: JSONException) {
      }
      PreferenceManager.getDefaultSharedPreferences(context)
          .edit()
          .putString(PrefKey.BANNER_LIST, jsonArray.toString())
          .apply()
    }

    // サーバから取得したBannerInfoのListを取得
    fun getBannerInfoList(context: Context): ArrayList<BannerInfo> {
      val bannerInfoList: ArrayList<BannerInfo> = ArrayList<BannerInfo>()
      val prefs = PreferenceManager.getDefaultSharedPreferences(context)
      // Same contract as getOldBannerInfoList: no key gives an empty list, and a JSONException
      // returns the entries parsed before it.
      if (prefs.contains(PrefKey.BANNER_LIST)) {
        try {
          val jsonArray = JSONArray(prefs.getString(PrefKey.BANNER_LIST, ""))
          val len = jsonArray.length()
          for (i in 0..len) {
            bannerInfoList.add(BannerInfo(jsonArray.getJSONObject(i)))
          }
        } catch (ex: JSONException) {
        }
      }
      return bannerInfoList
    }

    /**
     * サーバの予約可否を保持.
     * @param context .
     * @param isSupported .
     */
    fun setReservationSupported(context: Context, isSupported: Boolean) {
      PrefUtils.setValue(context, PrefKey.IS_RESERVATION_SUPPORTED, isSupported)
    }

    fun isReservationSupported(context: Context): Boolean {
      // Defaults differ per flag: reservation and safety post read false when unset, while DRR,
      // incognito post and incognito setting visibility read true.
      return PrefUtils.getBoolean(context, PrefKey.IS_RESERVATION_SUPPORTED, false)
    }

    /**
     * サーバのDRR対応可否を保持.
     * @param context c.
     * @param isSupported .
     */
    fun setDrrSupported(context: Context, isSupported: Boolean) {
      PrefUtils.setValue(context, PrefKey.IS_DRR_SUPPORTED, isSupported)
    }

    /**
     * サーバのDRR対応可否を取得.(default true)
     * @param context .
     * @return 可能か否か.
     */
    fun isDrrSupported(context: Context): Boolean {
      return PrefUtils.getBoolean(context, PrefKey.IS_DRR_SUPPORTED, true)
    }

    /**
     * サーバの匿名投稿可否を保持.
     * @param context .
     * @param isAvailable .
     */
    fun setIncognitoPostAvailable(context: Context, isAvailable: Boolean) {
      PrefUtils.setValue(context, PrefKey.IS_INCOGNITO_POST_AVAILABLE, isAvailable)
    }

    fun isIncognitoPostAvailable(context: Context): Boolean {
      return PrefUtils.getBoolean(context, PrefKey.IS_INCOGNITO_POST_AVAILABLE, true)
    }

    /**
     * サーバの匿名設定項目表示.
     * @param context c.
     * @param isVisible .
     */
    fun setIncognitoSettingVisible(context: Context, isVisible: Boolean) {
      PrefUtils.setValue(context, PrefKey.IS_INCOGNITO_SETTING_VISIBLE, isVisible)
    }

    fun isIncognitoSettingVisible(context: Context): Boolean {
      return PrefUtils.getBoolean(context, PrefKey.IS_INCOGNITO_SETTING_VISIBLE, true)
    }

    /**
     * セーフティ投稿可否を保持.(default false)
     * @param context c.
     * @param isSupported .
     */
    fun setSafetyPostSupported(context: Context, isSupported: Boolean) {
      PrefUtils.setValue(context, PrefKey.IS_SAFETY_POST_SUPPORTED, isSupported)
    }

    fun isSafetyPostSupported(context: Context): Boolean {
      return PrefUtils.getBoolean(context, PrefKey.IS_SAFETY_POST_SUPPORTED, false)
    }

    /**
     * Only DATA_VERSION, NORLEVIA_TEAM and the two JWT keys carry PREFIX, along with the
     * className-based StringInfo keys. The rest are bare names in the same default
     * SharedPreferences, so a new key must not repeat any of these strings.
     */
    private object PrefKey {
      const val PREFIX = "server_pref_"
      const val DATA_VERSION = PREFIX + "data_version"
      const val NORLEVIA_TEAM = PREFIX + "norlevia_team"
      const val JWT_REFRESH_TOKEN = PREFIX + "jwt_refresh_token"
      const val JWT_TOKEN = PREFIX + "jwt_token"
      const val FIREBASE_AUTH_TOKEN = "firebase_auth_token"
      const val FIREBASE_AUTH_TOKEN_EXPIRATION_TIME = "firebase_auth_token_expiration_time"
      const val TERMS_OF_USE = "terms_of_use"
      const val BANNER_URL_LIST = "banner_url_list"
      const val BANNER_LIST = "banner_list"
      const val IS_RESERVATION_SUPPORTED = "is_reservation_supported"
      const val IS_DRR_SUPPORTED = "is_drr_supported"
      const val IS_INCOGNITO_POST_AVAILABLE = "is_incognito_post_available"
      const val IS_INCOGNITO_SETTING_VISIBLE = "is_incognito_setting_visible"
      const val IS_SAFETY_POST_SUPPORTED = "is_safety_post_supported"
      const val LAST_APP_VERSION = "last_app_version"
      const val SET_CRASHLYTICS_USER_ID = "set_crashlytics_user_id"
    }
  }
}
