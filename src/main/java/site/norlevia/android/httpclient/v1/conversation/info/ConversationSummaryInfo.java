/*
 * Holds one row of a conversation list: ids, title, last message, unread count, timestamps, flags
 * and, for direct messages, building and area flags. It can be built from JSON, optionally with a
 * Context that turns a non-text last message into display wording, or from a
 * SimpleConversationInfo by copying the shared fields. toJSON writes the fields under the same
 * keys init reads. getTitle swaps in fixed wording for deleted or read-only conversations.
 */
package site.norlevia.android.httpclient.v1.conversation.info;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import site.norlevia.android.R;
import site.norlevia.android.httpclient.base.BaseInfo;
import site.norlevia.android.httpclient.v1.media.info.ImageInfo;
import site.norlevia.android.httpclient.v1.util.DateTime;

public final class ConversationSummaryInfo extends BaseInfo {

	private static class Params {
		private static final String CONVERSATION_ID = "conversation_id";

		private static final String TYPE = "type";

		private static final String USER_ID = "user_id";

		private static final String TITLE = "title";

		private static final String MESSAGE_SENDER_NICKNAME = "message_sender_nickname";

        private static final String IMAGE = "image";

		private static final String LAST_MESSAGE_TYPE = "last_message_type";

		private static final String LAST_MESSAGE = "last_message";

		private static final String UNREAD_MESSAGE_COUNT = "unread_message_count";

		private static final String IS_SENT = "is_sent";

		private static final String USER_COUNT = "user_count";

		private static final String CREATED_AT = "created_at";

		private static final String UPDATED_AT = "updated_at";

		private static final String IS_DELETED = "is_deleted";

		private static final String IS_READ_ONLY = "is_read_only";

		//DMのみ
		private static final String BUILDING_NAME = "building_name";
		private static final String IS_IN_SAME_BUILDING = "is_in_same_building";
		private static final String IS_IN_SAME_AREA = "is_in_same_area";
	}

	public int conversationId;

    public String type;

    public String userId;

    public String title;

    public String lastMessageType;

    public String lastMessage;
	
	public boolean isSent;

	public int unreadMessageCount;

	public DateTime createdAt;

	public DateTime updatedAt;
	
	public int memberCount;
	
	public boolean isDeleted;
	
	public boolean isReadOnly;
	
	//DMのみ
	public boolean isInSameArea = false;
	/**
	 * These defaults hold until init runs; for direct messages init keeps true when the building
	 * flag is null, and sets area to true when its key is missing or null.
	 */
	public boolean isInSameBuilding = true;
	/**
	 * Stays "" when a direct message has no building name, and is never set for other types.
	 */
	public String buildingName = "";
	
	//最終投稿者のニックネーム
	public String nickname;
	public ImageInfo image;

	/**
	 * Leaves every field at its default, so isText is false and getTitle returns a null title.
	 */
	public ConversationSummaryInfo(){}

	//テキスト以外のメッセージの場合は表示用の文言を lastMessage に入れる
	public ConversationSummaryInfo(final Context context, final JSONObject jsonObject) {
		// init must run first, because isSent, type, nickname and title choose the wording; a null
		// Context skips this step and leaves lastMessage null for non-text messages.
		init(jsonObject);
		if(!isText() && context != null) {
			// A message the user sent gets the sent wording, a group chat gets the received
			// wording with the last sender's nickname, and anything else gets the received wording
			// with the conversation title.
			if(isSent)
				lastMessage = context.getString(R.string.hidden_conversation_summary_list_view_sent_image);
			else if("GROUP_CHAT".equals(type))
				lastMessage = context.getString(R.string.hidden_conversation_summary_list_view_received_image, nickname);
			else
				lastMessage = context.getString(R.string.hidden_conversation_summary_list_view_received_image, title);
		}
	}

	public ConversationSummaryInfo(final String json) {
		try {
            init(new JSONObject(json));
        } catch (final JSONException e) {}
	}

	public ConversationSummaryInfo(final JSONObject jsonObject) {
		init(jsonObject);
	}

	/**
	 * Copies only id, type, title, image and the deleted flag, plus userId and memberCount when
	 * the object is a ConversationInfo; lastMessageType stays null, so isText is false.
	 */
	public ConversationSummaryInfo(final SimpleConversationInfo info) {
		this.conversationId = info.conversationId;
		this.type = info.type;
		this.title = info.title;
		this.image = info.image;
		this.isDeleted = info.isDeleted;
		if(info instanceof ConversationInfo) {
			ConversationInfo conversationInfo = (ConversationInfo)info;
			this.userId = conversationInfo.userId;
			this.memberCount = conversationInfo.getMemberCount();
		}
	}
	
