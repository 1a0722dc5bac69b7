/*
 * Deletes a post on the server and, only when that succeeds, reports its id under "post_deleted"
 * and leaves the detail screen.
 */
package site.norlevia.android.ui.forum

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.network.v2.forum.PostNetwork

internal suspend fun PostDetailFragment.deletePost(post: PostInfo) {

    val context = requireContext()

    val (success, _) = PostNetwork.delete(context, post)

    // UI work runs on the main thread; a failed delete leaves the screen open silently.
    withContext(Dispatchers.Main) {

        if (success) {

            setFragmentResult("post_deleted", bundleOf("post_id" to post.postId))

            handleOnBackPressed()
        }
    }
}
