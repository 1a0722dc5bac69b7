/*
 * Lays out the posts of PostListBaseFragment in a two-column grid by overriding the layout manager
 * it creates.
 */
package site.norlevia.android.ui.forum

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class PostGridBaseFragment : PostListBaseFragment() {

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2)
    }
}
