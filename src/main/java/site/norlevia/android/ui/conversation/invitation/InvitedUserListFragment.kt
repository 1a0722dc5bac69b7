/*
 * Shows the users invited to a conversation, lets the user cancel invitations, and returns the
 * edited conversation to the caller. The conversation arrives in the arguments as a string. It is
 * parsed into the view model once, and the view model's user list feeds the adapter. Clicking a
 * user opens InvitedUserFragment, and a canceled result from it removes that user. The cancel
 * action asks for confirmation, calls the network, and removes the user when the call reports
 * success. On back press, the conversation with the current list goes back as a string under the
 * caller's request key, which getConversation parses.
 */
package site.norlevia.android.ui.conversation.invitation

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentConversationInvitedUserListBinding
import site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo
import site.norlevia.android.network.v2.conversation.invitation.ConversationInvitationNetwork
import site.norlevia.android.ui.util.BaseFragment

class InvitedUserListFragment : BaseFragment() {
	private lateinit var listAdapter: InvitedUserListAdapter

	private val viewModel: InvitedUserListViewModel by viewModels()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Binding
		val binding = FragmentConversationInvitedUserListBinding.inflate(layoutInflater)
		binding.lifecycleOwner = viewLifecycleOwner

		// ListView
		binding.includeListView.listView.also {
			it.itemAnimator = getRecyclerViewItemAnimator()
			listAdapter = InvitedUserListAdapter(viewLifecycleOwner, viewModel)
			it.adapter = listAdapter
		}

		// ListView observer
		viewModel.userList.observe(viewLifecycleOwner) {
			listAdapter.submitList(it)
		}

		// Conversation: read from the arguments only once, so a recreated view keeps the changes
		// made here.
		if (viewModel.conversation.value == null) {
			viewModel.setConversation(ConversationInfo(requireArguments().getString(KEY_CONVERSATION)))
		}

		// User click
		viewModel.onUserClick.observe(viewLifecycleOwner, EventObserver {
			// The click event carries a pair: the first element is forwarded as it is, and only
			// the user id is taken from the second.
			val userId = it.second.userId
			showFragment(InvitedUserFragment.newInstance(REQUEST_KEY_INVITED_USER, it.first, userId))
		})

		// Do cancel
		viewModel.onCancelClick.observe(viewLifecycleOwner, EventObserver {
			AlertDialog.Builder(context, R.style.Common_Dialog)
				.setMessage(
					getString(
						R.string.conversation_invited_user_list_view_dialog_message,
						it.getNickname(context)
					)
				)
				.setPositiveButton(android.R.string.ok) { _, _ ->
					viewLifecycleOwner.lifecycleScope.launch {
						// The conversation is force-unwrapped here, which relies on it having been
						// set from the arguments in this method before any cancel click.
						val result = ConversationInvitationNetwork.cancelInvitation(
							requireContext(),
							viewModel.conversation.value!!.conversationId,
							it.userId
						)

						// Keeps the removal on the main thread whichever dispatcher the network
						// call finishes on, since it updates the list the adapter observes.
						withContext(Dispatchers.Main) {
							if (result) viewModel.remove(it)
						}
					}
				}
				.setNegativeButton(R.string.cancel, null)
				.create()
				.show()
		})

		// Bind VM
		binding.vm = viewModel

		// Result observer
		setFragmentResultListener(REQUEST_KEY_INVITED_USER) { _, bundle ->
			val userId = InvitedUserFragment.getUserId(bundle)
			// Only a result marked as canceled changes the list; any other result from the detail
			// screen leaves the user in place.
			if (InvitedUserFragment.isCenceled(bundle)) viewModel.remove(userId)
		}

		return binding.root
	}

	override fun shouldHandleBackPressed(): Boolean = true

	/**
	 * Sends the edited conversation back only when one is loaded. Its invited users are replaced
	 * by the current user list, and the default back handling runs afterwards.
	 */
	override fun handleOnBackPressed() {
		// Conversationを取得
		viewModel.conversation.value?.let {
			// リクエスト個所を取得
			val requestKey = requireArguments().getString(KEY_REQUEST_KEY)!!

			// Conversationを更新
			it.invitedUserList = viewModel.userList.value!!.toMutableList()
			// 結果返す
			setFragmentResult(requestKey, bundleOf(KEY_CONVERSATION to it.toString()))
		}
		// Runs whether or not a conversation is loaded, so back navigation is never blocked by a
		// missing conversation.
		super.handleOnBackPressed()
	}

	companion object {
		/**
		 * Used both for the argument passed in and for the result bundle sent back, so
		 * getConversation reads the same key that newInstance writes.
		 */
		private const val KEY_CONVERSATION = "conversation"
		private const val KEY_REQUEST_KEY = "request_key"
		/**
		 * The same key is passed to InvitedUserFragment.newInstance and to the result listener,
		 * which ties each detail screen's result to this list.
		 */
		const val REQUEST_KEY_INVITED_USER = "invited_user"

		/**
		 * 以下のパラメータを渡す
		 *
		 * KEY_REQUEST_KEY : 結果を受け取る
		 * KEY_CONVERSATION : 編集するConversation
		 */
		fun newInstance(requestKey: String, conversation: ConversationInfo): InvitedUserListFragment {
			return InvitedUserListFragment().apply {
				arguments = bundleOf(
					KEY_REQUEST_KEY to requestKey,
					KEY_CONVERSATION to conversation.toString()
				)
			}
		}

		/**
		 * 結果に設定されたConversation
		 */
		fun getConversation(result: Bundle): ConversationInfo {
			// Parses the string written by handleOnBackPressed back into a ConversationInfo.
			return ConversationInfo(result.getString(KEY_CONVERSATION))
		}
	}
}
