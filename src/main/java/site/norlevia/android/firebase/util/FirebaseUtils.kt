/*
 * Wraps Firebase Authentication and Cloud Messaging calls: sign-out, account deletion, checking
 * the signed-in phone number against a given one, and fetching ID and FCM tokens. Token fetches
 * are suspend functions that wait on Firebase tasks with await, so they must run in a coroutine
 * and throw if the task fails. Failed checks and token timing are logged through
 * CrashlyticsUtils.report.
 */
package site.norlevia.android.firebase.util

import android.content.Context

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging

import kotlinx.coroutines.tasks.await

import site.norlevia.android.preference.ServerPrefUtils

import timber.log.Timber

object FirebaseUtils {
    fun logout() = FirebaseAuth.getInstance().signOut()

    fun isVerified(phoneNumber: String): Boolean {
        Timber.d("isVerified/in $phoneNumber")
        if (FirebaseAuth.getInstance().currentUser == null) {
            CrashlyticsUtils.report("[FirebaseUtils#isVerified] currentUser is null.")
            return false
        }
        if (FirebaseAuth.getInstance().currentUser!!.phoneNumber == null) {
            CrashlyticsUtils.report("[FirebaseUtils#isVerified] phoneNumber is null.")
            return false
        }

        val signedInPhoneNumber = FirebaseAuth.getInstance().currentUser!!.phoneNumber
        Timber.d("isVerified signedInPhoneNumber=$signedInPhoneNumber")

        // Drops the first character of the given number and tests containment, e.g. "09012345678"
        // matches "+819012345678" because "9012345678" is inside it; phoneNumber must be non-empty
        // or substring throws.
        val result = signedInPhoneNumber!!.contains(phoneNumber.substring(1))
        if (!result) {
            CrashlyticsUtils.report("[FirebaseUtils#isVerified] phoneNumber is different.")
        }
        return result
    }

    fun delete() {
        // Deletion starts only when someone is signed in, and the returned task is not awaited, so
        // its failure is not seen here.
        FirebaseAuth.getInstance().currentUser?.delete()
    }

    suspend fun getAuthIdToken(forceRetrieve: Boolean): Pair<String?, Long>? {
        // Returns null when nobody is signed in, otherwise the token with its expiration
        // timestamp; forceRetrieve asks Firebase for a fresh token instead of a cached one.
        val currentUser = FirebaseAuth.getInstance().currentUser ?: return null
        val tokenResult = currentUser.getIdToken(forceRetrieve).await()
        return Pair(tokenResult.token, tokenResult.expirationTimestamp)
    }

    /**
     * Never forces a refresh by itself; only the preference flag can.
     */
    suspend fun getAuthIdToken(context: Context): String? = getAuthIdToken(context, false)

    private suspend fun getAuthIdToken(context: Context, forceRetrieve: Boolean): String? {
        val currentUser = FirebaseAuth.getInstance().currentUser ?: return null
        Timber.d("phoneNumber=" + currentUser.phoneNumber)
        val needToUpdateFirebaseToken = ServerPrefUtils.needToUpdateFirebaseToken(context)
        Timber.d("needToUpdateFirebaseToken: $needToUpdateFirebaseToken")
        val startTime = System.currentTimeMillis()
        // A refresh is forced when preferences say the token needs updating or the caller asks,
        // and the new expiration time is then saved to preferences.
        val tokenResult = currentUser.getIdToken(needToUpdateFirebaseToken || forceRetrieve).await()
        ServerPrefUtils.setFirebaseTokenExpirationTime(context, tokenResult.expirationTimestamp)
        val elapsed = System.currentTimeMillis() - startTime
        // Any fetch taking at least 1 ms is logged, e.g. a 120 ms fetch gives a line reading
        // 120ms.
        if (elapsed > 0) {
            CrashlyticsUtils.report("[FirebaseUtils#getAuthIdToken] Time is ${elapsed}ms and result is ok,")
        }
        return tokenResult.token
    }

    suspend fun getFcmToken(): String = FirebaseMessaging.getInstance().token.await()
}
