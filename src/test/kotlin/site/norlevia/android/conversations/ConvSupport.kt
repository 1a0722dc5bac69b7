package site.norlevia.android.conversations

import site.norlevia.android.exchange
import org.json.JSONObject
import site.norlevia.backend.Server
import site.norlevia.android.shownFragment

/** Calls the backend's API as another user (token null: unauthenticated); answers the "data" of the reply. */
internal fun Server.convApi(method: String, path: String, token: String?, body: JSONObject? = null): JSONObject {
    val (code, reply) = exchange(method, (if (path.startsWith("/__admin")) "" else "/api/v2/app") + path, body, token)
    check(code < 400) { "$method $path: $code $reply" }
    return reply.optJSONObject("data") ?: JSONObject()
}

/** Logs a seed user in through the API: its token and user id. */
internal fun Server.convLogin(phone: String, passcode: String): Pair<String, String> {
    val d = convApi("POST", "/users/login", null, JSONObject().put("phone_number", phone).put("type", 4).put("passcode", passcode))
    return d.getString("token") to d.getJSONObject("user_data").getString("user_id")
}

internal fun allViews(v: android.view.View): List<android.view.View> =
    listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

/** Clicks the shown view holding [text] (or its nearest clickable parent). */
internal fun site.norlevia.android.MainActivity.clickText(text: String) {
    fun find() = allViews(window.decorView).lastOrNull { it is android.widget.TextView && it.text.toString() == text && it.isShown }
    site.norlevia.android.idleUntil(what = text) { find() != null }
    var v = find()!!
    while (!v.isClickable && v.parent is android.view.View) v = v.parent as android.view.View
    v.performClick()
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
}

/** Presses OK on the latest AlertDialog. */
internal fun okDialog() {
    site.norlevia.android.idleUntil(what = "dialog") { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
    org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
}

/** The list (R.id.list_view) of the last resumed fragment of type T. */
internal inline fun <reified T : androidx.fragment.app.Fragment> site.norlevia.android.MainActivity.rows(): androidx.recyclerview.widget.RecyclerView? =
    shownFragment<T>()?.view?.findViewById(site.norlevia.android.R.id.list_view)

/** Clicks view [id] inside row [pos] of the list of T, once that row exists. */
internal inline fun <reified T : androidx.fragment.app.Fragment> site.norlevia.android.MainActivity.clickRow(pos: Int, id: Int = 0) {
    site.norlevia.android.idleUntil(what = "row $pos of ${T::class.simpleName}") { rows<T>()?.findViewHolderForAdapterPosition(pos) != null }
    val item = rows<T>()!!.findViewHolderForAdapterPosition(pos)!!.itemView
    (if (id == 0) item else item.findViewById<android.view.View>(id))!!.performClick()
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
}

/** Clicks view [id] (0: the row) in the shown row of the list of T that holds the text [text]. */
internal inline fun <reified T : androidx.fragment.app.Fragment> site.norlevia.android.MainActivity.clickRowWith(text: String, id: Int = 0) {
    val row = { rows<T>()?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }
        .firstOrNull { r -> allViews(r).any { it is android.widget.TextView && it.text.toString() == text } } } }
    site.norlevia.android.idleUntil(what = "row '$text' of ${T::class.simpleName}") { row()?.let { id == 0 || it.findViewById<android.view.View>(id)?.isShown == true } == true }
    (if (id == 0) row()!! else row()!!.findViewById<android.view.View>(id))!!.performClick()
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
}

/** The conversation the group menu (activity-scoped view model) holds. */
internal fun site.norlevia.android.MainActivity.menuConversation() =
    androidx.lifecycle.ViewModelProvider(this)[site.norlevia.android.ui.conversation.menu.ConversationMenuViewModel::class.java].conversation.value
