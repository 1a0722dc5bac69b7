/*
 * Extends RecyclerView with a vertical list that asks for more pages. An inner scroll listener
 * detects when the last items are on screen, and an outer check decides whether to request the
 * next page. The host reports each loaded page through setCurrentPage, which re-arms the trigger.
 * Together, currentPage, nextPage and lastItemCount make each page be requested once, and only
 * after the item count has grown.
 */
package site.norlevia.android.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

class ListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    companion object {
        /**
         * While currentPage holds this value, no next page is requested.
         */
        const val INVALID_PAGE = 0
    }

    private var currentPage: Int = INVALID_PAGE
    private var nextPage: Int = INVALID_PAGE
    /**
     * Item count seen when the last request was made; -1 lets the first request through.
     */
    private var lastItemCount: Int = -1
    private var isLastPage = false
    private var onScrollListener: OnScrollListener? = null

    interface OnScrollListener {
        fun onScrolledToBottom(nextPage: Int) {
        }
    }

    init {
        this.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Example: after setCurrentPage(1, false) with 20 items, reaching the bottom sets
     * lastItemCount to 20 and requests page 2. Scrolling is then ignored until setCurrentPage(2,
     * false), and page 3 is requested only once the count exceeds 20.
     */
    fun setCurrentPage(currentPage: Int, isLastPage: Boolean) {
        this.currentPage = currentPage
        this.isLastPage = isLastPage
        // Clears the pending request so that the next bottom reach can ask again.
        nextPage = -1
        // A first page means the list was reloaded, so the count baseline starts over.
        if (currentPage == 1) {
            lastItemCount = -1
        }
    }

    fun setOnScrollListener(listener: OnScrollListener?) {
        this.onScrollListener = listener
        // Each call adds one more RecyclerView listener, and the stored callback is read at scroll
        // time. The callback set most recently is used; layoutManager must already be set, which
        // init ensures.
        addOnScrollListener(object :
            ScrollListener(layoutManager!!) {
            override fun onScrolledToBottom() {
                Timber.d("onScrolledToBottom is called")

                onScrollListener?.let { onScroll ->
                    // Request each next page only once, and only after new items have arrived
                    if (currentPage == INVALID_PAGE || isLastPage || nextPage == currentPage + 1) {
                        return
                    }
                    if (adapter?.itemCount ?: -1 > lastItemCount) {
                        lastItemCount = adapter?.itemCount ?: -1
                        nextPage = currentPage + 1
                        onScroll.onScrolledToBottom(nextPage)
                    }
                }
            }
        })
    }

    private abstract class ScrollListener(private val layoutManager: LayoutManager) :
        RecyclerView.OnScrollListener() {
        abstract fun onScrolledToBottom()
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val totalCount = layoutManager.itemCount
            Timber.d("onScrolled totalCount=$totalCount")
            // An empty list never triggers a request.
            if (totalCount == 0) {
                return
            }
            val childCount = recyclerView.childCount
            when (layoutManager) {
                is LinearLayoutManager -> {
                    val firstVisibleItemPosition =
                        (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    Timber.d("onScrolled childCount=$childCount firstVisibleItemPosition=$firstVisibleItemPosition")
                    // Fires when the attached children reach the end. For example, with 20 items,
                    // 8 children and first visible 12, the check is 20 - 8 <= 12.
                    if (totalCount - childCount <= firstVisibleItemPosition) {
                        onScrolledToBottom()
                    }
                }
                is GridLayoutManager -> {
                    val firstVisibleItemPosition =
                        (layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                    Timber.d("onScrolled childCount=$childCount firstVisibleItemPosition=$firstVisibleItemPosition")
                    if (totalCount - childCount <= firstVisibleItemPosition) {
                        onScrolledToBottom()
                    }
                }
            }
        }
    }
}
