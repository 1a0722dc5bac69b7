/*
 * Shows one user's request to join a conversation and lets the viewer accept or decline it.
 * newInstance packs the request key, conversation id and user id into the arguments, and
 * onCreateView reads them back. onCreateView then wires the view model's click events and starts a
 * user fetch that fills the view model and the profile chips. Accept or decline calls the network
 * layer, and only on success posts a result bundle under the caller's request key and pops the
 * back stack. Callers decode that bundle with isAccepted, isDesclined and getUserId.
 */
package site.norlevia.android.ui.conversation.joinrequest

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
import site.norlevia.android.databinding.FragmentConversationJoinRequestBinding
import site.norlevia.android.databinding.ViewCommonChipNormalBinding
import site.norlevia.android.databinding.ViewProfileProfileViewChildBinding
import site.norlevia.android.httpclient.v1.user.util.UserUtils
import site.norlevia.android.network.v2.conversation.joinrequest.ConversationJoinRequestNetwork
import site.norlevia.android.network.v2.user.UserNetwork
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.StaticCacheUtils

class JoinRequestFragment : BaseFragment() {


    companion object {
        // result出力
        private const val KEY_IS_ACCEPTED = "is_accepted"
        private const val KEY_IS_DECLINED = "is_declined"
        /**
         * Serves as both an argument key and a result key, so the result carries the same user id
         * the fragment was opened with.
         */
        private const val KEY_USER_ID = "user_id"

        // 引数
        private const val KEY_CONVERSATION_ID = "conversation_id"
        /**
         * Holds the caller-chosen key under which the outcome is posted; the caller must listen
         * with this same key to receive it.
         */
        private const val KEY_REQUEST_KEY = "request_key"

        fun newInstance(
            requestKey: String,
            conversationId: Int,
            userId: String
        ): JoinRequestFragment = JoinRequestFragment().apply {
            arguments = bundleOf(
                KEY_REQUEST_KEY to requestKey,
                KEY_CONVERSATION_ID to conversationId,
                KEY_USER_ID to userId
            )
        }

        /**
         * A missing flag reads as false, so a decline bundle, which carries only KEY_IS_DECLINED,
         * makes this return false.
         */
        fun isAccepted(result: Bundle) = result.getBoolean(KEY_IS_ACCEPTED, false)
        fun isDesclined(result: Bundle) = result.getBoolean(KEY_IS_DECLINED, false)

        fun getUserId(result: Bundle): String = result.getString(KEY_USER_ID, "")
    }


    private val viewModel by viewModels<JoinRequestViewModel>()
    private lateinit var binding: FragmentConversationJoinRequestBinding

    /**
     * Stays at -1 until onCreateView copies the argument in.
     */
    private var conversationId = -1
    private lateinit var userId: String


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        conversationId = requireArguments().getInt(KEY_CONVERSATION_ID)
        // Throws if the argument is absent; this must run before any observer or fetch below reads
        // userId.
        userId = requireArguments().getString(KEY_USER_ID)!!

        binding = FragmentConversationJoinRequestBinding.inflate(layoutInflater).apply {
            // Lets the data-bound layout observe the view model's LiveData for as long as the view
            // exists.
            lifecycleOwner = viewLifecycleOwner
        }

        // 参加申請承認
        viewModel.onAcceptClick.observe(viewLifecycleOwner, EventObserver {
            // Runs in the view's lifecycle scope, so the request is cancelled if the view is
            // destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                val isAccepted =
                    ConversationJoinRequestNetwork.acceptRequest(requireContext(), conversationId, userId)
                withContext(Dispatchers.Main) {
                    // When the accept call fails, nothing happens and the fragment stays open, so
                    // the user can retry.
                    if (isAccepted) {
                        val requestKey = requireArguments().getString(KEY_REQUEST_KEY)!!
                        setFragmentResult(
                            requestKey,
                            bundleOf(
                                KEY_IS_ACCEPTED to true,
                                KEY_USER_ID to userId
                            )
                        )
                        popBackStack()
                    }
                }
            }
        })

        // 参加申請拒否
        viewModel.onDeclineClick.observe(viewLifecycleOwner, EventObserver {
            // The click is ignored until the user fetch below has stored a user, because the
            // dialog needs the nickname.
            viewModel.user.value?.also { user ->
                AlertDialog.Builder(context, R.style.Common_Dialog)
                    .setMessage(
                        getString(
                            R.string.conversation_join_request_view_dialog_message,
                            user.getNickname(context)
                        )
                    )
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        viewLifecycleOwner.lifecycleScope.launch {
                            // Declines by the loaded user's id, while the result bundle reports
                            // the argument userId.
                            val isDeclined = ConversationJoinRequestNetwork.declineRequest(
                                requireContext(),
                                conversationId,
                                user.userId
                            )
                            withContext(Dispatchers.Main) {
                                if (isDeclined) {
                                    // The key is read only at posting time, after the OK press and
                                    // the network call, not when the dialog is built.
                                    val requestKey = requireArguments().getString(KEY_REQUEST_KEY)!!
                                    setFragmentResult(
                                        requestKey,
                                        bundleOf(
                                            KEY_IS_DECLINED to true,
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
            }
        })

        binding.vm = viewModel
        // Supplies the viewer's own profile from the static cache; nothing here fetches it.
        binding.myProfile = StaticCacheUtils.getMyProfile()

        viewLifecycleOwner.lifecycleScope.launch {
            val user = UserNetwork.getUser(requireContext(), userId)
            withContext(Dispatchers.Main) {
                // A failed fetch leaves the view model without a user, so the profile stays empty
                // and decline clicks stay ignored.
                if (user != null) {
                    viewModel.setUser(user)
                    updateProfile()
                }
            }
        }

        return binding.root
    }


    /**
     * Rebuilds the child and tag chip groups from the view model's current user, and does nothing
     * if no user is set yet.
     */
    private fun updateProfile() {
        viewModel.user.value?.also { user ->
            val chipParam = ChipGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // 子ども情報
            binding.child.apply {
                // Clearing first keeps repeated calls from stacking duplicate views.
                removeAllViews()
                for (i in user.childList.indices) {
                    // Inflates with the group's context cast to Activity, which throws if that
                    // context is not an Activity.
                    ViewProfileProfileViewChildBinding.inflate((context as Activity).layoutInflater).apply {
                        child = user.childList[i]
                    }.also {
                        // Inserting at index i keeps the chips in the same order as childList.
                        addView(it.root, i, chipParam)
                    }
                }
            }

            // タグ
            binding.tag.apply {
                removeAllViews()
                // textがあればそちらを優先し、全くない場合のみtagに切り替え
                if (user.tagList.isNotEmpty()) {
                    for (i in user.tagList.indices) {
                        ViewCommonChipNormalBinding.inflate((context as Activity).layoutInflater).apply {
                            text = user.tagList[i].text
                        }.also {
                            addView(it.root, i, chipParam)
                        }
                    }
                } else {
                    // Example: with an empty tagList and three ids in tagIdList, three chips are
                    // built, each labeled with the text UserUtils.getTag returns for its id.
                    for (i in user.tagIdList.indices) {
                        ViewCommonChipNormalBinding.inflate((context as Activity).layoutInflater).apply {
                            val tagId = user.tagIdList[i]
                            text = UserUtils.getTag(tagId).text
                        }.also {
                            addView(it.root, i, chipParam)
                        }
                    }
                }
            }
        }
    }


}
