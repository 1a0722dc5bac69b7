/*
 * Runs the screen where a group's join requests are answered. The view model holds the
 * conversation, read once from the arguments, and the request list that feeds the adapter. The
 * adapter's click events come back through the view model as one-shot events. Accept and decline
 * call the network on the view lifecycle scope and update the view model only on success. Answers
 * given in JoinRequestFragment arrive as a fragment result under REQUEST_KEY_JOIN_REQUEST. Going
 * back returns the edited conversation, stored as a string, under the key the caller passed in.
 */
package site.norlevia.android.ui.conversation.joinrequest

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
import site.norlevia.android.databinding.FragmentConversationJoinRequestListBinding
import site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo
import site.norlevia.android.network.v2.conversation.joinrequest.ConversationJoinRequestNetwork
import site.norlevia.android.ui.util.BaseFragment

/**
 * 会話 - 参加申請一覧
 *
 * Lists the conversation's pending join requests. Accepting moves the user into the member list,
 * declining drops the request; going back hands the edited conversation to the caller.
 */
class JoinRequestListFragment : BaseFragment() {
    /**
     * Created in onCreateView, so it must not be touched before the view exists.
     */
    private lateinit var listAdapter: JoinRequestListAdapter

    /**
     * Scoped to the fragment rather than its view, so the conversation and the list survive the
     * view being destroyed and recreated.
     */
    private val viewModel: JoinRequestListViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding
        val binding = FragmentConversationJoinRequestListBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner

        // ListView
        binding.includeListView.listView.also {
            it.itemAnimator = getRecyclerViewItemAnimator()
            listAdapter = JoinRequestListAdapter(viewLifecycleOwner, viewModel)
            it.adapter = listAdapter
        }

        // ListView observer
        viewModel.requestList.observe(viewLifecycleOwner) {
            // Each new request list is diffed by the adapter against the list currently shown.
            listAdapter.submitList(it)
        }

        // Conversation: read from the arguments only once, so the requests answered here stay
        // answered when the view is recreated on coming back from JoinRequestFragment.
        if (viewModel.conversation.value == null) {
            // The conversation arrives as a string and is parsed back by ConversationInfo's String
            // constructor.
            viewModel.setConversation(ConversationInfo(requireArguments().getString(KEY_CONVERSATION)))
        }

        // User click
        viewModel.onUserClick.observe(viewLifecycleOwner, EventObserver {
            // The event carries a pair: its first value goes to the detail screen, and its second
            // supplies the applicant's user id.
            showFragment(JoinRequestFragment.newInstance(REQUEST_KEY_JOIN_REQUEST, it.first, it.second.userId))
        })

        // Accept
        viewModel.onAcceptClick.observe(viewLifecycleOwner, EventObserver {
            viewLifecycleOwner.lifecycleScope.launch {
                // The conversation must already be loaded, because the !! throws if a click
                // arrives before setConversation.
                val result = ConversationJoinRequestNetwork.acceptRequest(
                    requireContext(),
                    viewModel.conversation.value!!.conversationId,
                    it.userId
                )
                // The request leaves the list only when the server reports success.
                withContext(Dispatchers.Main) {
                    if (result) viewModel.removeRequestAndAddMember(it.userId)
                }
            }
        })

        // Decline after confirmation
        viewModel.onDeclineClick.observe(viewLifecycleOwner, EventObserver {
            // Declining asks for confirmation first and names the applicant; accepting does not.
            AlertDialog.Builder(context, R.style.Common_Dialog)
                .setMessage(
                    getString(
                        R.string.conversation_join_request_view_dialog_message,
                        it.getNickname(context)
                    )
                )
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        val result = ConversationJoinRequestNetwork.declineRequest(
                            requireContext(),
                            viewModel.conversation.value!!.conversationId,
                            it.userId
                        )
                        withContext(Dispatchers.Main) {
                            // As with accept, a failed call leaves the request in the list.
                            if (result) viewModel.removeRequest(it.userId)
                        }
                    }
                }
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show()
        })

        // Bind VM
        binding.vm = viewModel

        // Result observer: JoinRequestFragment answers one request and reports which.
        setFragmentResultListener(REQUEST_KEY_JOIN_REQUEST) { _, bundle ->
            val userId = JoinRequestFragment.getUserId(bundle)
            // Accepted is checked first, and a result with neither flag set changes nothing.
            if (JoinRequestFragment.isAccepted(bundle)) {
                viewModel.removeRequestAndAddMember(userId)
            } else if (JoinRequestFragment.isDesclined(bundle)) {
                viewModel.removeRequest(userId)
            }
        }

        return binding.root
    }

    override fun shouldHandleBackPressed(): Boolean = true

    /**
     * Sends the edited conversation back when one is loaded; the default back handling runs
     * afterwards.
     */
    override fun handleOnBackPressed() {
        viewModel.conversation.value?.let {
            // Throws if the fragment was built without newInstance, since only newInstance sets
            // this argument.
            val requestKey = requireArguments().getString(KEY_REQUEST_KEY)!!
            setFragmentResult(requestKey, bundleOf(KEY_CONVERSATION to it.toString()))
        }
        // Runs after the result is set, so the result exists before the default handling runs.
        super.handleOnBackPressed()
    }

    companion object {
        private const val KEY_CONVERSATION = "conversation"
        private const val KEY_REQUEST_KEY = "request_key"
        private const val REQUEST_KEY_JOIN_REQUEST = "join_request"

        /**
         * 以下のパラメータを渡す
         *
         * KEY_REQUEST_KEY : 結果を受け取る
         * KEY_CONVERSATION : 編集するConversation
         */
        fun newInstance(requestKey: String, conversation: ConversationInfo): JoinRequestListFragment {
            // Both values are stored as strings, and the conversation is rebuilt from its string
            // in onCreateView and in getConversation.
            return JoinRequestListFragment().apply {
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
            // Reads the key that handleOnBackPressed writes; the caller receives the bundle under
            // its own request key.
            return ConversationInfo(result.getString(KEY_CONVERSATION))
        }
    }
}
