/*
 * Stores an edited post in both view models, but only after the server update succeeded.
 */
package site.norlevia.android.ui.forum

import site.norlevia.android.httpclient.v1.forum.info.PostInfo

fun PostDetailFragment.applyEditedPost(
    isSuccessful: Boolean,
    editedPost: PostInfo
) {
    if (isSuccessful) {
        viewModel.setPost(editedPost)
        postViewModel.add(editedPost)
    }
}
