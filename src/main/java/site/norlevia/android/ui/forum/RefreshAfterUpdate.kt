/*
 * After an update, a non-null comment refreshes the list and scrolls down; null removes the dummy
 * entry and resets the comment's id to -1.
 */
package site.norlevia.android.ui.forum

import site.norlevia.android.databinding.FragmentForumPostDetailBinding
import site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo

internal fun PostDetailFragment.refreshAfterUpdate(
    updatedComment: CommentInfo?,
    binding: FragmentForumPostDetailBinding,
    dummyCommentId: Int,
    comment: CommentInfo
) {
    val model = viewModel
    if (updatedComment != null) {
        listAdapter.notifyDataSetChanged()
        // Targets the last row, e.g. index 4 when there are 5 items.
        binding.recyclerView.scrollToPosition(listAdapter.itemCount - 1)
    } else {
        viewModel.removeComment(dummyCommentId)
        comment.commentId = -1
        model.setComment(comment)
    }
}
