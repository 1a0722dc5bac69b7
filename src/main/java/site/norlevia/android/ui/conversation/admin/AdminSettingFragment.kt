/*
 * Lets a user choose which conversation members are admins, then returns the edited conversation
 * to the screen that opened it. newInstance stores a request key and the conversation's string
 * form in the arguments. onCreateView parses that string, connects the view model's member list to
 * the adapter, and observes the view model's click events. Admin and user clicks ask for
 * confirmation, call ConversationAdminNetwork, and update the view model's list only when the call
 * succeeds. On back press the list is split back into the conversation's admin and user lists and
 * posted under the request key, where callers read it with getConversation.
 */
package site.norlevia.android.ui.conversation.admin

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentConversationAdminSettingBinding
import site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo
import site.norlevia.android.network.v2.conversation.admin.ConversationAdminNetwork
import site.norlevia.android.ui.profile.ProfileViewFragment
import site.norlevia.android.ui.util.BaseFragment

class AdminSettingFragment : BaseFragment() {
    companion object {
        private const val KEY_REQUEST_KEY = "request_key"
        private const val KEY_CONVERSATION = "conversation"
        /**
         * The conversation travels as its toString form under KEY_CONVERSATION, which
         * getConversation and onCreateView parse back, so these must use the same key and format.
         */
        fun newInstance(requestKey: String, conversation: ConversationInfo): AdminSettingFragment =
            AdminSettingFragment().apply {
                arguments = bundleOf(
                    KEY_REQUEST_KEY to requestKey,
                    KEY_CONVERSATION to conversation.toString()
                )
            }

        /**
         * Reads the bundle that handleOnBackPressed posts with setFragmentResult; the caller must
         * pass that result bundle, not this fragment's arguments.
         */
        fun getConversation(result: Bundle): ConversationInfo =
            ConversationInfo(result.getString(KEY_CONVERSATION))
    }

    private val viewModel: AdminSettingViewModel by viewModels()
    private lateinit var listAdapter: MemberListAdapter
    lateinit var conversation: ConversationInfo

    /**
     * Returning true sends back presses to handleOnBackPressed, so the edited conversation is
     * posted before leaving.
     */
    override fun shouldHandleBackPressed(): Boolean = true

    override fun handleOnBackPressed() {
        val requestKey = requireArguments().getString(KEY_REQUEST_KEY)!!
        // Rebuild the admin and user lists from the edited member list before returning it
        conversation.adminList.clear()
        conversation.userList.clear()
        // Relies on memberList having a value, which setList provides in onCreateView; each member
        // goes into exactly one of the two lists, depending on isAdmin.
        viewModel.memberList.value!!.forEach { item ->
            if (item.isAdmin) {
                conversation.adminList.add(item.user)
            } else {
                conversation.userList.add(item.user)
            }
        }

        setFragmentResult(
            requestKey,
            bundleOf(KEY_CONVERSATION to conversation.toString())
        )
        // The result is set first, so it is in place before the base class handles the back press.
        super.handleOnBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is built from the arguments only once, so a recreated view keeps earlier edits to
        // conversation.
        if (!::conversation.isInitialized) {
            conversation =
                ConversationInfo(requireArguments().getString(KEY_CONVERSATION))
        }
        FragmentConversationAdminSettingBinding.inflate(layoutInflater).let {
            it.vm = viewModel
            it.lifecycleOwner = viewLifecycleOwner

            it.includeListView.listView.let { view ->
                view.itemAnimator = getRecyclerViewItemAnimator()
                view.layoutManager = LinearLayoutManager(view.context)
                // The adapter gets the view model so that row clicks surface as the onAdminClick,
                // onUserClick and onClick events observed below.
                listAdapter = MemberListAdapter(viewLifecycleOwner, viewModel)
                view.adapter = listAdapter
            }
            viewModel.memberList.observe(viewLifecycleOwner) { memberList ->
                listAdapter.submitList(memberList)
            }

            // The event carries a pair: second is the user shown in the dialog and sent to the
            // server, and both parts are passed to removeAdmin.
            viewModel.onAdminClick.observe(viewLifecycleOwner, EventObserver {
                // When isOnlyOneAdmin is true, only an information dialog appears and no delete
                // request is made.
                if (viewModel.isOnlyOneAdmin()) {
                    AlertDialog.Builder(context, R.style.Common_Dialog)
                        .setMessage(R.string.conversation_admin_setting_view_dialog_cannot_delete_message)
                        .setPositiveButton(android.R.string.ok, null)
                        .create().show()
                } else {
                    AlertDialog.Builder(context, R.style.Common_Dialog)
                        .setMessage(
                            getString(
                                R.string.conversation_admin_setting_view_dialog_delete_message,
                                it.second.getNickname(context)
                            )
                        )
                        .setPositiveButton(android.R.string.ok) { _, _ ->
                            viewLifecycleOwner.lifecycleScope.launch {
                                // Runs in the view lifecycle's scope; if the call returns false,
                                // the list is left unchanged and no message is shown.
                                val success = ConversationAdminNetwork.delete(
                                    requireContext(), conversation.conversationId, it.second.userId
                                )
                                // Switches to the main thread before changing view model state
                                // that the observed list depends on.
                                withContext(Dispatchers.Main) {
                                    if (success) {
                                        viewModel.removeAdmin(it.first, it.second)
                                    }
                                }
                            }
                        }
                        .setNegativeButton(R.string.cancel, null)
                        .create().show()
                }
            })
            viewModel.onUserClick.observe(viewLifecycleOwner, EventObserver {
                AlertDialog.Builder(context, R.style.Common_Dialog)
                    .setMessage(
                        getString(
                            R.string.conversation_admin_setting_view_dialog_add_message,
                            it.second.getNickname(context)
                        )
                    )
                    .setPositiveButton(R.string.conversation_admin_setting_view_dialog_add_button) { _, _ ->
                        viewLifecycleOwner.lifecycleScope.launch {
                            // Same flow as removal: the list changes through addAdmin only after
                            // the server reports success.
                            val success = ConversationAdminNetwork.add(
                                requireContext(), conversation.conversationId, it.second.userId
                            )
                            withContext(Dispatchers.Main) {
                                if (success) {
                                    viewModel.addAdmin(it.first, it.second)
                                }
                            }
                        }
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .create().show()
            })
            // A plain click on a member opens that user's profile by userId.
            viewModel.onClick.observe(viewLifecycleOwner, EventObserver {
                showFragment(
                    ProfileViewFragment.newInstance(
                        it.userId
                    )
                )
            })
            // Loads the list only when it is empty, so a recreated view keeps the admin changes
            // already held by the view model.
            if (viewModel.memberList.value == null) {
                viewModel.setList(conversation)
            }

            return it.root
        }
    }
}
