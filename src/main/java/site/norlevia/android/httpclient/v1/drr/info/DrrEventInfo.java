/*
 * Carries the id of an event, reading it from and writing it to the event_id key of a JSON object.
 * The string constructor parses the text and passes it to init; text that is not valid JSON leaves
 * eventId at 0. toJSON builds a new one-key object on each call and toString renders it, so
 * {"event_id":5} parses back to the same id.
 */
package site.norlevia.android.httpclient.v1.drr.info;

import org.json.JSONException;
import org.json.JSONObject;

import site.norlevia.android.httpclient.base.BaseInfo;

public class DrrEventInfo extends BaseInfo {
    private static class Params {
        private static final String EVENT_ID = "event_id";
        private static final String NAME = "name";
        private static final String MODE = "mode";
        private static final String IS_JOINED = "is_joined";
        private static final String IS_CLOSED = "is_closed";

        @SuppressWarnings("unused")
        private static final String CREATED_AT = "created_at";

        @SuppressWarnings("unused")
        private static final String UPDATED_AT = "updated_at";

        @SuppressWarnings("unused")
        private static final String CLOSED_AT = "closed_at";
    }

    public int eventId;

    public DrrEventInfo() {
    }

    public DrrEventInfo(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            init(jsonObject);
        } catch (JSONException ignored) {
        }
    }

    public DrrEventInfo(JSONObject jsonObject) {
        init(jsonObject);
    }

    /**
     * Reads only event_id; optInt gives 0 when the key is missing or not a number.
     */
    private void init(JSONObject jsonObject) {
        eventId = jsonObject.optInt(Params.EVENT_ID);
    }

    /**
     * A JSONException from put is dropped and the object, possibly empty, is still returned.
     */
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(Params.EVENT_ID, eventId);
        } catch (JSONException ignored) {
        }

        return jsonObject;
    }

    @Override
    public String toString() {
        return toJSON().toString();
    }
}
