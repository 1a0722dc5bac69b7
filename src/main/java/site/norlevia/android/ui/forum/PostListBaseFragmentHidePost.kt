/*
 * Asks the server to hide one post by its id, then removes it from the list view model only when
 * the call returns true.
 */
package site.norlevia.android.ui.forum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.network.v2.forum.PostNetwork

/** 投稿一覧で、投稿を非表示にする */
internal class PostListBaseFragmentHidePost(
    private val fragment: PostListBaseFragment,
    private val post: PostInfo
) {
    suspend fun run() {
        val result = PostNetwork.hide(fragment.requireContext(), post.postId)
        // The view model changes on the main thread, and on false the post stays in the list.
        withContext(Dispatchers.Main) {
            if (result) {
                fragment.viewModel.remove(post.postId)
            }
        }
    }
}
