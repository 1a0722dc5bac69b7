/*
 * Sends a comment edit for this post, then refreshes on the main thread; a null result still
 * redraws the list unchanged.
 */
package site.norlevia.android.ui.forum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo
import site.norlevia.android.network.v2.forum.PostCommentNetwork

suspend fun PostDetailFragment.updateComment(comment: CommentInfo) {
    val updatedComment = PostCommentNetwork.update(requireContext(), postId, comment)
    withContext(Dispatchers.Main) {
        refreshCommentList(updatedComment)
    }
}
