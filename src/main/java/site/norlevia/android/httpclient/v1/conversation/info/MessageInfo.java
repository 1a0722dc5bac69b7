/*
 * Parses one chat message from JSON: its id, type, text, attached files, sender, timestamp and
 * deleted flag. It also keeps local fields for images picked when posting, namely their URI
 * strings and a selected position. A deleted message keeps only an empty content, and files and
 * image data are read only for user messages. The helpers split attachments into images and PDFs
 * through MediaInfo, and a message with a creation time but no positive id counts as failed.
 * toJSON writes everything, including the local fields, under the keys init reads.
 */
package site.norlevia.android.httpclient.v1.conversation.info;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import site.norlevia.android.httpclient.base.BaseInfo;
import site.norlevia.android.httpclient.v1.media.info.MediaInfo;
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo;
import site.norlevia.android.httpclient.v1.util.DateTime;
import site.norlevia.android.util.StaticCacheUtils;

/**
 * 会話中のメッセージ情報を格納するクラス
 */
public class MessageInfo extends BaseInfo {

	public static class Type {
		public static final String SYSTEM_MESSAGE = "SYSTEM_MESSAGE";
		public static final String USER_MESSAGE = "USER_MESSAGE";
	}

	private static class Params {
		private static final String MESSAGE_ID = "message_id";

		private static final String TYPE = "type";

		private static final String CONTENT = "content";

		private static final String FILES = "files";

		private static final String CREATED_AT = "created_at";

		private static final String IS_DELETED = "is_deleted";

		//投稿ユーザー
		private static final String USER_DATA = "user_data";

		//添付した画像の選択位置
		private static final String SELECTED_IMAGE_POSITION = "selected_image_position";

		//添付した画像のURIのjsonArray
		private static final String IMAGE_URI_LIST = "image_uri_list";
	}

	public int messageId;

	public String type;

	public String content;

	/**
	 * Filled only for user messages that are not deleted.
	 */
	public List<MediaInfo> fileList = new ArrayList<>();

	public DateTime createdAt;

	public boolean isDeleted;

	//投稿ユーザー
	public SimpleUserInfo user;

	//メッセージに対して選択された画像のポジションを保持
	public int selectedImagePosition = -1;

	//投稿された時に選択された画像のURIを保持
	public List<String> imageUriList = new ArrayList<>();

	/**
	 * user stays null here, so it must be assigned before isSent or toJSON is called.
	 */
	public MessageInfo() {
	}

	public MessageInfo(String json) {
		try {
			init(new JSONObject(json));
		} catch (final JSONException e) {
		}
	}

	public MessageInfo(final JSONObject jsonObject) {
		init(jsonObject);
	}

	private void init(final JSONObject jsonObject) {
		messageId = jsonObject.optInt(Params.MESSAGE_ID);
		type = jsonObject.optString(Params.TYPE);

		// A SimpleUserInfo is built even when user_data is missing, because optJSONObject then
		// passes null to it.
		user = new SimpleUserInfo(jsonObject.optJSONObject(
				Params.USER_DATA));
		isDeleted = jsonObject.optBoolean(Params.IS_DELETED, false);
		// Deletion is checked first, so a deleted message skips content, files, image URIs and the
		// selected position, but still reads createdAt.
		if (isDeleted) {
			content = "";
		} else {
			content = getString(jsonObject, Params.CONTENT);

			// optString returns "" rather than null, so type always has a value here; system
			// messages skip every attachment field.
			if (type.equals(Type.USER_MESSAGE)) {
				final JSONArray jsonArray = jsonObject
						.optJSONArray(Params.FILES);
				if (jsonArray != null && jsonArray.length() > 0) {
					for (int i = 0; i < jsonArray.length(); i++)
						fileList.add(new MediaInfo(jsonArray.optJSONObject(i)));
				}
				//画像が添付されている場合
				if(!jsonObject.isNull(Params.IMAGE_URI_LIST)) {
					final JSONArray imageUriListJsonArray = jsonObject
							.optJSONArray(Params.IMAGE_URI_LIST);
					if (imageUriListJsonArray != null && imageUriListJsonArray.length() > 0) {
						for (int i = 0; i < imageUriListJsonArray.length(); i++)
							imageUriList.add(imageUriListJsonArray.optString(i));
					}
				}

				// Stays -1, meaning no selection, when the key is missing.
				selectedImagePosition = jsonObject.optInt(Params.SELECTED_IMAGE_POSITION, -1);
			}
		}

		// When createdAt stays null, getDate, getSimpleDate and getTime return "" instead of
		// formatting.
		if(!jsonObject.isNull(Params.CREATED_AT))
			createdAt = new DateTime(jsonObject.optString(Params.CREATED_AT));
	}
	public List<MediaInfo> getImageList() {
		final List<MediaInfo> imageList = new ArrayList<>();
		for (final MediaInfo file : fileList) {
			if (file.isImage()) {
				imageList.add(file);
			}
		}
		return imageList;
	}

