package site.norlevia.android.ui.forum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import site.norlevia.android.network.v2.forum.PostNetwork

/**
 * Coroutine body of [PostListBaseFragment.requestList]. Fetches a page of post ids +
 * full post info through the [site.norlevia.android.network.v2.forum.PostNetwork], then hands the
 * [Triple] result to [PostListResultUpdate] on the Main dispatcher so the
 * [PostViewModel] / [PostListViewModel] are updated on the UI thread.
 */
class PostListLoader(
    private val page: Int,
    private val fragment: PostListBaseFragment
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Later pages start after the rows already shown, so with 20 items in the adapter the next
        // offset is 20. This requires listAdapter to be set.
        val offset = if (page == 1) 0 else fragment.listAdapter!!.itemCount
        // A detached fragment has no context, so result is null and the update step does nothing.
        val result = fragment.context?.let {
            PostNetwork.getList(it, fragment.getPostTypes(), fragment.lastSearchKeyword, fragment.getCategoryId(), page, offset)
        }
        withContext(Dispatchers.Main) { PostListResultUpdate(result, fragment, page).run() }
    }
}
