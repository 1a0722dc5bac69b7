/*
 * Turns a forum post's JSON into public fields plus derived collections: image and PDF subsets of
 * the attached files, the area's buildings other than the viewer's own, poll options and results,
 * and the matched and edited flags. The constructors funnel into init, and toJSON writes the same
 * keys back, so toString, the copy constructor and a later re-parse rebuild matching state.
 * likeCount is held without the viewer's own like, and getLikeCount and toJSON add it back. The
 * remaining methods are type checks and display helpers that read these fields, some needing a
 * Context for string resources.
 */
package site.norlevia.android.httpclient.v1.forum.info;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import site.norlevia.android.Application;
import site.norlevia.android.R;
import site.norlevia.android.firebase.util.CrashlyticsUtils;
import site.norlevia.android.httpclient.base.BaseInfo;
import site.norlevia.android.httpclient.v1.building.info.BuildingInfo;
import site.norlevia.android.httpclient.v1.media.info.MediaInfo;
import site.norlevia.android.httpclient.v1.team.info.TeamInfo;
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo;
import site.norlevia.android.httpclient.v1.util.DateTime;
import site.norlevia.android.preference.UserPrefUtils;
import site.norlevia.android.util.StaticCacheUtils;

public class PostInfo extends BaseInfo {

    /**
     * getShortDescription keeps content of up to this many characters whole; longer content is cut
     * to this many characters, followed by "... " and a bold see-more label.
     */
    public static final int MAX_MESSAGE_LENGTH = 100;

    private static class Params {

        private static final String POST_ID = "post_id";
        private static final String POST_TYPE = "post_type";
        private static final String USER_DATA = "user_data";
        private static final String TEAM_DATA = "team_data";
        private static final String TITLE = "title";
        private static final String CONTENT = "content";
        private static final String CATEGORY_LIST = "category_list";
        private static final String CATEGORY_IDS = "category_ids";
        private static final String FILES = "files";
        private static final String DELETED_FILE_COUNT = "deleted_file_count";
        private static final String IS_INCOGNITO = "is_incognito";
        private static final String COMMENT_COUNT = "comment_count";
        private static final String IS_COMMENTED = "is_commented";
        private static final String LIKE_COUNT = "like_count";
        private static final String IS_LIKED = "is_liked";
        private static final String CREATED = "created";
        private static final String UPDATED = "updated";
        private static final String IS_CLOSED = "is_closed";
        private static final String IS_MATCHED = "is_matched";
        private static final String MATCHED_USER_ID = "matched_user_id";
        private static final String IS_COMMENT_ALLOWED = "is_comment_allowed";
        private static final String IS_EDITED = "is_edited";
        private static final String IS_MINE = "is_mine";
        private static final String IS_VISIBLE_ONLY_TO_CONDO_OWNER = "is_visible_only_to_condo_owner";
        private static final String IS_VISIBLE_IN_AREA = "is_visible_in_area";
        private static final String IS_READ_ONLY = "is_read_only";
        private static final String AREA = "area";
        private static final String BUILDING_ID = "building_id";
        private static final String BUILDING_NAME = "building_name";
        private static final String POLL = "poll";
        private static final String RESULT = "result";
        private static final String IS_ANSWERED = "is_answered";
        private static final String OPTIONS = "options";
        private static final String DUE = "due";
        private static final String POLL_DUE_DATE = "poll_due_date";
        private static final String IMAGE_URL_LIST = "image_url_list";
        private static final String SELECTED_IMAGE_POSITION = "selected_image_position";
        private static final String IS_LIKE_ONGOING = "is_like_ongoing";
        private static final String LATITUDE = "latitude";
        private static final String LONGITUDE = "longitude";
        private static final String MY_BUILDING_ID = "my_building_id";

    }

    /**
     * Numeric post_type codes as the server sends them; postType stays a raw int and is tested
     * with equals(int).
     */
    public enum PostType {
        INFO_SHARE(0),
        GIVEAWAY(1),
        REQUEST(2),
        NOTICE(3),
        SAFETY(4),
        INFO_SHARE_POLL(5);

