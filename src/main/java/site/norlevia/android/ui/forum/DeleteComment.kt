/*
 * Deletes a comment from this post over the network, then passes the returned pair and the list
 * position to removeCommentAt on the main thread.
 */
package site.norlevia.android.ui.forum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo
import site.norlevia.android.network.v2.forum.PostCommentNetwork

internal suspend fun PostDetailFragment.deleteComment(
    comment: CommentInfo,
    position: Int
) {
    val pair = PostCommentNetwork.delete(requireContext(), postId, comment)
    withContext(Dispatchers.Main) {
        removeCommentAt(pair, position)
    }
}
