/*
 * Pairs an integer id with a text, read from or written to a JSON object under the keys id and
 * text.
 */
package site.norlevia.android.httpclient.v1.data.info;

import org.json.JSONException;
import org.json.JSONObject;

public class StringInfo {
    private static class Params {
        private static final String ID = "id";
        private static final String TEXT = "text";
    }

    public static final int INVALID_ID = -1;

    private JSONObject mJsonObject;

    /**
     * INVALID_ID is kept only by the empty and copy constructors; parsing a missing id gives 0
     * from optInt.
     */
    public int id = INVALID_ID;
    public String text;

    public StringInfo() {
    }

    public StringInfo(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            init(jsonObject);
        } catch (JSONException ignored) {
        }
    }

    public StringInfo(JSONObject jsonObject) {
        init(jsonObject);
    }

    /**
     * Copies only id and text, not the parsed object, so the copy's toJSON builds fresh JSON from
     * its fields.
     */
    public StringInfo(StringInfo sharedStringInfo) {
        id = sharedStringInfo.id;
        text = sharedStringInfo.text;
    }

    private void init(JSONObject jsonObject) {
        mJsonObject = jsonObject;

        id = jsonObject.optInt(Params.ID);
        text = jsonObject.optString(Params.TEXT);
    }

    public JSONObject toJSON() {
        // An object built from JSON returns that same object, so later changes to id or text do
        // not show up in the output.
        if (mJsonObject != null) {
            return mJsonObject;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(Params.ID, id);
            jsonObject.put(Params.TEXT, text);
            return jsonObject;
        } catch (JSONException ignored) {
            return null;
        }
    }

    @Override
    public String toString() {
        return toJSON().toString();
    }
}
