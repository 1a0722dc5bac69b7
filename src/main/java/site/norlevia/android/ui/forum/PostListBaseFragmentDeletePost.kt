/*
 * Asks the server to delete one post, then removes it from the fragment's list view model only
 * when the result's first value reports success.
 */
package site.norlevia.android.ui.forum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.network.v2.forum.PostNetwork

/** 投稿一覧で、投稿の削除を行う */
internal class PostListBaseFragmentDeletePost(
    private val fragment: PostListBaseFragment,
    private val post: PostInfo
) {
    suspend fun run() {
        val result = PostNetwork.delete(fragment.requireContext(), post)
        // The view model changes on the main thread, and a failed delete leaves the list as it
        // was.
        withContext(Dispatchers.Main) {
            if (result.first) {
                fragment.viewModel.remove(post.postId)
            }
        }
    }
}
