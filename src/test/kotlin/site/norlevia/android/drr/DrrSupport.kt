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
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import site.norlevia.android.firebase.FcmService
import site.norlevia.android.idleUntil
import site.norlevia.android.MainActivity
import site.norlevia.android.R
import site.norlevia.android.click
import site.norlevia.android.shownFragment
import site.norlevia.android.type
import site.norlevia.android.view
import site.norlevia.android.ui.MainFragment
import site.norlevia.android.allFragments

internal val app get() = RuntimeEnvironment.getApplication()

/** Clicks the shown view whose text is [text]. */
internal fun FragmentActivity.clickText(text: String) {
    fun find(v: View): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    fun findAny() = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.window?.decorView?.let { find(it) } ?: find(window.decorView)
    idleUntil(what = "text $text") { findAny() != null }
    findAny()!!.performClick()
    idleUntil { true }
}

/** A user with a number outside the passcode list (signs in by SMS), created through the backend's API. */
internal fun signUpRealNumberUser(baseUrl: String, phone: String = "09011112222") = post(baseUrl, "/api/v2/app/users/signup",
    JSONObject("""{"type":1,"phone_number":"$phone","nickname":"じろう","gender":1,"birthdate":"1990-01-01",
        "room_code":"ABC-C3D4","room_number":"102","image":{"image_url":"$baseUrl/assets/avatars/avatar1.png"}}""")
        .put("access_token", "${java.util.UUID.randomUUID()}.${java.util.UUID.randomUUID()}"))

/** Logs in from the start screen with the SMS code the Firebase stand-in "sent". */
internal fun MainActivity.logInBySms(phone: String = "09011112222") {
    click(R.id.login)
    type(R.id.phone_number, phone)
    click(R.id.button)
    idleUntil(what = "code field") { view(R.id.code)?.isShown == true }
    type(R.id.code, PhoneAuthProvider.getLastSentCode("+81" + phone.substring(1))!!)
    idleUntil(what = "main tabs") { shownFragment<MainFragment>() != null }
}

/** Hands one FCM data message to the app's FcmService; a null [data] leaves the key out. */
internal fun push(eventType: String, data: String? = "{}", title: String = "t", body: String = "b") {
    val bundle = Bundle().apply {
        putString("event_type", eventType)
        if (data != null) putString("data", data)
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
    app.getSystemService(NotificationManager::class.java)!!.cancelAll()
    push(eventType, data)
    return notifications.singleOrNull()
}

/** POSTs [body] to the backend stand-in and returns its "data". */
internal fun post(baseUrl: String, path: String, body: JSONObject): JSONObject {
    val c = java.net.URL(baseUrl + path).openConnection() as java.net.HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use { it.write(body.toString().toByteArray()) }
    return JSONObject(c.inputStream.bufferedReader().readText()).getJSONObject("data")
}
