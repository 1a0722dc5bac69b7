/*
 * Wraps the app's default SharedPreferences with typed reads, removal, and writes that all treat
 * an empty key as a no-op or return the default. Lists are saved as the text of a JSON array under
 * one key, and the list getters parse that text back. setValue and setStringList choose how to
 * store a value by checking its runtime type, for lists by checking only the first element.
 * deleteAll reads three values, clears everything, and then writes those values back. That order
 * is what lets them survive the clear.
 */
package site.norlevia.android.preference

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.preference.PreferenceManager
import org.json.JSONArray
import org.json.JSONException
import site.norlevia.android.httpclient.v1.activity.info.ActivityInfo
import site.norlevia.android.httpclient.v1.building.info.BuildingInfo
import site.norlevia.android.httpclient.v1.coin.info.CoinInfo
import site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo
import site.norlevia.android.httpclient.v1.conversation.info.MessageInfo
import site.norlevia.android.httpclient.v1.conversation.info.SimpleConversationInfo
import site.norlevia.android.httpclient.v1.data.info.StringInfo
import site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.httpclient.v1.message.list.info.MessageStatusInfo
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo
import site.norlevia.android.httpclient.v1.user.info.UserInfo
import site.norlevia.android.ui.forum.InfoSharePostListFragment

/**
 * 設定関連ユーティリティ
 *
 */
class PrefUtils {

