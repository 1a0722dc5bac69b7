/*
 * Swipe-to-refresh container that sets its progress spinner to the app's blue theme colour when
 * created, so every use shares that colour.
 */
package site.norlevia.android.ui.view

import android.content.Context
import android.util.AttributeSet
import site.norlevia.android.R

class SwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : androidx.swiperefreshlayout.widget.SwipeRefreshLayout(context, attrs) {
    init {
        setColorSchemeResources(
            R.color.theme_color_blue
        )
    }
}
