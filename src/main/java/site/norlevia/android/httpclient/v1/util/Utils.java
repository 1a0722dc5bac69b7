/*
 * Shared helpers for id-keyed StringInfo tables: sorting their ids, checking a key, refilling a
 * map from a list, and reading or writing the list in preferences through ServerPrefUtils under a
 * caller-chosen key.
 */
package site.norlevia.android.httpclient.v1.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import site.norlevia.android.httpclient.v1.data.info.StringInfo;
import site.norlevia.android.preference.ServerPrefUtils;

/**
 * 各種データを補助する関数群
 **/
public class Utils {

    /**
     * 各idリストを昇順ソートする
     * @return IDテーブルの一覧
     */
    protected static List<Integer> getIdList(Map<Integer, StringInfo> map) {
        // Copies the keys, so sorting never touches the map; the comparator puts smaller ids
        // first.
        List<Integer> idList = new ArrayList<>(map.keySet());
        Collections.sort(idList, new Comparator<Integer>() {
            @Override
            public int compare(Integer lhs, Integer rhs) {
                return lhs < rhs ? -1 : 1;
            }
        });
        return idList;
    }

    /**
     * IDが登録されているか確認する
     * @param map チェック対象
     * @param id チェック対象ID
     * @return trueなら登録あり
     */
    protected static boolean containsKey(Map<Integer, StringInfo> map, int id) {
        // Ids below 1 count as absent without a lookup, and a null map counts as holding nothing.
        if (map == null || id < 1) {
            return false;
        }
        return map.containsKey(id);
    }

    /**
     * マスタリストを登録する
     * @param map 対象マップ
     * @param list 登録リスト
     */
    protected static void setMap(Map<Integer, StringInfo> map, List<StringInfo> list) {
        // A null or empty list leaves the existing entries in place; otherwise the map is cleared
        // and refilled, with later entries winning on duplicate ids.
        if (list == null || list.isEmpty()) {
            return;
        }
        map.clear();
        for (StringInfo info : list) {
            map.put(info.id, info);
        }
    }

    protected static List<String> getStringInfoStringList(Context context, String key) {
        return ServerPrefUtils.Companion.getStringInfoStringList(context, key);
    }

    protected static void setStringInfoList(Context context, String key, List<StringInfo> list) {
        ServerPrefUtils.Companion.setStringInfoList(context, key, list);
    }
}
