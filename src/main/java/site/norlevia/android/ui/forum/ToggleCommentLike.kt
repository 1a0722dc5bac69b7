/*
 * Sends a like or unlike request for a comment, then returns to the main thread so applyLikeResult
 * can update the row.
 */
package site.norlevia.android.ui.forum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo
import site.norlevia.android.network.v2.forum.PostCommentNetwork

internal suspend fun PostDetailFragment.toggleCommentLike(comment: CommentInfo) {
    // Sends the request that matches the comment's current isLiked state
    val result = if (comment.isLiked) {
        PostCommentNetwork.addLike(requireContext(), postId, comment)
    } else {
        PostCommentNetwork.deleteLike(requireContext(), postId, comment)
    }
    // A false result makes applyLikeResult flip isLiked back and redraw the comment's row.
    withContext(Dispatchers.Main) {
        applyLikeResult(comment, result)
    }
}