        private int type;

        PostType(int type) {
            this.type = type;
        }

        public int getValue() {
            return type;
        }

        /**
         * An overload, not Object.equals: it compares the code, so PostType.NOTICE.equals(3) is
         * true.
         */
        public boolean equals(int type) {
            return this.type == type;
        }

        /**
         * The Integer argument is unboxed for the comparison, so it must not be null.
         */
        public boolean equals2(Integer type) {
            return this.type == type;
        }
    }

    /**
     * Stays -1 until parsed; init's optInt gives 0 when post_id is absent, and both values fail
     * isValidPostId.
     */
    public int postId = -1;
    public int postType;
    public SimpleUserInfo user;
    /**
     * When team_data is present, user is built from this team, and toJSON writes team_data instead
     * of user_data so a re-parse does the same.
     */
    private TeamInfo team;

    public String title;
    public String content;

    public boolean isIncognito = false;

    public int deletedFileCount = 0;

    /**
     * Filled only for giveaway posts, or request posts when the application's new-request flag is
     * on.
     */
    public String matchedUserId = "";

    public int commentCount = 0;
    public boolean isCommented = false;
    public int likeCount = 0;
    public boolean isLiked = false;
    public boolean isLikeOngoing = false;
    public DateTime createdAt;
    public DateTime updatedAt;

    public List<Integer> categoryIdList = new ArrayList<>();
    public List<CategoryInfo> categoryList = new ArrayList<>();
    public List<MediaInfo> mediaList = new ArrayList<>();

    public boolean isClosed;
    public boolean isMatched;
    public boolean isCommentAllowed = true;
    /**
     * Null means the server sent no is_edited; isEdited() then falls back to hasUpdatedAt(), and
     * toJSON leaves the key out so the null survives a round trip.
     */
    private Boolean isEdited = null;

    private boolean isMine = false;

    public boolean isVisibleOnlyToCondoOwner = false;
    public boolean isVisibleInArea = false;
    /**
     * Building excluded from the area list; set by the two-argument constructor, overridden by a
     * non-null my_building_id, and written back by toJSON so a copy excludes the same building.
     */
    private String myBuildingId = "";
    public boolean isReadOnly = false;
    /**
     * Area buildings other than myBuildingId; filled by init only when isVisibleInArea, and
     * appended to by setArea.
     */
    private final List<BuildingInfo> buildingList = new ArrayList<>();
    /**
     * Names of buildingList joined by "、"; buildings A and B give "A、B".
     */
    public String areaBuildingNameList = "";

    public boolean isPollAnswered = false;
    public final List<PollOptionInfo> pollOptionList = new ArrayList<>();
    public final List<PollAnswerInfo> pollAnswerList = new ArrayList<>();
    /**
     * Sum of every result row's count; rows with counts 3 and 5 give 8.
     */
    public int pollAnswerCount = 0;
    public String pollDueDate = "";
    public DateTime pollDue = null;

    /**
     * -1 marks no location; hasLocation needs both values above zero.
     */
    public double latitude = -1, longitude = -1;

    /**
     * imageList and pdfList are subsets of mediaList; a file that is neither an image nor a PDF
     * sits only in mediaList.
     */
    private final List<MediaInfo> imageList = new ArrayList<>();
    private final List<MediaInfo> pdfList = new ArrayList<>();

    public final List<String> imageUriList = new ArrayList<>();
    /**
     * -1 only for a post built without JSON; init sets 0 when the key is absent.
     */
    public int selectedImagePosition = -1;

    public PostInfo() {
    }

    public PostInfo(String json) {
        // If the string is not valid JSON, init is skipped and every field keeps its declared
        // default, including postId -1 and a null content.
        try {
            init(new JSONObject(json));
        } catch (JSONException ignored) {}
    }

    public PostInfo(JSONObject jsonObject) {
        init(jsonObject);
    }

