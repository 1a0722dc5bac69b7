/*
 * Sends a like change for the post, calling deleteLike when isLiked is false and addLike when it
 * is true, then hands the outcome to applyLikeResult on the main thread.
 */
package site.norlevia.android.ui.forum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.network.v2.forum.PostNetwork

suspend fun PostDetailFragment.toggleLike(info: PostInfo) {
    val result: Boolean = if (!info.isLiked) {
        PostNetwork.deleteLike(requireContext(), info)
    } else {
        PostNetwork.addLike(requireContext(), info)
    }
    withContext(Dispatchers.Main) {
        applyLikeResult(info, result)
    }
}
