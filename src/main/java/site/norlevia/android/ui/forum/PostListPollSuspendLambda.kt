package site.norlevia.android.ui.forum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import site.norlevia.android.network.v2.forum.PostNetwork

/**
 * Poll lambda started from [PostListBaseFragment.onCreateView]. Calls the network [site.norlevia.android.network.v2.forum.PostNetwork.poll]
 * function, then dispatches the result back to Main via [PostListBasePollAnswerUpdate].
 */
class PostListPollSuspendLambda(
    private val fragment: PostListBaseFragment,
    private val pair: Pair<Int, Int>
) : suspend () -> Unit {
    /**
     * requireContext() throws IllegalStateException if the fragment is no longer attached when
     * this coroutine starts.
     */
    override suspend fun invoke() {
        // pair.first and pair.second go to poll in that order as its two id arguments.
        val responseCode = PostNetwork.poll(
            fragment.requireContext(),
            pair.first,
            pair.second
        )
        // The poll runs on the caller's dispatcher, and only the result handling moves to Main,
        // because it touches the fragment.
        withContext(Dispatchers.Main) {
            PostListBasePollAnswerUpdate(responseCode, fragment, pair).run()
        }
    }
}