    public PostInfo(JSONObject jsonObject, String myBuildingId) {
        // Set before init so the area loop can skip this building; a non-null my_building_id in
        // the JSON replaces it.
        this.myBuildingId = myBuildingId;
        init(jsonObject);
    }

    public PostInfo(PostInfo info) {
        // Copies by serializing to JSON text and parsing it again, so the lists are rebuilt rather
        // than shared. Only what toJSON writes carries over: a liked post with likeCount 4 is
        // written as 5 and parsed back to 4.
        this(info.toString());
    }

    private void init(JSONObject jsonObject) {

        // A missing post_id yields 0, which hasPostId treats as no id.
        postId = jsonObject.optInt(Params.POST_ID);
        postType = jsonObject.optInt(Params.POST_TYPE);

        // isNull is true both for an absent key and for JSON null, so user is only built when data
        // exists.
        if (!jsonObject.isNull(Params.USER_DATA)) {
            user = new SimpleUserInfo(jsonObject.optJSONObject(Params.USER_DATA));
        }

        // This runs after user_data, so a team replaces any user parsed above.
        if (!jsonObject.isNull(Params.TEAM_DATA)) {
            team = new TeamInfo(jsonObject.optJSONObject(Params.TEAM_DATA));
            user = new SimpleUserInfo(team);
        }

        title = getString(jsonObject, Params.TITLE);
        content = getString(jsonObject, Params.CONTENT);

        isIncognito = jsonObject.optBoolean(Params.IS_INCOGNITO, false);

        final String created = jsonObject.optString(Params.CREATED);
        // createdAt stays null for an absent or empty created, and hasCreatedAt, getDate and
        // getTime then report nothing.
        if (!TextUtils.isEmpty(created)) {
            createdAt = new DateTime(created);
        }

        if (!jsonObject.isNull(Params.UPDATED)) {
            final String updated = jsonObject.optString(Params.UPDATED);
            // updatedAt is kept only when it differs from created, so a post whose two timestamps
            // match counts as unedited. Without a created value, updatedAt is never set.
            if (!TextUtils.isEmpty(created) && !created.equals(updated)) {
                updatedAt = new DateTime(updated);
            }
        }

        isClosed = jsonObject.optBoolean(Params.IS_CLOSED, false);
        isMatched = jsonObject.optBoolean(Params.IS_MATCHED, false);
        // Matching state applies only to giveaways, or to requests when the application flag is
        // on; the same test guards matched_user_id in toJSON.
        if (isGiveaway() || (Application.Companion.getSupportNewRequestFunction() && isRequest())) {
            if (!jsonObject.isNull(Params.MATCHED_USER_ID)) {
                matchedUserId = jsonObject.optString(Params.MATCHED_USER_ID, "");
            }
            // isMatched is derived only when the server omitted it. isMine is read here already,
            // so isMyPost() sees it, and user.userId is checked only when user is set.
            if (jsonObject.isNull(Params.IS_MATCHED)) {
                isMine = jsonObject.optBoolean(Params.IS_MINE, false);
                // Example: matchedUserId "u1" with is_mine true gives true; an empty matchedUserId
                // gives false whatever the other flags say.
                isMatched = !TextUtils.isEmpty(matchedUserId)
                    && (isMine || (user != null && isMyPost()) || StaticCacheUtils.isMyUserId(matchedUserId));
            }
        }

        commentCount = jsonObject.optInt(Params.COMMENT_COUNT);
        // Both fall back to 0 and false when absent.
        isCommented = jsonObject.optBoolean(Params.IS_COMMENTED);

        // likeCount is kept without the user's own like; getLikeCount() adds it back
        likeCount = jsonObject.optInt(Params.LIKE_COUNT);
        isLiked = jsonObject.optBoolean(Params.IS_LIKED);
        if (isLiked) {
            likeCount--;
        }

        // category_list wins when present: its objects fill both lists. category_ids is used only
        // when category_list is absent or null, and then categoryList stays empty.
        if (!jsonObject.isNull(Params.CATEGORY_LIST)) {
            final JSONArray categoryArray = jsonObject.optJSONArray(Params.CATEGORY_LIST);
            if (categoryArray != null && categoryArray.length() > 0) {
                for (int i = 0; i < categoryArray.length(); i++) {
                    CategoryInfo categoryInfo = new CategoryInfo(categoryArray.optJSONObject(i));
                    categoryList.add(categoryInfo);
                    categoryIdList.add(categoryInfo.id);
                }
            }
        } else {
            final JSONArray categoryIdArray = jsonObject.optJSONArray(Params.CATEGORY_IDS);
            if (categoryIdArray != null && categoryIdArray.length() > 0) {
                for (int i = 0; i < categoryIdArray.length(); i++) {
                    categoryIdList.add(categoryIdArray.optInt(i));
                }
            }
        }

        final JSONArray fileArray = jsonObject.optJSONArray(Params.FILES);
        if (fileArray != null && fileArray.length() > 0) {
            // Each file goes into mediaList and into at most one subset, checked as an image first
            // and then as a PDF.
            for (int i = 0; i < fileArray.length(); i++) {
                MediaInfo mediaInfo = new MediaInfo(fileArray.optJSONObject(i));
                mediaList.add(mediaInfo);
                if (mediaInfo.isImage()) {
                    imageList.add(mediaInfo);
                } else if (mediaInfo.isPdf()) {
                    pdfList.add(mediaInfo);
                }
            }
        }
        deletedFileCount = jsonObject.optInt(Params.DELETED_FILE_COUNT, 0);


        // Comments default to allowed when the key is absent.
        isCommentAllowed = jsonObject.optBoolean(Params.IS_COMMENT_ALLOWED, true);
        if (!jsonObject.isNull(Params.IS_EDITED)) {
            // A present is_edited replaces the null, so isEdited() stops falling back to
            // updatedAt.
            isEdited = jsonObject.optBoolean(Params.IS_EDITED, false);
        }

        // Read again without the matching condition above, so every post type gets isMine.
        isMine = jsonObject.optBoolean(Params.IS_MINE, false);

        isVisibleOnlyToCondoOwner = jsonObject.optBoolean(Params.IS_VISIBLE_ONLY_TO_CONDO_OWNER, false);
        // Unlike most flags here, this defaults to true when absent, so the area is parsed unless
        // the server turns it off.
        isVisibleInArea = jsonObject.optBoolean(Params.IS_VISIBLE_IN_AREA, true);
        if (isVisibleInArea) {
            if (!jsonObject.isNull(Params.MY_BUILDING_ID)) {
                myBuildingId = jsonObject.optString(Params.MY_BUILDING_ID);
            }

            final JSONArray areaArray = jsonObject.optJSONArray(Params.AREA);
            final List<String> buildingNameList = new ArrayList<>();

            if (areaArray != null && areaArray.length() > 0) {
                JSONObject object;
                String buildingId;
                for (int i = 0; i < areaArray.length(); i++) {
                    object = areaArray.optJSONObject(i);
                    buildingId = object.optString(Params.BUILDING_ID);
                    // Entries for myBuildingId are skipped. With myBuildingId "b1" and area [b1 A,
                    // b2 B], only B is kept and the joined name list is "B".
                    if (!buildingId.equals(myBuildingId)) {
                        BuildingInfo buildingInfo = new BuildingInfo();
                        buildingInfo.id = buildingId;
                        buildingInfo.name = object.optString(Params.BUILDING_NAME);
                        buildingList.add(buildingInfo);
                        buildingNameList.add(buildingInfo.name);
                    }
                }
            }

            areaBuildingNameList = String.join("、", buildingNameList);
        }

        isReadOnly = jsonObject.optBoolean(Params.IS_READ_ONLY, false);

        if (!jsonObject.isNull(Params.POLL)) {
            // Poll data is read only for INFO_SHARE_POLL posts; a poll object on any other type is
            // ignored.
            if (isPoll()) {
                final JSONObject pollObj = jsonObject.optJSONObject(Params.POLL);
                if (pollObj != null) {
                    isPollAnswered = pollObj.optBoolean(Params.IS_ANSWERED);

                    final JSONArray optionArray = pollObj.optJSONArray(Params.OPTIONS);
                    if (optionArray != null) {
                        for (int i = 0; i < optionArray.length(); i++) {
                            pollOptionList.add(new PollOptionInfo(optionArray.optJSONObject(i)));
                        }
                    }

                    final JSONArray resultArray = pollObj.optJSONArray(Params.RESULT);
                    if (resultArray != null) {
                        // Reset before summing, so the total reflects only this result array.
                        pollAnswerCount = 0;
                        PollAnswerInfo info;
                        for (int i = 0; i < resultArray.length(); i++) {
                            info = new PollAnswerInfo(resultArray.optJSONObject(i));
                            pollAnswerCount += info.count;
                            pollAnswerList.add(info);
                        }
                    }

                    if (!pollObj.isNull(Params.DUE)) {
                        // pollDue is parsed as a DateTime for comparisons and display, while
                        // pollDueDate keeps the raw poll_due_date string separately.
                        pollDue = new DateTime(pollObj.optString(Params.DUE));
                    }

                    if (!pollObj.isNull(Params.POLL_DUE_DATE)) {
                        pollDueDate = pollObj.optString(Params.POLL_DUE_DATE, "");
                    }
                }
            }
        }

        // Falls back to 0 when absent, not to the field's -1.
        selectedImagePosition = jsonObject.optInt(Params.SELECTED_IMAGE_POSITION, 0);

        // image_url_list and the fields after it exist mainly so toJSON output can be read back,
        // as the copy constructor does.
        if (!jsonObject.isNull(Params.IMAGE_URL_LIST)) {
            JSONArray array = jsonObject.optJSONArray(Params.IMAGE_URL_LIST);
            if (array != null) {
                for (int i = 0; i < array.length(); i ++) {
                    imageUriList.add(array.optString(i));
                }
            }
        }

        isLikeOngoing = jsonObject.optBoolean(Params.IS_LIKE_ONGOING, false);

        if (!jsonObject.isNull(Params.LATITUDE)) {
            // optDouble returns NaN for a non-numeric value, and NaN fails the above-zero tests in
            // hasLocation and toJSON.
            latitude = jsonObject.optDouble(Params.LATITUDE);
        }

        if (!jsonObject.isNull(Params.LONGITUDE)) {
            longitude = jsonObject.optDouble(Params.LONGITUDE);
        }

        // Runs last so the reported post has every field parsed: a non-deleted author with an
        // empty userId is shown as incognito and passed to CrashlyticsUtils.reportUnexpectedPost.
        if (!isIncognito && user != null && TextUtils.isEmpty(user.userId) && !user.isDeleted) {
            isIncognito = true;
            CrashlyticsUtils.Companion.reportUnexpectedPost(this);
        }
    }

