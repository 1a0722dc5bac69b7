/*
 * Wraps the conversation REST endpoints under one base path: paged lists of conversations and of
 * users who can be added, creating, editing, deleting and fetching a conversation, and leaving it
 * or removing a member. Every call is a suspend function in the companion object that builds query
 * parameters or a JSON body, hands it to the inherited execute*Request helpers, and turns the
 * response's data object into info objects. Paged calls send offset and limit derived from a page
 * number and return the items paired with the server's last-page flag. The only shared state is
 * the constant keys and page size.
 */
package site.norlevia.android.network.v2.conversation

import android.content.Context
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import site.norlevia.android.httpclient.v1.building.info.BuildingInfo
import site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo
import site.norlevia.android.httpclient.v1.conversation.info.SimpleConversationInfo
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo
import site.norlevia.android.network.util.ApiClient
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.util.StaticCacheUtils

class ConversationNetwork : ApiClient() {

    /**
     * Keys read from the response of the conversation list call; data holds the array of
     * conversations.
     */
    private object ConversationListResponseParams {
        const val DATA = "data"
        const val IS_LAST_PAGE = "is_last_page"
    }

    /**
     * Query keys for the conversation list; search_key and building_id are only sent under the
     * conditions checked in getConversationList.
     */
    private object ConversationListQueryParams {
        const val SEARCH_KEY = "search_key"
        const val OFFSET = "offset"
        const val LIMIT = "limit"
        const val BUILDING_ID = "building_id"
    }

    private object MemberListResponseParams {
        const val DATA = "data"
        const val IS_LAST_PAGE = "is_last_page"
    }

    /**
     * Query keys for the available-user list; conversation_id is added only for a positive id.
     */
    private object MemberListQueryParams {
        const val SEARCH_KEY = "search_key"
        const val OFFSET = "offset"
        const val LIMIT = "limit"
        const val BUILDING_ID = "building_id"
        const val CONVERSATION_ID = "conversation_id"
    }

    /**
     * Body keys shared by create and update; user_ids is only sent on create.
     */
    private object NewGroupRequestParams {
        const val TITLE = "title"
        const val DESCRIPTION = "description"
        const val IMAGE = "image"
        const val USER_IDS = "user_ids"
    }

    private object NewGroupResponseParams {
        const val CONVERSATION_ID = "conversation_id"
    }

