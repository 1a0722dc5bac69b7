/*
 * Extends the user summary with a conversation's status for a message list: the direction of the
 * last message, its text, the unread count, availability and a creation time. Each JSON
 * constructor lets SimpleUserInfo read its own fields first, then init reads the status keys from
 * the same object. toJSON reverses this by adding these keys to the object the superclass builds.
 */
package site.norlevia.android.httpclient.v1.message.list.info;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo;
import site.norlevia.android.httpclient.v1.util.DateTime;
import site.norlevia.android.preference.UserPrefUtils;

public final class MessageStatusInfo extends SimpleUserInfo {
	public String type;
	public String lastMessage;
	public int unreadMessageCount;
	public boolean isAvailable;
	public DateTime created;

	public MessageStatusInfo() {}

	public MessageStatusInfo(String json) {
		super(json);

		try {
			JSONObject json_object = new JSONObject(json);
			init(json_object);
		} catch (JSONException e) {}
	}

	public MessageStatusInfo(JSONObject json_object) {
		super(json_object);
		init(json_object);
	}

	private void init(JSONObject json) {
		// type is compared against the Type constants below; any other value makes both
		// isMessageReceived and isMessageSent false.
		type = json.optString(Params.TYPE);
		lastMessage = json.optString(Params.LAST_MESSAGE);
		unreadMessageCount = json.optInt(Params.UNREAD_MESSAGE_COUNT, 0);
		isAvailable = this.getBoolean(json, Params.IS_AVAILABLE, true);
		// created is built on every parse, even when the key is absent, so hasCreated is true for
		// any instance made from JSON; only the no-argument constructor leaves it null.
		created = new DateTime(json.optString(Params.CREATED));
	}

	public boolean isMessageReceived() {
		return Type.MESSAGE_RECEIVED.equals(type);
	}

	public boolean isMessageSent() {
		return Type.MESSAGE_SENT.equals(type);
	}

	public boolean hasCreated() {
		return created != null;
	}

	/**
	 * Looks up failed messages kept in the user preferences under this conversation's userId,
	 * which the superclass fills in.
	 */
	public boolean hasFailedMessages(Context context) {
		return !UserPrefUtils.Companion.getFailedMessageList(context, this.userId).isEmpty();
	}

	@Override
	public JSONObject toJSON() {
		JSONObject json = super.toJSON();
		try {
			json.put(Params.TYPE, type);
			json.put(Params.LAST_MESSAGE, lastMessage);
			json.put(Params.UNREAD_MESSAGE_COUNT, unreadMessageCount);
			json.put(Params.IS_AVAILABLE, isAvailable);
			if(created != null) {
				json.put(Params.CREATED, created.toString());
			}
		} catch (JSONException e) {}
		return json;
	}

	@Override
	public String toString() {
		return this.toJSON().toString();
	}

	public static class Type {
		public static final String MESSAGE_RECEIVED = "message_received";
		public static final String MESSAGE_SENT = "message_sent";
	}

	private static class Params {
		public static final String TYPE = "type";
		public static final String LAST_MESSAGE = "last_message";
		public static final String UNREAD_MESSAGE_COUNT = "unread_message_count";
		public static final String IS_AVAILABLE = "is_available";
		public static final String CREATED = "created";
	}

	@Override
	protected boolean isUserIdAvailable() {
		return true;
	}
}
