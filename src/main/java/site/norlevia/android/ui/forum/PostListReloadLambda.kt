package site.norlevia.android.ui.forum

/**
 * Coroutine body started from [PostListBaseFragment.requestList]. Calls
 * [PostListBaseFragment.requestList] to reload the first page of the post list.
 */
class PostListReloadLambda(
    private val fragment: PostListBaseFragment
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Reloading always restarts at page 1, which resets the list and scrolls it to the top.
        fragment.requestList(1)
    }
}
