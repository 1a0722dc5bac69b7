/*
 * Applies a fetched post and its comments to the post detail screen once a refresh request
 * finishes.
 */
package site.norlevia.android.ui.forum

import site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo
import site.norlevia.android.httpclient.v1.forum.info.PostInfo

internal class PostDetailRequestUpdate(
    private val fragment: PostDetailFragment,
    private val result: Pair<PostInfo?, List<CommentInfo>>?,
) {
    fun update() {
        val binding = fragment.binding
        // The spinner stops even when result is null, so a failed fetch still ends the refresh.
        binding.swipeRefreshLayout.isRefreshing = false
        result?.let {
            val viewModel = fragment.viewModel
            // A null post leaves the screen unchanged, comments included.
            if (it.first != null) {
                fragment.postViewModel.add(it.first!!)
                viewModel.setPost(fragment.postViewModel.getPost(it.first!!.postId)!!)
                viewModel.setCommentList(it.second)
            }
        }
    }
}
