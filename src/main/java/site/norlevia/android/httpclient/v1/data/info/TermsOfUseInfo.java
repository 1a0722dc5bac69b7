/*
 * Reads one terms-of-use entry, namely the service, type, version and URL, from a JSON object. It
 * keeps the object itself, so toString returns the text it came from. Missing keys fall back to
 * empty strings and version 0, as optString and optInt do.
 */
package site.norlevia.android.httpclient.v1.data.info;

import org.json.JSONException;
import org.json.JSONObject;

public final class TermsOfUseInfo {
    private static class Params {
        private static final String SERVICE = "service";
        private static final String TYPE = "type";
        private static final String VERSION = "version";
        private static final String URL = "url";
    }

    private JSONObject mJsonObject;

    public String service = "";
    public String type = "";
    public int version = 0;
    public String url = "";

    /**
     * Text that is not valid JSON is swallowed, so init never runs and every field keeps its
     * default.
     */
    public TermsOfUseInfo(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            init(jsonObject);
        } catch (JSONException ignored) {
        }
    }

    public TermsOfUseInfo(JSONObject jsonObject) {
        init(jsonObject);
    }

    private void init(JSONObject jsonObject) {
        mJsonObject = jsonObject;

        service = jsonObject.optString(Params.SERVICE);
        type = jsonObject.optString(Params.TYPE);
        version = jsonObject.optInt(Params.VERSION);
        url = jsonObject.optString(Params.URL);
    }

    @Override
    public String toString() {
        return mJsonObject.toString();
    }
}
