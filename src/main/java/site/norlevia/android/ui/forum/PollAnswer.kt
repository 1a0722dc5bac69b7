/*
 * Submits a poll answer over the network, then applies the boolean result on the main thread
 * through updatePollResult.
 */
package site.norlevia.android.ui.forum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import site.norlevia.android.network.v2.forum.PostNetwork

internal suspend fun PostDetailFragment.pollAnswer(pair: Pair<Int, Int>) {
    val result = PostNetwork.poll(requireContext(), pair.first, pair.second)
    withContext(Dispatchers.Main) {
        updatePollResult(result, pair)
    }
}
