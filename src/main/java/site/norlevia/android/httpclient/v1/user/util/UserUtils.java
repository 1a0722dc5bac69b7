/*
 * Holds three id-keyed string tables (prefectures, tags and reasons) in static concurrent maps and
 * hands out typed wrappers built from their entries. load fills the maps from stored preference
 * lists on a background task and swaps them in when it finishes, so until then the getters see
 * empty maps and return null or empty lists. Each set method replaces one map's contents in memory
 * and also writes the list back to preferences under the same key that load reads.
 * reorderChildList does not use the maps and sorts a user's children by birthdate.
 */
package site.norlevia.android.httpclient.v1.user.util;

import android.content.Context;
import android.os.AsyncTask;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import site.norlevia.android.httpclient.v1.data.info.StringInfo;
import site.norlevia.android.httpclient.v1.user.info.ChildInfo;
import site.norlevia.android.httpclient.v1.user.info.PrefectureInfo;
import site.norlevia.android.httpclient.v1.user.info.ReasonInfo;
import site.norlevia.android.httpclient.v1.user.info.TagInfo;
import site.norlevia.android.httpclient.v1.user.info.UserInfo;
import site.norlevia.android.httpclient.v1.util.Utils;

/**
 * ユーザデータを補助する関数群
 */
public final class UserUtils extends Utils {

    /** 地域情報マップ **/
    private static Map<Integer, StringInfo> sPrefectureMap = new ConcurrentHashMap<>();
    /** タグ情報マップ **/
    private static Map<Integer, StringInfo> sTagMap = new ConcurrentHashMap<>();

    /**
     * 理由マップ
     */
    private static Map<Integer, StringInfo> sAccountDeletionReasonMap = new ConcurrentHashMap<>();

    /**
     * Reads the three stored lists off the main thread and returns them in a fixed order: index 0
     * prefectures, 1 tags, 2 reasons, which onPostExecute relies on.
     */
    private static class InitialTask extends AsyncTask<Context, List<Map<Integer, StringInfo>>, List<Map<Integer, StringInfo>>> {

        @Override
        protected List<Map<Integer, StringInfo>> doInBackground(Context... params) {
            List<Map<Integer, StringInfo>> mapList = new ArrayList<>();
            // One scratch map is reused for all three lists; each is copied into a fresh
            // ConcurrentHashMap before clear, so clearing never empties a map already added to
            // mapList.
            Map<Integer, StringInfo> map = new ConcurrentHashMap<>();

            for (String string : UserUtils.getStringInfoStringList(params[0], "PrefectureInfo")) {
                StringInfo info = new StringInfo(string);
                // Strings sharing an id overwrite each other, so the last one read with that id
                // wins.
                map.put(info.id, info);
            }
            mapList.add(new ConcurrentHashMap<>(map));
            map.clear();
            for (String string : UserUtils.getStringInfoStringList(params[0], "TagInfo")) {
                StringInfo info = new StringInfo(string);
                map.put(info.id, info);
            }
            mapList.add(new ConcurrentHashMap<>(map));
            map.clear();
            for (String string : UserUtils.getStringInfoStringList(params[0], "ReasonInfo")) {
                StringInfo info = new StringInfo(string);
                map.put(info.id, info);
            }
            mapList.add(new ConcurrentHashMap<>(map));
            return mapList;
        }

        @Override
        protected void onPostExecute(List<Map<Integer, StringInfo>> maps) {
            // Runs on the main thread after the background work and replaces the static references
            // outright, so the maps now hold exactly what was read from preferences.
            UserUtils.sPrefectureMap = maps.get(0);
            UserUtils.sTagMap = maps.get(1);
            UserUtils.sAccountDeletionReasonMap = maps.get(2);
        }
    }

    /**
     * 保存済みの地域、タグ、理由の情報を読み込む
     * @param context
     */
    public static void load(Context context) {
        // Returns at once and the maps are filled later, so calls made right after load still read
        // the previous contents.
        new InitialTask().execute(context);
    }

    /**
     * 都道府県情報を取得する
     * @param id 都道府県ID
     * @return 都道府県情報 存在しないIDの場合null
     */
    public static PrefectureInfo getPrefecture(int id) {
        // containsKey also rejects ids below 1, so those return null even if such a key was
        // stored.
        if (!containsKey(sPrefectureMap, id)) {
            return null;
        }
        return new PrefectureInfo(sPrefectureMap.get(id));
    }