    companion object {
        const val API = "/api/v2/app/conversations"
        /**
         * Page size for both list calls; page n maps to offset (n-1)*30, so page 1 gives offset 0
         * and page 3 gives offset 60.
         */
        const val LIMIT = 30

        suspend fun getAvailableUserList(
            context: Context, searchKeyword: String?, selectedBuilding: BuildingInfo?, page: Int): Pair<List<SimpleUserInfo>, Boolean> {
            // Passing -1 means no conversation_id filter is sent, because the longer overload only
            // adds ids above zero.
            return getAvailableUserList(context, searchKeyword, selectedBuilding, -1, page)
        }

        suspend fun getAvailableUserList(
            context: Context, searchKeyword: String?, selectedBuilding: BuildingInfo?, conversationsId: Int, page: Int
        ): Pair<List<SimpleUserInfo>, Boolean> {
            val params = HashMap<String, String>()
            if (!searchKeyword.isNullOrEmpty()) {
                params[MemberListQueryParams.SEARCH_KEY] = searchKeyword
            }
            // Unlike the conversation list, this call always sends building_id, using "any" when
            // no building is chosen.
            if (selectedBuilding != null) {
                params[MemberListQueryParams.BUILDING_ID] = selectedBuilding.id
            } else {
                params[MemberListQueryParams.BUILDING_ID] = "any"
            }
            if (conversationsId > 0) {
                params[MemberListQueryParams.CONVERSATION_ID] = conversationsId.toString()
            }
            // Offset is computed from the page number, e.g. page 2 gives offset 30 with limit 30.
            params[MemberListQueryParams.OFFSET] = ((page - 1) * LIMIT).toString()
            params[MemberListQueryParams.LIMIT] = LIMIT.toString()

            val result = executeGetRequest(context, "$API/available-users", params)
            return if (result.isSuccessful) {
                // A successful result is expected to carry data; getJSONArray throws JSONException
                // if the data key is absent.
                val responseData = result.data!!
                val responseArray = responseData.getJSONArray(MemberListResponseParams.DATA)
                val userList = mutableListOf<SimpleUserInfo>()
                for (index in 0 until responseArray.length()) {
                    userList.add(SimpleUserInfo(responseArray.getJSONObject(index)))
                }
                // optBoolean yields false when the flag is missing, so the caller treats a
                // response without it as having more pages.
                Pair(userList.toList(), result.data!!.optBoolean(MemberListResponseParams.IS_LAST_PAGE))
            } else {
                // On failure an empty list is paired with true so paging stops.
                Pair<List<SimpleUserInfo>, Boolean>(emptyList<SimpleUserInfo>(), true)
            }
        }

        suspend fun createConversation(context: Context, conversation: ConversationInfo): Pair<Boolean, ConversationInfo> {
            val json = JSONObject()
            try {
                json.put(NewGroupRequestParams.TITLE, conversation.title)
                json.put(NewGroupRequestParams.DESCRIPTION, conversation.description)
                // With no image, org.json's put with a null value leaves the image key out of the
                // body.
                json.put(NewGroupRequestParams.IMAGE, conversation.image?.toJSON())
                val userArray = JSONArray()
                // Only the invited users' ids are sent, not their full profiles.
                conversation.invitedUserList.forEach { userArray.put(it.userId) }
                json.put(NewGroupRequestParams.USER_IDS, userArray)
            } catch (e: JSONException) {}

            val result = executePostRequest(context, API, json)
            return if (result.isSuccessful)  {
                val data = result.data!!
                // The passed object is updated in place; optInt gives 0 if the response lacks an
                // id. The type and the current user's admin entry are set locally, not read from
                // the response.
                conversation.conversationId = data.optInt(NewGroupResponseParams.CONVERSATION_ID)
                conversation.type = "GROUP_CHAT"
                conversation.adminList.add(StaticCacheUtils.getMyProfile())
                Pair(true, conversation)
            } else {
                // On failure the same unmodified conversation is returned alongside false.
                Pair(false, conversation)
            }
        }

        /**
         * Sends only title, description and image to the conversation's own path, so membership is
         * not changed here; the returned object is the input unchanged.
         */
        suspend fun updateConversation(context: Context, conversation: ConversationInfo): Pair<Boolean, ConversationInfo> {
            val json = JSONObject()
            try {
                json.put(NewGroupRequestParams.TITLE, conversation.title)
                json.put(NewGroupRequestParams.DESCRIPTION, conversation.description)
                json.put(NewGroupRequestParams.IMAGE, conversation.image?.toJSON())
            } catch (e: JSONException) {}

            val url = "$API/${conversation.conversationId}"
            val result = executePutRequest(context, url, json)
            return Pair(result.isSuccessful, conversation)
        }

        suspend fun deleteConversation(context: Context, conversationId: Int): Boolean {
            val url = "$API/$conversationId"
            return executeDeleteRequest(context, url).isSuccessful
        }

        suspend fun getConversationList(context: Context, searchKeyword: String, building: BuildingInfo?, page: Int):
                Pair<List<SimpleConversationInfo>?, Boolean> {
            val params = HashMap<String, String>()
            if (searchKeyword.isNotEmpty()) {
                params[ConversationListQueryParams.SEARCH_KEY] = searchKeyword
            }
            if (building != null) {
                params[ConversationListQueryParams.BUILDING_ID] = building.id
            } else if (UserPrefUtils.hasAreaBuildingList(context)) {
                params[ConversationListQueryParams.BUILDING_ID] = "any"
            }
            params[ConversationListQueryParams.OFFSET] = ((page - 1) * LIMIT).toString()
            params[ConversationListQueryParams.LIMIT] = LIMIT.toString()

            val result = executeGetRequest(context, API, params)

            // Generate the list from the response
            return if (result.isSuccessful) {
                val responseData = result.data!!
                val responseArray = responseData.getJSONArray(ConversationListResponseParams.DATA)
                val conversationList = mutableListOf<SimpleConversationInfo>()
                for (index in 0 until responseArray.length()) {
                    conversationList.add(SimpleConversationInfo(responseArray.getJSONObject(index)))
                }
                Pair(conversationList.toList(), result.data!!.optBoolean(ConversationListResponseParams.IS_LAST_PAGE))
            } else {
                // Failure yields a null list, not an empty one, so callers can tell an error from
                // no results; true stops further paging.
                Pair(null, true)
            }
        }

        suspend fun getConversation(context: Context, conversationId: Int): ConversationInfo? {
            // Defaults to showing an error toast on failure.
            return getConversation(context, conversationId, true)
        }

        suspend fun getConversation(context: Context, conversationId: Int, showErrorToast: Boolean): ConversationInfo? {
            val url = "$API/$conversationId"
            val result = executeGetRequest(context, url, true, showErrorToast)
            return if (result.isSuccessful) {
                val responseData = result.data!!
                // The whole data object is parsed into a full ConversationInfo; a failed request
                // returns null.
                ConversationInfo(responseData)
            } else {
                null
            }
        }

        /**
         *  Leave the conversation as the current user.
         */
        suspend fun leaveConversation(context: Context, conversationId: Int): Boolean {
            val url = "$API/$conversationId/members/me"
            return executeDeleteRequest(context, url).isSuccessful
        }

        /**
         *  Remove the given member from the conversation.
         */
        suspend fun leaveConversation(context: Context, conversationId: Int, userId: String): Boolean {
            // Same members endpoint as the overload above, but with an explicit user id in place
            // of me.
            val url = "$API/$conversationId/members/$userId"
            return executeDeleteRequest(context, url).isSuccessful
        }
    }
}
