package site.norlevia.android.profile

import site.norlevia.android.exchange
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.json.JSONObject
import site.norlevia.android.BackendRule
import site.norlevia.android.MainActivity
import site.norlevia.android.R
import site.norlevia.android.click
import site.norlevia.android.idleUntil
import site.norlevia.android.logInThroughStartScreen
import site.norlevia.android.shownFragment
import site.norlevia.android.startMainActivity
import site.norlevia.android.ui.profile.ProfileCheckFragment
import site.norlevia.android.util.StaticCacheUtils

/** Views under [root] (the root included). */
fun profileViews(root: View): List<View> =
    listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { profileViews(g.getChildAt(it)) } } ?: emptyList())

/** Clicks the shown view whose text is [text] (under [root], by default the activity's window). */
fun FragmentActivity.clickText(text: String, root: () -> View = { window.decorView }) {
    idleUntil(what = "text $text") { profileViews(root()).any { it is TextView && it.text.toString() == text && it.isShown } }
    clickUp(profileViews(root()).last { it is TextView && it.text.toString() == text && it.isShown })
    idleUntil { true }
}

/** Logs in as the seed's first user and opens My page > Profile. */
fun openMyProfile(): MainActivity = startMainActivity().apply {
    logInThroughStartScreen()
    click(R.id.my_page)
    clickText(getString(R.string.my_page_view_menu_profile))
    idleUntil(what = "profile check") { shownFragment<ProfileCheckFragment>() != null }
}

/** GET on the backend's app API as the logged-in user. */
fun BackendRule.get(path: String): JSONObject {
    val (code, reply) = server.exchange("GET", "/api/v2/app$path", token = StaticCacheUtils.getToken())
    check(code < 400) { "GET $path: $code $reply" }
    return reply.opt("data") as? JSONObject ?: reply
}

fun BackendRule.me(): JSONObject = get("/users/" + StaticCacheUtils.getMyUserId())

/** Clicks [view] or, when it is not clickable, its nearest ancestor that is. */
fun clickUp(view: View) {
    var v = view
    while (!v.hasOnClickListeners() && !v.isClickable && v.parent is View) v = v.parent as View
    v.performClick()
    idleUntil { true }
}

