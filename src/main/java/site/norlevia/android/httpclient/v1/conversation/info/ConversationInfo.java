/*
 * Adds member, admin, join-request and invited-user lists for group chats, or a user id for direct
 * messages, to the conversation parsed by SimpleConversationInfo. Java runs the superclass
 * constructor first, and init reads the inherited type to choose which keys to parse. While
 * reading members and admins, init compares each id with the signed-in user through
 * StaticCacheUtils to set isAdmin and isJoined. toJSON writes the four lists back onto the
 * superclass JSON, and the helpers build display lists of admin names and distinct building names.
 */
package site.norlevia.android.httpclient.v1.conversation.info;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo;
import site.norlevia.android.util.StaticCacheUtils;

public class ConversationInfo extends SimpleConversationInfo {

	private static class Params {
		private static final String MEMBER_LIST = "member_list";

		private static final String ADMIN_LIST = "admin_list";

		private static final String REQUEST_LIST = "request_list";
		
		private static final String USER_ID = "user_id";
		private static final String INVITED_USER_LIST = "invited_user_list";
		
	}

	/**
	 * Filled from member_list; getMemberCount adds this list's size to adminList's size.
	 */
	public List<SimpleUserInfo> userList = new ArrayList<>();

	public List<SimpleUserInfo> adminList = new ArrayList<>();
	
	public List<SimpleUserInfo> requestList = new ArrayList<>();
	
	//招待されたユーザーのリスト
	public List<SimpleUserInfo> invitedUserList = new ArrayList<>();

	//DIRECT_MESSAGE のみ
	public String userId;

	//自分が管理者か、メンバーとして参加しているか
	public boolean isAdmin = false;
	/**
	 * True when the signed-in user appears in either the member list or the admin list;
	 * getMemberBuildingNameList then puts the user's own building first.
	 */
	private boolean isJoined = false;

	/**
	 * Leaves all four lists empty and sets no type, so nothing here is parsed.
	 */
	public ConversationInfo(){}

	public ConversationInfo(final String json) {
		super(json);
		// If the text does not parse here, the lists stay empty even though the superclass
		// constructor already received the same text.
		try {
            init(new JSONObject(json));
        } catch (final JSONException e) {}
	}
	
	public ConversationInfo(final JSONObject jsonObject) {
		super(jsonObject);
		init(jsonObject);
	}

	private void init(final JSONObject jsonObject) {
		// Group chats read the lists and direct messages read only user_id; any other type leaves
		// every field here at its default.
		if("GROUP_CHAT".equals(type)) {
			final JSONArray jsonArray = jsonObject.optJSONArray(Params.MEMBER_LIST);
			if(jsonArray != null && jsonArray.length() > 0) {
				for(int i = 0;i < jsonArray.length();i ++) {
					final SimpleUserInfo simpleUser = new SimpleUserInfo(jsonArray.optJSONObject(i));
					userList.add(simpleUser);
					// A match in the member list sets isAdmin to false, but the admin list is read
					// afterwards, so a user found in both lists ends up as admin.
					if(StaticCacheUtils.isMyUserId(simpleUser.userId)) {
						isAdmin = false;
						isJoined = true;
					}
				}
			}
			final JSONArray adminJsonArray = jsonObject.optJSONArray(Params.ADMIN_LIST);
			if(adminJsonArray != null && adminJsonArray.length() > 0) {
				for(int i = 0;i < adminJsonArray.length();i ++) {
					final SimpleUserInfo simpleUser = new SimpleUserInfo(adminJsonArray.optJSONObject(i));
					adminList.add(simpleUser);
					if(StaticCacheUtils.isMyUserId(simpleUser.userId)) {
						isAdmin = true;
						isJoined = true;
					}
				}
			}
			
			final JSONArray requestListJsonArray = jsonObject.optJSONArray(Params.REQUEST_LIST);
			if(requestListJsonArray != null && requestListJsonArray.length() > 0) {
				// Request and invited entries are only collected and never change isAdmin or
				// isJoined.
				for(int i = 0;i < requestListJsonArray.length();i ++) 
					requestList.add(new SimpleUserInfo(requestListJsonArray.optJSONObject(i)));
			}
			
			//招待されたユーザーのリスト
			final JSONArray invitedUserListJsonArray = jsonObject.optJSONArray(Params.INVITED_USER_LIST);
			if(invitedUserListJsonArray != null && invitedUserListJsonArray.length() > 0) {
				for(int i = 0;i < invitedUserListJsonArray.length();i ++) 
					invitedUserList.add(new SimpleUserInfo(invitedUserListJsonArray.optJSONObject(i)));
			}
		} else if("DIRECT_MESSAGE".equals(type)) {
			userId = jsonObject.optString(Params.USER_ID);
		}
	}

	public List<String> getAdminNameList(final Context context) {
		final List<String> nicknameList = new ArrayList<>();
		for(final SimpleUserInfo adminUser : adminList)
			nicknameList.add(adminUser.getNickname(context));
		return nicknameList;
	}
	
	public int getMemberCount() {
		// For example, 3 members and 1 admin give 4.
		return userList.size() + adminList.size();
	}
	
	/**
	 * The order is the user's own building when joined, then member buildings, then admin
	 * buildings, with contains skipping repeats: a joined user in A, members in A and B, and an
	 * admin in C give [A, B, C].
	 */
	public List<String> getMemberBuildingNameList() {
		final List<String> buildingNameList = new ArrayList<>();

		if(isJoined)
			buildingNameList.add(StaticCacheUtils.getMyProfile().buildingName);

		for(final SimpleUserInfo user : userList) {
			if(!buildingNameList.contains(user.buildingName))
				buildingNameList.add(user.buildingName);
		}
		for(final SimpleUserInfo admin : adminList) {
			if(!buildingNameList.contains(admin.buildingName))
				buildingNameList.add(admin.buildingName);
		}
		
		return buildingNameList;
	}
	
	public String joinAdminNameList(final Context context) {
		// Joins with the ideographic comma "、", so ["X", "Y"] gives "X、Y" and an empty admin list
		// gives "".
		return String.join("、", getAdminNameList(context));
	}
	
	@Override
	public JSONObject toJSON() {
		// Starts from the superclass JSON and overwrites the four list keys on it, writing empty
		// arrays for empty lists; an exception partway through returns the object as far as it
		// got.
		JSONObject jsonObject = super.toJSON();
		try {
			final JSONArray jsonArray = new JSONArray();
			for(final SimpleUserInfo user : userList)
				jsonArray.put(user.toJSON());
			jsonObject.put(Params.MEMBER_LIST, jsonArray);
			
			final JSONArray adminJsonArray = new JSONArray();
			for(final SimpleUserInfo admin : adminList)
				adminJsonArray.put(admin.toJSON());
			jsonObject.put(Params.ADMIN_LIST, adminJsonArray);
			
			final JSONArray requestListJsonArray = new JSONArray();
			for(final SimpleUserInfo request : requestList)
				requestListJsonArray.put(request.toJSON());
			jsonObject.put(Params.REQUEST_LIST, requestListJsonArray);
			
			final JSONArray invitedUserListJsonArray = new JSONArray();
			for(final SimpleUserInfo invitedUser : invitedUserList)
				invitedUserListJsonArray.put(invitedUser.toJSON());
			jsonObject.put(Params.INVITED_USER_LIST, invitedUserListJsonArray);
		} catch(JSONException e) {}
		
		return jsonObject;
	}
	
	@Override
	public String toString() {
		return toJSON().toString();
	}
}
