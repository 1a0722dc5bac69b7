/*
 * Shows one conversation's message list with a composer, image picker and header navigation, and
 * keeps it in step with the network, the local cache and broadcast intents. Each factory writes
 * one argument key; onCreateView reads it, gets a conversation id directly or from a parsed
 * summary or user, and pushes it into MessageViewModel. Setting that id fires the conversationId
 * observer, which restores the saved draft, shows the cached list and requests page 1; after that,
 * every messageList change is cached and then handed to the adapter. Drafts are saved on back and
 * in onStop, and onResume reloads page 1 only after a stop.
 */
package site.norlevia.android.ui.conversation.message

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.NorleviaIntent
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentConversationMessageBinding
import site.norlevia.android.extension.showOptionMenu
import site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo
import site.norlevia.android.httpclient.v1.conversation.info.MessageInfo
import site.norlevia.android.httpclient.v1.conversation.info.SimpleConversationInfo
import site.norlevia.android.httpclient.v1.user.info.UserInfo
import site.norlevia.android.network.v2.conversation.ConversationNetwork
import site.norlevia.android.network.v2.conversation.message.MessageNetwork
import site.norlevia.android.network.v2.user.UserNetwork
import site.norlevia.android.preference.CacheUtils
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.ui.common.ImageViewerFragment
import site.norlevia.android.ui.conversation.ConversationInfoFragment
import site.norlevia.android.ui.conversation.menu.ConversationMenuFragment
import site.norlevia.android.ui.profile.ProfileViewFragment
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.util.KeyboardUtils
import site.norlevia.android.ui.util.NotificationUtils
import site.norlevia.android.ui.view.ListView
import site.norlevia.android.util.StaticCacheUtils

/**
 * Overrides BaseFragment's back-press and intent hooks; the view model outlives the view, while
 * binding and listAdapter are rebuilt in each onCreateView.
 */
class MessageFragment : BaseFragment() {

    companion object {
        /**
         * Each factory below writes exactly one of these keys, and onCreateView checks them in the
         * order summary, user, conversation id, user id.
         */
        private const val KEY_CONVERSATION_ID = "conversation_id"
        private const val KEY_CONVERSATION_SUMMARY = "conversation_summary"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_USER = "user"

        fun newInstance(userId: String) = MessageFragment().apply {
            arguments = bundleOf(KEY_USER_ID to userId)
        }

        fun newInstance(user: UserInfo) = MessageFragment().apply {
            // User and summary objects travel as their toString() text and are rebuilt in
            // onCreateView through the constructors that take a String.
            arguments = bundleOf(KEY_USER to user.toString())
        }

        fun newInstance(conversationId: Int) = MessageFragment().apply {
            arguments = bundleOf(KEY_CONVERSATION_ID to conversationId)
        }

        fun newInstance(conversation: SimpleConversationInfo) = MessageFragment().apply {
            // A SimpleConversationInfo is first turned into a summary, so it follows the same path
            // as the overload below.
            val summary = ConversationSummaryInfo(conversation)
            arguments = bundleOf(KEY_CONVERSATION_SUMMARY to summary.toString())
        }

        fun newInstance(conversationSummary: ConversationSummaryInfo) = MessageFragment().apply {
            arguments = bundleOf(KEY_CONVERSATION_SUMMARY to conversationSummary.toString())
        }
    }

