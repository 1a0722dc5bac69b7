/*
 * Shows a conversation's members in a list, lets the user open a member's profile or remove a
 * member, and can send the edited membership back to the screen that opened it. The conversation
 * arrives either as a string plus a request key, or as an id that is fetched over the network.
 * Either way it is stored in MemberListViewModel, whose memberList drives the adapter. Row clicks
 * come back from the view model as one-shot events. On back press, the request-key variant
 * rebuilds the conversation's admin and user lists from the current members and returns it as a
 * fragment result, which getConversation decodes.
 */
package site.norlevia.android.ui.conversation.menu

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentConversationMemberListBinding
import site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo
import site.norlevia.android.network.v2.conversation.ConversationNetwork
import site.norlevia.android.ui.profile.ProfileViewFragment
import site.norlevia.android.ui.util.BaseFragment

class MemberListFragment : BaseFragment() {

    //--------------------------------------------------------------------------------------------------------------------------------------------------
    // variables
    //--------------------------------------------------------------------------------------------------------------------------------------------------

    private lateinit var listAdapter: MemberListAdapter

    /**
     * Opts this fragment in to back-press handling, which handleOnBackPressed below uses to report
     * the edited members.
     */
    override fun shouldHandleBackPressed(): Boolean {
        return true
    }

    /**
     * Scoped to this fragment, so the loaded conversation and member list outlive view recreation.
     */
    internal val viewModel: MemberListViewModel by viewModels()

    //--------------------------------------------------------------------------------------------------------------------------------------------------
    // init
    //--------------------------------------------------------------------------------------------------------------------------------------------------

    companion object {
        // Argument keys; KEY_CONVERSATION is also the key of the result bundle sent on back press.
        private const val KEY_REQUEST_KEY = "request_key"

        private const val KEY_CONVERSATION = "conversation"

        private const val KEY_CONVERSATION_ID = "conversation_id"

        // The conversation travels as its toString() form and is rebuilt with
        // ConversationInfo(String), so both must stay in step for this and getConversation to
        // round-trip.
        fun newInstance(requestKey: String, conversation: ConversationInfo) = MemberListFragment().apply {
            arguments = bundleOf(KEY_REQUEST_KEY to requestKey, KEY_CONVERSATION to conversation.toString())
        }

        // Has no request key, so back press sends no result for this variant.
        fun newInstance(conversationId: Int) = MemberListFragment().apply {
            arguments = bundleOf(KEY_CONVERSATION_ID to conversationId)
        }

        // Decodes the bundle set in handleOnBackPressed; the caller passes the result received
        // under its own request key.
        fun getConversation(result: Bundle): ConversationInfo {
            return ConversationInfo(result.getString(KEY_CONVERSATION))
        }
    }

    //--------------------------------------------------------------------------------------------------------------------------------------------------
    // override
    //--------------------------------------------------------------------------------------------------------------------------------------------------

    override fun handleOnBackPressed() {
        // Only the instance created with a request key reports changes; the id-only instance just
        // goes back.
        if (requireArguments().containsKey(KEY_REQUEST_KEY)) {
            val conversation = viewModel.conversation.value
            if (conversation != null) {
                val requestKey = requireArguments().getString(KEY_REQUEST_KEY)!!

                // Both lists are rebuilt from scratch so removals made here are reflected; e.g.
                // members [A admin, B user, C user] give adminList [A] and userList [B, C].
                conversation.adminList.clear()
                conversation.userList.clear()

                // Assumes memberList has a value whenever conversation does.
                val memberList = viewModel.memberList.value!!
                for (member in memberList) {
                    if (member.isAdmin) {
                        conversation.adminList.add(member.user)
                    } else {
                        conversation.userList.add(member.user)
                    }
                }

                // Sent before super so the result is set while this fragment is still shown.
                setFragmentResult(requestKey, bundleOf(KEY_CONVERSATION to conversation.toString()))
            }
        }

        super.handleOnBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentConversationMemberListBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.includeListView.listView.itemAnimator = getRecyclerViewItemAnimator()

        // The adapter gets the view model so row clicks can raise the onUserClick and
        // onDeleteClick events observed below.
        listAdapter = MemberListAdapter(viewLifecycleOwner, viewModel)

        binding.includeListView.listView.adapter = listAdapter

        viewModel.memberList.observe(viewLifecycleOwner) { memberList ->
            listAdapter.submitList(memberList)
        }

        // A passed conversation takes priority over an id. The request-key instance always carries
        // a conversation. Either is read only once, so a recreated view keeps the changes made here.
        if (viewModel.conversation.value != null) {
            // Kept from before the view was recreated.
        } else if (requireArguments().containsKey(KEY_CONVERSATION)) {
            val conversation = requireArguments().getString(KEY_CONVERSATION)
            viewModel.setConversation(ConversationInfo(conversation))
        } else if (requireArguments().containsKey(KEY_CONVERSATION_ID)) {
            // Bound to the view lifecycle, so the fetch is dropped if the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                val conversation = ConversationNetwork.getConversation(requireContext(), requireArguments().getInt(KEY_CONVERSATION_ID))

                // If the fetch returns null, nothing is set and the list stays empty.
                withContext(Dispatchers.Main) {
                    if (conversation != null) {
                        viewModel.setConversation(conversation)
                    }
                }
            }
        }

        // ナビゲーション
        viewModel.onUserClick.observe(viewLifecycleOwner, EventObserver { member ->
            showFragment(ProfileViewFragment.newInstance(member.userId))
        })

        // ダイアログ
        viewModel.onDeleteClick.observe(viewLifecycleOwner, EventObserver { user ->
            if (user.isAdmin && viewModel.memberList.value!!.count { it.isAdmin } == 1) {
                // An admin who is the only admin in the member list cannot be removed. Only a notice is
                // shown.
                AlertDialog.Builder(context, R.style.Common_Dialog)
                    .setMessage(R.string.conversation_member_list_view_dialog_cannot_delete_message)
                    .setPositiveButton(android.R.string.ok, null)
                    .create()
                    .show()
            } else {
                // The message differs for admins and users and is formatted with the member's
                // nickname.
                AlertDialog.Builder(context, R.style.Common_Dialog)
                    .setMessage(getString(
                            if (user.isAdmin) R.string.conversation_member_list_view_dialog_delete_admin_message
                            else R.string.conversation_member_list_view_dialog_delete_user_message,
                            user.user.getNickname(context)
                    ))
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        viewLifecycleOwner.lifecycleScope.launch {
                            // Sends a leave request for the chosen member; conversation is
                            // expected to be set here, since the delete rows come from it.
                            val response = ConversationNetwork.leaveConversation(requireContext(), viewModel.conversation.value!!.conversationId, user.user.userId)

                            withContext(Dispatchers.Main) {
                                // Only a successful request removes the row; on failure the list
                                // is left unchanged and no message is shown.
                                if (response) {
                                    viewModel.remove(user)
                                }
                            }
                        }
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                    .show()
            }
        })

        // Set last, after the observers and conversation loading above are in place.
        binding.vm = viewModel
        return binding.root
    }
}
