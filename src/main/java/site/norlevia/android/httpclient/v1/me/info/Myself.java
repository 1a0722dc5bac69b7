/*
 * Extends UserInfo with the user's own profile: phone, names, birthdate, email, child count,
 * building and town. JSON input goes first to the parent constructor and then to init, which reads
 * only the fields declared here; toJSON writes them on top of the parent's object. Age is worked
 * out from the birthdate when there is one, and otherwise comes from the parent's stored age. Town
 * is never read from or written to JSON, and building is only written, so the copy constructor
 * carries both over by reference.
 */
package site.norlevia.android.httpclient.v1.me.info;

import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import site.norlevia.android.R;
import site.norlevia.android.httpclient.v1.building.info.BuildingInfo;
import site.norlevia.android.httpclient.v1.town.info.TownInfo;
import site.norlevia.android.httpclient.v1.user.info.UserInfo;
import site.norlevia.android.httpclient.v1.util.DateTime;

@SuppressWarnings("uncheck")
public final class Myself extends UserInfo {
    /**
     * Marker birthdate checked by isUnknownAge; nothing in this class assigns it.
     */
    public static final String UNKNOWN_BIRTHDATE = "1900-01-01";

    public String phoneNumber = "";
    public String givenName = "";
    public String familyName = "";
    public String birthdate = "";
    public String emailAddress = "";
    /**
     * -1 means the child count is unknown; init uses the same default when the key is missing.
     */
    public int childCount = -1;
    public BuildingInfo building = null;
    public TownInfo town = null;

    private static class Params {
        private static final String PHONE_NUMBER = "phone_number";
        private static final String GIVEN_NAME = "given_name";
        private static final String FAMILY_NAME = "family_name";
        private static final String BIRTHDATE = "birthdate";
        private static final String EMAIL_ADDRESS = "email_address";
        private static final String BUILDING = "building";
        private static final String CHILD_COUNT = "child_count";
    }

    public Myself() {
        super();
    }

    /**
     * Malformed JSON skips init, so the fields declared here keep their defaults and isInSameArea
     * is not set.
     */
    public Myself(String userString) {
        super(userString);

        try {
            init(new JSONObject(userString));
        } catch (JSONException ignored) {
        }
    }

    public Myself(JSONObject jsonObject) {
        super(jsonObject);
        init(jsonObject);
    }

    public Myself(Myself myself) {
        super(myself);
        // The copy goes through toJSON and init. init never reads building or town, so both are
        // taken over from the original.
        init(myself.toJSON());
        building = myself.building;
        town = myself.town;
    }

    private void init(JSONObject jsonObject) {
        // Set to true on every parse, whatever the JSON holds.
        isInSameArea = true;

        phoneNumber = getString(jsonObject, Params.PHONE_NUMBER);
        givenName = getString(jsonObject, Params.GIVEN_NAME);
        familyName = getString(jsonObject, Params.FAMILY_NAME);
        birthdate = getString(jsonObject, Params.BIRTHDATE);
        emailAddress = getString(jsonObject, Params.EMAIL_ADDRESS);
        childCount = jsonObject.optInt(Params.CHILD_COUNT, -1);
    }

    @Override
    public boolean areMandatoryFieldsRegistered() {
        // Adds birthdate, gender and image to the parent's required fields; every one of them must
        // be set.
        return super.areMandatoryFieldsRegistered() &&
               !birthdate.isEmpty() &&
               gender != -1 &&
               image != null;
    }

    public String getName() {
        // Both name parts are required. One part alone gives an empty string, the same condition
        // hasName uses.
        if (TextUtils.isEmpty(familyName) || TextUtils.isEmpty(givenName))
            return "";

        // Family name comes first with a space between, e.g. family "A" and given "B" give "A B".
        return familyName + " " + givenName;
    }

    public boolean hasName() {
        return !TextUtils.isEmpty(familyName) && !TextUtils.isEmpty(givenName);
    }

