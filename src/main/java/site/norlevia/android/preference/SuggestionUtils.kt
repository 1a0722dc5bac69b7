/*
 * Keeps a history of forum keywords as one JSON array string in the default SharedPreferences,
 * returned newest first. KeywordInfo holds an index and a keyword and converts to and from a
 * JSONObject. addForumKeyword and removeForumKeyword each read the full list through
 * getForumKeywordList. Each then rebuilds a JSONArray without the affected entry and overwrites
 * the stored string with apply().
 */
package site.norlevia.android.preference

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import androidx.preference.PreferenceManager

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SuggestionUtils {
  /**
   * A higher index means the keyword was added later; -1 marks an entry without a usable index.
   */
  class KeywordInfo {
    var index: Int = -1
    var keyword: String = ""

    /**
     * A null object or missing fields keep the defaults, index -1 and keyword "".
     */
    constructor(jsonObject: JSONObject?) {
      if (jsonObject != null) {
        this.index = jsonObject.optInt(PARAM_INDEX, -1)
        this.keyword = jsonObject.optString(PARAM_KEYWORD, "")
      }
    }

    constructor(index: Int, keyword: String) {
      this.index = index
      this.keyword = keyword
    }

    /**
     * Returns null if put throws, and toString then yields "".
     */
    fun toJSON(): JSONObject? {
      try {
        val json = JSONObject()
        json.put(PARAM_INDEX, index)
        json.put(PARAM_KEYWORD, keyword)
        return json
      } catch (e: JSONException) {
        return null
      }
    }

    override fun toString(): String {
      val json = toJSON()
      return json?.toString() ?: ""
    }

    /**
     * This is an overload, not an override of Any.equals. It matches only on the same index and
     * the same non-empty keyword, so entries with an empty keyword are never removed by
     * removeForumKeyword.
     */
    fun equals(target: KeywordInfo?): Boolean {
      return (null != target
          && index == target.index
          && !TextUtils.isEmpty(keyword)
          && this.keyword == target.keyword)
    }

    companion object {
      private const val PARAM_INDEX = "index"
      private const val PARAM_KEYWORD = "keyword"
    }
  }

  companion object {
    /**
     * フォーラムキーワードの追加.
     * @param context c.
     * @param keyword キーワード.
     */
    fun addForumKeyword(context: Context?, keyword: String) {
      if (null == context || TextUtils.isEmpty(keyword)) {
        return
      }

      // Any existing entry with the same keyword is dropped and re-added with a new top index, so
      // adding it again moves it to the front. Example: [1 "b", 0 "a"] plus "a" keeps "b" at 1 and
      // stores "a" at 2.
      val list: ArrayList<KeywordInfo> = getForumKeywordList(context)
      val sharePrefFormatList = JSONArray()
      var latestIndex = 0
      for (info: KeywordInfo in list) {
        if (info.keyword == keyword) {
          continue
        }
        sharePrefFormatList.put(info.toJSON())
        latestIndex = maxOf(latestIndex, info.index)
      }
      // When no other entry remains, the new keyword gets index 0, whatever index it had before.
      if (sharePrefFormatList.length() == 0) {
        sharePrefFormatList.put(KeywordInfo(0, keyword).toJSON())
      } else {
        sharePrefFormatList.put(KeywordInfo(latestIndex + 1, keyword).toJSON())
      }

      PreferenceManager.getDefaultSharedPreferences(context)
          .edit()
          .putString(SuggestionKey.FORUM_KEYWORD_LIST, sharePrefFormatList.toString())
          .apply()
    }

    /**
     * キーワードの削除.
     * @param context c.
     * @param targetRemove 削除対象.
     */
    fun removeForumKeyword(context: Context?, targetRemove: KeywordInfo?) {
      if (null == context || null == targetRemove) {
        return
      }
      val list: ArrayList<KeywordInfo> = getForumKeywordList(context)
      val jsonArray = JSONArray()
      for (info: KeywordInfo in list) {
        // Calls the KeywordInfo overload, so both index and keyword must match the target.
        if (info.equals(targetRemove)) {
          continue
        }
        jsonArray.put(info.toJSON())
      }
      val editor: SharedPreferences.Editor =
          PreferenceManager.getDefaultSharedPreferences(context).edit()
      editor.putString(SuggestionKey.FORUM_KEYWORD_LIST, jsonArray.toString())
      editor.apply()
    }

    /**
     * キーワードのリストを取得.
     * @param context c.
     * @return infoのarray.
     */
    fun getForumKeywordList(context: Context?): ArrayList<KeywordInfo> {
      val infoList = ArrayList<KeywordInfo>()

      if (null == context) {
        return infoList
      }
      val prefs = PreferenceManager.getDefaultSharedPreferences(context)

      // No stored key, or a JSON parse failure, yields an empty list. optJSONObject gives null for
      // non-object elements, and these become entries with index -1 and keyword "".
      if (!prefs.contains(SuggestionKey.FORUM_KEYWORD_LIST)) {
        return infoList
      }

      try {
        val jsonArray =
            JSONArray(prefs.getString(SuggestionKey.FORUM_KEYWORD_LIST, ""))

        val size = jsonArray.length()
        for (i in 0 until size) {
          infoList.add(KeywordInfo(jsonArray.optJSONObject(i)))
        }
      } catch (ex: JSONException) {
      }

      // indexの降順に並べる
      infoList.sortWith(
          Comparator<KeywordInfo> { p0, p1 ->
            if (p0.index < p1.index) 1 else -1
          })

      return infoList
    }

    private object SuggestionKey {
      const val FORUM_KEYWORD_LIST: String = "suggestion_forum_keyword_list"
    }
  }
}