    public SpannableStringBuilder getShortDescription(Context context) {
        // content must be non-null. For 150 characters, message is the first 100 plus "... " (104
        // characters), and bold covers 104 up to 104 plus the see-more length.
        final SpannableStringBuilder sb = new SpannableStringBuilder();

        if (content.length() <= MAX_MESSAGE_LENGTH) {
            sb.append(content);
        } else {
            final String seeMore = context.getString(R.string.forum_view_item_message_see_more);
            final String message = String.format("%s... ", content.substring(0, MAX_MESSAGE_LENGTH));
            int start = message.length();
            int end = start + seeMore.length();
            SpannableString spannableString = new SpannableString(message + seeMore);

            spannableString.setSpan(
                new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            sb.append(spannableString);
        }

        return sb;
    }

    public static boolean isCategorySupported(int postType) {
        // True for codes 0, 3 and 5: info share, notice and info-share poll.
        return PostType.INFO_SHARE.equals(postType) || PostType.NOTICE.equals(postType)
            || PostType.INFO_SHARE_POLL.equals(postType);
    }

    public static boolean isValidPostId(int postId) {
        return postId > 0;
    }

    /* Getter and Checker */

    public boolean isEdited() {
        // A null isEdited falls back to whether a distinct updated time was parsed.
        if (isEdited == null) {
            return hasUpdatedAt();
        } else {
            return isEdited;
        }
    }

    public int getLikeCount() {
        // Adds back the viewer's own like that init removed; a stored 4 with isLiked gives 5.
        return (isLiked) ? likeCount + 1 : likeCount;
    }

    public String getUserNickname(Context context) {
        // Incognito posts show the placeholder name even when user is set.
        if (isIncognito) {
            return context.getString(R.string.forum_view_incognito_name);
        }
        return (user != null) ? user.getNickname(context) : "";
    }

    public String getTeamNameFirstCharacter() {
        return (user != null) ? user.getTeamNameFirstCharacter() : "";
    }

    public boolean isPoll() {
        return PostType.INFO_SHARE_POLL.equals(postType);
    }

    public boolean isInfoShare() {
        return PostType.INFO_SHARE.equals(postType) || PostType.INFO_SHARE_POLL.equals(postType);
    }

    public boolean isGiveaway() {
        return PostType.GIVEAWAY.equals(postType);
    }

    public boolean isRequest() {
        return PostType.REQUEST.equals(postType);
    }

    public boolean isNotice() {
        return PostType.NOTICE.equals(postType);
    }

    public boolean isSafety() {
        return PostType.SAFETY.equals(postType);
    }

    public boolean isMyPost() {
        // The short-circuit means user may be null only while isMine is true.
        return isMine || StaticCacheUtils.isMyUserId(user.userId);
    }

    public boolean isActive() {
        return !isClosed;
    }

    public boolean hasLocation() {
        // A value of zero or less in either coordinate counts as no location, so the -1 default
        // fails.
        return latitude > 0 && longitude > 0;
    }

    public boolean isMatchedWithMe() {
        // True only when a match exists and the matched user is the one cached as the current
        // user.
        return isMatched && StaticCacheUtils.isMyUserId(matchedUserId);
    }

    public int getPostTypeTextId() {
        // Returns a string resource id. Polls get the info-share label through isInfoShare, safety
        // posts use the notice label, and an unknown code such as 9 gives -1.
        if (isInfoShare()) {
            return R.string.forum_post_type_info_share;
        } else if (isGiveaway()) {
            return R.string.forum_post_type_giveaway;
        } else if (isRequest()) {
            return R.string.forum_post_type_request;
        } else if (isNotice()) {
            return R.string.forum_post_type_notice;
        } else if (isSafety()) {
            return R.string.forum_post_type_notice;
        }

        return -1;
    }

    public boolean hasCategory() {
        // Either list counts, since posts parsed from category_ids have no CategoryInfo objects.
        return !categoryList.isEmpty() || !categoryIdList.isEmpty();
    }

    public boolean hasContent() {
        return !TextUtils.isEmpty(content);
    }

    public boolean hasCreatedAt() {
        return createdAt != null;
    }

    public boolean hasPollDueDate() {
        return !TextUtils.isEmpty(pollDueDate);
    }

    public boolean isPollClosed() {
        // Without a due time, a poll is never reported closed.
        return pollDue != null && pollDue.isPast();
    }

    public boolean hasPollDue() {
        return pollDue != null;
    }

    public String getPollDue(Context context) {
        // Date and time joined by one space; empty when there is no due time or no Context.
        if (!hasPollDue() || context == null) {
            return "";
        }

        return String.format("%s %s", pollDue.getSimpleDate(context), pollDue.getTime(context));
    }

    public String getPollDueDate(Context context) {
        if (!hasPollDue() || context == null) {
            return "";
        }

        return pollDue.getSimpleDate(context);
    }


    /* media file related methods */

    public void addMedia(List<MediaInfo> mediaInfoList) {
        // Sorts new files into imageList and pdfList the same way init does, so hasImages and
        // getPdfCount stay in step with mediaList. Duplicates are not filtered.
        mediaList.addAll(mediaInfoList);

        for (MediaInfo info : mediaInfoList) {
            if (info.isImage()) {
                imageList.add(info);
            } else if (info.isPdf()) {
                pdfList.add(info);
            }
        }
    }

    public boolean hasImageUriList() {
        return !imageUriList.isEmpty();
    }

    public boolean hasImages() {
        return !imageList.isEmpty();
    }

    public boolean hasPdf() {
        return !pdfList.isEmpty();
    }

    public List<MediaInfo> getImageList() {
        // Returns the internal list itself, so caller changes show up in hasImages and
        // getImageCount.
        return imageList;
    }

    public int getImageCount() {
        return imageList.size();
    }

    public List<MediaInfo> getPdfList() {
        return pdfList;
    }

    public MediaInfo getPdf(int position) {
        // position must be in 0 to getPdfCount() - 1, or List.get throws
        // IndexOutOfBoundsException.
        return pdfList.get(position);
    }

    public int getPdfCount() {
        return pdfList.size();
    }

    public boolean isFileDeleted() {
        return deletedFileCount > 0;
    }

    public boolean hasPostId() {
        return isValidPostId(postId);
    }

    public boolean hasUpdatedAt() {
        return updatedAt != null;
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

    public void setArea(Context context) {
        // This local shadows the field: the exclusion uses the building id saved in preferences,
        // not the post's myBuildingId. buildingList is appended to, while areaBuildingNameList is
        // rebuilt from this call alone.
        final String myBuildingId = UserPrefUtils.Companion.getBuildingId(context);
        final List<BuildingInfo> myAreaList = UserPrefUtils.Companion.getAreaBuildingList(context);
        final List<String> buildingNameList = new ArrayList<>();

        for (BuildingInfo info : myAreaList) {
            if (!info.id.equals(myBuildingId)) {
                buildingList.add(info);
                buildingNameList.add(info.name);
            }
        }

        areaBuildingNameList = String.join("、", buildingNameList);
    }

    public JSONObject toJSON() {

        JSONObject obj = new JSONObject();
        try {
            obj.put(Params.POST_ID, postId);
            obj.put(Params.POST_TYPE, postType);
            // team takes priority, matching init, where a team replaces user.
            if (team != null) {
                obj.put(Params.TEAM_DATA, team.toJSON());
            } else if (user != null){
                obj.put(Params.USER_DATA, user.toJSON());
            }

            obj.put(Params.TITLE, title);
            obj.put(Params.CONTENT, content);

            // A non-empty categoryList is written as objects, and otherwise the ids are written;
            // this matches init's precedence.
            if (!categoryList.isEmpty()) {
                JSONArray categoryArray = new JSONArray();
                for (CategoryInfo category : categoryList) {
                    categoryArray.put(category.toJSON());
                }
                obj.put(Params.CATEGORY_LIST, categoryArray);
            } else {
                JSONArray categoryIdArray = new JSONArray();
                for (int categoryId : categoryIdList) {
                    categoryIdArray.put(categoryId);
                }
                obj.put(Params.CATEGORY_IDS, categoryIdArray);
            }

            if (isLiked) {
                // Puts the own like back so the JSON carries the full total; init subtracts it
                // again on re-parse.
                obj.put(Params.LIKE_COUNT, likeCount + 1);
            } else {
                obj.put(Params.LIKE_COUNT, likeCount);
            }
            obj.put(Params.IS_LIKED, isLiked);
            obj.put(Params.COMMENT_COUNT, commentCount);
            obj.put(Params.IS_COMMENTED, isCommented);

            JSONArray mediaArray = new JSONArray();
            for (MediaInfo mediaInfo : mediaList) {
                mediaArray.put(mediaInfo.toJSON());
            }
            obj.put(Params.FILES, mediaArray);
            obj.put(Params.DELETED_FILE_COUNT, deletedFileCount);
            obj.put(Params.IS_INCOGNITO, isIncognito);
            // Null timestamps are left out, so a re-parse leaves them null as well.
            if (hasCreatedAt()) {
                obj.put(Params.CREATED, createdAt.toString());
            }
            if (hasUpdatedAt()) {
                obj.put(Params.UPDATED, updatedAt.toString());
            }
            obj.put(Params.IS_CLOSED, isClosed);
            obj.put(Params.IS_MATCHED, isMatched);
            if (isGiveaway() || (Application.Companion.getSupportNewRequestFunction() && isRequest())) {
                obj.put(Params.MATCHED_USER_ID, matchedUserId);
            }
            obj.put(Params.IS_COMMENT_ALLOWED, isCommentAllowed);
            if (isEdited != null) {
                // Writing is_edited only when set keeps the unknown state for isEdited().
                obj.put(Params.IS_EDITED, isEdited);
            }
            obj.put(Params.IS_MINE, isMine);

            obj.put(Params.IS_VISIBLE_ONLY_TO_CONDO_OWNER, isVisibleOnlyToCondoOwner);
            obj.put(Params.IS_VISIBLE_IN_AREA, isVisibleInArea);
            // The area is written only when visible, and together with my_building_id below, a
            // re-parse excludes the same building.
            if (isVisibleInArea) {
                JSONArray buildingArray = new JSONArray();
                for (BuildingInfo building : buildingList) {
                    JSONObject objBld = new JSONObject();
                    objBld.put(Params.BUILDING_ID, building.id);
                    objBld.put(Params.BUILDING_NAME, building.name);

                    buildingArray.put(objBld);
                }
                obj.put(Params.AREA, buildingArray);
            }

            obj.put(Params.IS_READ_ONLY, isReadOnly);

            // The poll object is written only for poll posts, the only type init reads it for.
            if (isPoll()) {
                JSONObject pollObj = new JSONObject();
                pollObj.put(Params.IS_ANSWERED, isPollAnswered);

                JSONArray optionsArray = new JSONArray();
                for (PollOptionInfo info : pollOptionList) {
                    optionsArray.put(info.toJSON());
                }
                pollObj.put(Params.OPTIONS, optionsArray);

                JSONArray resultArray = new JSONArray();
                for (PollAnswerInfo info : pollAnswerList) {
                    resultArray.put(info.toJSON());
                }
                pollObj.put(Params.RESULT, resultArray);

                if (pollDue != null) {
                    pollObj.put(Params.DUE, pollDue.toString());
                }

                if (!TextUtils.isEmpty(pollDueDate)) {
                    pollObj.put(Params.POLL_DUE_DATE, pollDueDate);
                }

                obj.put(Params.POLL, pollObj);
            }

            // Both coordinates are written only when latitude is above zero; otherwise the
            // re-parse keeps the -1 defaults.
            if (latitude > 0) {
                obj.put(Params.LATITUDE, latitude);
                obj.put(Params.LONGITUDE, longitude);
            }

            if (hasImageUriList()) {
                JSONArray urlArray = new JSONArray();
                for (String uri : imageUriList) {
                    urlArray.put(uri);
                }
                obj.put(Params.IMAGE_URL_LIST, urlArray);
            }

            obj.put(Params.SELECTED_IMAGE_POSITION, selectedImagePosition);

            obj.put(Params.IS_LIKE_ONGOING, isLikeOngoing);

            // Always written so a re-parse can restore myBuildingId even if no area was sent.
            obj.put(Params.MY_BUILDING_ID, myBuildingId);

        } catch (JSONException ignored) {}

        return obj;
    }

    @Override
    public String toString() {
        // Returns the JSON text that PostInfo(PostInfo) parses to make a copy.
        return toJSON().toString();
    }
}