	private void init(final JSONObject jsonObject) {
		conversationId = jsonObject.optInt(Params.CONVERSATION_ID);
		type = jsonObject.optString(Params.TYPE);
		userId = jsonObject.optString(Params.USER_ID);
		title = jsonObject.optString(Params.TITLE);

		//会話一覧の最終投稿者の名前を保持
		if(!jsonObject.isNull(Params.MESSAGE_SENDER_NICKNAME))
			nickname = jsonObject.optString(Params.MESSAGE_SENDER_NICKNAME);
		else
			nickname = "";

		// image is never null after init, since an ImageInfo is built even when optJSONObject
		// returns null for a missing key.
		image = new ImageInfo(jsonObject.optJSONObject(Params.IMAGE));
		
		lastMessageType = jsonObject.optString(Params.LAST_MESSAGE_TYPE);
		// Non-text types leave lastMessage null here; only the Context constructor fills it in.
		if(LastMessageType.TEXT.equals(lastMessageType))
			lastMessage = jsonObject.optString(Params.LAST_MESSAGE);
		
		isSent = jsonObject.optBoolean(Params.IS_SENT, false);
		unreadMessageCount = jsonObject.optInt(Params.UNREAD_MESSAGE_COUNT,0);
		memberCount = jsonObject.optInt(Params.USER_COUNT, 0);
		
		// Either timestamp stays null when its key is missing or null, which is why toJSON checks
		// both.
		if(!jsonObject.isNull(Params.CREATED_AT))
			createdAt = new DateTime(jsonObject.optString(Params.CREATED_AT));
		if(!jsonObject.isNull(Params.UPDATED_AT))
			updatedAt = new DateTime(jsonObject.optString(Params.UPDATED_AT));
		isDeleted = jsonObject.optBoolean(Params.IS_DELETED);
		isReadOnly = jsonObject.optBoolean(Params.IS_READ_ONLY,false);
		
		// For example, a direct message without is_in_same_area counts as the same area, while an
		// explicit false keeps it false; group chats keep all three defaults.
		if(isDirectMessage()) {
			if(!jsonObject.isNull(Params.BUILDING_NAME))
				buildingName = jsonObject.optString(Params.BUILDING_NAME,"");
			if(!jsonObject.isNull(Params.IS_IN_SAME_BUILDING))
				isInSameBuilding = jsonObject.optBoolean(Params.IS_IN_SAME_BUILDING,true);
			if(jsonObject.isNull(Params.IS_IN_SAME_AREA))
				isInSameArea = true;
			else
				isInSameArea = jsonObject.optBoolean(Params.IS_IN_SAME_AREA,false);
		}
	}

	public String getTitle(final Context context) {
		// The deleted check comes before the read-only check, so a deleted, read-only direct
		// message shows the deleted-account wording.
		if(isDeleted) {
			if(isGroupChat())
				return context.getString(R.string.conversation_deleted_group);
			else
				return context.getString(R.string.common_deleted_account_nickname);
		} else {
			if(isReadOnly && !isGroupChat())
				return context.getString(R.string.common_another_area_account_nickname);
			else
				return title;
		}
	}
	
	private static class LastMessageType {
		public static final String TEXT = "TEXT";
		public static final String IMAGE = "IMAGE";
	}

	public boolean isText() {
		return LastMessageType.TEXT.equals(lastMessageType);
	}
	
	public boolean hasFailedMessages(Context context) {
		return false;
	}
	
	public boolean isGroupChat() {
		return "GROUP_CHAT".equals(type);
	}

	private boolean isDirectMessage() {
		return "DIRECT_MESSAGE".equals(type);
	}

	/**
	 * Builds a new object each call; org.json drops a key whose value is put as null, so a null
	 * userId, title or lastMessage leaves that key out.
	 */
	public JSONObject toJSON() {
		final JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put(Params.CONVERSATION_ID, conversationId);
			jsonObject.put(Params.TYPE, type);
			jsonObject.put(Params.USER_ID, userId);
			jsonObject.put(Params.TITLE, title);
			// Only group chats write the nickname, so a direct-message summary read back from this
			// JSON gets nickname "".
			if("GROUP_CHAT".equals(type))
				jsonObject.put(Params.MESSAGE_SENDER_NICKNAME, nickname);
			if(image != null)
				jsonObject.put(Params.IMAGE,image.toJSON());
			jsonObject.put(Params.LAST_MESSAGE_TYPE, lastMessageType);
			jsonObject.put(Params.LAST_MESSAGE, lastMessage);
			jsonObject.put(Params.UNREAD_MESSAGE_COUNT, unreadMessageCount);
			jsonObject.put(Params.IS_SENT, isSent);
			jsonObject.put(Params.USER_COUNT, memberCount);
			// Both timestamps are written through DateTime.toString, which init later passes back
			// to the DateTime constructor.
			if(createdAt != null)
				jsonObject.put(Params.CREATED_AT, createdAt.toString());
			if(updatedAt != null)
				jsonObject.put(Params.UPDATED_AT, updatedAt.toString());
			jsonObject.put(Params.IS_DELETED, isDeleted);
			jsonObject.put(Params.IS_READ_ONLY, isReadOnly);
			if(isDirectMessage()) {
				jsonObject.put(Params.BUILDING_NAME, buildingName);
				jsonObject.put(Params.IS_IN_SAME_BUILDING, isInSameBuilding);
				jsonObject.put(Params.IS_IN_SAME_AREA, isInSameArea);
			}
		} catch (final JSONException e) {}
		return jsonObject;
	}

	@Override
	public String toString() {
		return toJSON().toString();
	}
}
