/*
 * Holds a prefecture as the inherited id and text pair. The first three constructors defer to
 * StringInfo, while the last sets id and text directly.
 */
package site.norlevia.android.httpclient.v1.user.info;

import org.json.JSONObject;

import site.norlevia.android.httpclient.v1.data.info.StringInfo;

public final class PrefectureInfo extends StringInfo {
    public PrefectureInfo(final String jsonText) {
        super(jsonText);
    }

    public PrefectureInfo(final JSONObject jObj) {
        super(jObj);
    }

    public PrefectureInfo(final StringInfo info) {
        super(info);
    }

    /**
     * Java implicitly calls StringInfo's no-argument constructor first, and the two assignments
     * then overwrite its id and text.
     */
    public PrefectureInfo(final int id, final String text) {
        this.id = id;
        this.text = text;
    }
}
