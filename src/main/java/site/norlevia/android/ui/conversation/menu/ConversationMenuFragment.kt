/*
 * Shows an action menu for one conversation and sends each menu choice to a sub-screen, a
 * confirmation dialog or a network call. The conversation is held in an activity-scoped view model
 * and comes from one of two sources: a serialized copy in the arguments, or a network fetch by ID.
 * Child screens opened with a request key send back an updated conversation through fragment
 * results, and that copy replaces the one in the view model. Leave and delete pop this screen on
 * success, and also the message screen when the arguments say it was opened from there.
 */
package site.norlevia.android.ui.conversation.menu

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentConversationMenuBinding
import site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo
import site.norlevia.android.httpclient.v1.conversation.info.SimpleConversationInfo
import site.norlevia.android.network.v2.conversation.ConversationNetwork
import site.norlevia.android.ui.conversation.admin.AdminSettingFragment
import site.norlevia.android.ui.conversation.invitation.InvitationFragment
import site.norlevia.android.ui.conversation.invitation.InvitedUserListFragment
import site.norlevia.android.ui.conversation.joinrequest.JoinRequestListFragment
import site.norlevia.android.ui.conversation.media.MediaFragment
import site.norlevia.android.ui.conversation.newconversation.NewConversationFragment
import site.norlevia.android.ui.util.BaseFragment

/**
 * Needs arguments from one of the newInstance overloads, because onCreateView calls
 * requireArguments and reads the conversation source from them.
 */
