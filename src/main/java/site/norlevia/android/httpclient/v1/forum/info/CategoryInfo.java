/*
 * Declares a forum category type that adds nothing to StringInfo: each constructor hands its
 * StringInfo, string or JSON object directly to the matching parent constructor.
 */
package site.norlevia.android.httpclient.v1.forum.info;

import org.json.JSONObject;

import site.norlevia.android.httpclient.v1.data.info.StringInfo;

public final class CategoryInfo extends StringInfo {

    public CategoryInfo(StringInfo categoryInfo) {
        super(categoryInfo);
    }

    public CategoryInfo(String string) {
        super(string);
    }

    public CategoryInfo(JSONObject jsonObject) {
        super(jsonObject);
    }
}
