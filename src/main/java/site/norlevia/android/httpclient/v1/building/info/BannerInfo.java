/*
 * Holds a banner's title, content and image URLs and an auth flag. init reads them from JSON, and
 * toJSON writes them back under the same four keys, so its output can be passed to the String
 * constructor to rebuild the banner.
 */
package site.norlevia.android.httpclient.v1.building.info;

import org.json.JSONException;
import org.json.JSONObject;

public final class BannerInfo {
    private static class Params {
        private static final String TITLE = "title";
        private static final String CONTENT_URL = "content_url";
        private static final String IMAGE_URL = "image_url";
        private static final String IS_AUTH_CREDENTIAL_REQUIRED = "is_auth_credential_required";
    }

    public String title;
    public String contentUrl;
    public String imageUrl;
    public boolean isAuthCredentialRequired = false;

    public BannerInfo() {

    }

    /**
     * Invalid JSON leaves title, contentUrl and imageUrl null and the flag false.
     */
    public BannerInfo(String _json_data) {
        try {
            init(new JSONObject(_json_data));
        } catch (JSONException _e_) {

        }
    }

    public BannerInfo(JSONObject _json_obj) {
        init(_json_obj);
    }

    private void init(JSONObject _json_obj) {
        // A JSON null title becomes an empty string rather than going through optString.
        if (_json_obj.isNull(Params.TITLE)) {
            title = "";
        }
        else {
            title = _json_obj.optString(Params.TITLE, "");
        }

        // Missing URLs read as empty strings.
        contentUrl = _json_obj.optString(Params.CONTENT_URL);

        imageUrl = _json_obj.optString(Params.IMAGE_URL);

        // Only a boolean or the text true or false sets the flag; anything else keeps false.
        isAuthCredentialRequired = _json_obj.optBoolean(Params.IS_AUTH_CREDENTIAL_REQUIRED, false);
    }

    public JSONObject toJSON() {
        try {
            JSONObject _json_obj = new JSONObject();
            _json_obj.put(Params.TITLE, title);
            _json_obj.put(Params.CONTENT_URL, contentUrl);
            _json_obj.put(Params.IMAGE_URL, imageUrl);
            _json_obj.put(Params.IS_AUTH_CREDENTIAL_REQUIRED, isAuthCredentialRequired);

            return _json_obj;
        } catch (JSONException _e_) {
            // IMPOSSIBLE
        }

        return null;
    }

    @Override
    public String toString() {
        return toJSON().toString();
    }
}
