/*
 * Holds the display profile of either a user or a team, built from server JSON, from a TeamInfo,
 * or by copying another instance through a JSON round trip. The private init parses the JSON. A
 * deleted entry keeps only its flags, its location fields and, if isUserIdAvailable allows it, its
 * ID. A live entry also gets its nickname, colour, image and tags. toJSON writes the fields back
 * under the same keys so that the copy constructor and subclasses can rebuild the object.
 * getNickname replaces the name with placeholder strings for deleted or other-area entries.
 */
package site.norlevia.android.httpclient.v1.user.info;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import site.norlevia.android.R;
import site.norlevia.android.httpclient.base.BaseInfo;
import site.norlevia.android.httpclient.v1.media.info.ImageInfo;
import site.norlevia.android.httpclient.v1.team.info.TeamInfo;

/**
 * 声掛け, 受信したタイムラインのユーザ情報を保持するクラス.
 *
 */
public class SimpleUserInfo extends BaseInfo {
    // Parameter names used for JSONObject
    private static class Params {
        private static final String USER_ID = "user_id";
        private static final String NICKNAME = "nickname";
        private static final String COLOR_CODE = "color_code";
        private static final String USER_IMAGE = "user_image";
        private static final String TAG_IDS = "tag_ids";
        private static final String TAG_LIST = "tag_list";
        private static final String IS_DELETED = "is_deleted";
        private static final String IS_USER = "is_user";
        private static final String IS_IN_SAME_BUILDING = "is_in_same_building";
        private static final String BUILDING_NAME = "building_name";
        private static final String IS_IN_SAME_AREA = "is_in_same_area";
    }

    public String userId = "";
    public String nickname = "";
    public ImageInfo image;
    public String colorCode = "";
    /**
     * Filled from tag_ids only when tag_list is missing or null, and written back by toJSON only
     * when tagList is empty.
     */
    public List<Integer> tagIdList = new ArrayList<>();
    public List<TagInfo> tagList = new ArrayList<>();
    public boolean isDeleted;
    public boolean isUser = true; // この情報がユーザ情報かチーム情報かを判別させるため
    public boolean canSeeOtherPosts = true; // チームがこのユーザのポストを閲覧可能かどうか
    public boolean isInSameBuilding = true; // このユーザが自分と同じ建物かどうか
    /**
     * After init this is never null: a missing or null building_name gives the empty string.
     */
    public String buildingName = "";
    /**
     * The initializer value applies only to the no-argument and TeamInfo constructors; init sets
     * true when is_in_same_area is missing.
     */
    public boolean isInSameArea = false;

    /**
     * コンストラクタ.
     */
    public SimpleUserInfo() {
        // Intentionally left blank
    }

    /**
     * コンストラクタ.
     *
     * @param jsonText JSON
     */
    public SimpleUserInfo(final String jsonText) {
        // If jsonText is not valid JSON, every field keeps its initializer value, so userId and
        // nickname stay empty and isUser stays true.
        try {
            init(new JSONObject(jsonText));
        } catch (JSONException e) {
            // ignore
        }
    }

    /**
     * コンストラクタ.
     *
     * @param jObj JSONオブジェクト
     */
    public SimpleUserInfo(final JSONObject jObj) {
        init(jObj);
    }

    /**
     * コンストラクタ.
     *
     * @param teamInfo 短縮チーム情報
     */
    public SimpleUserInfo(final TeamInfo teamInfo) {
        // Maps a team onto the user shape. Setting isUser to false makes getNickname pick the team
        // placeholders, and both tag lists stay empty.
        userId = teamInfo.teamId;
        nickname = teamInfo.teamName;
        colorCode = teamInfo.teamColorCode;
        image = teamInfo.image;
        isDeleted  = teamInfo.isDeleted;
        isUser = false;
        canSeeOtherPosts = teamInfo.canSeeOtherPosts;
        isInSameBuilding = teamInfo.isInSameBuilding;
        isInSameArea = teamInfo.isInSameArea;
        buildingName = teamInfo.buildingName;
    }

