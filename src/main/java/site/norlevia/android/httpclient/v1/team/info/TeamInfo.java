/*
 * Parses a team from JSON, reconciling several key variants into one set of fields, and writes it
 * back through toJSON. A deleted team gets only a fixed display name; its id, image and color code
 * keep their empty defaults. Flags missing from the input fall back to permissive values: the team
 * can see other posts and counts as in the same building, and the area flag follows the building
 * flag. toJSON leaves out empty strings and writes the building and area flags explicitly, so
 * re-parsing its output keeps them rather than falling back to defaults.
 */
package site.norlevia.android.httpclient.v1.team.info;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import site.norlevia.android.httpclient.base.BaseInfo;
import site.norlevia.android.httpclient.v1.media.info.ImageInfo;

public class TeamInfo extends BaseInfo {

	public String teamId = "";
	public String teamName = "";
	public ImageInfo image;
	public String teamColorCode = "";
	public String buildingName = "";
	public boolean isInSameBuilding = false;
	public boolean isInSameArea = false;
	public boolean canSeeOtherPosts;
	public boolean isDeleted;

	public TeamInfo() {}

	public TeamInfo(String json) {
		try {
			JSONObject json_object = new JSONObject(json);
			init(json_object);
		} catch(JSONException e) {}
	}

	public TeamInfo(JSONObject json_object) {
		init(json_object);
	}
	
	/**
	 * The copy goes through toJSON, which never writes buildingName or canSeeOtherPosts. Those two
	 * fields are copied directly from the source.
	 */
	public TeamInfo(TeamInfo tinfo) {
		this(tinfo.toJSON());
		this.buildingName = tinfo.buildingName;
		this.canSeeOtherPosts = tinfo.canSeeOtherPosts;
	}

	private void init(JSONObject json) {
		this.isDeleted = this.getBoolean(json, Params.IS_DELETED, false);

		if(this.isDeleted) {
			this.teamName = "削除済チーム";
		} else {
			this.teamId = this.getString(json, Params.TEAM_ID);
			this.teamName = this.getString(json, Params.TEAM_NAME).replace("\n", "");

			if(!json.isNull(Params.TEAM_IMAGE)) {
				this.image = new ImageInfo(json.optJSONObject(Params.TEAM_IMAGE));
			}

			this.teamColorCode = this.getString(json, Params.TEAM_COLOR_CODE);
		}
		
		// An absent or null info-share flag means visible; otherwise either flag grants access.
		// Example: info-share false and notice true gives true, while both false gives false.
		if(json.isNull(Params.CAN_SEE_OTHER_INFO_SHARE_POSTS)) {
			this.canSeeOtherPosts = true;
		} else {
			this.canSeeOtherPosts = json.optBoolean(Params.CAN_SEE_OTHER_INFO_SHARE_POSTS, false) || json.optBoolean(Params.CAN_SEE_OTHER_NOTICE_POSTS, false);
		}

		if(!json.isNull(Params.BUILDING_NAME)) {
			this.buildingName = json.optString(Params.BUILDING_NAME, "");
		}

		// Prefers is_in_same_building, then is_same_building, and defaults to true when neither
		// holds a value.
		if(json.isNull(Params.IS_IN_SAME_BUILDING)) {
			this.isInSameBuilding = json.isNull(Params.IS_SAME_BUILDING) ? true : json.optBoolean(Params.IS_SAME_BUILDING, true);
		} else {
			this.isInSameBuilding = json.optBoolean(Params.IS_IN_SAME_BUILDING, true);
		}

		// Example: input with is_in_same_building false and no area key yields isInSameArea false
		// as well.
		if(json.isNull(Params.IS_IN_SAME_AREA)) {
			this.isInSameArea = this.isInSameBuilding;
		} else {
			this.isInSameArea = json.optBoolean(Params.IS_IN_SAME_AREA, false);
		}
	}

	public JSONObject toJSON() {
		JSONObject json;
		try {
			json = new JSONObject();
			if(!TextUtils.isEmpty(this.teamId)) {
				json.put(Params.TEAM_ID, this.teamId);
			}

			if(!TextUtils.isEmpty(this.teamName)) {
				json.put(Params.TEAM_NAME, this.teamName);
			}

			if(!TextUtils.isEmpty(this.teamColorCode)) {
				json.put(Params.TEAM_COLOR_CODE, this.teamColorCode);
			}

			if(this.image != null) {
				json.put(Params.TEAM_IMAGE, this.image.toJSON());
			}

			// is_deleted is written so that a copy of a deleted team goes back through the deleted
			// branch of init and gets the same fixed name.
			json.put(Params.IS_DELETED, this.isDeleted);
			json.put(Params.IS_IN_SAME_BUILDING, this.isInSameBuilding);
			json.put(Params.IS_IN_SAME_AREA, this.isInSameArea);

			return json;
		} catch (JSONException e) {
			json = null;
		}
		return json;
	}
	
	@Override 
	public String toString() { 
		return this.toJSON().toString(); 
	}

	private static class Params {
		private static final String TEAM_ID = "team_id";
		private static final String TEAM_NAME = "team_name";
		private static final String TEAM_IMAGE = "team_image";
		private static final String TEAM_COLOR_CODE = "team_color_code";
		private static final String IS_DELETED = "is_deleted";
		private static final String BUILDING_NAME = "building_name";
		private static final String IS_SAME_BUILDING = "is_same_building";
		private static final String IS_IN_SAME_BUILDING = "is_in_same_building";
		private static final String IS_IN_SAME_AREA = "is_in_same_area";
		private static final String CAN_SEE_OWN_NOTICE_POSTS = "can_see_own_notice_posts";
		private static final String CAN_SEE_OWN_INFO_SHARE_POSTS = "can_see_own_info_share_posts";
		private static final String CAN_SEE_OTHER_NOTICE_POSTS = "can_see_other_notice_posts";
		private static final String CAN_SEE_OTHER_INFO_SHARE_POSTS = "can_see_other_info_share_posts";
	}
}
