/*
 * Removes the view model's comment at position only when result.first is true.
 */
package site.norlevia.android.ui.forum

import site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo

internal fun PostDetailFragment.removeCommentAt(result: Pair<Boolean, CommentInfo?>, position: Int) {

    if (result.first) {

        viewModel.removeAt(position)
    }
}