	/**
	 * Rebuilds the filtered list on every call.
	 */
	public int getImageCount() {
		return getImageList().size();
	}

	public List<MediaInfo> getPdfList() {
		final List<MediaInfo> pdfList = new ArrayList<>();
		for (final MediaInfo file : fileList) {
			if (file.isPdf()) {
				pdfList.add(file);
			}
		}
		return pdfList;
	}

	/**
	 * position counts PDFs only: with files [pdf, image, pdf], getPdf(1) skips the image and
	 * returns the third file, and a position outside the PDF count returns null.
	 */
	public MediaInfo getPdf(final int position) {
		int index = 0;
		for (final MediaInfo file : fileList) {
			if (file.isPdf()) {
				if (position == index)
					return file;
				else
					index++;
			}
		}
		return null;
	}

	public int getPdfCount() {
		return getPdfList().size();
	}

	public String getDate() {
		if(!hasCreatedAt())
			return "";
		return createdAt.getDate();
	}

	public String getSimpleDate(final Context context) {
		if(!hasCreatedAt())
			return "";
		return createdAt.getSimpleDate(context);
	}

	public String getTime(final Context context) {
		if(!hasCreatedAt())
			return "";
		return createdAt.getTime(context);
	}

	public boolean hasContent() {
		return !TextUtils.isEmpty(content);
	}

	public boolean hasCreatedAt() {
		return createdAt != null;
	}

	public boolean hasImageUriList() {
		return !imageUriList.isEmpty();
	}

	public boolean hasFiles() {
		return !fileList.isEmpty();
	}

	public boolean hasMessageId() {
		// optInt yields 0 for a missing message_id, which counts as having no id.
		return messageId > 0;
	}

	public boolean isFailed() {
		// For example, messageId 0 with a createdAt set gives true, while a message built with the
		// no-argument constructor and no createdAt gives false.
		return !hasMessageId() && hasCreatedAt();
	}

	public boolean isUserMessage() {
		return Type.USER_MESSAGE.equals(type);
	}

	public boolean isSent() {
		// Depends on user being non-null; the JSON constructors always set it.
		return StaticCacheUtils.isMyUserId(user.userId);
	}

	/**
	 * Builds a new object each call; the files array is always written, even when empty, while
	 * createdAt and the image URI list are written only when present.
	 */
	public JSONObject toJSON() {
		final JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put(Params.MESSAGE_ID, messageId);
			jsonObject.put(Params.TYPE, type);
			jsonObject.put(Params.CONTENT, content);

			final JSONArray fileJSONArray = new JSONArray();
			for (final MediaInfo file : fileList)
				fileJSONArray.put(file.toJSON());
			jsonObject.put(Params.FILES, fileJSONArray);

			if(createdAt != null)
				jsonObject.put(Params.CREATED_AT, createdAt.toString());

			jsonObject.put(Params.IS_DELETED, isDeleted);

			jsonObject.put(Params.USER_DATA, user.toJSON());

			// Leaving the key out when the list is empty matches init, which then skips it and
			// keeps the list empty.
			if(!imageUriList.isEmpty()) {
				final JSONArray imageUriListJsonArray = new JSONArray();
				for(final String imageUri : imageUriList)
					imageUriListJsonArray.put(imageUri);
				jsonObject.put(Params.IMAGE_URI_LIST, imageUriListJsonArray);
			}

			jsonObject.put(Params.SELECTED_IMAGE_POSITION, selectedImagePosition);

		} catch (final JSONException e) {}
		return jsonObject;
	}

	@Override
	public String toString() {
		return toJSON().toString();
	}
}