    public boolean hasEmailAddress() {
        return !TextUtils.isEmpty(emailAddress);
    }

    public boolean isLoggedIn() {
        // Logged in means only that the parent's userId is non-empty.
        return !TextUtils.isEmpty(userId);
    }

    @Override
    public boolean isValidAge() {
        // A birthdate alone counts as a valid age, even when the parent's stored age does not.
        return super.isValidAge() || !TextUtils.isEmpty(birthdate);
    }

    @Override
    public String getAge(Context context) {
        // Recomputes age from the birthdate on every call and overwrites the stored field.
        if (!TextUtils.isEmpty(birthdate))
            age = DateTime.getYearsUntilNow(birthdate);

        // Uses the parent's check, not this class's, so a birthdate that gives an age the parent
        // rejects still yields the unknown label. The age is rounded down to its decade, e.g. 37 -
        // 37 % 10 = 30.
        if (super.isValidAge()) {
            return context.getString(R.string.profile_age_group,
                                     age - age % 10);
        }

        return context.getString(R.string.profile_age_group_unknown);
    }

    public static boolean isUnknownAge(String birthdate) {
        return UNKNOWN_BIRTHDATE.equals(birthdate);
    }

    public static String getBirthdate(int age) {
        try {
            // January 1 of the current year minus age, e.g. age 30 in year Y gives (Y-30)-01-01;
            // the catch returns an empty string if the formatted year fails to parse.
            return (Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date())) - age) + "-01-01";
        } catch (NumberFormatException ex) {
            return "";
        }
    }

    @Override
    public int getAgeGroup() {
        // Unlike getAge, fills age only when none is stored yet (negative), so an existing age is
        // kept.
        if (age < 0 && !TextUtils.isEmpty(birthdate))
            age = DateTime.getYearsUntilNow(birthdate);

        return super.getAgeGroup();
    }

    public boolean hasBuilding() {
        return building != null;
    }

    public boolean hasRoomCode() {
        return building != null && !TextUtils.isEmpty(building.roomCode);
    }

    public boolean hasTown() {
        return town != null;
    }

    public boolean hasTownId() {
        return hasTown() && !TextUtils.isEmpty(town.id);
    }

    public String getPhoneNumber() {
        // Adds hyphens after the third and seventh digits: "abcdefghijk" becomes "abc-defg-hijk",
        // because the second offset counts the first hyphen. phoneNumber needs at least 7
        // characters, or insert throws StringIndexOutOfBoundsException.
        return new StringBuilder().append(phoneNumber).insert(3, '-').insert(8, '-').toString();
    }

    @Override
    public JSONObject toJSON() {
        // On a JSONException the partly filled object is returned. Town is never written, and
        // building only when it is set.
        JSONObject jsonObject = super.toJSON();

        try {
            jsonObject.put(Params.PHONE_NUMBER, phoneNumber);
            jsonObject.put(Params.GIVEN_NAME, givenName);
            jsonObject.put(Params.FAMILY_NAME, familyName);
            jsonObject.put(Params.BIRTHDATE, birthdate);
            jsonObject.put(Params.EMAIL_ADDRESS, emailAddress);
            jsonObject.put(Params.CHILD_COUNT, childCount);

            if (building != null)
                jsonObject.put(Params.BUILDING, building.toJSON());
        } catch (JSONException ignored) {
        }

        return jsonObject;
    }

    /**
     * Overloads rather than overrides equals(Object), so collections do not use it. Names, child
     * count, building and town are not compared.
     */
    public boolean equals(Myself myself) {
        if (!super.equals(myself))
            return false;

        if (!TextUtils.equals(phoneNumber, myself.phoneNumber))
            return false;

        if (!TextUtils.equals(birthdate, myself.birthdate))
            return false;

        if (!TextUtils.equals(emailAddress, myself.emailAddress))
            return false;

        return true;
    }
}
