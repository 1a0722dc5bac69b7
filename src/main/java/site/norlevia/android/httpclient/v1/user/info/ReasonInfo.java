/*
 * Holds a reason as an inherited id and text pair, built from JSON text, a JSONObject or another
 * StringInfo.
 */
package site.norlevia.android.httpclient.v1.user.info;

import org.json.JSONObject;

import site.norlevia.android.httpclient.v1.data.info.StringInfo;

public final class ReasonInfo extends StringInfo {
    public ReasonInfo(final String jsonText) {
        super(jsonText);
    }

    public ReasonInfo(final JSONObject jObj) {
        super(jObj);
    }

    public ReasonInfo(final StringInfo info) {
        super(info);
    }
}
