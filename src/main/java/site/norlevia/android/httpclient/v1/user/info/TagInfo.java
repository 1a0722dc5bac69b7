/*
 * Holds a tag as an inherited id and text pair, built from JSON text, a JSONObject or another
 * StringInfo.
 */
package site.norlevia.android.httpclient.v1.user.info;

import org.json.JSONObject;

import site.norlevia.android.httpclient.v1.data.info.StringInfo;

public final class TagInfo extends StringInfo {
    public TagInfo(final String jsonText) {
        super(jsonText);
    }

    public TagInfo(final JSONObject jObj) {
        super(jObj);
    }

    public TagInfo(final StringInfo info) {
        super(info);
    }
}
