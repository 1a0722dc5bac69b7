/*
 * Holds a search filter made of a keyword, an optional building and tag ids. It is parsed from
 * JSON and serialized back by toString under the same keys, so toString output fed to the String
 * constructor rebuilds the filter. The String constructor swallows malformed input and keeps the
 * defaults, and toString returns an empty string if serialization throws. equals(SearchConfig)
 * compares the three parts field by field.
 */
package site.norlevia.android.httpclient.v1.user;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import site.norlevia.android.httpclient.base.BaseInfo;
import site.norlevia.android.httpclient.v1.building.info.BuildingInfo;

public class SearchConfig extends BaseInfo {

	public String keyword = "";
	public BuildingInfo building = null;
	public List<Integer> tagIdList = new ArrayList<Integer>();

	public SearchConfig() {
	}

	/**
	 * The building is shared, not copied. The tag list is copied, so changing it through
	 * one instance does not change the other.
	 */
	public SearchConfig(SearchConfig config) {
		this.keyword = config.keyword;
		this.building = config.building;
		this.tagIdList = new ArrayList<Integer>(config.tagIdList);
	}

	public SearchConfig(String json) {

		try {
			JSONObject json_object = new JSONObject(json);
			this.init(json_object);
		} catch (JSONException e) {
		}
	}

	public SearchConfig(JSONObject json_object) {
		this.init(json_object);
	}

	private void init(JSONObject json) {
		this.keyword = json.optString(Params.KEYWORD, "");

		// building stays null when the key is absent or JSON null.
		if (!json.isNull(Params.BUILDING)) {
			this.building = new BuildingInfo(json.optJSONObject(Params.BUILDING));
		}

		final JSONArray ids = json.optJSONArray(Params.TAG_IDS);
		if (ids != null && ids.length() > 0) {
			for (int i = 0; i < ids.length(); i++)
				this.tagIdList.add(ids.optInt(i));
		}
	}

	public boolean hasKeyword() {
		return !TextUtils.isEmpty(this.keyword);
	}

	public boolean hasTag() {
		return !this.tagIdList.isEmpty();
	}

	@Override
	public String toString() {
		try {
			JSONObject json_object = new JSONObject();
			json_object.put(Params.KEYWORD, this.keyword);
			if (this.building != null)
				json_object.put(Params.BUILDING, this.building.toJSON());

			// tag_ids is always written, as an empty array when there are no tags, which init
			// reads back as an empty list.
			JSONArray tag_ids = new JSONArray();
			for (int id : this.tagIdList)
				tag_ids.put(id);
			json_object.put(Params.TAG_IDS, tag_ids);

			return json_object.toString();
		} catch (JSONException exception) {
			return "";
		}
	}

	/**
	 * Buildings match when both are null or BuildingInfo.equals holds. Tag lists need the same
	 * size and every id of this list present in the other, so order is ignored: [1, 2] equals [2,
	 * 1].
	 */
	public boolean equals(SearchConfig config) {
		if (!TextUtils.equals(this.keyword, config.keyword)) {
			return false;
		}

		if (this.building == null && config.building != null) {
			return false;
		} else if (this.building != null && (config.building == null || !this.building.equals(config.building))) {
			return false;
		}

		if (this.tagIdList.size() != config.tagIdList.size())
			return false;
		if (!this.tagIdList.isEmpty()) {
			for (int id : this.tagIdList) {
				if (!config.tagIdList.contains(id))
					return false;
			}
		}

		return true;
	}


	private static class Params {
		private static final String KEYWORD = "keyword";
		private static final String BUILDING = "building";
		private static final String TAG_IDS = "tag_ids";
	}
}
