package site.norlevia.android.drr

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import site.norlevia.android.firebase.FcmService
import site.norlevia.android.idleUntil
import site.norlevia.android.allFragments

internal val app get() = RuntimeEnvironment.getApplication()

/** Clicks the shown view whose text is [text]. */
internal fun FragmentActivity.clickText(text: String) {
    fun find(v: View): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    idleUntil(what = "text $text") { find(window.decorView) != null }
    find(window.decorView)!!.performClick()
    idleUntil { true }
}

/** Proves the phone number on this device as the SMS sign-in would (the Firebase stand-in). */
internal fun verifyPhoneOnDevice(e164: String) {
    PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions.newBuilder().setPhoneNumber(e164)
        .setCallbacks(object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onCodeSent(id: String, t: PhoneAuthProvider.ForceResendingToken) {
                FirebaseAuth.getInstance().signInWithCredential(
                    PhoneAuthProvider.getCredential(id, PhoneAuthProvider.getLastSentCode(e164)))
            }
            override fun onVerificationCompleted(c: com.google.firebase.auth.PhoneAuthCredential) {}
            override fun onVerificationFailed(e: com.google.firebase.FirebaseException) {}
        }).build())
    idleUntil(what = "firebase sign-in") { FirebaseAuth.getInstance().currentUser != null }
}

/** Hands one FCM data message to the app's FcmService. */
internal fun push(eventType: String, data: String = "{}", title: String = "t", body: String = "b") {
    val bundle = Bundle().apply {
        putString("event_type", eventType)
        putString("data", data)
        putString("android_notification", JSONObject().put("title", title).put("body", body).put("badge", 1).toString())
    }
    Robolectric.buildService(FcmService::class.java).create().get().onMessageReceived(RemoteMessage(bundle))
    idleUntil { true }
}

internal val notifications: List<Notification>
    get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

/** The intent a tap on [n] starts. */
internal fun tapIntent(n: Notification): Intent = shadowOf(n.contentIntent).savedIntent

/** Taps the first link span of the text view [v] (a ClickableSpan, as LinkMovementMethod would). */
internal fun tapLink(v: TextView, index: Int = 0) {
    val spans = (v.text as android.text.Spanned).getSpans(0, v.text.length, android.text.style.ClickableSpan::class.java)
    spans[index].onClick(v)
    idleUntil { true }
}

/** The URL the shown DRR web page loaded. */
internal fun FragmentActivity.loadedDrrUrl(): String? {
    var url: String? = null
    idleUntil(what = "DRR web page") {
        val f = allFragments().lastOrNull { it is site.norlevia.android.ui.drr.DrrWebViewFragment && it.isResumed }
        url = f?.view?.findViewById<android.webkit.WebView>(site.norlevia.android.R.id.web_view)
            ?.let { shadowOf(it).lastLoadedUrl }
        url != null
    }
    return url
}

internal val drrWebUrl get() = site.norlevia.android.util.NorleviaUtils.getDrrWebUrl()

/** The message of the latest dialog still showing, or null. */
internal fun dialogText(): String? = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** Pushes one event with no notification left over from before, and returns the one it posted. */
internal fun pushAndGetNotification(eventType: String, data: String): Notification? {
    app.getSystemService(NotificationManager::class.java).cancelAll()
    push(eventType, data)
    return notifications.singleOrNull()
}

/** Calls the backend stand-in's test surface. */
internal fun admin(baseUrl: String, path: String, body: JSONObject): JSONObject {
    val c = java.net.URL(baseUrl + path).openConnection() as java.net.HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use { it.write(body.toString().toByteArray()) }
    return JSONObject(c.inputStream.bufferedReader().readText()).getJSONObject("data")
}
