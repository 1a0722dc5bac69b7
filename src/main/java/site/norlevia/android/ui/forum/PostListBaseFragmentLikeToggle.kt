/*
 * Sends a like or unlike for a post whose isLiked already holds the wanted state. Then, on the
 * main thread, it clears the in-progress flag, flips isLiked back if the call failed, stores the
 * post and redraws its row.
 */
package site.norlevia.android.ui.forum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.network.v2.forum.PostNetwork

/** 投稿一覧で、いいねのトグルを行う */
internal class PostListBaseFragmentLikeToggle(
    private val info: PostInfo,
    private val fragment: PostListBaseFragment
) {
    suspend fun run() {
        // For example, isLiked true sends addLike, while false sends deleteLike.
        val result = if (info.isLiked) {
            PostNetwork.addLike(fragment.requireContext(), info)
        } else {
            PostNetwork.deleteLike(fragment.requireContext(), info)
        }
        withContext(Dispatchers.Main) {
            // アクセス終了のフラグを下ろす
            info.isLikeOngoing = false
            if (!result) {
                // エラーで保存に失敗したので、UIを講堂前に戻す
                info.isLiked = !info.isLiked
            }
            fragment.postViewModel.add(info)
            fragment.listAdapter?.notifyItemChanged(fragment.listAdapter!!.getPostPosition(info.postId))
        }
    }
}
