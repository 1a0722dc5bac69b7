package site.norlevia.android.neighbours

import site.norlevia.android.exchange
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject
import site.norlevia.android.BackendRule
import site.norlevia.android.MainActivity
import site.norlevia.android.R
import site.norlevia.android.allFragments
import site.norlevia.android.idleUntil
import site.norlevia.android.shownFragment
import site.norlevia.android.ui.view.ListView

/** Calls the backend's API as the holder of [token]; answers the reply's "data". */
fun BackendRule.call(method: String, path: String, body: String? = null, token: String? = null): Any? {
    val (code, reply) = server.exchange(method, "/api/v2/app$path", body?.let(::JSONObject), token)
    check(code < 300) { "$method $path: $code $reply" }
    return reply.opt("data")
}

/** Logs in a seed user (passcode n times over) and answers (token, user id). */
fun BackendRule.logIn(n: Int): Pair<String, String> {
    val data = call("POST", "/users/login", """{"phone_number":"0120000000$n","type":4,"passcode":"${"$n".repeat(6)}"}""") as JSONObject
    return data.getString("token") to data.getJSONObject("user_data").getString("user_id")
}

/** Signs up [count] neighbours in building ABC (room 102). */
fun BackendRule.signUpNeighbours(count: Int, nickname: String = "住人") = repeat(count) {
    call("POST", "/users/signup", """{"phone_number":"0909999${1000 + it}","type":0,"nickname":"$nickname$it","room_code":"ABC-C3D4","room_number":"102"}""")
}

/** The list of the shown fragment [T], once it holds rows. */
inline fun <reified T : Fragment> MainActivity.shownList(): ListView {
    idleUntil(what = "${T::class.simpleName} rows") {
        (shownFragment<T>()?.view?.findViewById<ListView>(R.id.list_view)?.adapter?.itemCount ?: 0) > 0
    }
    return shownFragment<T>()!!.requireView().findViewById<ListView>(R.id.list_view)!!
}

/** The row at [position], scrolled into view. */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    idleUntil(what = "row $position") { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Every text shown in the tree under this view. */
fun View.texts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Clicks the shown view under this one whose text is [text]. */
fun View.clickText(text: String) {
    fun find(v: View): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    idleUntil(what = "\"$text\"") { find(this) != null }
    find(this)!!.performClick()
}

/** The resumed fragments, nested ones included. */
fun MainActivity.allFragmentsShown() = allFragments().filter { it.isResumed }

/** Clicks the first view in this tree that has a click listener (a row's own). */
fun View.tap() {
    fun find(v: View): View? = if (v.hasOnClickListeners()) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    find(this)!!.performClick()
}
