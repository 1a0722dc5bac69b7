/*
 * Extends the Material AppBarLayout so that a drag starting on the app bar is not taken over by a
 * ViewPager2 that contains it. On each intercepted touch it walks up the parent chain to the
 * nearest ViewPager2 and keeps it in a field. On a move event it turns off that pager's user
 * input, then it defers to the base class.
 */
package site.norlevia.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewParent

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout as BaseAppBarLayout

class AppBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseAppBarLayout(context, attrs, defStyleAttr) {
    private var viewPager2: ViewPager2? = null

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Once a pager has been found, the lookup returns the cached one and no longer walks the
        // hierarchy.
        viewPager2 = findViewPager2(parent)
        if (viewPager2 != null) {
            // Only ACTION_MOVE disables paging, so a plain tap never changes the pager's state.
            if (event.action == MotionEvent.ACTION_MOVE) viewPager2!!.isUserInputEnabled = false
            return super.onInterceptTouchEvent(event)
        }
        return super.onInterceptTouchEvent(event)
    }

    private fun findViewPager2(parent: ViewParent?): ViewPager2? {
        if (viewPager2 != null) {
            return viewPager2!!
        }
        if (parent == null) {
            return null
        }
        return if (parent is ViewPager2) {
            parent
        } else findViewPager2(
            parent.parent
        )
    }

}
