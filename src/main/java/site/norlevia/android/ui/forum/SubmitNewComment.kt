package site.norlevia.android.ui.forum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import site.norlevia.android.databinding.FragmentForumPostDetailBinding
import site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo
import site.norlevia.android.network.v2.forum.PostCommentNetwork
import site.norlevia.android.network.v2.media.MediaNetwork

/**
 * Uploads attached images before posting so the uploaded results are in imageList when the comment
 * is sent; dummyCommentId is handed on to refreshAfterUpdate.
 */
suspend fun PostDetailFragment.submitNewComment(
    comment: CommentInfo,
    binding: FragmentForumPostDetailBinding,
    dummyCommentId: Int
) {
    if (comment.hasImageUriList()) {
        val uploadedImageList =
            MediaNetwork.uploadCommentImage(requireContext(), comment.imageUriList)
        // An empty upload result leaves imageList unchanged, and the comment is still submitted.
        if (uploadedImageList.isNotEmpty()) {
            comment.imageList.addAll(uploadedImageList)
        }
    }
    val submittedComment = PostCommentNetwork.add(requireContext(), postId, comment)
    withContext(Dispatchers.Main) {
        refreshAfterUpdate(submittedComment, binding, dummyCommentId, comment)
    }
}
