package site.norlevia.android.extension

import android.view.View

import androidx.fragment.app.Fragment

/**
 * Opens the fragment's context menu anchored above this view by simulating a long click.
 */
fun View.showOptionMenu(fragment: Fragment) {
    // Registered only for this one long click and unregistered right after.
    fragment.registerForContextMenu(this)
    val location = intArrayOf(0, 0)
    this@showOptionMenu.getLocationInWindow(location)
    // Presses at the view's window x and half its height above it, e.g. height 80 gives y -40.
    this@showOptionMenu.performLongClick(location[0].toFloat(), (this@showOptionMenu.height / -2).toFloat())
    fragment.unregisterForContextMenu(this@showOptionMenu)
}
