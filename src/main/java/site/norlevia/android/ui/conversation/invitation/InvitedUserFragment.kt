/*
 * Shows the profile of one user invited to a conversation and lets the viewer withdraw that
 * invitation. onCreateView reads the conversation id, user id and request key that newInstance
 * stored in the arguments. It binds the view model, hooks its cancel event to a confirmation
 * dialog, and loads the user over the network into the view model before updateProfile fills the
 * chip rows. On a successful cancel, the fragment posts a result under the caller's request key
 * and pops itself. The caller decodes that bundle with isCenceled and getUserId.
 */
package site.norlevia.android.ui.conversation.invitation

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentConversationInvitedUserBinding
import site.norlevia.android.databinding.ViewCommonChipNormalBinding
import site.norlevia.android.databinding.ViewProfileProfileViewChildBinding
import site.norlevia.android.httpclient.v1.user.util.UserUtils
import site.norlevia.android.network.v2.conversation.invitation.ConversationInvitationNetwork
import site.norlevia.android.network.v2.user.UserNetwork
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.StaticCacheUtils

class InvitedUserFragment : BaseFragment() {
    private val viewModel: InvitedUserViewModel by viewModels()
    /**
     * Stays -1 until onCreateView copies the argument in.
     */
    private var conversationId: Int = -1
    private lateinit var userId: String
    private lateinit var binding : FragmentConversationInvitedUserBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Arguments must come from newInstance: requireArguments throws when none are set, and the
        // !! on the user id throws when that key is missing.
        conversationId = requireArguments().getInt(KEY_CONVERSATION_ID)
        userId = requireArguments().getString(KEY_USER_ID)!!
        binding = FragmentConversationInvitedUserBinding.inflate(layoutInflater).apply {
            this.lifecycleOwner = viewLifecycleOwner
        }
        // Only the positive button sends the cancel request; the negative button just closes the
        // dialog. The message uses the nickname of the user already loaded into the view model.
        viewModel.onCancelClick.observe(viewLifecycleOwner, EventObserver {
            AlertDialog.Builder(context, R.style.Common_Dialog)
               .setMessage(getString(R.string.conversation_invited_user_list_view_dialog_message, viewModel.user.value!!.getNickname(context)))
               .setPositiveButton(
                   android.R.string.ok
               ) { _, _ ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        val isCanceled = ConversationInvitationNetwork.cancelInvitation(requireContext(), conversationId, userId)

                        withContext(Dispatchers.Main) {
                            // A failed cancel posts nothing and leaves the fragment open. So the
                            // caller only ever receives a result after a success, and
                            // KEY_IS_CANCELED is true whenever it is present.
                            if(isCanceled) {
                                val requestKey = requireArguments().getString(KEY_REQUEST_KEY)!!
                                setFragmentResult(
                                    requestKey,
                                    bundleOf(
                                        KEY_IS_CANCELED to isCanceled,
                                        KEY_USER_ID to userId
                                    )
                                )
                                popBackStack()
                            }
                        }
                    }
               }
               .setNegativeButton(R.string.cancel, null)
               .create()
               .show()
        })
        binding.vm = viewModel
        binding.myProfile = StaticCacheUtils.getMyProfile()

        // The load is scoped to the view lifecycle, so it is dropped if the view is destroyed. A
        // null user skips the update and leaves both chip groups empty.
        viewLifecycleOwner.lifecycleScope.launch {
            val user = UserNetwork.getUser(requireContext(), userId)
            withContext(Dispatchers.Main) {
                user?.let {
                    viewModel.setUser(it)
                    updateProfile()
                }
            }
        }

        return binding.root
    }

    /**
     * Both chip groups are cleared before refilling, so calling this again replaces the chips
     * instead of adding to them.
     */
    private fun updateProfile() {
        // Nothing is drawn until the network load has set a user.
        val user = viewModel.user.value ?: return
        run {
            val lp = ChipGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            binding.child.let {
                it.removeAllViews()
                // Each child entry gets its own inflated view bound to that entry. It is inserted
                // at its list index with the shared wrap-content params.
                for (i in user.childList.indices) {
                    val layoutInflater = (it.context as Activity).layoutInflater
                    val binding =ViewProfileProfileViewChildBinding.inflate(layoutInflater)
                    binding.child = user.childList[i]
                    it.addView(binding.root, i, lp)
                }
            }

            binding.tag.let {
                it.removeAllViews()

                // Tag objects take precedence. Ids are used only when tagList is empty: for
                // example, tagIdList [3, 7] gives two chips whose text comes from
                // UserUtils.getTag.
                if(user.tagList.isNotEmpty()) {
                    for (i in user.tagList.indices) {
                        val layoutInflater = (it.context as Activity).layoutInflater
                        val binding = ViewCommonChipNormalBinding.inflate(layoutInflater)
                        binding.text = user.tagList[i].text
                        it.addView(binding.root, i, lp)
                    }
                }else{
                    // No tag objects attached: resolve the tags from their ids
                    for (i in user.tagIdList.indices) {
                        val layoutInflater = (it.context as Activity).layoutInflater
                        val binding = ViewCommonChipNormalBinding.inflate(layoutInflater)
                        binding.text = UserUtils.getTag(user.tagIdList[i]).text
                        it.addView(binding.root, i, lp)
                    }
                }
            }
        }
    }

    companion object {
        private const val KEY_REQUEST_KEY = "request_key"
        private const val KEY_CONVERSATION_ID = "conversation_id"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_IS_CANCELED = "is_canceled"

        /**
         * requestKey must match the key the caller listens on, because the cancel result is posted
         * under it.
         */
        fun newInstance(requestKey: String, conversationId: Int, userId: String): InvitedUserFragment {
            val fragment = InvitedUserFragment()
            fragment.arguments =  bundleOf(
                KEY_REQUEST_KEY to requestKey,
                KEY_CONVERSATION_ID to conversationId,
                KEY_USER_ID to userId
            )
            return fragment
        }

        /**
         * Gives false when the bundle has no canceled flag.
         */
        fun isCenceled(result: Bundle): Boolean = result.getBoolean(KEY_IS_CANCELED, false)
        /**
         * Gives an empty string when the bundle has no user id.
         */
        fun getUserId(result: Bundle): String = result.getString(KEY_USER_ID, "")
    }
}
