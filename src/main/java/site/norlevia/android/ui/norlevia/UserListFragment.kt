/*
 * Shows a paged list of users and opens a user's profile when a row is clicked. onCreateView
 * connects the view model's LiveData to the list view, the cache and the adapter. When the view
 * model holds no list, it first shows the cached users and then loads page 1. requestList(page)
 * fetches one page with the current searchConfig, replaces the list on page 1, appends to it
 * otherwise, and then updates the page state. Swipe-to-refresh, scrolling to the bottom and reload
 * all go through it, and the first load fetches tag data beforehand if UserUtils has no tags.
 */
package site.norlevia.android.ui.norlevia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.databinding.FragmentNorleviaUserListBinding
import site.norlevia.android.httpclient.v1.user.SearchConfig
import site.norlevia.android.httpclient.v1.user.util.UserUtils
import site.norlevia.android.network.v2.data.DataNetwork
import site.norlevia.android.network.v2.user.UserNetwork
import site.norlevia.android.preference.CacheUtils
import site.norlevia.android.ui.profile.ProfileViewFragment
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.view.ListView

class UserListFragment: BaseFragment() {

    private lateinit var binding: FragmentNorleviaUserListBinding
    private lateinit var listAdapter: UserListAdapter
    private val viewModel by viewModels<NorleviaUserListViewModel>()

    /**
     * Stays null until the first request or a reload, and requestList(page) fills in a default
     * SearchConfig when it is still null.
     */
    var searchConfig: SearchConfig? = null
        private set

    /**
     * フラグメント生成時のコールバック
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentNorleviaUserListBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.page.observe(viewLifecycleOwner) { (condition, nextPage) ->
            binding.includeListView.listView.setCurrentPage(condition, nextPage)
        }
        viewModel.userList.observe(viewLifecycleOwner) {
            // Every new list is cached, so a recreated fragment can show it through the cache read
            // below before the network answers.
            CacheUtils.setNorleviaUserList(requireContext(), it)
            listAdapter.submitList(it)
            binding.includeListView.swipeRefreshLayout.isRefreshing = false
        }
        viewModel.onClick.observe(viewLifecycleOwner, EventObserver{
            showFragment(ProfileViewFragment.newInstance(it.userId))
        })

        binding.vm = viewModel

        binding.includeListView.apply {
            swipeRefreshLayout.setOnRefreshListener {
                requestList(1)
            }

            listView.apply {
                itemAnimator = getRecyclerViewItemAnimator()
                // requestList(page) reads listAdapter.itemCount, so no request may run before this
                // assignment; onCreateView only issues its requests after it.
                listAdapter = UserListAdapter(viewLifecycleOwner, viewModel).also {
                    adapter = it
                }
                setOnScrollListener(object : site.norlevia.android.ui.view.ListView.OnScrollListener {

                    override fun onScrolledToBottom(nextPage: Int) {
                        requestList(nextPage)
                    }
                })
            }
        }

        val currentList = viewModel.userList.value
        // A null list means the view model is new, so cached users (with null entries dropped) are
        // shown at once with flag true before loading. A surviving list with no searchConfig only
        // triggers a load. Otherwise the existing list is kept and no request is made.
        when {
            currentList == null -> {
                viewModel.setList(CacheUtils.getNorleviaUserList(requireContext())?.filterNotNull(), true)
                requestList()
            }

            searchConfig == null -> {
                requestList()
            }
        }
        return binding.root
    }

    /**
     * タグ一覧が未取得の場合は先にデータを取得してからリストを読み込む
     */
    private fun requestList() {
        if (UserUtils.getTagList().isNotEmpty()) {
            requestList(1)
            return
        }
        // Tags are missing, so DataNetwork.getStrings runs first and page 1 is requested
        // afterwards; if the fragment has no context, nothing is loaded.
        viewLifecycleOwner.lifecycleScope.launch {
            val context = context ?: return@launch
            DataNetwork.getStrings(context)
            withContext(Dispatchers.Main) {
                requestList(1)
            }
        }
    }

    /**
     * リストの再取得
     */
    fun reload(newSearchConfig: SearchConfig) {
        // An equal config, as judged by SearchConfig's equals, leaves the current list untouched
        // instead of refetching it.
        if(newSearchConfig == searchConfig) {
            return
        }
        searchConfig = newSearchConfig
        requestList(1)
    }
    fun removeUser(userId: String) {
        viewModel.remove(userId)
    }

    fun scrollUp() {
        with(binding.includeListView.listView) {
            // With no adapter or no items, there is nothing to scroll to.
            if(adapter?.itemCount ?: 0 <= 0) {
                return
            }
            scrollToPosition(0)
        }
    }

    /**
     * リスト情報に対するサーバへのリクエスト
     *
     * @param page ページ番号
     */
    private fun requestList(page: Int) {
        if(searchConfig == null) {
            searchConfig = SearchConfig()
        }
        if(page == 1) {
            // Only page 1 passes the config to the view model; later pages reuse the same
            // searchConfig.
            viewModel.setSearchConfig(searchConfig!!)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The offset is the number of rows already shown. For example, with 20 rows loaded,
            // the next page is requested with skip 20, while page 1 always uses 0.
            val skip = if(page == 1) {
                0
            } else {
                listAdapter.itemCount
            }
            val result = context?.let {
                UserNetwork.getUserList(it, searchConfig!!, page, skip)
            }
            withContext(Dispatchers.Main) {
                binding.includeListView.swipeRefreshLayout.isRefreshing = false
                // A null result, for example when context was null, only stops the spinner and
                // leaves the list as it was.
                if (result == null) {
                    return@withContext
                }
                viewModel.apply {
                    if (page == 1) {
                        setList(result.first, false)
                        binding.includeListView.listView.apply {
                            if (!result.first.isNullOrEmpty()) {
                                // The scroll is posted so that it runs after the view has handled
                                // the newly set list, not before.
                                post {
                                    scrollToPosition(0)
                                }
                            }
                        }
                    } else {
                        addAll(result.first)
                    }
                    setPage(page, result.second)
                }
            }
        }
    }
}
