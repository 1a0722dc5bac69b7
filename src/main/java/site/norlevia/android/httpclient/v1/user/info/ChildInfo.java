/*
 * Holds one child of a user's family as a gender code and a birthdate string, read from and
 * written to JSON under the gender and birthdate keys. A child counts as valid only with code 0 or
 * 1 and a non-empty birthdate, and its age label is derived from that birthdate.
 */
package site.norlevia.android.httpclient.v1.user.info;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import site.norlevia.android.R;
import site.norlevia.android.httpclient.v1.util.DateTime;

/**
 * 家族構成の子供の情報を扱うクラス.
 *
 */
public final class ChildInfo {
    // Contains keys used for JSONObject
    private class Params {
        private static final String GENDER = "gender";
        private static final String BIRTHDATE = "birthdate";
    }

    public class Type {
        public static final int GIRL  = 0;
        public static final int BOY  = 1;
    }

    public class Age {
        public static final int MIN_AGE  = 0;
        public static final int MAX_AGE  = 120;
    }

    /**
     * Starts at -1, which isValid rejects; the String constructor keeps this value when the text
     * is not valid JSON.
     */
    public int type = -1;
    public String birthdate = "";

    /**
     * コンストラクタ.
     */
    public ChildInfo() {

        type = -1;
        birthdate = "";
    }

    /**
     * コンストラクタ.
     *
     * @param jsonText JSON
     */
    public ChildInfo(final String jsonText) {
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
    public ChildInfo(final JSONObject jObj) {
        init(jObj);
    }


    private void init(final JSONObject jObj) {

        // optInt falls back to 0 when gender is missing or not numeric, so such a child reads as
        // Type.GIRL; birthdate falls back to the empty string.
        type = jObj.optInt(Params.GENDER);
        birthdate = jObj.optString(Params.BIRTHDATE);
    }

    /**
     * 有効フラグを取得する.
     *
     * @return 有効の場合、true
     */
    public boolean isValid() {
        return ((type == Type.BOY || type == Type.GIRL) && !TextUtils.isEmpty(birthdate));
    }

    /**
     * JSONObjectに変換する.
     *
     * @return JSONObject
     */
    public JSONObject toJSON() {
        JSONObject jObj = null;

        try {
            jObj = new JSONObject();
            jObj.put(Params.GENDER, type);
            jObj.put(Params.BIRTHDATE, birthdate);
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
     * 誕生日から現在の年齢を判断する.
     *
     * @param context {@code Context} instance
     * @return 現在の年齢
     */
    public String getAge(final Context context) {
        // Appends the unit resource string to what DateTime.getYearsUntilNow returns for
        // birthdate, so context must not be null.
        return DateTime.getYearsUntilNow(birthdate) + context.getString(R.string.profile_child_age_unit);
    }

    /**
     * 子供のデータが一致するか判定する.
     *
     * @param rhs {@code ChildInfo} to compare equality with
     * @return 一致する場合、true
     */
    public boolean equals(ChildInfo rhs) {
        // An overload, not an override of Object.equals, so code calling equals(Object) still
        // compares identity; TextUtils.equals counts two null birthdates as equal.
        return rhs != null && type == rhs.type && TextUtils.equals(birthdate, rhs.birthdate);
    }
}
