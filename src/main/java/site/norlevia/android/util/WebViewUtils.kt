/*
 * Builds a JavaScript snippet that writes the user id, building id prefix, device id, user agent
 * and a Firebase access token into the page's localStorage. The token is fetched only for a
 * logged-in user.
 */
package site.norlevia.android.util

import android.content.Context
import site.norlevia.android.firebase.util.FirebaseUtils
import site.norlevia.android.network.util.NetworkUtils
import site.norlevia.android.preference.UserPrefUtils
import timber.log.Timber

object WebViewUtils {
    suspend fun getJavaScript(context: Context): String {
        val userId = StaticCacheUtils.getMyUserId()
        // take(3) keeps at most the first three characters, and shorter ids pass through
        // unchanged.
        val buildingId = UserPrefUtils.getBuildingId(context).take(3)
        val deviceId = UserPrefUtils.getDeviceId(context)
        val userAgent = NetworkUtils.getUserAgent(context)
        var js = """
localStorage.setItem('user_id', '${userId}');
localStorage.setItem('building_id', '${buildingId}');
localStorage.setItem('device_id', '${deviceId}');
localStorage.setItem('user_agent', '${userAgent}');
"""
        // Stays empty when logged out or when no token comes back, yet the token key is still
        // written.
        var token = ""
        if (StaticCacheUtils.isLoggedIn()) {
            val firebaseToken = FirebaseUtils.getAuthIdToken(context)
            Timber.d("Firebase token received=${firebaseToken != null}")
            if (firebaseToken != null) {
                token = firebaseToken
            }
        }

        js += "localStorage.setItem('firebase_access_token', '${token}');"
        Timber.d("getJavaScript: token set=${token.isNotEmpty()}")
        return js
    }
}
