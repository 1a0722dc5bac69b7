package site.norlevia.android.ui.forum

import site.norlevia.android.httpclient.v1.forum.info.PostInfo

fun PostDetailFragment.applyLikeResult(info: PostInfo, result: Boolean) {
    // Cleared whatever the result, so the ongoing flag never stays set.
    info.isLikeOngoing = false
    // Undo the local like state when the request failed
    if (!result) {
        info.isLiked = !info.isLiked
    }
    postViewModel.add(info)

    listAdapter.notifyItemChanged(0)
}
