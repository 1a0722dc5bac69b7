/*
 * Extends the display profile with personal details: conversation ID, age and gender with their
 * publicity flags, self-introduction, children and prefecture. Each JSON constructor lets
 * SimpleUserInfo parse the shared keys first, then this class's private init reads the extra keys
 * from the same data. toJSON reverses this by adding to the parent's object. Children are
 * reordered by UserUtils after parsing. The prefecture is held either as a full PrefectureInfo or
 * as a bare ID, and getPrefecture and getPrefectureId work the same for both.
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
import site.norlevia.android.httpclient.v1.user.util.UserUtils;

/**
 * ユーザ情報を保持するクラス.
 *
 */
public class UserInfo extends SimpleUserInfo {
    // Parameter names used for JSONObject
    private static class Params {
        private static final String CONVERSATION_ID = "conversation_id";
        private static final String AGE = "age";
        private static final String IS_PUBLIC_AGE_GROUP = "is_public_age_group";
        private static final String GENDER = "gender";
        private static final String IS_PUBLIC_GENDER = "is_public_gender";
        private static final String PREFECTURE_ID = "prefecture_id";
        private static final String PREFECTURE = "prefecture";
        private static final String SELF_INTRODUCTION = "self_introduction";
        private static final String CHILD_LIST = "child_list";
    }

    public static class Gender {
        public static final int INVALID = -1;
        public static final int OTHERS  = 0;
        public static final int MALE    = 1;
        public static final int FEMALE  = 2;
    }

    public static class Age {
        public static final int MIN_AGE = 18;
        public static final int MAX_AGE = 120;
    }

    public int conversationId = -1;
    public int age = -1;
    public boolean isPublicAgeGroup = false;
    public int gender = -1;
    public boolean isPublicGender = false;
    /**
     * Null until init runs, unlike the other string fields.
     */
    public String selfIntroduction;
    public List<ChildInfo> childList  = new ArrayList<>();
    /**
     * Meaningful only while prefecture is null; read it through getPrefectureId.
     */
    public int prefectureId = -1;
    public PrefectureInfo prefecture = null;

    /**
     * コンストラクタ.
     */
    public UserInfo() {
        // Intentionally left blank
    }