class ConversationMenuFragment : BaseFragment() {
    /**
     * Scoped to the activity, so the conversation and click events live in a view model shared by
     * every fragment in that activity and it survives this view being recreated.
     */
    private val viewModel by activityViewModels<ConversationMenuViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentConversationMenuBinding.inflate(layoutInflater).apply {
            // Ties the binding to the view lifecycle so LiveData read by the layout updates only
            // while the view exists.
            lifecycleOwner = viewLifecycleOwner
            // Click events carry an integer menu code from 1 to 9; any other value matches no
            // branch and is ignored.
            viewModel.onClick.observe(viewLifecycleOwner, EventObserver {
                when (it) {
                    1 -> {
                        // Each branch reads the current conversation and does nothing while it is
                        // null, for example while the ID fetch below is still running.
                        viewModel.conversation.value?.let {
                            showFragment(MemberListFragment.newInstance(REQUEST_KEY_MEMBER_LIST, it))
                        }
                    }
                    2 -> {
                        viewModel.conversation.value?.let {
                            // Cases 2, 4 and 6 pass no request key, so those screens send nothing
                            // back to the listeners registered below.
                            showFragment(InvitationFragment.newInstance(it.conversationId))
                        }
                    }
                    3 -> {
                        viewModel.conversation.value?.let {
                            // Blocks the last admin from leaving: an admin with adminList of size
                            // 1 gets only an informational dialog, while with two admins the
                            // confirmation dialog is shown instead.
                            if (it.isAdmin && it.adminList.size == 1) {
                                AlertDialog.Builder(context, R.style.Common_Dialog).apply {
                                    setMessage(R.string.conversation_menu_view_dialog_leave_not_available_message)
                                    setPositiveButton(android.R.string.ok, null)
                                }.create().show()
                            } else {
                                AlertDialog.Builder(context, R.style.Common_Dialog).apply {
                                    setMessage(R.string.conversation_menu_view_dialog_leave_message)
                                    setPositiveButton(android.R.string.ok) { _: DialogInterface, _: Int ->
                                        viewLifecycleOwner.lifecycleScope.launch {
                                            // Runs in the view lifecycle scope, so the call is
                                            // cancelled if the view is destroyed before it
                                            // returns.
                                            val result = ConversationNetwork.leaveConversation(
                                                requireContext(),
                                                it.conversationId
                                            )
                                            withContext(Dispatchers.Main) {
                                                // On failure nothing happens and the menu stays
                                                // open, with no message shown.
                                                if (result) {
                                                    // Bundle.getBoolean returns false when the key is
                                                    // absent, which is the case for both the
                                                    // conversation-object and plain-ID overloads, so
                                                    // only the menu is popped then.
                                                    if (requireArguments().getBoolean(KEY_FROM_MESSAGE_SCREEN)) {
                                                        // メッセージ表示画面
                                                        popBackStack()
                                                    }
                                                    // ConversationMenuFragment
                                                    popBackStack()
                                                }
                                            }
                                        }
                                    }
                                    setNegativeButton(R.string.cancel, null)
                                }.create().show()
                            }
                        }
                    }
                    4 -> {
                        viewModel.conversation.value?.let {
                            showFragment(MediaFragment.newInstance(it.conversationId))
                        }
                    }
                    5 -> {
                        viewModel.conversation.value?.let {
                            showFragment(AdminSettingFragment.newInstance(REQUEST_KEY_ADMIN_SETTING, it))
                        }
                    }
                    6 -> {
                        viewModel.conversation.value?.let {
                            showFragment(NewConversationFragment.newInstance(it))
                        }
                    }
                    7 -> {
                        viewModel.conversation.value?.let {
                            // Delete has no admin check here and always shows the confirmation
                            // dialog.
                            AlertDialog.Builder(context, R.style.Common_Dialog).apply {
                                setMessage(R.string.conversation_menu_view_dialog_delete_message)
                                setPositiveButton(android.R.string.ok) { _: DialogInterface, _: Int ->
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        val result = ConversationNetwork.deleteConversation(
                                            requireContext(),
                                            it.conversationId
                                        )
                                        // Same success handling as leave: pop the message screen
                                        // first if flagged, then this menu.
                                        withContext(Dispatchers.Main) {
                                            if (result) {
                                                if (requireArguments().getBoolean(KEY_FROM_MESSAGE_SCREEN)) {
                                                    // メッセージ表示画面
                                                    popBackStack()
                                                }
                                                // ConversationMenuFragment
                                                popBackStack()
                                            }
                                        }
                                    }
                                }
                                setNegativeButton(R.string.cancel, null)
                            }.create().show()
                        }
                    }
                    8 -> {
                        viewModel.conversation.value?.let {
                            showFragment(InvitedUserListFragment.newInstance(REQUEST_KEY_INVITED_USER_LIST, it))
                        }
                    }
                    9 -> {
                        viewModel.conversation.value?.let {
                            showFragment(JoinRequestListFragment.newInstance(REQUEST_KEY_JOIN_REQUEST_LIST, it))
                        }
                    }
                }
            })
            // The serialized conversation takes precedence; the ID is only used when no
            // conversation string was passed. If neither key exists, the view model keeps whatever
            // conversation it already held.
            if (requireArguments().containsKey(KEY_CONVERSATION)) {
                // Rebuilds the conversation from the string produced by toString in newInstance,
                // so the two formats must stay compatible.
                viewModel.setConversation(ConversationInfo(requireArguments().getString(KEY_CONVERSATION)))
            } else if (requireArguments().containsKey(KEY_CONVERSATION_ID)) {
                viewLifecycleOwner.lifecycleScope.launch {
                    val conversation = ConversationNetwork.getConversation(
                        requireContext(),
                        requireArguments().getInt(KEY_CONVERSATION_ID)
                    )
                    withContext(Dispatchers.Main) {
                        // The view model is left untouched on a null result, and the screen
                        // closes.
                        if (conversation != null) {
                            viewModel.setConversation(conversation)
                        } else {
                            // 指定された会話IDの会話が見つからない（または取得失敗）
                            // ひとまず今の画面を閉じる
                            popBackStack()
                        }
                    }
                }
            }
            // Set after the observer and the loading logic so the layout can bind to the view
            // model's fields and click handling.
            vm = viewModel
        }
        // Each listener receives the conversation a child screen returns under the request key it
        // was given, and stores that conversation so this menu shows the latest admin, member,
        // invitation or join-request state.
        setFragmentResultListener(REQUEST_KEY_ADMIN_SETTING) { _, result ->
            viewModel.setConversation(AdminSettingFragment.getConversation(result))
        }
        setFragmentResultListener(REQUEST_KEY_MEMBER_LIST) { _, result ->
            viewModel.setConversation(MemberListFragment.getConversation(result))
        }
        setFragmentResultListener(REQUEST_KEY_INVITED_USER_LIST) { _, result ->
            viewModel.setConversation(InvitedUserListFragment.getConversation(result))
        }
        setFragmentResultListener(REQUEST_KEY_JOIN_REQUEST_LIST) { _, result ->
            viewModel.setConversation(JoinRequestListFragment.getConversation(result))
        }
        return binding.root
    }

    companion object {
        /**
         * Argument key for a conversation stored as its toString form.
         */
        const val KEY_CONVERSATION = "conversation"
        /**
         * Argument key for an Int ID that triggers a network fetch.
         */
        const val KEY_CONVERSATION_ID = "conversation_id"
        /**
         * When true, a successful leave or delete also pops the message screen beneath this menu.
         */
        const val KEY_FROM_MESSAGE_SCREEN = "from_message_screen"

        /**
         * Request keys handed to child screens and matched by the fragment-result listeners in
         * onCreateView.
         */
        const val REQUEST_KEY_MEMBER_LIST = "member_list"
        const val REQUEST_KEY_ADMIN_SETTING = "admin_setting"
        const val REQUEST_KEY_INVITED_USER_LIST = "invited_user_list"
        const val REQUEST_KEY_JOIN_REQUEST_LIST = "join_request_list"

        /**
         * @param conversation 操作対象の会話情報
         */
        fun newInstance(conversation: SimpleConversationInfo) =
            ConversationMenuFragment().apply {
                // Stores the conversation as a string, which onCreateView parses with the
                // ConversationInfo constructor.
                arguments = bundleOf(
                    KEY_CONVERSATION to conversation.toString()
                )
            }

        /**
         * @param conversationId 取得する会話情報のID
         */
        fun newInstance(conversationId: Int) =
            newInstance(false, conversationId)

        /**
         * @param fromMessageScreen メッセージ表示画面から飛んでいる（その画面も閉じるべきである）場合にtrue
         * @param conversationId 取得する会話情報のID
         */
        fun newInstance(fromMessageScreen: Boolean, conversationId: Int) =
            ConversationMenuFragment().apply {
                // Passes only the ID, so the conversation is fetched in onCreateView and the menu
                // does nothing until that fetch completes.
                arguments = bundleOf(
                    KEY_FROM_MESSAGE_SCREEN to fromMessageScreen,
                    KEY_CONVERSATION_ID to conversationId
                )
            }
    }
}
