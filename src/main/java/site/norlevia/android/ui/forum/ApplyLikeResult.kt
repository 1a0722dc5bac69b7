package site.norlevia.android.ui.forum

import site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo

internal fun PostDetailFragment.applyLikeResult(
    comment: CommentInfo,
    result: Boolean
) {
    comment.isLikeOngoing = false
    // isLiked already holds the requested state, so a failed request flips it back.
    if (!result) {
        comment.isLiked = !comment.isLiked
    }
    listAdapter.notifyItemChanged(listAdapter.getCommentPosition(comment.commentId))
}