    /**
     * コンストラクタ.
     *
     * @param info {@code SimpleUserInfo} instance
     */
    public SimpleUserInfo(final SimpleUserInfo info) {
        // The copy holds only what toJSON writes. canSeeOtherPosts is not written, so the copy
        // always has true. A deleted source's userId is kept or nulled according to this object's
        // isUserIdAvailable.
        this(info.toJSON());
    }

    private void init(final JSONObject jObj) {
        isUser = jObj.optBoolean(Params.IS_USER, true);
        // The deleted flag decides the branch: deleted entries skip the nickname, colour, image
        // and tags, which then keep their defaults.
        isDeleted = getBoolean(jObj, Params.IS_DELETED, false);
        if (isDeleted) {
            // Here this hook returns false, so a deleted plain entry ends with a null userId,
            // while BlockedUserInfo keeps the ID.
            if (isUserIdAvailable()) {
                userId = getString(jObj, Params.USER_ID);
            } else {
                userId = null;
            }
        } else {
            userId = getString(jObj, Params.USER_ID);
            nickname = getString(jObj, Params.NICKNAME).replace("\n", ""); // 改行を除去する
            // isNull is true both for a missing key and for a JSON null, so colorCode stays empty
            // in either case.
            if (!jObj.isNull(Params.COLOR_CODE)) {
                colorCode = getString(jObj, Params.COLOR_CODE);
            }
            // When user_image is missing, image stays null and hasImage returns false.
            if (!jObj.isNull(Params.USER_IMAGE)) {
                image = new ImageInfo(jObj.optJSONObject(Params.USER_IMAGE));
            }
            // tag_list takes priority. If both keys are sent, tag_ids is ignored, and an empty
            // tag_list leaves both lists empty.
            if (!jObj.isNull(Params.TAG_LIST)) {
                final JSONArray tagJArray = jObj.optJSONArray(Params.TAG_LIST);
                if (tagJArray != null && tagJArray.length() > 0) {
                    for (int i = 0; i < tagJArray.length(); ++i) {
                        tagList.add(new TagInfo(tagJArray.optJSONObject(i)));
                    }
                }
            } else {
                // tag_list が無い場合は tag_ids を読む
                final JSONArray tagIdsJArray = jObj.optJSONArray(Params.TAG_IDS);
                if (tagIdsJArray != null && tagIdsJArray.length() > 0) {
                    for (int i = 0; i < tagIdsJArray.length(); ++i) {
                        tagIdList.add(tagIdsJArray.optInt(i));
                    }
                }
            }
        }

        if (jObj.isNull(Params.BUILDING_NAME)) {
            buildingName = "";
        } else {
            buildingName = jObj.optString(Params.BUILDING_NAME, "");
        }
        // If is_in_same_building is missing or null, the older key is read, and true results when
        // neither key is present. For example, {"is_same_building": false} gives false.
        if (jObj.isNull(Params.IS_IN_SAME_BUILDING)) {
            isInSameBuilding = jObj.optBoolean("is_same_building", true); // 旧キー名で返された場合
        } else {
            isInSameBuilding = jObj.optBoolean(Params.IS_IN_SAME_BUILDING, true);
        }
        // An explicit but non-boolean value gives false, while a missing key gives true.
        if (jObj.isNull(Params.IS_IN_SAME_AREA)) {
            isInSameArea = true; // 返されない場合は同じエリアとみなす
        } else {
            isInSameArea = jObj.optBoolean(Params.IS_IN_SAME_AREA, false);
        }
    }

    /**
     * ユーザに登録が必須の項目が登録されているかを判別する.
     *
     * @return 必須項目が全て登録されてる場合はTrue、されていかった場合はfalse
     */
    public boolean areMandatoryFieldsRegistered() {
        // Both fields must be non-empty. A live entry parsed from JSON without user_id or nickname
        // fails this check.
        return !userId.isEmpty() && !nickname.isEmpty();
    }

