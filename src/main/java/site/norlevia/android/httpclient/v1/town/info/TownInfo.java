/*
 * Holds an id and a text read from JSON and writes them back under the same two keys; the String
 * constructor leaves the fields untouched when the input is not valid JSON, so id stays empty and
 * text null.
 */
package site.norlevia.android.httpclient.v1.town.info;

import org.json.JSONException;
import org.json.JSONObject;

public final class TownInfo {
	public String id = "";
	public String text;

	public TownInfo() {}

	public TownInfo(String json) {
		try {
			JSONObject json_object = new JSONObject(json);
			init(json_object);
		} catch(JSONException e) {}
	}

	public TownInfo(JSONObject json_object) {
		init(json_object);
	}

	private void init(JSONObject json) {
		this.id = json.optString(Params.ID);
		this.text = json.optString(Params.TEXT);
	}

	public JSONObject toJSON() {
		JSONObject json;
		try {
			json = new JSONObject();
			json.put(Params.ID, this.id);
			json.put(Params.TEXT, this.text);
		} catch (JSONException e) {
			json = null;
		}
		return json;
	}

	@Override
	public String toString() {
		return this.toJSON().toString();
	}

	private class Params {
		private static final String ID = "id";
		private static final String TEXT = "text";
	}
}
