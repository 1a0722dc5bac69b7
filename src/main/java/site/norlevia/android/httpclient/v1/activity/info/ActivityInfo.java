/*
 * Parses one activity entry from JSON into public fields and classifies it by its activity_type
 * string. Construction runs init once, which keeps the source JSONObject for toString, sets absent
 * ids to -1 and reads nested team data. The predicate methods then compare activityType with the
 * strings held by the private enum.
 */
package site.norlevia.android.httpclient.v1.activity.info;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import site.norlevia.android.httpclient.v1.media.info.ImageInfo;
import site.norlevia.android.httpclient.v1.util.DateTime;

public final class ActivityInfo {
    private static final class Params {
        private static final String ACTIVITY_ID = "post_activity_id";
        private static final String ACTIVITY_TYPE = "activity_type";
        private static final String POST_ID = "post_id";
        private static final String CONVERSATION_ID = "conversation_id";
        private static final String IS_INCOGNITO = "is_incognito";
        private static final String USER_IMAGE = "user_image";
        private static final String TEAM_DATA = "team_data";
        private static final String TEAM_NAME = "team_name";
        private static final String TEAM_COLOR_CODE = "team_color_code";
        private static final String TEAM_IMAGE = "team_image";
        private static final String SUMMARY = "summary";
        private static final String CREATED_AT = "created_at";
        private static final String UPDATED_AT = "updated_at";
        private static final String IS_IN_SAME_AREA = "is_in_same_area";
    }

    /**
     * Wire values for activity_type. The enum's equals(String) overload compares its stored text,
     * so a null or unknown type matches none of them.
     */
    private enum ActivityType {
        MY_POST_COMMENT("MY_POST_COMMENT"),
        MY_POST_LIKE("MY_POST_LIKE"),
        MY_POST_COMMENT_LIKE("MY_POST_COMMENT_LIKE"),
        COMMENTED_POST_COMMENT("COMMENTED_POST_COMMENT"),
        GIVEAWAY_MATCHED("GIVEAWAY_MATCHED"),
        REQUEST_MATCHED("REQUEST_MATCHED"),
        GROUP_JOIN_REQUEST_RECEIVED("GROUP_JOIN_REQUEST_RECEIVED"),
        GROUP_INVITATION_RECEIVED("GROUP_INVITATION_RECEIVED"),
        GROUP_JOIN_REQUEST_ACCEPTED("GROUP_JOIN_REQUEST_ACCEPTED"),
        GROUP_ADMIN_NOMINATED("GROUP_ADMIN_NOMINATED"),
        POLL_CLOSED("POLL_CLOSED");

        private final String activityType;

        ActivityType(String _activityType) {
            activityType = _activityType;
        }

        public boolean equals(String _value) {
            return activityType.equals(_value);
        }
    }

    private JSONObject mJsonObject;

    public int activityId;
    public String activityType;
    public int postId;
    public int conversationId;
    public boolean isIncognito;
    public ImageInfo image;

    public String teamName = "";
    public String teamColorCode = "";

    public String summary;
    public DateTime createdAt;
    public DateTime updatedAt;

    public boolean isInSameArea;

    public ActivityInfo() {

    }

    /**
     * Malformed JSON is swallowed, leaving every field at its declared default.
     */
    public ActivityInfo(String _json_data) {
        try {
            init(new JSONObject(_json_data));
        } catch (JSONException _e_) {

        }
    }

    public ActivityInfo(JSONObject _json_obj) {
        init(_json_obj);
    }

