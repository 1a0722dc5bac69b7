/*
 * Lets the user send a report message about a user, a forum post or a post comment. Each factory
 * method stores the report target in the fragment arguments. When send is clicked, the handler
 * reads those arguments to pick one network call, checking the user first, then the comment, then
 * the post. A true result shows a dialog that cannot be cancelled, and its OK button leaves the
 * screen; a false result changes nothing on screen.
 */
package site.norlevia.android.ui.common

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentReportBinding
import site.norlevia.android.network.v2.forum.PostCommentNetwork
import site.norlevia.android.network.v2.forum.PostNetwork
import site.norlevia.android.network.v2.me.MeNetwork
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.util.KeyboardUtils

class ReportFragment : BaseFragment() {
    companion object {
        private const val KEY_POST_ID = "post_id"
        private const val KEY_COMMENT_ID = "comment_id"
        private const val KEY_USER_ID = "user_id"

        /**
         * Reports the whole post by passing -1, which the check below keeps out of the bundle.
         */
        fun newInstance(postId: Int): ReportFragment {
            return newInstance(postId, -1)
        }

        fun newInstance(postId: Int, commentId: Int): ReportFragment {
            return ReportFragment().apply {
                arguments = bundleOf(KEY_POST_ID to postId).also {
                    // Only positive ids are stored, so with 0 or -1 the bundle holds just the post
                    // id and the send handler reports the post, not a comment.
                    if (commentId > 0) {
                        it.putInt(KEY_COMMENT_ID, commentId)
                    }
                }
            }
        }

        /**
         * Stores only the user key, so the send handler takes its first branch.
         */
        fun newInstance(userId: String): ReportFragment {
            return ReportFragment().apply {
                arguments = bundleOf(KEY_USER_ID to userId)
            }
        }
    }

    private val viewModel: ReportViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentReportBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            guideline.apply {
                setHyperLink(R.string.forum_report_view_guideline, R.string.forum_report_view_guideline_hyperlink)
                setOnLinkClickListener {
                    showFragment(WebViewFragment.newInstance("https://support.example/hc/ja/articles/6491147234196"))
                }
            }
        }
        // Clicks arrive as one-shot events carrying a view id, which is matched against the send
        // and cancel buttons of this binding.
        viewModel.onClick.observe(viewLifecycleOwner, EventObserver { id ->
            when (id) {
                binding.send.id -> viewLifecycleOwner.lifecycleScope.launch {
                    // The message is read at click time and sent as typed, even when it is empty.
                    val message = binding.message.text.toString()
                    // This branch order sets the precedence: user id, then comment id, then post
                    // id alone.
                    if (requireArguments().containsKey(KEY_USER_ID)) {
                        val result = MeNetwork.report(
                            requireContext(), requireArguments().getString(KEY_USER_ID)!!,
                            message
                        )
                        // The confirmation dialog appears only for a true result; a false result
                        // leaves the form open with its text unchanged.
                        withContext(Dispatchers.Main) {
                            if (result) {
                                showDialog()
                            }
                        }
                    } else if (requireArguments().containsKey(KEY_POST_ID)) {
                        // This key exists only when the two-argument factory got a positive
                        // comment id.
                        if (requireArguments().containsKey(KEY_COMMENT_ID)) {
                            val result = PostCommentNetwork.report(
                                requireContext(), requireArguments().getInt(KEY_POST_ID),
                                requireArguments().getInt(KEY_COMMENT_ID), message
                            )
                            withContext(Dispatchers.Main) {
                                if (result) {
                                    showDialog()
                                }
                            }
                        } else {
                            val result = PostNetwork.report(
                                requireContext(), requireArguments().getInt(KEY_POST_ID),
                                message
                            )
                            withContext(Dispatchers.Main) {
                                if (result) {
                                    showDialog()
                                }
                            }
                        }
                    }
                }
                binding.cancel.id -> popBackStack()
            }
        })
        binding.vm = viewModel
        // Opens the keyboard on the message field as soon as the view is created.
        KeyboardUtils.showKeyboard(binding.message)
        return binding.root
    }

    /**
     * With setCancelable(false), back presses and outside taps cannot dismiss the dialog, so OK is
     * the only way out, and it calls handleOnBackPressed to leave the report screen.
     */
    private fun showDialog() {
        AlertDialog.Builder(requireContext(), R.style.Common_Dialog)
            .setMessage(R.string.report_view_dialog_message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                handleOnBackPressed()
            }
            .create().show()
    }
}
