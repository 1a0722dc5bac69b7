/*
 * Models one forum comment: its author, text and attached files, like state, timestamps, and local
 * state such as chosen image URIs. init reads the server JSON, splitting the files array into
 * images and PDFs and storing the like count without the viewer's own like. toJSON writes the same
 * keys back, so a comment can be passed around as text and parsed again. The copy constructor
 * builds a new object field by field, with fresh lists for images, PDFs and URIs but shared user,
 * team and date objects. The remaining methods derive display values from these fields.
 */
package site.norlevia.android.httpclient.v1.forum.comment.info;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import site.norlevia.android.R;
import site.norlevia.android.firebase.util.CrashlyticsUtils;
import site.norlevia.android.httpclient.base.BaseInfo;
import site.norlevia.android.httpclient.v1.media.info.ImageInfo;
import site.norlevia.android.httpclient.v1.media.info.MediaInfo;
import site.norlevia.android.httpclient.v1.team.info.TeamInfo;
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo;
import site.norlevia.android.httpclient.v1.util.DateTime;
import site.norlevia.android.util.StaticCacheUtils;

public class CommentInfo extends BaseInfo {
    private static class Params {
        private static final String POST_COMMENT_ID = "post_comment_id";
        private static final String USER_DATA = "user_data";
        private static final String TEAM_DATA = "team_data";
        private static final String CONTENT = "content";
        private static final String IMAGES = "images";
        private static final String FILES = "files";
        private static final String DELETED_FILE_COUNT = "deleted_file_count";
        private static final String IS_INCOGNITO = "is_incognito";
        private static final String LIKE_COUNT = "like_count";
        private static final String IS_LIKED = "is_liked";
        private static final String IS_LIKE_ONGOING = "is_like_ongoing";
        private static final String CREATED = "created";
        private static final String UPDATED = "updated";
        private static final String IS_EDITED = "is_edited";
        private static final String IS_MINE = "is_mine";
        private static final String IS_READ_ONLY = "is_read_only";
        private static final String IMAGE_URI_LIST = "image_uri_list";
        private static final String SELECTED_IMAGE_POSITION = "selected_image_position";
    }

    /**
     * Set only when the JSON has team_data; toJSON then writes team_data instead of user_data.
     */
    private TeamInfo team;

    public int commentId;
    public SimpleUserInfo user;
    public String content;
    public boolean isIncognito = false;
    public int deletedFileCount = 0;

    public int likeCount = 0;

    public boolean isLiked = false;

    public boolean isLikeOngoing = false;

    /**
     * Null means the server sent no is_edited flag; isEdited() then falls back to whether an
     * update time exists.
     */
    public Boolean isEdited = null;

    public DateTime createdAt;

    public DateTime updatedAt;

    private boolean isMine = false;

    public boolean isReadOnly = false;

    public List<String> imageUriList = new ArrayList<>();
    /**
     * Starts at -1 for new objects, but init reads a missing key as 0.
     */
    public int selectedImagePosition = -1;

    public List<ImageInfo> imageList = new ArrayList<>();

    /**
     * Final and filled in place by both init and the copy constructor; getPdfList hands out this
     * same list.
     */
    private final List<MediaInfo> pdfList = new ArrayList<>();

    public CommentInfo() {
    }

