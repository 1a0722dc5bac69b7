/*
 * Shows a paged list of conversation summaries that the user can open or hide. Network responses
 * go into the view model. Its LiveData observers then push each list to the adapter and the cache,
 * and push page and progress state to the list view. The first page is reloaded on start, when the
 * fragment is shown again, and on the two intent actions it listens for, but only while it is
 * visible. A long press asks for confirmation before the item is hidden on the server.
 */
package site.norlevia.android.ui.conversation.summary

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.NorleviaIntent
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentConversationSummaryListViewBinding
import site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo
import site.norlevia.android.network.v2.conversationsummary.ConversationSummaryNetwork
import site.norlevia.android.network.v2.conversationsummary.HiddenConversationSummaryNetwork
import site.norlevia.android.preference.CacheUtils
import site.norlevia.android.ui.conversation.message.MessageFragment
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.view.ListView

class ConversationSummaryListFragment : BaseFragment() {

    private val viewModel by viewModels<ConversationSummaryListViewModel>()
    private lateinit var listAdapter: ConversationSummaryListAdapter
    lateinit var binding: FragmentConversationSummaryListViewBinding

    /**
     * Each received intent triggers a first-page reload, but only if the fragment is not hidden.
     */
    override fun handleIntent(intent: Intent) {
        requestMessageTabIfNeeded()
    }

    override fun getIntentActions(): List<String> {
        return listOf(
            NorleviaIntent.ACTION_MESSAGE_TAB_UPDATED,
            NorleviaIntent.ACTION_MESSAGE_RECEIVED
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConversationSummaryListViewBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = viewLifecycleOwner
        }

        binding.includeListView.listView.also {
            it.itemAnimator = getRecyclerViewItemAnimator()
            listAdapter = ConversationSummaryListAdapter(viewLifecycleOwner, viewModel)
            it.adapter = listAdapter
            it.setOnScrollListener(object : ListView.OnScrollListener {
                // The page number the list view reports is passed on as is; requestList then
                // computes the real offset from the adapter's item count.
                override fun onScrolledToBottom(nextPage: Int) {
                    requestList(nextPage)
                }
            })
        }

        viewModel.page.observe(viewLifecycleOwner) {
            binding.includeListView.listView.setCurrentPage(it.first, it.second)
        }
        viewModel.showProgressBar.observe(viewLifecycleOwner) {
            binding.showProgressBar = it
        }
        viewModel.showEmptyText.observe(viewLifecycleOwner) {
            binding.showEmptyText = it
        }
        // Every list change is written to the cache, so a later view creation can show it before
        // the network answers.
        viewModel.conversationSummaryList.observe(viewLifecycleOwner) {
            CacheUtils.setConversationSummaryList(requireContext(), it)
            listAdapter.submitList(it)
        }
        viewModel.onClick.observe(viewLifecycleOwner, EventObserver {
            showFragment(MessageFragment.newInstance(it))
        })
        viewModel.onLongClick.observe(viewLifecycleOwner, EventObserver {
            AlertDialog.Builder(context, R.style.Common_Dialog)
                .setMessage(R.string.conversation_summary_list_view_dialog_hide_message)
                .setPositiveButton(R.string.conversation_summary_list_view_dialog_hide_button) { _, _ ->
                    hide(it)
                }
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show()
        })

        // The cache is read only when the view model has no list yet, so a list the view model
        // already holds is not replaced by cached data.
        if (viewModel.conversationSummaryList.value == null) {
            viewModel.setList(CacheUtils.getConversationSummaryList(requireContext())?.filterNotNull(), true)
        }
        binding.vm = viewModel

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        requestMessageTabIfNeeded()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        requestMessageTabIfNeeded()
    }

    /**
     * The item leaves the list at once, whatever the server answers; a false result does not put
     * it back, and a true result only calls remove a second time.
     */
    private fun hide(conversationSummary: ConversationSummaryInfo) {
        lifecycleScope.launch {
            val result = HiddenConversationSummaryNetwork.add(requireContext(), conversationSummary)
            withContext(Dispatchers.Main) {
                if (result) {
                    viewModel.remove(conversationSummary)
                }
            }
        }
        // Removed from the list right away, without waiting for the server
        viewModel.remove(conversationSummary)
    }

    /**
     * Reloads always start from page 1; a hidden fragment skips the request entirely.
     */
    private fun requestMessageTabIfNeeded() {
        if (!isHidden) {
            requestList(1)
        }
    }

    /**
     * Page 1 uses offset 0 and replaces the list; later pages use the current item count as the
     * offset and append. With 50 items loaded, page 2 asks for offset 50, limit 50. If the context
     * is gone, the response is null and nothing changes.
     */
    private fun requestList(page: Int) {
        lifecycleScope.launch {
            val response = context?.let {
                ConversationSummaryNetwork.getConversationSummaryList(
                    it,
                    if (page == 1) 0 else listAdapter.itemCount,
                    50
                )
            }
            withContext(Dispatchers.Main) {
                response?.also {
                    viewModel.apply {
                        if (page == 1) {
                            setList(it.first, false)
                            // The scroll to the top is posted with a 500 ms delay rather than run
                            // at once, so it follows the list update.
                            binding.includeListView.listView.also { list ->
                                list.postDelayed({ list.scrollToPosition(0) }, 500)
                            }
                        } else {
                            addAll(it.first)
                        }
                        // This stores the page and the response's second value, which the page
                        // observer passes to setCurrentPage.
                        setPage(page, it.second)
                    }
                }
            }
        }
    }
}
