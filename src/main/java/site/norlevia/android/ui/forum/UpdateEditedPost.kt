/*
 * Sends the edited post to the server, then on the main thread passes the success flag to
 * applyEditedPost, which stores the post only on success.
 */
package site.norlevia.android.ui.forum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.network.v2.forum.PostNetwork

suspend fun PostDetailFragment.updateEditedPost(editedPost: PostInfo) {
    val isSuccessful = PostNetwork.update(requireContext(), editedPost)

    withContext(Dispatchers.Main) {
        applyEditedPost(isSuccessful, editedPost)
    }
}
