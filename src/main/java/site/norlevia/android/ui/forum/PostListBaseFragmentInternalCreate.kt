/*
 * Finishes creating a post from a success flag and the created post. On success, the placeholder's
 * id is swapped for the real one and the list is redrawn; on failure, the placeholder is removed.
 */
package site.norlevia.android.ui.forum

import site.norlevia.android.httpclient.v1.forum.info.PostInfo

/** 投稿一覧で、投稿の作成を完了する */
internal class PostListBaseFragmentInternalCreate(
    private val result: Pair<Boolean, PostInfo?>,
    private val fragment: PostListBaseFragment,
    private val dummyPostId: Int
) {
    fun run() {
        if (result.first) {
            fragment.postViewModel.add(result.second)
            // This assumes the second value is non-null whenever the first is true, since the !!
            // throws otherwise.
            fragment.viewModel.replace(dummyPostId, result.second!!.postId)
            fragment.listAdapter?.notifyDataSetChanged()
        } else {
            // 投稿の追加に失敗。
            // ダミーとして作った投稿は、削除する
            fragment.viewModel.remove(dummyPostId)
        }
    }
}
