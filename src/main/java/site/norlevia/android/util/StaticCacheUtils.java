/*
 * Holds the session token, the signed-in user's profile and one team user's info in static fields
 * so later reads skip the preference lookups. loadCache fills all three and should run before the
 * getters, which otherwise read null; clear empties them, and the setters replace single entries
 * without saving them. Profile getters check isLoggedIn first, so a missing or logged-out profile
 * yields "", null or false.
 */
package site.norlevia.android.util;

import android.content.Context;
import android.text.TextUtils;

import site.norlevia.android.httpclient.v1.me.info.Myself;
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo;
import site.norlevia.android.preference.ServerPrefUtils;
import site.norlevia.android.preference.UserPrefUtils;

/**
 * アプリ上でよく使うがSharedPreferenceとして一回だけ読み込むと良い値をキャッシュする
 */
public final class StaticCacheUtils {

    private static String sToken;
    private static Myself sMyProfile;
    private static SimpleUserInfo sNorleviaTeam;

    /**
     * Overwrites all three fields, including values set earlier through the setters.
     */
    public static void loadCache(final Context context) {
        StaticCacheUtils.sToken = ServerPrefUtils.Companion.getToken(context);
        StaticCacheUtils.sMyProfile = UserPrefUtils.Companion.getMyProfile(context);
        StaticCacheUtils.sNorleviaTeam = ServerPrefUtils.Companion.getNorleviaTeam(context);
    }

    public static void clear() {
        StaticCacheUtils.sToken = null;
        StaticCacheUtils.sMyProfile = null;
        StaticCacheUtils.sNorleviaTeam = null;
    }

    public static String getToken() {
        return StaticCacheUtils.sToken;
    }

    public static void setToken(final String token) {
        StaticCacheUtils.sToken = token;
    }

    public static String getMyNickname() {
        if (!StaticCacheUtils.isLoggedIn()) {
            return "";
        }
        return StaticCacheUtils.sMyProfile.nickname;
    }

    public static Myself getMyProfile() {
        if (!StaticCacheUtils.isLoggedIn()) {
            return null;
        }
        // Returns a new Myself built from the cached one, not the cached instance.
        return new Myself(StaticCacheUtils.sMyProfile);
    }

    public static String getMyUserId() {
        if (!StaticCacheUtils.isLoggedIn()) {
            return "";
        }
        return StaticCacheUtils.sMyProfile.userId;
    }

    public static boolean isLoggedIn() {
        // True only when a profile is cached and that profile reports itself logged in.
        return (StaticCacheUtils.sMyProfile != null) && StaticCacheUtils.sMyProfile.isLoggedIn();
    }

    public static boolean isMyUserId(final String userId) {
        if (!StaticCacheUtils.isLoggedIn()) {
            return false;
        }
        return StaticCacheUtils.sMyProfile.userId.equals(userId);
    }

    public static void setMyProfile(final Myself myself) {
        StaticCacheUtils.sMyProfile = myself;
    }

    public static boolean isNorleviaTeam(final String userId) {
        // Null or empty ids return false before any comparison.
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        if (StaticCacheUtils.sNorleviaTeam == null) {
            return false;
        }
        // Compares by string equality against the cached team user's id.
        return StaticCacheUtils.sNorleviaTeam.userId.equals(userId);
    }

    public static void setNorleviaTeam(final SimpleUserInfo norleviaTeam) {
        StaticCacheUtils.sNorleviaTeam = norleviaTeam;
    }

}
