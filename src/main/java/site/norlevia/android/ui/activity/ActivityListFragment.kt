/*
 * Shows a paged, pull-to-refresh list of activity items, with the ViewModel holding the list, the
 * paging state and the empty-text and progress flags that the binding observes. On first creation
 * the list is filled from the cache, then page 1 is requested from the network. Scrolling to the
 * bottom requests further pages. Page 1 results replace both the list and the cache, while later
 * pages are appended.
 */
package site.norlevia.android.ui.activity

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
import site.norlevia.android.network.v2.activity.ActivityNetwork
import site.norlevia.android.preference.CacheUtils
import site.norlevia.android.ui.conversation.ConversationInfoFragment
import site.norlevia.android.ui.conversation.menu.ConversationMenuFragment
import site.norlevia.android.ui.conversation.menu.MemberListFragment
import site.norlevia.android.ui.conversation.message.MessageFragment
import site.norlevia.android.ui.forum.PostDetailFragment
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.view.ListView

class ActivityListFragment : BaseFragment() {
    lateinit var binding: FragmentCommonSwipeRefreshListViewBinding

    lateinit var listAdapter: ActivityListAdapter
    
    private val viewModel: ActivityListViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCommonSwipeRefreshListViewBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.headerTextId = R.string.forum_activity_list_view_title
        binding.headerBack = true

        binding.includeListView.let { listView ->
            listView.swipeRefreshLayout.setOnRefreshListener { requestList(1) }
            listView.listView.let { recyclerView ->
                recyclerView.itemAnimator = getRecyclerViewItemAnimator()
                // The adapter receives the ViewModel, so item clicks come back through
                // viewModel.onClick, which is observed below.
                listAdapter = ActivityListAdapter(viewLifecycleOwner, viewModel)
                recyclerView.adapter = listAdapter
                recyclerView.setOnScrollListener(object : ListView.OnScrollListener {
                    override fun onScrolledToBottom(nextPage: Int) {
                        requestList(nextPage)
                    }
                })
            }
        }
        binding.emptyTextId = R.string.forum_activity_list_view_no_items

        viewModel.page.observe(viewLifecycleOwner) { pair -> binding.includeListView.listView.setCurrentPage(pair.first, pair.second)}
        viewModel.showEmptyText.observe(viewLifecycleOwner) { show -> binding.showEmptyText = show }
        viewModel.showProgressBar.observe(viewLifecycleOwner) { show -> binding.showProgressBar = show }

        viewModel.onClick.observe(viewLifecycleOwner, EventObserver(onEventUnhandledContent = {
            if (it.isGroup) {
                // Only the first matching flag in this order is used, so a group item with none of
                // the four flags opens nothing.
                when {
                    it.isGroupInvitation -> showFragment(ConversationInfoFragment.newInstance(it.conversationId))
                    it.isGroupJoinRequestReceived -> showFragment(ConversationMenuFragment.newInstance(it.conversationId))
                    it.isGroupJoinRequestAccepted -> showFragment(MessageFragment.newInstance(it.conversationId))
                    it.isGroupAdminNominated -> showFragment(MemberListFragment.newInstance(it.conversationId))
                }
            } else if (it.isPost) {
                showFragment(PostDetailFragment.newInstance(it.postId))
            }
        }))

        // This is true only when the list value is null, not when it is empty, so a ViewModel that
        // survived a view recreation keeps its items and skips both the cache load and the
        // request.
        if (viewModel.activityList.value?.size == null) {
            viewModel.setList(CacheUtils.getActivityList(requireContext())?.filterNotNull(), true)
            requestList(1)
        }

        return binding.root
    }

    private fun requestList(page: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            // If the fragment has no context, triple stays null and only the refresh spinner is
            // stopped below.
            val triple = context?.let { context ->
                ActivityNetwork.getActivityList(context, page, if (page == 1) 0 else listAdapter.itemCount)
            }

            withContext(Dispatchers.Main) {
                binding.includeListView.swipeRefreshLayout.isRefreshing = false
                if (triple != null) {
                    if (page == 1) {
                        // Only page 1 is written to the cache, so the cache holds the first page
                        // rather than every appended page.
                        CacheUtils.setActivityList(context, triple.first)
                        viewModel.setList(triple.first, false)
                    } else {
                        viewModel.addAll(triple.first)
                    }
                    // Every row is redrawn after the ViewModel's list has been replaced or
                    // extended.
                    listAdapter.notifyDataSetChanged()
                    // The page and triple.second are fed to the page observer, which passes them
                    // on to setCurrentPage.
                    viewModel.setPage(page, triple.second)
                }
            }
        }
    }
}
