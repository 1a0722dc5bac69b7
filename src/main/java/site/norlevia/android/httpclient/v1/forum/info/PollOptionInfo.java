/*
 * Holds one poll choice as a poll id and an option text. It reads these from JSON and writes them
 * back under the same two keys, and toString returns that JSON text.
 */
package site.norlevia.android.httpclient.v1.forum.info;

import org.json.JSONException;
import org.json.JSONObject;

import site.norlevia.android.httpclient.base.BaseInfo;

public final class PollOptionInfo extends BaseInfo {

    private static class Params {

        private static final String POLL_ID = "poll_id";
        private static final String OPTION = "option";
    }

    public int pollId;
    public String option;

    public PollOptionInfo() {
    }

    public PollOptionInfo(String json) {
        // If the string is not valid JSON, the exception is dropped, leaving pollId at 0 and
        // option null.
        try {
            init(new JSONObject(json));
        } catch (JSONException ignored) {}
    }

    public PollOptionInfo(JSONObject jsonObject) {
        init(jsonObject);
    }

    private void init(JSONObject jsonObject) {
        // A missing poll_id gives 0 and a missing option gives an empty string.
        pollId = jsonObject.optInt(Params.POLL_ID);
        option = jsonObject.optString(Params.OPTION);
    }

    public JSONObject toJSON() {
        JSONObject obj = new JSONObject();
        try {
            obj.put(Params.POLL_ID, pollId);
            obj.put(Params.OPTION, option);
        } catch (JSONException ignored) {}

        return obj;
    }

    @Override
    public String toString() {
        return toJSON().toString();
    }
}