    public CommentInfo(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            init(jsonObject);
        } catch (JSONException ignored) {
        }
    }

    public CommentInfo(JSONObject jsonObject) {
        init(jsonObject);
    }

    /**
     * The lists are copied into new ArrayLists, so adding to the copy's images or URIs leaves the
     * source untouched; the elements themselves and the user, team and dates are shared.
     */
    public CommentInfo(CommentInfo commentInfo) {
        commentId = commentInfo.commentId;
        user = commentInfo.user;
        content = commentInfo.content;
        imageList = new ArrayList<>(commentInfo.imageList);
        pdfList.addAll(commentInfo.pdfList);
        isIncognito = commentInfo.isIncognito;
        isLiked = commentInfo.isLiked;
        likeCount = commentInfo.likeCount;
        isEdited = commentInfo.isEdited;
        createdAt = commentInfo.createdAt;
        updatedAt = commentInfo.updatedAt;
        isMine = commentInfo.isMine;
        isReadOnly = commentInfo.isReadOnly;
        deletedFileCount = commentInfo.deletedFileCount;
        isLikeOngoing = commentInfo.isLikeOngoing;
        team = commentInfo.team;
        imageUriList = new ArrayList<>(commentInfo.imageUriList);
        selectedImagePosition = commentInfo.selectedImagePosition;
    }

    private void init(JSONObject jsonObject) {
        commentId = jsonObject.optInt(Params.POST_COMMENT_ID);

        if (!jsonObject.isNull(Params.USER_DATA)) {
            user = new SimpleUserInfo(jsonObject.optJSONObject(Params.USER_DATA));
        }

        // team_data takes precedence over user_data: when both are present, user is rebuilt from
        // the team and the value read from user_data is replaced.
        if (!jsonObject.isNull(Params.TEAM_DATA)) {
            team = new TeamInfo(jsonObject.optJSONObject(Params.TEAM_DATA));
            user = new SimpleUserInfo(team);
        }

        content = getString(jsonObject, Params.CONTENT);

        // Check media
        JSONArray filesArray = jsonObject.optJSONArray(Params.FILES);
        // Each file is sorted by its own type: images become ImageInfo entries, PDFs stay
        // MediaInfo, and any other kind is not kept. Within each kind the order follows the array.
        if (filesArray != null && filesArray.length() > 0) {
            for (int i = 0; i < filesArray.length(); i++) {
                MediaInfo mediaInfo = new MediaInfo(filesArray.optJSONObject(i));
                if (mediaInfo.isImage()) {
                    imageList.add(new ImageInfo(mediaInfo));
                } else if (mediaInfo.isPdf()) {
                    pdfList.add(mediaInfo);
                }
            }
        }

        deletedFileCount = jsonObject.optInt(Params.DELETED_FILE_COUNT, 0);
        isIncognito = jsonObject.optBoolean(Params.IS_INCOGNITO, false);
        likeCount = jsonObject.optInt(Params.LIKE_COUNT);
        isLiked = jsonObject.optBoolean(Params.IS_LIKED);
        // likeCount holds only other users' likes: a server count of 5 with is_liked true is
        // stored as 4, and getLikeCount adds the 1 back while isLiked stays true.
        if (isLiked) {
            likeCount--;
        }
        final String postCreated = jsonObject.optString(Params.CREATED);
        if (!TextUtils.isEmpty(postCreated)) {
            createdAt = new DateTime(postCreated);
        }

        // updatedAt is set only when a creation time exists and the update time differs from it. A
        // comment saved once therefore has no update time, and isEdited() reports false when no
        // flag was sent.
        if (!jsonObject.isNull(Params.UPDATED)) {
            final String postUpdated = jsonObject.optString(Params.UPDATED);
            if (!TextUtils.isEmpty(postCreated) && !postCreated.equals(postUpdated)) {
                updatedAt = new DateTime(postUpdated);
            }
        }

        if (!jsonObject.isNull(Params.IS_EDITED)) {
            isEdited = jsonObject.optBoolean(Params.IS_EDITED, false);
        }

        isMine = jsonObject.optBoolean(Params.IS_MINE, false);
        isReadOnly = jsonObject.optBoolean(Params.IS_READ_ONLY, false);

        if (!jsonObject.isNull(Params.IMAGE_URI_LIST)) {
            final JSONArray imageUriArray = jsonObject.optJSONArray(Params.IMAGE_URI_LIST);
            if (imageUriArray != null && imageUriArray.length() > 0) {
                for (int i = 0; i < imageUriArray.length(); i++) {
                    imageUriList.add(imageUriArray.optString(i));
                }
            }
        }

        selectedImagePosition = jsonObject.optInt(Params.SELECTED_IMAGE_POSITION, 0);
        isLikeOngoing = jsonObject.optBoolean(Params.IS_LIKE_ONGOING, false);

        // A comment that is not incognito, whose user has an empty id and is not marked deleted,
        // is switched to incognito and reported through CrashlyticsUtils. This runs last, so it
        // sees the user built from either user_data or team_data.
        if (!isIncognito && user != null && TextUtils.isEmpty(user.userId) && !user.isDeleted) {
            // Unexpected case
            isIncognito = true;
            CrashlyticsUtils.Companion.reportUnexpectedComment(this);
        }
    }

    /**
     * Uses the server's is_mine flag first, and otherwise compares the author's id with the cached
     * own id.
     */
    public boolean isMyComment() {
        return isMine || StaticCacheUtils.isMyUserId(user.userId);
    }

    public boolean isEdited() {
        return (isEdited == null) ? hasUpdatedAt() : isEdited;
    }

    public int getLikeCount() {
        return isLiked ? likeCount + 1 : likeCount;
    }

    /**
     * Incognito comments show the fixed incognito label whatever the user object holds.
     */
    public String getUserNickname(Context context) {
        if (isIncognito) {
            return context.getString(R.string.forum_view_incognito_name);
        }

        return user.getNickname(context);
    }

    public String getTeamNameFirstCharacter() {
        if (user != null) {
            return user.getTeamNameFirstCharacter();
        }

        return "";
    }

    public String getDate() {
        if (!hasCreatedAt()) {
            return "";
        }

        return createdAt.getDate();
    }

    public String getTime(Context context) {
        if (!hasCreatedAt()) {
            return "";
        }

        return createdAt.getTime(context);
    }

    public boolean hasCommentId() {
        return (commentId > 0);
    }

    public boolean hasContent() {
        return !TextUtils.isEmpty(content);
    }

    public boolean hasCreatedAt() {
        return (createdAt != null);
    }

    public boolean hasImageUriList() {
        return !imageUriList.isEmpty();
    }

    public boolean hasUpdatedAt() {
        return (updatedAt != null);
    }

    /**
     * Counts as empty only when there is neither text nor an image; PDFs alone do not make it
     * non-empty.
     */
    public boolean isEmpty() {
        return (TextUtils.isEmpty(content) && imageList.isEmpty());
    }

    public boolean hasImages() {
        return !imageList.isEmpty();
    }

    public boolean hasPdf() {
        return !pdfList.isEmpty();
    }

    public int getImageCount() {
        return imageList.size();
    }

    public List<MediaInfo> getPdfList() {
        return pdfList;
    }

    public boolean isFileDeleted() {
        return deletedFileCount > 0;
    }

    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(Params.POST_COMMENT_ID, commentId);

            // Writes team_data when a team is known and user_data otherwise, matching the source
            // init used to build user.
            if (team != null) {
                jsonObject.put(Params.TEAM_DATA, team.toJSON());
            } else {
                if (user != null) {
                    jsonObject.put(Params.USER_DATA, user.toJSON());
                }
            }
            jsonObject.put(Params.CONTENT, content);

            // Media
            int sequenceNo = 1;
            JSONArray filesArray = new JSONArray();
            for (MediaInfo mediaInfo : pdfList) {
                mediaInfo.sequenceNo = sequenceNo;
                filesArray.put(mediaInfo.toJSON());
                sequenceNo++;
            }
            for (ImageInfo imageInfo : imageList) {
                MediaInfo mediaInfo = new MediaInfo(imageInfo);
                mediaInfo.sequenceNo = sequenceNo;
                filesArray.put(mediaInfo.toJSON());
                sequenceNo++;
            }
            jsonObject.put(Params.FILES, filesArray);

            jsonObject.put(Params.DELETED_FILE_COUNT, deletedFileCount);
            jsonObject.put(Params.IS_INCOGNITO, isIncognito);
            // The total count, as the server sends it: init takes the own like out again.
            jsonObject.put(Params.LIKE_COUNT, getLikeCount());
            jsonObject.put(Params.IS_LIKED, isLiked);
            if (hasCreatedAt()) {
                jsonObject.put(Params.CREATED, createdAt.toString());
            }
            if (hasUpdatedAt()) {
                jsonObject.put(Params.UPDATED, updatedAt.toString());
            }
            if (isEdited != null) {
                jsonObject.put(Params.IS_EDITED, isEdited);
            }
            jsonObject.put(Params.IS_MINE, isMine);
            jsonObject.put(Params.IS_READ_ONLY, isReadOnly);

            // The key is left out when there are no URIs, and init then leaves the list empty.
            if (!imageUriList.isEmpty()) {
                JSONArray imageUriArray = new JSONArray();
                for (String imageUri : imageUriList) {
                    imageUriArray.put(imageUri);
                }
                jsonObject.put(Params.IMAGE_URI_LIST, imageUriArray);
            }

            jsonObject.put(Params.SELECTED_IMAGE_POSITION, selectedImagePosition);
            jsonObject.put(Params.IS_LIKE_ONGOING, isLikeOngoing);
        } catch (JSONException ignored) {
        }

        return jsonObject;
    }

    @Override
    public String toString() {
        return toJSON().toString();
    }
}