    /**
     * 都道府県情報一覧を取得する
     * @return 都道府県情報リスト
     */
    public static List<PrefectureInfo> getPrefectureList() {
        List<Integer> idList = getIdList(sPrefectureMap);
        List<PrefectureInfo> list = new ArrayList<>();
        for (Integer integer : idList) {
            // Ids come from the map's own keys, so a null lands in the list only for a stored key
            // below 1, which containsKey rejects.
            list.add(getPrefecture(integer));
        }
        return list;
    }

    /**
     * 都道府県情報を登録する
     * @param context
     * @param list 登録するリスト
     */
    public static void setPrefecture(Context context, List<StringInfo> list) {
        // setMap leaves the map untouched for a null or empty list, but setStringInfoList is still
        // called with that list.
        setMap(sPrefectureMap, list);
        setStringInfoList(context, "PrefectureInfo", list);
    }

    /**
     * タグ情報を取得する
     * @param id タグID
     * @return タグ情報 存在しないIDの場合null
     */
    public static TagInfo getTag(int id) {
        if (!containsKey(sTagMap, id)) {
            return null;
        }
        return new TagInfo(sTagMap.get(id));
    }

    /**
     * タグ情報リストを取得する
     * @return タグ情報リスト
     */
    public static List<TagInfo> getTagList() {
        List<Integer> idList = getIdList(sTagMap);
        List<TagInfo> list = new ArrayList<>();
        for (Integer integer : idList) {
            TagInfo tagInfo = getTag(integer);
            // Skips ids that getTag rejects, such as stored keys below 1, so the returned list
            // holds no null.
            if (tagInfo == null) {
                continue;
            }
            list.add(tagInfo);
        }
        return list;
    }

    /**
     * タグ情報リストを登録する
     * @param context
     * @param list 登録するリスト
     */
    public static void setTag(Context context, List<StringInfo> list) {
        setMap(sTagMap, list);
        setStringInfoList(context, "TagInfo", list);
    }

    /**
     * 理由情報を取得する
     * @param id 理由ID
     * @return 理由情報 存在しないIDの場合null
     */
    public static ReasonInfo getReason(int id) {
        if (!containsKey(sAccountDeletionReasonMap, id)) {
            return null;
        }
        return new ReasonInfo(sAccountDeletionReasonMap.get(id));
    }

    /**
     * 理由情報リストを取得する
     * @return 理由情報リスト
     */
    public static List<ReasonInfo> getReasonList() {
        List<Integer> idList = getIdList(sAccountDeletionReasonMap);
        List<ReasonInfo> list = new ArrayList<>();
        for (Integer integer : idList) {
            list.add(getReason(integer));
        }
        return list;
    }

    /**
     * 理由情報リストを登録する
     * @param context
     * @param list 登録するリスト
     */
    public static void setReason(Context context, List<StringInfo> list) {
        setMap(sAccountDeletionReasonMap, list);
        setStringInfoList(context, "ReasonInfo", list);
    }

    /**
     * 子供リストを並び替える
     * 生年月日が新しい順
     */
    public static void reorderChildList(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        // Sorts childList in place, newest birthdate first; a fresh SimpleDateFormat is made on
        // each comparison.
        Collections.sort(userInfo.childList, new Comparator<ChildInfo>() {
            @Override
            public int compare(ChildInfo o1, ChildInfo o2) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Date d1 = parseBirthdate(format, o1.birthdate);
                Date d2 = parseBirthdate(format, o2.birthdate);
                // An unparsable birthdate is placed after every parsable one.
                if (d1 == null || d2 == null) {
                    return d1 == null ? (d2 == null ? 0 : 1) : -1;
                }
                // Arguments are reversed so a later date sorts earlier, putting a younger child
                // before an older sibling.
                return d2.compareTo(d1);
            }
        });
    }

    /**
     * Returns null instead of throwing when the text does not match yyyy-MM-dd, and the comparator
     * uses that null to move such a child to the end.
     */
    private static Date parseBirthdate(SimpleDateFormat format, String birthdate) {
        try {
            return format.parse(birthdate);
        } catch (ParseException e) {
            return null;
        }
    }
}
