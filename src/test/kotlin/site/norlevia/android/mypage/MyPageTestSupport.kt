/*
 * Helpers shared by the mypage tests. One group drives the UI: myPage logs in and opens the tab,
 * and the click helpers, viewWithText and refresh act on views and then run the main looper so
 * later steps see the results. The other group reaches into the backend Server's private store by
 * reflection: userField, storeList and reports read state, while admin and api change it through
 * HTTP.
 */
package site.norlevia.android.mypage

import site.norlevia.android.exchange
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import site.norlevia.android.MainActivity
import site.norlevia.android.R
import site.norlevia.android.idleUntil
import site.norlevia.android.logInThroughStartScreen
import site.norlevia.android.shownFragment
import site.norlevia.android.startMainActivity
import site.norlevia.android.ui.mypage.MyPageFragment
import site.norlevia.backend.Server

/** Logs in (seed user 1 unless told) and opens the My page tab. */
fun myPage(phone: String = "01200000001", passcode: String = "111111", beforeTab: () -> Unit = {}): MainActivity =
    startMainActivity().apply {
        // beforeTab runs after login but before the tab is opened, so data seeded there is part of
        // the page's first load.
        logInThroughStartScreen(phone, passcode)
        beforeTab()
        myPageClick(R.id.my_page)
        idleUntil(what = "my page") { shownFragment<MyPageFragment>() != null }
    }

fun FragmentActivity.myPageClick(id: Int) {
    // The wait requires the view to exist and be shown, meaning it and all of its ancestors are
    // visible. The resource entry name is used only to label the wait.
    idleUntil(what = "view ${resources.getResourceEntryName(id)}") { findViewById<View>(id)?.isShown == true }
    findViewById<View>(id)!!.performClick()
    // Running the main looper here lets the work posted by the click finish before the caller
    // checks anything.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The shown view whose text is [text]. */
fun FragmentActivity.viewWithText(text: String): View? {
    // The search is depth-first and skips hidden subtrees. Children are tried last to first, so
    // when several views carry the same text, the one drawn on top wins. Only an exact match of
    // the whole text counts.
    fun find(v: View): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (v.childCount - 1 downTo 0).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    return find(window.decorView)
}

fun FragmentActivity.clickText(resId: Int) {
    val text = getString(resId)
    idleUntil(what = "text $text") { viewWithText(text) != null }
    viewWithText(text)!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The backend's state of its user with this phone number (fields of its Store.User), read by reflection. */
fun Server.userField(phone: String, field: String): Any? {
    // The user is matched on the private phone field; the function returns null when no user has
    // that phone.
    val user = storeList("users").firstOrNull { it.javaClass.getDeclaredField("phone").also { f -> f.isAccessible = true }.get(it) == phone }
        ?: return null
    return user.javaClass.getDeclaredField(field).also { it.isAccessible = true }.get(user)
}

@Suppress("UNCHECKED_CAST")
fun Server.storeList(field: String): List<Any> {
    val store = javaClass.getDeclaredField("store").also { it.isAccessible = true }.get(this)
    val value = store.javaClass.getDeclaredField(field).also { it.isAccessible = true }.get(store)
    // The store field may be a map or a list. For a map, its values are returned in the map's
    // iteration order.
    return if (value is Map<*, *>) value.values.toList() as List<Any> else value as List<Any>
}

fun Server.reports(): List<JSONObject> = storeList("reports").map { it as JSONObject }

/** Calls the backend's test surface (/__admin/NAME) with a JSON body. */
fun Server.admin(name: String, json: String) {
    // The response body is ignored; any status other than 200 throws IllegalStateException naming
    // the action and the code.
    val (code, _) = exchange("POST", "/__admin/$name", JSONObject(json))
    check(code == 200) { "admin $name: $code" }
}

/** What a pull on the list does: the refresh listener runs. */
fun androidx.swiperefreshlayout.widget.SwipeRefreshLayout.refresh() {
    // This reads the private listener field. If no listener was ever set, the cast of null below
    // throws instead of doing nothing.
    val f = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").also { it.isAccessible = true }
    (f.get(this) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Calls the app API as the logged-in user (the first session the backend holds). */
fun Server.api(method: String, path: String, json: String): JSONObject {
    val store = javaClass.getDeclaredField("store").also { it.isAccessible = true }.get(this)
    // The token used is the first key in the map's iteration order; when the backend holds only
    // one session, that is the logged-in user.
    val tokens = store.javaClass.getDeclaredField("accessTokens").also { it.isAccessible = true }.get(store) as Map<*, *>
    val c = java.net.URL("$baseUrl/api/v2/app$path").openConnection() as java.net.HttpURLConnection
    c.requestMethod = method
    c.setRequestProperty("Authorization", "Bearer ${tokens.keys.first()}")
    c.doOutput = true
    c.outputStream.use { it.write(json.toByteArray()) }
    // HttpURLConnection's inputStream throws on an error status, so a failed call ends the test.
    // On success, only the envelope's "data" object is returned.
    return JSONObject(c.inputStream.readBytes().decodeToString()).getJSONObject("data")
}

/**
 * Because T is erased, this cast is unchecked; a wrong type shows up as a ClassCastException where
 * the value is used, not here.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.field(name: String): T = javaClass.getDeclaredField(name).also { it.isAccessible = true }.get(this) as T
