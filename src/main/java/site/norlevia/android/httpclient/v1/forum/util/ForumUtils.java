/*
 * Keeps two in-memory category tables, info-share and notice, each mapping an id to a StringInfo,
 * and stores them through the preference helpers inherited from Utils. load reads both stored
 * lists on a background AsyncTask and, when it finishes on the main thread, replaces both static
 * maps. Until then the maps are the empty ones created at class load, unless a setter has filled
 * them. Setters update the live map and write the same list back under that kind's key. Getters
 * wrap entries in a new CategoryInfo on each call.
 */
package site.norlevia.android.httpclient.v1.forum.util;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import site.norlevia.android.httpclient.v1.data.info.StringInfo;
import site.norlevia.android.httpclient.v1.forum.info.CategoryInfo;
import site.norlevia.android.httpclient.v1.util.Utils;

public final class ForumUtils extends Utils {
    /**
     * Preference keys for each stored category list; load reads the same keys that the setters
     * write.
     */
    private static final String PREF_KEY_INFO_SHARE_CATEGORY = "forum_info_share_category";
    private static final String PREF_KEY_NOTICE_CATEGORY = "forum_notice_category";

    /**
     * onPostExecute reassigns these fields instead of changing the maps' contents, so code should
     * read the field each time rather than keep a reference to the map.
     */
    private static Map<Integer, StringInfo> sInfoShareCategoryMap = new ConcurrentHashMap<>();
    private static Map<Integer, StringInfo> sNoticeCategoryMap = new ConcurrentHashMap<>();

    /**
     * Returns at once and the maps are filled later, so getters called right after load may still
     * see the earlier contents.
     */
    public static void load(Context context) {
        new InitialTask().execute(context);
    }

    public static List<CategoryInfo> getInfoShareCategoryList() {
        List<CategoryInfo> categoryList = new ArrayList<>();
        // Order follows the ids from getIdList, and each id is looked up in the map again to build
        // its CategoryInfo.
        List<Integer> idList = getIdList(sInfoShareCategoryMap);

        for (int id : idList)
            categoryList.add(new CategoryInfo(sInfoShareCategoryMap.get(id)));

        return categoryList;
    }

    public static CategoryInfo getInfoShareCategory(int id) {
        // An unknown id gives null rather than an empty CategoryInfo, so callers must check the
        // result.
        if (!containsKey(sInfoShareCategoryMap, id))
            return null;

        return new CategoryInfo(sInfoShareCategoryMap.get(id));
    }

    public static void setInfoShareCategory(Context context, List<StringInfo> categoryList) {
        // Updates the live map first, then stores the same list under the info-share key so the
        // next load restores it.
        setMap(sInfoShareCategoryMap, categoryList);
        setStringInfoList(context, PREF_KEY_INFO_SHARE_CATEGORY, categoryList);
    }

    public static List<CategoryInfo> getNoticeCategoryList() {
        List<CategoryInfo> categoryList = new ArrayList<>();
        List<Integer> idList = getIdList(sNoticeCategoryMap);

        for (int id : idList)
            categoryList.add(new CategoryInfo(sNoticeCategoryMap.get(id)));

        return categoryList;
    }

    public static CategoryInfo getNoticeCategory(int id) {
        if (!containsKey(sNoticeCategoryMap, id))
            return null;

        return new CategoryInfo(sNoticeCategoryMap.get(id));
    }

    /**
     * Same two steps as setInfoShareCategory, using the notice map and key.
     */
    public static void setNoticeCategory(Context context, List<StringInfo> categoryList) {
        setMap(sNoticeCategoryMap, categoryList);
        setStringInfoList(context, PREF_KEY_NOTICE_CATEGORY, categoryList);
    }

    /**
     * Parses both stored lists off the main thread and returns them as a two-element list: index 0
     * is info-share, index 1 is notice.
     */
    private static class InitialTask extends AsyncTask<Context, List<Map<Integer, StringInfo>>, List<Map<Integer, StringInfo>>> {

        @Override
        protected List<Map<Integer, StringInfo>> doInBackground(Context... params) {
            List<Map<Integer, StringInfo>> categoryMapList = new ArrayList<>();
            // One scratch map serves both kinds; a duplicate id in a stored list keeps the later
            // entry because put overwrites.
            Map<Integer, StringInfo> categoryMap = new ConcurrentHashMap<>();

            // "情報共有"
            for (String itemStr : getStringInfoStringList(params[0], PREF_KEY_INFO_SHARE_CATEGORY)) {
                StringInfo categoryInfo = new StringInfo(itemStr);
                categoryMap.put(categoryInfo.id, categoryInfo);
            }

            // A copy is added because the scratch map is cleared next; adding the map itself would
            // make both elements the same map, ending up with only notice entries.
            categoryMapList.add(new ConcurrentHashMap<>(categoryMap));
            categoryMap.clear();

            // “お知らせ”
            for (String itemStr : getStringInfoStringList(params[0], PREF_KEY_NOTICE_CATEGORY)) {
                StringInfo categoryInfo = new StringInfo(itemStr);
                categoryMap.put(categoryInfo.id, categoryInfo);
            }

            categoryMapList.add(new ConcurrentHashMap<>(categoryMap));

            return categoryMapList;
        }

        @Override
        protected void onPostExecute(List<Map<Integer, StringInfo>> list) {
            // Indexes match the add order in doInBackground; the old maps are replaced, not
            // merged.
            sInfoShareCategoryMap = list.get(0);
            sNoticeCategoryMap = list.get(1);
        }
    }
}