    /**
     * ニックネームをセットする.
     *
     * @param nickname ニックネーム
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * ニックネームを取得する.
     *
     * @param context Contextのインスタンス
     * @return ニックネーム
     */
    public String getNickname(final Context context) {
        // The deleted case wins over the area case. Only the deleted branch handles a null
        // context, so callers reaching the other branches must pass a non-null context.
        if (isDeleted) {
            if (context == null) {
                return "";
            } else if (isUser) {
                return context.getString(R.string.common_deleted_account_nickname);
            } else {
                return context.getString(R.string.common_deleted_team_name);
            }
        } else if (!isInSameArea) {
            if (isUser) {
                return context.getString(R.string.common_another_area_account_nickname);
            } else {
                return context.getString(R.string.common_another_area_account_team_name);
            }
        } else {
            return nickname;
        }
    }
    /**
     * チーム名の最初の文字を取得する.
     *
     * @return チーム名の最初の文字
     */
    public String getTeamNameFirstCharacter() {
        // Returns the first UTF-16 char of nickname, or the empty string when the nickname is
        // empty; the stored nickname is used even for deleted entries.
        String char_str = "";

        if (!nickname.isEmpty()) {
            char_str = nickname.substring(0,1);
        }
        return char_str;
    }

    /**
     * 画像が設定されているかどうかのフラグを取得する.
     *
     * @return 設定されている場合、true
     */
    public boolean hasImage() {
        // Both a non-null image and a non-empty imageUrl are needed.
        return image != null && !TextUtils.isEmpty(image.imageUrl);
    }

    /**
     * ユーザが1つ以上のタグを保持しているかどうかを取得する.
     *
     * @return 保持していたらtrue
     */
    public boolean hasTag() {
        // True if either representation holds a tag, matching how init fills only one of the two
        // lists.
        return !tagList.isEmpty() || !tagIdList.isEmpty();
    }

    /**
     * JSONObjectに変換する.
     *
     * @return JSONObject
     */
    public JSONObject toJSON() {
        // Empty or null strings and a null image are left out, and tags go out as either tag_list
        // or tag_ids, never both. With no tags at all, an empty tag_ids array is written. On
        // JSONException the result is null.
        JSONObject jObj = null;

        try {
            jObj = new JSONObject();
            if (!TextUtils.isEmpty(userId)) {
                jObj.put(Params.USER_ID, userId);
            }
            if (!TextUtils.isEmpty(nickname)) {
                jObj.put(Params.NICKNAME, nickname);
            }
            if (!TextUtils.isEmpty(colorCode)) {
                jObj.put(Params.COLOR_CODE, colorCode);
            }
            if (image != null) {
                jObj.put(Params.USER_IMAGE, image.toJSON());
            }
            final JSONArray jArray = new JSONArray();
            // Example: tagList empty and tagIdList [3, 5] writes "tag_ids":[3,5], which init reads
            // back into tagIdList.
            if (!tagList.isEmpty()) {
                for (final TagInfo tag : tagList) {
                    jArray.put(tag.toJSON());
                }
                jObj.put(Params.TAG_LIST, jArray);
            } else {
                for (final Integer tagId : tagIdList) {
                    jArray.put(tagId.intValue());
                }
                jObj.put(Params.TAG_IDS, jArray);
            }
            // The flags and buildingName are always written, so a round trip through init restores
            // them instead of the defaults.
            jObj.put(Params.IS_DELETED, isDeleted);
            jObj.put(Params.IS_USER, isUser);
            jObj.put(Params.IS_IN_SAME_BUILDING, isInSameBuilding);
            jObj.put(Params.BUILDING_NAME, buildingName);
            jObj.put(Params.IS_IN_SAME_AREA, isInSameArea);
        } catch (JSONException e) {
            jObj = null;
        }

        return jObj;
    }

    @Override
    public String toString() {
        return toJSON().toString();
    }

    /**
     * Compares only userId, nickname and image. The image is checked only when this side has one,
     * so a null image here matches any image on rhs. rhs must not be null.
     */
    public boolean equals(final SimpleUserInfo rhs) {

        if (!TextUtils.equals(userId, rhs.userId)) {
            return false;
        }

        if (!TextUtils.equals(nickname, rhs.nickname)) {
            return false;
        }

        if (image != null && !image.equals(rhs.image)) {
            return false;
        }

        return true;
    }

    /**
     * Called from init while a constructor is still running, so an override must not depend on its
     * own class's fields, which are not yet initialized.
     */
    protected boolean isUserIdAvailable() {
        return false;
    }
}