    private void init(JSONObject _json_obj) {
        mJsonObject = _json_obj;

        // Absent numeric ids read as -1, and an absent activity_type reads as an empty string,
        // which matches no ActivityType.
        activityId = _json_obj.optInt(Params.ACTIVITY_ID, -1);
        activityType = _json_obj.optString(Params.ACTIVITY_TYPE);
        postId = _json_obj.optInt(Params.POST_ID, -1);
        conversationId = _json_obj.optInt(Params.CONVERSATION_ID, -1);
        isIncognito = _json_obj.optBoolean(Params.IS_INCOGNITO, false);

        // The user's image is set first; a team_data object replaces it with the team image below.
        if (!_json_obj.isNull(Params.USER_IMAGE)) {
            image = new ImageInfo(_json_obj.optJSONObject(Params.USER_IMAGE));
        }

        // If team_data is present but is not an object, teamName and teamColorCode keep their
        // empty defaults and the user image stays.
        if (!_json_obj.isNull(Params.TEAM_DATA)) {
            JSONObject _team_data_obj_ = _json_obj.optJSONObject(Params.TEAM_DATA);
            if (_team_data_obj_ != null) {
                if (!_team_data_obj_.isNull(Params.TEAM_NAME)) {
                    teamName = _team_data_obj_.optString(Params.TEAM_NAME);
                }

                if (!_team_data_obj_.isNull(Params.TEAM_COLOR_CODE)) {
                    teamColorCode = _team_data_obj_.optString(Params.TEAM_COLOR_CODE);
                }

                // Once team_data is an object, this assignment always runs, even when team_image
                // is absent.
                image = new ImageInfo(_team_data_obj_.optJSONObject(Params.TEAM_IMAGE));
            }
        }

        summary = _json_obj.optString(Params.SUMMARY);

        createdAt = new DateTime(_json_obj.optString(Params.CREATED_AT));
        updatedAt = new DateTime(_json_obj.optString(Params.UPDATED_AT));

        // A missing or null is_in_same_area counts as true, unlike is_incognito, which defaults to
        // false.
        if (_json_obj.isNull(Params.IS_IN_SAME_AREA)) {
            isInSameArea = true;
        }
        else {
            isInSameArea = _json_obj.optBoolean(Params.IS_IN_SAME_AREA, false);
        }
    }

    /**
     * True only when an image was parsed and its imageUrl is non-empty.
     */
    public boolean hasImage() {
        return image != null && !TextUtils.isEmpty(image.imageUrl);
    }

    /**
     * A team needs both a name and a color code, so team_data with only a name gives false.
     */
    public boolean isTeam() {
        return !TextUtils.isEmpty(teamName) && !TextUtils.isEmpty(teamColorCode);
    }

    public boolean isPostMatched() {
        return isGiveawayMatched() || isRequestMatched();
    }

    public boolean isGiveawayMatched() {
        return ActivityType.GIVEAWAY_MATCHED.equals(activityType);
    }

    public boolean isRequestMatched() {
        return ActivityType.REQUEST_MATCHED.equals(activityType);
    }

    public boolean isPostLike() {
        return ActivityType.MY_POST_LIKE.equals(activityType);
    }

    public boolean isPollClosed() {
        return ActivityType.POLL_CLOSED.equals(activityType);
    }

    public boolean isComment() {
        return ActivityType.MY_POST_COMMENT.equals(activityType) || ActivityType.COMMENTED_POST_COMMENT.equals(activityType);
    }

    /**
     * Covers post likes and comment likes; a comment like also counts under isPost.
     */
    public boolean isLike() {
        return isPostLike() || isCommentLike();
    }

    public boolean isCommentLike() {
        return ActivityType.MY_POST_COMMENT_LIKE.equals(activityType);
    }

    /**
     * Seven of the eleven types count as post activity: likes, comment likes, both comment types,
     * both match types and closed polls.
     */
    public boolean isPost() {
        return isPostLike()
                || isPostMatched()
                || isPollClosed()
                || isComment()
                || isCommentLike();
    }

    /**
     * These are the remaining four types, so no type satisfies both isPost and isGroup.
     */
    public boolean isGroup() {
        return isGroupInvitation()
                || isGroupJoinRequestReceived()
                || isGroupJoinRequestAccepted()
                || isGroupAdminNominated();
    }

    public boolean isGroupInvitation() {
        return ActivityType.GROUP_INVITATION_RECEIVED.equals(activityType);
    }

    public boolean isGroupJoinRequestReceived() {
        return ActivityType.GROUP_JOIN_REQUEST_RECEIVED.equals(activityType);
    }

    public boolean isGroupJoinRequestAccepted() {
        return ActivityType.GROUP_JOIN_REQUEST_ACCEPTED.equals(activityType);
    }

    public boolean isGroupAdminNominated() {
        return ActivityType.GROUP_ADMIN_NOMINATED.equals(activityType);
    }

    @Override
    public String toString() {
        // Returns the JSON as received, not rebuilt from the fields, so later field changes do not
        // show here.
        return mJsonObject.toString();
    }
}
