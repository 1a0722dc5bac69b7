/*
 * Hides a post through the network layer and, when the call reports success, sends its id under
 * "post_hidden" and navigates back.
 */
package site.norlevia.android.ui.forum

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.network.v2.forum.PostNetwork

internal suspend fun PostDetailFragment.hidePost(post: PostInfo) {

    val context = requireContext()

    // Unlike delete, hide takes only the post id and returns a plain Boolean.
    val success = PostNetwork.hide(context, post.postId)

    withContext(Dispatchers.Main) {

        if (success) {

            setFragmentResult("post_hidden", bundleOf("post_id" to post.postId))

            handleOnBackPressed()
        }
    }
}
