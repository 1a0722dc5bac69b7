/*
 * Holds one chat message parsed from a JSON object and writes it back with the same keys, so
 * toJSON output fed to the JSON constructors rebuilds the message. Both JSON constructors go
 * through init; the String form drops malformed input and leaves the field defaults (id 0, empty
 * lists, no timestamp, selected position -1). Besides the received fields it carries picked image
 * URIs and a selected position. isFailed combines the id and the timestamp.
 */
package site.norlevia.android.httpclient.v1.message.info;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import site.norlevia.android.httpclient.base.BaseInfo;
import site.norlevia.android.httpclient.v1.media.info.ImageInfo;
import site.norlevia.android.httpclient.v1.util.DateTime;

public class MessageInfo extends BaseInfo {
	public int messageId;
	public String content;
	public List<ImageInfo> imageList = new ArrayList<ImageInfo>();
	public boolean isSent;
	public DateTime createdAt;
	public List<String> imageUriList = new ArrayList<String>();
	public int selectedImagePosition = -1;

	public MessageInfo() {}

	public MessageInfo(String json) {
		try {
			JSONObject json_object = new JSONObject(json);
			init(json_object);
		} catch (JSONException e) {}
	}

	public MessageInfo(JSONObject json_object) {
		init(json_object);
	}

	private void init(JSONObject json) {
		this.messageId = json.optInt(Params.MESSAGE_ID);
		this.content = this.getString(json, Params.CONTENT);

		// A missing or empty images array leaves imageList empty; otherwise each element is
		// wrapped in an ImageInfo in array order.
		JSONArray images = json.optJSONArray(Params.IMAGES);
		if(images != null && images.length() > 0) {
			for(int i=0; i<images.length(); i++) {
				this.imageList.add(new ImageInfo(images.optJSONObject(i)));
			}
		}

		this.isSent = json.optBoolean(Params.IS_SENT, false);

		// isNull is true both for an absent key and for JSON null, so createdAt stays null in
		// either case and hasCreatedAt reports false.
		if(!json.isNull(Params.CREATED)) {
			this.createdAt = new DateTime(json.optString(Params.CREATED));
		}

		if(!json.isNull(Params.IMAGE_URI_LIST)) {
			JSONArray image_uri_list = json.optJSONArray(Params.IMAGE_URI_LIST);
			if(image_uri_list != null && image_uri_list.length() > 0) {
				for(int i=0; i<image_uri_list.length(); i++) {
					this.imageUriList.add(image_uri_list.optString(i));
				}
			}
		}

		// -1, matching the field initializer, stands for no selection when the key is absent or
		// not numeric.
		this.selectedImagePosition = json.optInt(Params.SELECTED_IMAGE_POSITION, -1);
	}

	/**
	 * Without a timestamp, this and the two date getters below return an empty string instead of
	 * touching createdAt.
	 */
	public String getDate() {
		if(!this.hasCreatedAt()) return "";
		return this.createdAt.getDate();
	}

	public String getSimpleDate(Context context) {
		if(!this.hasCreatedAt()) return "";
		return this.createdAt.getSimpleDate(context);
	}

	public String getTime(Context context) {
		if(!this.hasCreatedAt()) return "";
		return this.createdAt.getTime(context);
	}

	public boolean hasContent() {
		return !TextUtils.isEmpty(this.content);
	}

	public boolean hasCreatedAt() {
		return this.createdAt != null;
	}

	public boolean hasImageUriList() {
		return !this.imageUriList.isEmpty();
	}

	public boolean hasImages() {
		return !this.imageList.isEmpty();
	}

	public boolean hasMessageId() {
		return this.messageId > 0;
	}

	/**
	 * Example: an id of 0 with createdAt set gives true, a positive id gives false whatever the
	 * timestamp, and a message with neither is not failed.
	 */
	public boolean isFailed() {
		return !this.hasMessageId() && this.hasCreatedAt();
	}

	public JSONObject toJSON() {
		JSONObject object = new JSONObject();
		try {
			object.put(Params.MESSAGE_ID, this.messageId);
			object.put(Params.CONTENT, this.content);

			// images is always written, as an empty array when there are none, while created and
			// image_uri_list are only written when present; init treats a missing key and an empty
			// array alike.
			JSONArray images_array = new JSONArray();
			for(ImageInfo info: this.imageList) {
				images_array.put(info.toJSON());
			}
			object.put(Params.IMAGES, images_array);

			object.put(Params.IS_SENT, this.isSent);

			if(this.createdAt != null) {
				object.put(Params.CREATED, this.createdAt.toString());
			}

			if(!this.imageUriList.isEmpty()) {
				JSONArray image_uri_list = new JSONArray();
				for(String image_uri: this.imageUriList) {
					image_uri_list.put(image_uri);
				}
				object.put(Params.IMAGE_URI_LIST, image_uri_list);
			}

			object.put(Params.SELECTED_IMAGE_POSITION, this.selectedImagePosition);
		} catch (JSONException e) {}
		return object;
	}

	@Override
	public String toString() {
		return this.toJSON().toString();
	}

	private class Params {
		private static final String MESSAGE_ID = "message_id";
		private static final String CONTENT = "content";
		private static final String IMAGES = "images";
		private static final String IS_SENT = "is_sent";
		private static final String CREATED = "created";
		private static final String IMAGE_URI_LIST = "image_uri_list";
		private static final String SELECTED_IMAGE_POSITION = "selected_image_position";
	}
}
