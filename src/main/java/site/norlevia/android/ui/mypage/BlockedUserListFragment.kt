/*
 * Shows the blocked-user list with swipe-to-refresh and paging, and unblocks a user when their
 * item is clicked. onCreateView binds the view model's LiveData to the layout, fills the list from
 * the cache on first creation and requests page 1. requestList fetches a page from
 * UserBlockNetwork and either replaces or appends to the view model's list. Every observed list
 * change is written back to CacheUtils, and a successful delete updates both the view model and
 * the cache.
 */
package site.norlevia.android.ui.mypage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentCommonSwipeRefreshListViewBinding
import site.norlevia.android.network.v2.me.block.UserBlockNetwork
import site.norlevia.android.preference.CacheUtils
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.view.ListView

class BlockedUserListFragment : BaseFragment() {

    private val viewModel: BlockedUserListViewModel by viewModels()
    private lateinit var listAdapter: BlockedUserListAdapter

    lateinit var binding: FragmentCommonSwipeRefreshListViewBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept in the field so requestList can stop the refresh spinner later;
        // setting the lifecycle owner lets the layout follow LiveData through data binding.
        val binding = FragmentCommonSwipeRefreshListViewBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = viewLifecycleOwner
            this.binding = it
        }

        binding.headerTextId = R.string.blocked_user_list_view_title
        binding.headerBack = true
        binding.emptyTextId = R.string.blocked_user_list_view_no_items

        val includeListView = binding.includeListView
        includeListView.swipeRefreshLayout.setOnRefreshListener { requestList(1) }

        val listView = includeListView.listView
        listView.itemAnimator = getRecyclerViewItemAnimator()
        listAdapter = BlockedUserListAdapter(viewLifecycleOwner, viewModel)
        listView.setAdapter(listAdapter)
        listView.setOnScrollListener(object : ListView.OnScrollListener {
            override fun onScrolledToBottom(nextPage: Int) {
                requestList(nextPage)
            }
        })

        // Forwards the page number and more-pages flag from the view model to the list view, which
        // passes a page back through onScrolledToBottom.
        viewModel.page.observe(viewLifecycleOwner) { (next, hasMore) ->
            binding.includeListView.listView.setCurrentPage(next, hasMore)
        }
        viewModel.showProgressBar.observe(viewLifecycleOwner) {
            binding.showProgressBar = it
        }
        viewModel.showEmptyText.observe(viewLifecycleOwner) {
            binding.showEmptyText = it
        }
        viewModel.userList.observe(viewLifecycleOwner) {
            CacheUtils.setBlockedUserList(requireContext(), it)
            val adapter = binding.includeListView.listView.getAdapter() as BlockedUserListAdapter
            adapter.submitList(it)
        }
        viewModel.onClick.observe(viewLifecycleOwner, EventObserver { userInfo ->
            viewLifecycleOwner.lifecycleScope.launch {
                // The user is removed locally and the cache rewritten only when delete reports
                // success; on failure the list stays unchanged.
                val result = UserBlockNetwork.delete(requireContext(), userInfo)
                withContext(Dispatchers.Main) {
                    if (result) {
                        viewModel.remove(userInfo.userId)
                        CacheUtils.setBlockedUserList(requireContext(), viewModel.userList.value!!)
                    }
                }
            }
        })

        // The value is null only when this view model has no list yet, so a recreated view reuses
        // the existing list without a new request; otherwise the cached list, with null entries
        // dropped, is shown first and page 1 then refreshes it.
        var list = viewModel.userList.value
        if (list == null) {
            list = CacheUtils.getBlockedUserList(requireContext())?.filterNotNull()
            viewModel.setList(list)
            requestList(1)
        }
        return binding.root
    }


    private fun requestList(page: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            val resultOpt = context?.let {
                // The first page starts at 0; later pages continue after the items already shown
                val offset = if (page == 1) 0 else listAdapter.getItemCount()
                UserBlockNetwork.getList(it, page, offset)
            }
            withContext(Dispatchers.Main) {
                // A null result means the fragment had no context, so nothing is applied, but the
                // spinner is still stopped.
                if (resultOpt != null) {
                    viewModel.let { viewModel ->
                        val result = resultOpt.first
                        // Page 1 comes from the first load or a swipe refresh and replaces the
                        // list; later pages append to it.
                        if (page == 1) {
                            viewModel.setList(result)
                        } else {
                            viewModel.addAll(result)
                        }
                        viewModel.setPage(page, resultOpt.second)
                    }
                }
                binding.includeListView.swipeRefreshLayout.setRefreshing(false)
            }
        }
    }
}
