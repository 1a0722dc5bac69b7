package site.norlevia.android.extension

import android.view.View

import androidx.fragment.app.Fragment

/**
 * Opens the fragment's context menu anchored above this view by simulating a long click.
 */
fun View.showOptionMenu(fragment: Fragment) {
    // Registered only for this one long click and unregistered right after.
    fragment.registerForContextMenu(this)
    // Presses at the view's left edge and half its height above it, e.g. height 80 gives y -40.
    this@showOptionMenu.performLongClick(0f, (this@showOptionMenu.height / -2).toFloat())
    fragment.unregisterForContextMenu(this@showOptionMenu)
}
