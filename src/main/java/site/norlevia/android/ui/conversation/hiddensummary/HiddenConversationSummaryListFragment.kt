/*
 * Shows a paged list of hidden conversation summaries and lets the user unhide one. The view
 * model's LiveData drives the binding and the recycler view, and each list it emits is also
 * written to the cache. A fresh view model is seeded from the cache, then page 1 is fetched from
 * the network, and scrolling to the bottom fetches further pages. Tapping an item opens a dialog,
 * and a confirmed unhide calls the network delete and removes the item only on success.
 */
package site.norlevia.android.ui.conversation.hiddensummary

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentCommonSimpleListViewBinding
import site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo
import site.norlevia.android.network.v2.conversationsummary.HiddenConversationSummaryNetwork
import site.norlevia.android.preference.CacheUtils
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.view.ListView

class HiddenConversationSummaryListFragment : BaseFragment() {

    private val viewModel: HiddenConversationSummaryListViewModel by viewModels()
    private lateinit var listAdapter: HiddenConversationSummaryListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCommonSimpleListViewBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.headerTextId = R.string.hidden_conversation_summary_list_view_title
        binding.headerBack = true
        binding.emptyTextId = R.string.hidden_conversation_summary_list_view_no_items

        val recyclerView = binding.includeListView.listView
        recyclerView.itemAnimator = getRecyclerViewItemAnimator()
        //Adapter
        listAdapter = HiddenConversationSummaryListAdapter(viewLifecycleOwner, viewModel)
        recyclerView.adapter = listAdapter
        // The list view supplies the page number to load, and requestList uses it to decide
        // between replacing and appending.
        recyclerView.setOnScrollListener(object : ListView.OnScrollListener {
            override fun onScrolledToBottom(nextPage: Int) {
                requestList(nextPage)
            }
        })

        // The pair set by requestList through setPage is passed on unchanged to the list view.
        viewModel.page.observe(viewLifecycleOwner, Observer {
            recyclerView.setCurrentPage(it.first, it.second)
        })
        viewModel.showProgressBar.observe(viewLifecycleOwner, Observer {
            binding.showProgressBar = it
        })
        viewModel.showEmptyText.observe(viewLifecycleOwner, Observer {
            binding.showEmptyText = it
        })
        // Each list is cached before it is shown, so the next fresh start first displays what was
        // last displayed here.
        viewModel.conversationSummaryList.observe(viewLifecycleOwner, Observer {
            CacheUtils.setHiddenConversationSummaryList(requireContext(), it)
            listAdapter.submitList(it)
        })
        viewModel.onClick.observe(viewLifecycleOwner, EventObserver {
            // A deleted conversation only gets an informational dialog; only a live one is offered
            // the unhide confirmation.
            if (it.isDeleted) {
                AlertDialog.Builder(context, R.style.Common_Dialog)
                    .setMessage(R.string.hidden_conversation_summary_list_view_dialog_not_available_text)
                    .setPositiveButton(android.R.string.ok, null)
                    .create()
                    .show()
            } else {
                AlertDialog.Builder(context, R.style.Common_Dialog)
                    .setMessage(R.string.hidden_conversation_summary_list_view_dialog_unhide_message)
                    .setPositiveButton(R.string.hidden_conversation_summary_list_view_dialog_unhide_button, { _, _ ->
                        unhide(it)
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                    .show()
            }
        })

        //Request list
        if (viewModel.conversationSummaryList.value == null) {
            // This runs only while the view model holds no list, so recreating the view with the
            // same view model neither reloads the cache nor refetches. Null cache entries are
            // dropped, and page 1 then replaces the cached items.
            viewModel.setList(
                CacheUtils.getHiddenConversationSummaryList(requireContext())?.filterNotNull(),
                true
            )
            requestList(1)
        }
        return binding.root
    }

    private fun requestList(page: Int) {
        lifecycleScope.launch {
            // If the fragment has no context, response is null and the view model is left
            // untouched.
            val response = context?.run {
                // The request offset comes from the adapter's item count rather than the page
                // number, e.g. 20 items shown gives a start index of 20.
                val startIndex = listAdapter.itemCount
                HiddenConversationSummaryNetwork.getList(this, startIndex)
            }

            withContext(Dispatchers.Main) {
                // In the response pair, first is the item list and second goes to setPage along
                // with the page number.
                response?.run {
                    // Page 1 replaces the whole list, including any cached items; later pages
                    // append.
                    if (page == 1) {
                        viewModel.setList(first, false)
                    } else {
                        viewModel.addAll(first)
                    }
                    viewModel.setPage(page, second)
                }
            }
        }
    }

    private fun unhide(conversationSummaryInfo: ConversationSummaryInfo) {
        lifecycleScope.launch {
            val result =
                HiddenConversationSummaryNetwork.delete(requireContext(), conversationSummaryInfo)

            withContext(Dispatchers.Main) {
                // On a false result the item stays in the list, with no message shown.
                if (result) {
                    viewModel.remove(conversationSummaryInfo)
                }
            }
        }
    }
}
