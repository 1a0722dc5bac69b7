/*
 * Holds one row of a poll result: the poll id, the option text, whether it was answered and a
 * count. It parses these four keys from JSON and writes them back under the same keys.
 */
package site.norlevia.android.httpclient.v1.forum.info;

import org.json.JSONException;
import org.json.JSONObject;

import site.norlevia.android.httpclient.base.BaseInfo;

public final class PollAnswerInfo extends BaseInfo {

    public int pollId;
    public String option;
    public boolean isAnswered;
    /**
     * Per-option tally; PostInfo adds these up across a poll's result array to get
     * pollAnswerCount.
     */
    public int count;

    private static class Params {

        private static final String POLL_ID = "poll_id";
        private static final String OPTION = "option";
        private static final String IS_ANSWERED = "is_answered";
        private static final String COUNT = "count";
    }

    public PollAnswerInfo(String json) {
        // A malformed JSON string is swallowed here, so the fields keep the Java defaults of 0,
        // null and false.
        try {
            init(new JSONObject(json));
        } catch (JSONException ignored) {}
    }

    public PollAnswerInfo(JSONObject jsonObject) {
        init(jsonObject);
    }

    private void init(JSONObject jsonObject) {
        // Absent keys fall back to 0, an empty string and false.
        pollId = jsonObject.optInt(Params.POLL_ID);
        option = jsonObject.optString(Params.OPTION);
        isAnswered = jsonObject.optBoolean(Params.IS_ANSWERED, false);
        count = jsonObject.optInt(Params.COUNT, 0);
    }

    public JSONObject toJSON() {
        JSONObject obj = new JSONObject();
        try {
            obj.put(Params.POLL_ID, pollId);
            obj.put(Params.OPTION, option);
            obj.put(Params.IS_ANSWERED, isAnswered);
            obj.put(Params.COUNT, count);
        } catch (JSONException ignored) {}

        return obj;
    }

    @Override
    public String toString() {
        return toJSON().toString();
    }
}
