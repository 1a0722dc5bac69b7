/*
 * Requests a match for a post and, on success, marks it closed and matched, stores it in the view
 * model, and shows a dialog offering a conversation with the post's author. The dialog and state
 * updates run on the main thread.
 */
package site.norlevia.android.ui.forum

import android.app.AlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import site.norlevia.android.R
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.network.v2.forum.PostNetwork
import site.norlevia.android.ui.conversation.message.MessageFragment

internal suspend fun PostDetailFragment.requestMatch(targetPost: PostInfo, builder: AlertDialog.Builder) {

    val context = requireContext()

    val result = PostNetwork.match(context, targetPost)

    withContext(Dispatchers.Main) {

        if (result) {

            // The post is closed once matched; offer to open a conversation with its author.
            val newPost = targetPost.also { post ->

                post.isClosed = true
                post.isMatched = true
            }

            // newPost is the same object as targetPost, changed in place, so anything else holding
            // that post also sees the closed and matched flags.
            viewModel.setPost(newPost)

            AlertDialog.Builder(builder.context, R.style.Common_Dialog).apply {

                // A post that is neither a giveaway nor a request gets no message, leaving only
                // the buttons.
                when {

                    newPost.isGiveaway() -> setMessage(
                        getString(
                            R.string.forum_post_detail_view_dialog_giveaway_matched_message,
                            newPost.user.nickname
                        )
                    )
                    newPost.isRequest() -> setMessage(
                        getString(
                            R.string.forum_post_detail_view_dialog_request_matched_message,
                            newPost.user.nickname
                        )
                    )
                }

                setPositiveButton(R.string.forum_post_detail_view_dialog_matched_positive_button) { _, _ ->

                    showFragment(MessageFragment.newInstance(newPost.user.userId))
                }

                // With a null listener the negative button only dismisses the dialog.
                setNegativeButton(R.string.forum_post_detail_view_dialog_matched_negative_button, null)

            }.create().show()
        }
    }
}
