package site.norlevia.android.ui.forum

import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.preference.CacheUtils

/**
 * UI-thread updater dispatched from [PostListLoader.invoke]. Receives the
 * (post ids, posts, has-more) [Triple] from the network call, adds the posts to
 * [PostViewModel] and either sets or appends the ids in [PostListViewModel],
 * depending on whether [page] is the first one. The first page is also cached
 * via [CacheUtils.setPostList] and the list is scrolled back to the top.
 */
class PostListResultUpdate(
    private val result: Triple<List<Int>?, List<PostInfo>?, Boolean>?,
    private val fragment: PostListBaseFragment,
    private val page: Int
) {
    fun run() {
        // A null result leaves the refresh indicator and both view models untouched.
        if (result != null) {
            fragment.binding.includeSwipeRefreshListView.swipeRefreshLayout.isRefreshing = false
            // Posts are added on every page, so the post store holds entries for all ids listed so
            // far.
            fragment.postViewModel.addAll(result.second)
            fragment.viewModel.apply {
                if (this@PostListResultUpdate.page == 1) {
                    // Only the first page is cached, keyed by the first post type, and only when
                    // at least one type is set. A failed load (no list) keeps the last good page.
                    if (fragment.getPostTypes().isNotEmpty() && result.second != null) CacheUtils.setPostList(fragment.context, fragment.getPostTypes()[0], result.second)
                    result.first?.let {
                        // The first id of page 1 is taken as the newest post.
                        if (it.isNotEmpty()) fragment.handleLatestPostId(it[0])
                    }
                    // Page 1 replaces the id list, while later pages append to it below.
                    setList(result.first, false)
                    // Scroll to top
                    fragment.binding.includeSwipeRefreshListView.listView.apply {
                        // The scroll runs 500 ms later on the list view's thread.
                        postDelayed({ scrollToPosition(0) }, 500)
                    }
                } else {
                    addAll(result.first)
                }
                // result.third is the has-more flag recorded alongside the page just loaded.
                setPage(this@PostListResultUpdate.page, result.third)
            }
        }
    }
}
