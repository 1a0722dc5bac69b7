/*
 * Swaps in a changed comment when one is given, then always redraws the whole comment list.
 */
package site.norlevia.android.ui.forum

import site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo

fun PostDetailFragment.refreshCommentList(updatedComment: CommentInfo?) {
    if (updatedComment != null) {
        viewModel.replaceComment(updatedComment)
    }
    listAdapter.notifyDataSetChanged()
}