    /**
     * Scoped to this fragment, so its state survives view recreation; the list adapter and the
     * bottom image grid are given this same instance.
     */
    internal val viewModel: MessageViewModel by viewModels()
    lateinit var binding: FragmentConversationMessageBinding
    /**
     * Set in onStop and cleared in onCreateView and onResume, so onResume refreshes only when the
     * fragment comes back from a stop.
     */
    private var isStopped: Boolean = false
    /**
     * Created in onCreateView; the !! uses in the observers and the send handler rely on that
     * having run first.
     */
    var listAdapter: MessageListAdapter? = null
    /**
     * Registered as a field initializer so it exists before the fragment starts, as the Activity
     * Result API requires; the grid opens only when permission is granted, and a refusal does
     * nothing.
     */
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        if (it) {
            binding.bottomImageGridView.show()
        }
    }


    override fun handleOnBackPressed() {
        // An open image grid takes the back press and nothing else happens. Otherwise the draft is
        // saved under the current id, with null content stored as an empty string, and normal back
        // handling runs; without an id nothing is saved.
        when (viewModel.isBottomImageGridViewShown.value) {
            true -> {
                binding.bottomImageGridView.dismiss()
            }
            else -> {
                val conversationId = viewModel.conversationId.value
                val content = viewModel.content.value
                if (conversationId != null) {
                    val ctx = requireContext()
                    UserPrefUtils.setDraftMessage(ctx, conversationId, content ?: "")
                }
                super.handleOnBackPressed()
            }
        }
    }

    override fun shouldHandleBackPressed(): Boolean {
        return true
    }

    override fun handleIntent(intent: Intent) {
        when (intent.action) {
            NorleviaIntent.ACTION_MESSAGE_DELETED -> {
                // A missing extra reads as -1. The intent is acted on only when its id equals the
                // loaded conversation's id, so nothing happens before the conversation has loaded.
                val conversationId =
                    intent.getIntExtra(NorleviaIntent.EXTRA_CONVERSATION_ID, -1)
                val conversationInfo = viewModel.conversation.value
                if (conversationInfo != null && conversationId == conversationInfo.conversationId) {
                    val ctx = requireContext()
                    NotificationUtils.cancelNotificationWithConversationId(
                        ctx,
                        conversationId
                    )
                    val messageId =
                        intent.getIntExtra(NorleviaIntent.EXTRA_MESSAGE_ID, -1)
                    // updateDeleteMessage returns a row index. A negative index or one past the
                    // current list size returns early; otherwise that row is redrawn one second
                    // later.
                    val index = viewModel.updateDeleteMessage(messageId)
                    if (index < 0) return
                    if (index >= (viewModel.messageList.value?.size ?: 0)) return
                    binding.listView.postDelayed({
                        listAdapter?.notifyItemChanged(index)
                    }, 1000L)
                }
            }
            NorleviaIntent.ACTION_MESSAGE_RECEIVED -> {
                val conversationId =
                    intent.getIntExtra(NorleviaIntent.EXTRA_CONVERSATION_ID, -1)
                val conversationInfo = viewModel.conversation.value
                if (conversationInfo != null && conversationId == conversationInfo.conversationId) {
                    val ctx = requireContext()
                    NotificationUtils.cancelNotificationWithConversationId(
                        ctx,
                        conversationId
                    )
                    // Launched in the view's lifecycle scope, so the load is cancelled if the view
                    // is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        loadIntentMessage(ctx, conversationId, intent, this@MessageFragment)
                    }
                }
            }
        }
    }

    override fun getIntentActions(): List<String> {
        return listOf(
            NorleviaIntent.ACTION_MESSAGE_DELETED,
            NorleviaIntent.ACTION_MESSAGE_RECEIVED
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Cleared so that the resume following view creation does not also trigger the refresh in
        // onResume.
        isStopped = false
        binding = FragmentConversationMessageBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        binding.apply {
            bottomImageGridView.apply {
                // The grid is given this fragment's view model, so it works on the same shown
                // state and selected images read below.
                initialize(viewLifecycleOwner, viewModel)
            }
            listView.apply {
                itemAnimator = getRecyclerViewItemAnimator()
                layoutManager = CustomLayoutManager(context)
                listAdapter = MessageListAdapter(viewLifecycleOwner, viewModel)
                adapter = listAdapter
                // Reaching the end of the list asks for the next page; requestList fetches it only
                // once a conversation id is set.
                setOnScrollListener(object : ListView.OnScrollListener {
                    override fun onScrolledToBottom(nextPage: Int) {
                        requestList(nextPage)
                    }
                })
            }
        }

        viewModel.apply {
            requireArguments().apply {
                // Branches are tried in order, so a bundle holding several keys would use the
                // first match.
                when {
                    containsKey(KEY_CONVERSATION_SUMMARY) -> {
                        val summary = ConversationSummaryInfo(getString(KEY_CONVERSATION_SUMMARY))
                        // The id is set at once, starting the draft and cache load, while the full
                        // conversation is fetched in a coroutine and applied on the main thread.
                        setConversationId(summary.conversationId)
                        setConversationSummary(summary)
                        viewLifecycleOwner.lifecycleScope.launch {
                            val conversation = ConversationNetwork.getConversation(
                                requireContext(),
                                summary.conversationId,
                                false
                            )
                            withContext(Dispatchers.Main) {
                                applyConversationSummary(conversation, viewModel)
                            }
                        }
                    }
                    containsKey(KEY_USER) -> {
                        // A user carries its own conversation id; when it is zero or below,
                        // loadConversationOf makes no request and the conversationId observer
                        // loads nothing either.
                        val user = UserInfo(getString(KEY_USER))
                        setConversationId(user.conversationId)
                        setUser(user)
                        loadConversationOf(user)
                    }
                    containsKey(KEY_CONVERSATION_ID) -> {
                        val conversationId = getInt(KEY_CONVERSATION_ID)
                        setConversationId(conversationId)
                        viewLifecycleOwner.lifecycleScope.launch {
                            val conversation = ConversationNetwork.getConversation(
                                requireContext(),
                                conversationId,
                                false
                            )
                            withContext(Dispatchers.Main) {
                                applyConversation(conversation)
                            }
                        }
                    }
                    containsKey(KEY_USER_ID) -> {
                        // Only an id is known here, so the user is fetched first; a null user is
                        // still passed to applyUserConversation, but no conversation is loaded for
                        // it.
                        val userId = getString(KEY_USER_ID)!!
                        viewLifecycleOwner.lifecycleScope.launch {
                            val user = UserNetwork.getUser(
                                requireContext(),
                                userId
                            )
                            withContext(Dispatchers.Main) {
                                applyUserConversation(user, viewModel)
                                user?.let { loadConversationOf(it) }
                            }
                        }
                    }
                }
            }
            page.observe(viewLifecycleOwner, {
                binding.listView.setCurrentPage(it.first, it.second)
            })
            messageList.observe(viewLifecycleOwner, {
                // Every new list is written to the cache under the current id before it reaches
                // the adapter, so the cache read in the conversationId observer holds the latest
                // list.
                val conversationId = viewModel.conversationId.value
                if (conversationId != null) {
                    val ctx = requireContext()
                    CacheUtils.setMessageList(ctx, conversationId, it)
                }
                listAdapter!!.submitList(it)
            })
            onClick.observe(viewLifecycleOwner, EventObserver { clickedId ->
                when (clickedId) {
                    binding.addImage.id -> {
                        // The keyboard is hidden first; a visible grid then closes, otherwise the
                        // permission request runs and the grid opens only once it is granted.
                        KeyboardUtils.hideKeyboard(view)
                        val bottomImageGridView = binding.bottomImageGridView
                        if (bottomImageGridView.visibility == View.VISIBLE) {
                            bottomImageGridView.dismiss()
                        } else {
                            bottomImageGridView.requestPermission(requestPermission)
                        }
                    }
                    binding.send.id -> {
                        // Order matters: the message is built from the current content and
                        // selected images before both are cleared, then added locally and sent in
                        // a coroutine.
                        val messageInfo = MessageInfo().apply {
                            // Temporary local id taken from the current item count and negated,
                            // e.g. 12 items gives -12 and an empty list gives 0. It is set here,
                            // before the message is added and before sendMessage runs.
                            messageId = -listAdapter!!.itemCount
                            type = "USER_MESSAGE"
                            user = StaticCacheUtils.getMyProfile()
                            content = viewModel.content.value ?: ""
                            imageUriList.addAll(viewModel.selectedImageUriList.value ?: emptyList())
                        }
                        viewModel.addNewMessage(messageInfo)
                        // Scrolls to position 0, the bottom edge of the reversed layout, half a
                        // second after the message is added.
                        binding.listView.postDelayed({
                            binding.listView.smoothScrollToPosition(0)
                        }, 500)
                        // Null clears the composer; the sent text is already held in messageInfo.
                        viewModel.content.value = null
                        viewModel.clearSelectedImageUriList()
                        if (viewModel.isBottomImageGridViewShown.value == true) {
                            binding.bottomImageGridView.dismiss()
                        }
                        viewLifecycleOwner.lifecycleScope.launch {
                            sendMessage(messageInfo, viewModel)
                        }
                    }
                }
            })
            onProfileImageClick.observe(viewLifecycleOwner, EventObserver {
                showFragment(ProfileViewFragment.newInstance(it.userId))
            })
            onResendClick.observe(viewLifecycleOwner, EventObserver {
                it.showOptionMenu(this@MessageFragment)
            })
            onImageClick.observe(viewLifecycleOwner, EventObserver {
                showFragment(ImageViewerFragment.newInstance(it))
            })
            // Only positive ids load anything. The draft is always restored, but the cache and
            // page 1 are read only while messageList is still null, so a recreated view reusing
            // the view model keeps its list.
            conversationId.observe(viewLifecycleOwner, { conversationId ->
                if (conversationId > 0) {
                    viewModel.content.value = UserPrefUtils.getDraftMessage(
                        requireContext(),
                        conversationId
                    )
                    if (viewModel.messageList.value == null) {
                        val list = CacheUtils.getMessageList(requireContext(), conversationId)
                        // filterNotNull drops null entries; when there is no cache, setList
                        // receives null.
                        viewModel.setList(list?.filterNotNull())
                        requestList(1)
                    }
                }
            })
            onDeleteIconClick.observe(viewLifecycleOwner, EventObserver {
                val ctx = requireContext()
                // A message with both text and files gets the combined prompt, text alone gets the
                // message prompt, and anything else, files only or neither, gets the image prompt.
                @StringRes val resId = when {
                    it.hasContent() && it.hasFiles() -> R.string.conversation_message_view_dialog_delete_message_both
                    it.hasContent() -> R.string.conversation_message_view_dialog_delete_message_message
                    else -> R.string.conversation_message_view_dialog_delete_message_image
                }
                AlertDialog.Builder(ctx, R.style.Common_Dialog)
                    .setMessage(resId)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        val conversation = viewModel.conversation.value
                        if (conversation != null) {
                            viewLifecycleOwner.lifecycleScope.launch {
                                deleteMessage(ctx, conversation, it, this@MessageFragment)
                            }
                        }
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                    .show()
            })
            onGroupLinkClicked.observe(viewLifecycleOwner, EventObserver {
                showFragment(ConversationInfoFragment.newInstance(it))
            })
            // Assigned after the observers are set, giving the layout's bindings this view model.
            binding.vm = viewModel
        }
        binding.includeHeader.apply {
            headerTitle.setOnClickListener {
                // A loaded conversation takes precedence over the user and always ends the
                // handler, even when it is deleted or read-only and nothing opens. Group chats
                // open conversation info, others the profile for the conversation's userId.
                val conversation = viewModel.conversation.value
                if (conversation != null) {
                    if (!conversation.isDeleted && !conversation.isReadOnly) {
                        if (conversation.isGroupChat()) {
                            showFragment(ConversationInfoFragment.newInstance(conversation.conversationId))
                        } else {
                            showFragment(ProfileViewFragment.newInstance(conversation.userId))
                        }
                    }
                    return@setOnClickListener
                }
                val user = viewModel.user.value
                if (user != null) {
                    // Reached only while no conversation is loaded; the profile opens only for a
                    // user who is not deleted and has isInSameArea set.
                    if (!user.isDeleted && user.isInSameArea) {
                        showFragment(ProfileViewFragment.newInstance(user.userId))
                    }
                    return@setOnClickListener
                }
            }
            headerMenu.setOnClickListener {
                // Needs a loaded conversation; unlike the title, a read-only conversation still
                // opens its menu or profile here.
                val conversation = viewModel.conversation.value ?: return@setOnClickListener
                if (!conversation.isDeleted) {
                    if (conversation.isGroupChat()) {
                        showFragment(ConversationMenuFragment.newInstance(true, conversation.conversationId))
                    } else {
                        showFragment(ProfileViewFragment.newInstance(conversation.userId))
                    }
                }
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs only after onStop and reloads page 1 with validate true, the only call that passes
        // true.
        if (isStopped) {
            isStopped = false
            requestList(1, true)
        }
    }

    override fun onStop() {
        super.onStop()
        isStopped = true
        val conv = viewModel.conversation.value
        if (conv != null) {
            // Unlike back handling, this uses the loaded conversation's id and passes content as
            // it is, which may be null.
            UserPrefUtils.setDraftMessage(requireContext(), conv.conversationId, viewModel.content.value)
        }
    }

    /** A direct message with a user: its conversation, when one exists already, is loaded as for a conversation id. */
    private fun loadConversationOf(user: UserInfo) {
        // Ids of zero or below are skipped without a request.
        if (user.conversationId <= 0) return
        viewLifecycleOwner.lifecycleScope.launch {
            val conversation = ConversationNetwork.getConversation(requireContext(), user.conversationId, false)
            withContext(Dispatchers.Main) { applyConversation(conversation) }
        }
    }

    private fun requestList(page: Int) {
        // Ordinary page loads from scrolling and the conversationId observer pass validate false.
        requestList(page, false)
    }

    private fun requestList(page: Int, validate: Boolean) {
        // Without an id, -1 fails the positive check and no request is made.
        val id = viewModel.conversationId.value ?: -1
        if (id > 0) {
            viewLifecycleOwner.lifecycleScope.launch {
                // result is null when the fragment no longer has a context, and handleRequestList
                // receives that null.
                val result = context?.let {
                    MessageNetwork.getMessageList(requireContext(), id, page)
                }
                withContext(Dispatchers.Main) {
                    handleRequestList(result, this@MessageFragment, page, validate)
                }
                // Only the first page marks the conversation read, after the result has been
                // handled and only while the fragment still has a context.
                if (page == 1) {
                    context?.let { MessageNetwork.notifyRead(it, id) }
                }
            }
        }
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        // Only views tagged with a failed MessageInfo get a menu: resend calls sendContextMessage
        // in the view's scope, and delete calls removeMessage with no network request here.
        if (v.tag is MessageInfo) {
            val info = v.tag as MessageInfo
            if (info.isFailed()) {
                menu.add(R.string.conversation_message_view_menu_resend)
                    .setOnMenuItemClickListener {
                        viewLifecycleOwner.lifecycleScope.launch {
                            sendContextMessage(viewModel, info)
                        }
                        return@setOnMenuItemClickListener true
                    }
                menu.add(R.string.conversation_message_view_menu_delete)
                    .setOnMenuItemClickListener {
                        viewModel.removeMessage(info)
                        return@setOnMenuItemClickListener true
                    }
            }
        }
    }

    // Reversed vertical layout: position 0 (the newest message) sits at the bottom.
    private class CustomLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, true) {
        /**
         * Auto-measure stays on so the list can size itself to its content when its height wraps
         * content.
         */
        override fun isAutoMeasureEnabled(): Boolean {
            return true
        }
    }

}
