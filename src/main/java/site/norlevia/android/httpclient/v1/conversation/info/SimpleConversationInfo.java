/*
 * Holds one conversation's summary as read from a JSON object and writes it back out using the
 * same keys. Both parsing constructors end in init, which fills every field from its key. The
 * string constructor leaves all defaults in place when the text is not valid JSON. The status and
 * type checks compare against the constants in Status and Type, and getStatusText turns the same
 * status into a localized label. toString is toJSON rendered as text, so its output uses the keys
 * init reads, with image left out when it was never set.
 */
package site.norlevia.android.httpclient.v1.conversation.info;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import site.norlevia.android.R;
import site.norlevia.android.httpclient.base.BaseInfo;
import site.norlevia.android.httpclient.v1.media.info.ImageInfo;

public class SimpleConversationInfo extends BaseInfo {
    /**
     * Key names shared by init and toJSON, so both directions of the conversion use one spelling.
     */
    private static class Params {
        private static final String CONVERSATION_ID = "conversation_id";
        private static final String TYPE = "type";
        private static final String STATUS = "status";
        private static final String TITLE = "title";
        private static final String DESCRIPTION = "description";
        private static final String IMAGE = "image";
        private static final String USER_COUNT = "user_count";
        private static final String IS_DELETED = "is_deleted";
        private static final String IS_READ_ONLY = "is_read_only";
        private static final String IMAGE_URI = "image_uri";
    }

    /**
     * Status values as the server sends them; isJoined and the other checks compare with equals,
     * so the case must match exactly.
     */
    public static class Status {
        public static final String JOINED = "JOINED";
        public static final String REQUESTED = "REQUESTED";
        public static final String INVITED = "INVITED";
        public static final String OTHER = "OTHER";
    }

    public static class Type {
        public static final String GROUP_CHAT = "GROUP_CHAT";
        public static final String DIRECT_MESSAGE = "DIRECT_MESSAGE";
    }

    /**
     * Zero when the key is missing, since optInt falls back to 0; hasConversationId treats that as
     * having no id.
     */
    public int conversationId;

    public String type = "";

    public String status = "";

    public String title = "";

    public String description = "";

    /**
     * Stays null unless the JSON has a non-null image entry; toJSON then leaves the image key out.
     */
    public ImageInfo image;

    public int userCount;

    public boolean isDeleted;

    public boolean isReadOnly;

    public String imageUri = "";

    public SimpleConversationInfo() {
    }

    /**
     * Malformed text is swallowed here, giving an object with only the field defaults: id 0, empty
     * strings and a null image.
     */
    public SimpleConversationInfo(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            init(jsonObject);
        } catch (JSONException ignored) {
        }
    }

    public SimpleConversationInfo(JSONObject jsonObject) {
        init(jsonObject);
    }

    private void init(JSONObject jsonObject) {
        conversationId = jsonObject.optInt(Params.CONVERSATION_ID);
        type = getString(jsonObject, Params.TYPE);
        status = getString(jsonObject, Params.STATUS);
        title = getString(jsonObject, Params.TITLE);
        description = getString(jsonObject, Params.DESCRIPTION);

        // isNull is true for both an absent key and a JSON null, so either case skips building an
        // ImageInfo.
        if (!jsonObject.isNull(Params.IMAGE)) {
            image = new ImageInfo(jsonObject.optJSONObject(Params.IMAGE));
        }

        userCount = jsonObject.optInt(Params.USER_COUNT);
        isDeleted = jsonObject.optBoolean(Params.IS_DELETED);
        isReadOnly = jsonObject.optBoolean(Params.IS_READ_ONLY, false);
        imageUri = jsonObject.optString(Params.IMAGE_URI, "");
    }

    public boolean hasConversationId() {
        return (conversationId > 0);
    }

    public boolean isJoined() {
        return Status.JOINED.equals(status);
    }

    public boolean isRequested() {
        return Status.REQUESTED.equals(status);
    }

    public boolean isInvited() {
        return Status.INVITED.equals(status);
    }

    public boolean isOther() {
        return Status.OTHER.equals(status);
    }

    public boolean isGroupChat() {
        return Type.GROUP_CHAT.equals(type);
    }

    /**
     * Maps each known status to its string resource; any other value, including the empty default,
     * yields an empty string instead of a label.
     */
    public String getStatusText(Context context) {
        switch (status) {
            case Status.JOINED:
                return context.getString(R.string.norlevia_conversation_list_item_view_status_joined);

            case Status.REQUESTED:
                return context.getString(R.string.norlevia_conversation_list_item_view_status_requested);

            case Status.INVITED:
                return context.getString(R.string.norlevia_conversation_list_item_view_status_invited);

            case Status.OTHER:
                return context.getString(R.string.norlevia_conversation_list_item_view_status_other);

            default:
                return "";
        }
    }

    /**
     * Writes every field under the key init reads it from; a JSONException from put is dropped and
     * whatever was written so far is returned.
     */
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(Params.CONVERSATION_ID, conversationId);
            jsonObject.put(Params.TYPE, type);
            jsonObject.put(Params.STATUS, status);
            jsonObject.put(Params.TITLE, title);
            jsonObject.put(Params.DESCRIPTION, description);

            if (image != null) {
                jsonObject.put(Params.IMAGE, image.toJSON());
            }

            jsonObject.put(Params.USER_COUNT, userCount);
            jsonObject.put(Params.IS_DELETED, isDeleted);
            jsonObject.put(Params.IS_READ_ONLY, isReadOnly);
            jsonObject.put(Params.IMAGE_URI, imageUri);
        } catch (JSONException ignored) {
        }

        return jsonObject;
    }

    @Override
    public String toString() {
        return toJSON().toString();
    }
}