    companion object {

        // Contains

        /**
         * [SharedPreferences]が[key]をもつかどうか
         *
         * @param key 設定のキー
         * @return [SharedPreferences]が[key]をもつかどうか
         */
        fun contains(context: Context, key: String): Boolean {
            // An empty key returns false without opening the preferences.
            if (key.isEmpty()) {
                return false
            }

            return PreferenceManager.getDefaultSharedPreferences(context)
                .contains(key)
        }

        // Delete

        /**
         * アプリに埋め込まれた設定値がある場合はそれを消さないようにして全部消す
         *
         */
        fun deleteAll(context: Context) {
            // 設定をバックアップする
            val appVersion: String = AppPrefUtils.getLastAppVersion(context)
            // All three values must be read before the clear below, because after it the
            // preferences no longer hold them.
            val deviceId: String = UserPrefUtils.getDeviceId(context)
            val lastReviewRequestDate = AppPrefUtils.getLastReviewRequestDate(context)

            // 設定を消す
            PreferenceManager.getDefaultSharedPreferences(context)
                .edit().clear().apply()

            // ここで消してよくないはずの設定を戻す
            AppPrefUtils.setLastAppVersion(context, appVersion)
            // The restores run after the clear, so the clear does not erase these values; moving
            // them above the clear would lose them.
            UserPrefUtils.setDeviceId(context, deviceId)
            AppPrefUtils.setLastReviewRequestDate(context, lastReviewRequestDate)
        }

        // Getter

        /**
         * 指定された設定のbooleanを返す
         *
         * @param key 設定のキー
         * @param defaultValue 見つからなかったときの初期値
         * @return 指定された設定のboolean
         */
        fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean {
            // An empty key returns the caller's default without reading the preferences.
            if (key.isEmpty()) {
                return defaultValue
            }

            return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(key, defaultValue)
        }

        /**
         * 指定された設定のfloatを返す
         *
         * @param key 設定のキー
         * @return 指定された設定のfloat
         */
        fun getFloat(context: Context, key: String): Float {
            // Uses -1.0f as the value for a missing key, so a stored -1.0f cannot be told apart
            // from a missing entry.
            return getFloat(context, key, -1.0f)
        }

        /**
         * 指定された設定のfloatを返す
         *
         * @param key 設定のキー
         * @return 指定された設定のfloat
         */
        fun getFloat(context: Context, key: String, defaultValue: Float): Float {
            if (key.isEmpty()) {
                return defaultValue
            }

            // The platform getFloat throws ClassCastException if the key holds a value of another
            // type; this method does not catch it.
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getFloat(key, defaultValue)
        }

        /**
         * 指定された設定のintを返す
         *
         * @param key 設定のキー
         * @return 指定された設定のint
         */
        fun getInt(context: Context, key: String): Int {
            // Uses -1 for a missing key, so a stored -1 looks the same as a missing entry.
            return getInt(context, key, -1)
        }

        /**
         * 指定された設定のintを返す
         *
         * @param key 設定のキー
         * @return 指定された設定のint
         */
        fun getInt(context: Context, key: String, defaultValue: Int): Int {
            if (key.isEmpty()) {
                return defaultValue
            }

            return PreferenceManager.getDefaultSharedPreferences(context)
                .getInt(key, defaultValue)
        }

        /**
         * 指定された設定のLongを返す
         *
         * @param key 設定のキー
         * @return 指定された設定のLong
         */
        fun getLong(context: Context, key: String): Long {
            // Uses -1 as the value for a missing key; the Int literal widens to Long for the
            // overload below.
            return getLong(context, key, -1)
        }

        /**
         * 指定された設定のLongを返す
         *
         * @param key 設定のキー
         * @return 指定された設定のLong
         */
        fun getLong(context: Context, key: String, defaultValue: Long): Long {
            if (key.isEmpty()) {
                return defaultValue
            }

            return PreferenceManager.getDefaultSharedPreferences(context)
                .getLong(key, defaultValue)
        }

        /**
         * 指定された設定のStringを返す
         *
         * @param key 設定のキー
         * @return 指定された設定のString
         */
        fun getString(context: Context, key: String): String {
            // An empty key and a missing key both give "", so callers cannot tell them apart from
            // a stored empty string.
            if (key.isEmpty()) {
                return ""
            }

            // The default is a non-null "", so a missing key returns "" rather than null and the
            // !! does not fire.
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(key, "")!!
        }

        /**
         * 指定された設定のIntのリストを返す
         *
         * @param key 設定のキー
         * @return 指定された設定のIntのリスト
         */
        fun getIntList(context: Context, key: String): List<Int>? {
            // Null means there is no list: the key is empty, missing, or unreadable. setIntList
            // removes the key for an empty list instead of storing one.
            if (key.isEmpty()) {
                return null
            }

            val pref = PreferenceManager.getDefaultSharedPreferences(context)

            if (!pref.contains(key)) {
                return null
            }

            try {
                val list = ArrayList<Int>()
                // Expects the JSON array text written by setIntList. A non-string value under the
                // key throws ClassCastException and bad text throws JSONException. In both cases
                // the catches below delete the entry and return null.
                val jsonStr = pref.getString(key, "")
                val json = JSONArray(jsonStr)
                for (i in 0 until json.length()) {
                    // optInt turns elements that are not numbers into 0, so the text [1,"x",3]
                    // reads back as [1, 0, 3].
                    list.add(json.optInt(i))
                }
                return list
            } catch (e: ClassCastException) {
                remove(context, key)
                return null
            } catch (e: JSONException) {
                remove(context, key)
                return null
            }
        }

        /**
         * 指定された設定のStringのリストを返す
         *
         * @param key 設定のキー
         * @return 指定された設定のStringのリスト
         */
        fun getStringList(context: Context, key: String): List<String>? {
            if (key.isEmpty()) {
                return null
            }

            val pref = PreferenceManager.getDefaultSharedPreferences(context)

            if (!pref.contains(key)) {
                return null
            }

            try {
                val list = ArrayList<String>()
                val jsonStr = pref.getString(key, "")
                val json = JSONArray(jsonStr)
                for (i in 0 until json.length()) {
                    // optString turns every element into text, so a stored number 5 comes back as
                    // "5".
                    list.add(json.optString(i))
                }
                return list
            } catch (e: ClassCastException) {
                remove(context, key)
                return null
            } catch (e: JSONException) {
                remove(context, key)
                return null
            }
        }

        // Remove

        /**
         * 指定された設定を消す
         *
         * @param key 設定のキー
         */
        fun remove(context: Context, key: String) {
            // An empty key does nothing.
            if (key.isEmpty()) {
                return
            }

            PreferenceManager.getDefaultSharedPreferences(context)
                .edit().remove(key)
                .apply()
        }

        // Setter

        /**
         * 指定された設定の値をセットする
         *
         * @param context Context
         * @param key     設定のキー
         * @param value   値
         */
        fun setValue(context: Context?, key: String?, value: Any?) {
            // Unlike the other methods, this one takes a nullable context and key. A null context,
            // or a null or empty key, returns without writing.
            if (context == null || TextUtils.isEmpty(key)) {
                return
            }

            val editor = PreferenceManager
                .getDefaultSharedPreferences(context)
                .edit()

            // The checks run in order and the first match wins. PostInfo and CommentInfo are
            // stored as the text from their toString. A value that matches no branch, including
            // null, leaves the editor unchanged, so apply writes nothing new.
            if (value is PostInfo) {
                editor.putString(key, value.toString())
            } else if (value is CommentInfo) {
                editor.putString(key, value.toString())
            } else if (value is Boolean) {
                editor.putBoolean(key, value as Boolean)
            } else if (value is Long) {
                editor.putLong(key, value as Long)
            } else if (value is Int) {
                editor.putInt(key, value as Int)
            } else if (value is Float) {
                editor.putFloat(key, value as Float)
            } else if (value is String) {
                // An empty string removes the key instead of storing "", and getString then
                // returns "" for it anyway.
                if (TextUtils.isEmpty(value as String?)) {
                    editor.remove(key)
                } else {
                    editor.putString(key, value as String?)
                }
            }

            // apply updates the in-memory values at once and writes them to disk in the
            // background.
            editor.apply()
        }

        /**
         * 指定された設定のIntのリストを保存する
         *
         * @param key   設定のキー
         * @param value 保存するIntのリスト
         */
        fun setIntList(context: Context, key: String, value: Any?) {
            if (key.isEmpty()) {
                return
            }

            // Any value that is not a List, including null, deletes the stored entry.
            if (value !is List<*>) {
                remove(context, key)
                return
            }

            // An empty list removes the key, so getIntList later returns null rather than an empty
            // list.
            if (value.isEmpty()) {
                remove(context, key)
                return
            }

            val jsonArray = JSONArray()

            // Only the first element is checked. If it is not an Int, nothing is written and any
            // older value stays. Every later element is cast to Int?, so an element of another
            // type throws ClassCastException.
            if (value[0] is Int) {
                for (item in value) {
                    jsonArray.put(item as Int?)
                }
                val pref = PreferenceManager.getDefaultSharedPreferences(context)
                pref.edit().putString(key, jsonArray.toString())
                    .apply()
            }
        }

        /**
         * 指定された設定のリストを文字列のリストとして保存する
         *
         * @param key   設定のキー
         * @param value 保存するリスト
         */
        fun setStringList(context: Context, key: String, value: Any?) {
            if (key.isEmpty()) {
                return
            }

            if (value !is List<*>) {
                remove(context, key)
                return
            }

            if (value.isEmpty()) {
                remove(context, key)
                return
            }

            val jsonArray = JSONArray()

            // The first element sets the branch, and each branch casts every element to that type
            // and stores its toString text. A list that starts with ActivityInfo but contains
            // another type throws ClassCastException on the cast.
            if (value[0] is ActivityInfo) {
                for (item in value) {
                    jsonArray.put((item as ActivityInfo).toString())
                }
            } else if (value[0] is BuildingInfo) {
                for (item in value) {
                    jsonArray.put((item as BuildingInfo).toString())
                }
            } else if (value[0] is MessageStatusInfo) {
                for (item in value) {
                    jsonArray.put((item as MessageStatusInfo).toString())
                }
            } else if (value[0] is MessageInfo) {
                for (item in value) {
                    jsonArray.put((item as MessageInfo).toString())
                }
            } else if (value[0] is CoinInfo) {
                for (item in value) {
                    jsonArray.put((item as CoinInfo).toString())
                }
            } else if (value[0] is PostInfo) {
                for (item in value) {
                    jsonArray.put((item as PostInfo).toString())
                }
            } else if (value[0] is StringInfo) {
                for (item in value) {
                    jsonArray.put((item as StringInfo).toString())
                }
            } else if (value[0] is SimpleUserInfo) {
                // Inside the SimpleUserInfo branch, a first element that is also a UserInfo makes
                // every element cast to UserInfo.
                if (value[0] is UserInfo) {
                    for (item in value) {
                        jsonArray.put((item as UserInfo).toString())
                    }
                } else {
                    for (item in value) {
                        jsonArray.put((item as SimpleUserInfo).toString())
                    }
                }
            } else if (value[0] is SimpleConversationInfo) {
                for (item in value) {
                    jsonArray.put((item as SimpleConversationInfo).toString())
                }
            } else if (value[0] is ConversationSummaryInfo) {
                for (item in value) {
                    jsonArray.put((item as ConversationSummaryInfo).toString())
                }
            } else if (value[0] is InfoSharePostListFragment.ContentInfo) {
                for (item in value) {
                    jsonArray.put((item as InfoSharePostListFragment.ContentInfo).toString())
                }
            } else if (value[0] is site.norlevia.android.httpclient.v1.message.info.MessageInfo) {
                for (item in value) {
                    jsonArray.put((item as site.norlevia.android.httpclient.v1.message.info.MessageInfo).toString())
                }
            } else if (value[0] is String) {
                for (item in value) {
                    jsonArray.put(item as String?)
                }
            } else {
                // An element type that matches no branch returns without writing, so the previous
                // value under the key stays.
                return
            }

            val pref = PreferenceManager.getDefaultSharedPreferences(context)

            // The whole list is stored as one JSON array string. getStringList returns the element
            // strings, not the original objects.
            pref.edit().putString(key, jsonArray.toString())
                .apply()
        }
    }
}