    /**
     * コンストラクタ.
     *
     * @param jsonText JSON
     */
    public UserInfo(final String jsonText) {
        // The text is parsed twice, once by the parent and once here. Invalid JSON leaves the
        // defaults in both parts.
        super(jsonText);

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
    public UserInfo(final JSONObject jObj) {
        super(jObj);
        // The parent's init is private, so this one does not override it; both run, the parent's
        // first.
        init(jObj);
    }

    /**
     * コンストラクタ.
     *
     * @param rhs {@code UserInfo} to construct
     */
    public UserInfo(final UserInfo rhs) {
        // super(rhs) calls the SimpleUserInfo copy constructor, whose rhs.toJSON() dispatches to
        // this class's toJSON, so rhs is serialised twice.
        super(rhs);
        init(rhs.toJSON());
    }

    private void init(final JSONObject jObj) {
        conversationId = jObj.optInt(Params.CONVERSATION_ID, -1);

        age = jObj.optInt(Params.AGE, -1);
        isPublicAgeGroup = jObj.optBoolean(Params.IS_PUBLIC_AGE_GROUP, false);
        gender = jObj.optInt(Params.GENDER, -1);
        isPublicGender = jObj.optBoolean(Params.IS_PUBLIC_GENDER, false);
        selfIntroduction = getString(jObj, Params.SELF_INTRODUCTION);

        // A missing or empty child_list leaves childList empty and skips the reordering.
        final JSONArray jArray = jObj.optJSONArray(Params.CHILD_LIST);
        if (jArray != null && jArray.length() > 0) {
            for (int i = 0; i < jArray.length(); ++i) {
                childList.add(new ChildInfo(jArray.optJSONObject(i)));
            }
            // 並び替え
            UserUtils.reorderChildList(this);
        }

        // When a prefecture object is sent, prefectureId stays at -1.
        if (!jObj.isNull(Params.PREFECTURE)) {
            prefecture = new PrefectureInfo(jObj.optJSONObject(Params.PREFECTURE));
        } else {
            // prefectureが無い場合はprefecture_idを読む
            prefectureId = jObj.optInt(Params.PREFECTURE_ID, -1);
        }
    }

    /**
     * 公開年代フラグを取得する.
     *
     * @return 公開している場合、true
     */
    public boolean isPublicAgeGroup() {
        // Requires both the stored flag and an age in range, so an unknown age is never shown as
        // public.
        return isPublicAgeGroup && isValidAge();
    }

    /**
     * 公開性別フラグを取得する.
     *
     * @return 公開している場合、true
     */
    public boolean isPublicGender() {
        return isPublicGender && isValidGender();
    }

    /**
     * 性別の有効可否を判定する.
     *
     * @return 有効な場合、true
     */
    public boolean isValidGender() {
        // Any value other than -1 counts as valid, including values outside 0 to 2.
        return gender != Gender.INVALID;
    }

    /**
     * 年齢の有効可否を判定する.
     *
     * @return 有効な場合、true
     */
    public boolean isValidAge() {
        // Example: 17 is invalid, 18 and 120 are valid, and 121 is invalid.
        return Age.MIN_AGE <= age && age <= Age.MAX_AGE;
    }

    /**
     * 年齢を年代表示の文字列として取得する.
     *
     * @param context {@code Context} instance
     * @return 20代など
     */
    public String getAge(final Context context) {
        if (!isValidAge()) {
            return context.getString(R.string.profile_age_group_unknown);
        }

        // An invalid age gets the unknown label; otherwise the decade from getAgeGroup is
        // formatted into the resource string.
        return context.getString(R.string.profile_age_group, getAgeGroup());
    }

    /**
     * 年齢に基づく年代を取得する.
     *
     * @return 年代
     */
    public int getAgeGroup() {
        // Rounds down to the decade: 37 gives 37 - 7 = 30, and 18 gives 10.
        return age - age % 10;
    }

    /**
     * 性別を取得する.
     *
     * @param context {@code Context} instance
     * @return 性別
     */
    public String getGender(final Context context) {
        // Finds the index of the gender's decimal text in the values array and returns the label
        // at the same index in profile_gender, which assumes the two arrays line up. It returns
        // the empty string when no value matches.
        final String[] genderValues = context.getResources().getStringArray(R.array.profile_gender_values);
        for (int i = 0; i < genderValues.length; ++i) {
            if (genderValues[i].equals(gender + "")) {
                return context.getResources().getStringArray(R.array.profile_gender)[i];
            }
        }
        return "";
    }

    /**
     * 都道府県を取得する.
     *
     * @return 都道府県
     */
    public PrefectureInfo getPrefecture() {
        if (prefecture != null) {
            return prefecture;
        }

        // Without an object, the stored ID is looked up through UserUtils.getPrefecture.
        return UserUtils.getPrefecture(prefectureId);
    }

    /**
     * 都道府県IDを取得する.
     *
     * @return 都道府県ID
     */
    public int getPrefectureId() {
        if (prefecture != null) {
            return prefecture.id;
        }

        return prefectureId;
    }

    /**
     * JSONObjectに変換する.
     *
     * @return JSONObject
     */
    @Override
    public JSONObject toJSON() {
        JSONObject jObj = super.toJSON();

        try {
            // The parent returns null on JSONException, so a fresh object is started and the
            // parent's fields are lost.
            if (jObj == null) {
                jObj = new JSONObject();
            }
            final JSONArray jArray = new JSONArray();
            jObj.put(Params.CONVERSATION_ID, conversationId);
            jObj.put(Params.AGE, age);
            jObj.put(Params.IS_PUBLIC_AGE_GROUP, isPublicAgeGroup);
            jObj.put(Params.GENDER, gender);
            jObj.put(Params.IS_PUBLIC_GENDER, isPublicGender);
            if (prefecture != null) {
                jObj.put(Params.PREFECTURE, prefecture.toJSON());
            } else {
                jObj.put(Params.PREFECTURE_ID, prefectureId);
            }
            // With a null selfIntroduction, org.json's put removes the key instead of writing a
            // value.
            jObj.put(Params.SELF_INTRODUCTION, selfIntroduction);
            for (final ChildInfo child : childList) {
                jArray.put(child.toJSON());
            }
            // child_list is always written, as an empty array when there are no children.
            jObj.put(Params.CHILD_LIST, jArray);
        } catch (JSONException e) {
            // Intentionally left blank
        }

        return jObj;
    }

    @Override
    public String toString() {
        return toJSON().toString();
    }

    /**
     * 自身と与えた情報が一致するかを判定する.
     *
     * @param rhs 比較対象の {@code UserInfo}
     * @return 一致する場合、true
     */
    public boolean equals(final UserInfo rhs) {
        // Starts with the parent's userId, nickname and image check.
        if (!super.equals(rhs)) {
            return false;
        }

        if (conversationId != rhs.conversationId) {
            return false;
        }
        if (age != rhs.age) {
            return false;
        }
        if (gender != rhs.gender) {
            return false;
        }
        if (isPublicAgeGroup != rhs.isPublicAgeGroup) {
            return false;
        }
        if (isPublicGender != rhs.isPublicGender) {
            return false;
        }
        // tagIdList is compared by size and then membership, so order is ignored; tagList is not
        // compared.
        if (tagIdList.size() != rhs.tagIdList.size()) {
            return false;
        }
        for (final int tag : tagIdList) {
            if (!rhs.tagIdList.contains(tag)) {
                return false;
            }
        }
        if (!TextUtils.equals(selfIntroduction, rhs.selfIntroduction)) {
            return false;
        }
        // When either side lacks a prefecture object, the IDs from getPrefectureId are compared.
        if (prefecture != null && rhs.prefecture != null) {
            if (prefecture.id != rhs.prefecture.id) {
                return false;
            }
        } else if (getPrefectureId() != rhs.getPrefectureId()) {
            return false;
        }

        if (tagIdList.size() != rhs.tagIdList.size()) {
            return false;
        }

        // Each child here must match some child in rhs by type and birthdate, and the sizes must
        // be equal; order does not matter.
        if (childList.size() != rhs.childList.size()) {
            return false;
        } else {
            for (final ChildInfo child : childList) {
                boolean hit = false;
                for (final ChildInfo rhs_child : rhs.childList) {
                    if (child.type == rhs_child.type && TextUtils.equals(child.birthdate, rhs_child.birthdate)) {
                        hit = true;
                        break;
                    }
                }
                if (!hit) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * 子供情報があるかどうかを取得する.
     *
     * @return 子供情報があればtrue
     */
    public boolean hasChild() {
        // The null check matters only if childList was reassigned, since the field starts as an
        // empty list.
        return childList != null && !childList.isEmpty();
    }
}
