package site.norlevia.android.ui.forum

import site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo
import site.norlevia.android.httpclient.v1.forum.info.PostInfo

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

fun PostDetailFragment.applyLikeResult(info: PostInfo, result: Boolean) {
    // Cleared whatever the result, so the ongoing flag never stays set.
    info.isLikeOngoing = false
    // PostNetwork.addLike/deleteLike have already set isLiked to the server's state, so a failed
    // request is not flipped back here again.
    postViewModel.add(info)

    listAdapter.notifyItemChanged(0)
}
