/*
 * Shows a paged, searchable conversation list, first filled from a cached copy and then refreshed
 * from the network. The view model holds the list, page, keyword and building as LiveData, and the
 * observers set up in onCreateView push changes into the adapter, the cache and the list view, and
 * open other fragments on click events. Pull-to-refresh, scrolling to the bottom, both reload
 * overloads and first creation all go through requestList: page 1 replaces the list and later
 * pages append to it. A generation counter shared by all requests drops responses that belong to a
 * superseded query.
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
import site.norlevia.android.databinding.FragmentNorleviaConversationListBinding
import site.norlevia.android.httpclient.v1.building.info.BuildingInfo
import site.norlevia.android.httpclient.v1.user.SearchConfig
import site.norlevia.android.network.v2.conversation.ConversationNetwork
import site.norlevia.android.preference.CacheUtils
import site.norlevia.android.ui.conversation.ConversationInfoFragment
import site.norlevia.android.ui.conversation.newconversation.MemberSelectionFragment
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.view.ListView

class ConversationListFragment : BaseFragment() {

    private val viewModel: NorleviaConversationListViewModel by viewModels()

    private lateinit var listAdapter: ConversationListAdapter
    internal lateinit var binding: FragmentNorleviaConversationListBinding

    // Incremented on every page-1 request; responses from an older query are dropped.
    private var requestGeneration = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNorleviaConversationListBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding

        viewModel.apply {
            page.observe(viewLifecycleOwner) { binding.includeListView.listView.setCurrentPage(it.first, it.second) }

            conversationList.observe(viewLifecycleOwner) {
                CacheUtils.setNorleviaConversationList(requireContext(), it)

                listAdapter.setList(it)
                binding.includeListView.swipeRefreshLayout.isRefreshing = false
            }

            onClick.observe(
                viewLifecycleOwner,
                EventObserver {
                    showFragment(ConversationInfoFragment.newInstance(it.conversationId))
                }
            )

            onNewGroupButtonClick.observe(
                viewLifecycleOwner,
                EventObserver {
                    showFragment(MemberSelectionFragment())
                }
            )

            binding.vm = this
        }

        // SwipeRefresh
        binding.includeListView.apply {
            swipeRefreshLayout.setOnRefreshListener {
                requestList(1)
            }

            // 会話一覧
            listView.apply {
                itemAnimator = getRecyclerViewItemAnimator()

                listAdapter = ConversationListAdapter(viewLifecycleOwner, viewModel)
                adapter = listAdapter
                setOnScrollListener(object : ListView.OnScrollListener {
                    override fun onScrolledToBottom(nextPage: Int) = requestList(nextPage)
                })
            }
        }

        // This runs only when the view model has no list yet. If a recreated view keeps its view
        // model, the list is reused and no request is sent.
        if (viewModel.conversationList.value == null) {
            viewModel.setList(CacheUtils.getNorleviaConversationList(requireContext())?.filterNotNull(), true)
            // 会話一覧取得
            requestList(1)
        }

        return binding.root
    }

    fun getSearchConfig(): SearchConfig {
        val config = SearchConfig()

        // A null keyword is sent as an empty string.
        config.keyword = viewModel.searchKeyword.value ?: ""
        config.building = viewModel.building.value
        return config
    }

    /**
     * 検索条件をセットし直し再取得。
     */
    fun reload(searchConfig: SearchConfig) {
        var requestList = false
        if (searchConfig.keyword != viewModel.searchKeyword.value) {
            viewModel.searchKeyword.value = searchConfig.keyword
            requestList = true
        }
        if (searchConfig.building == null && viewModel.building.value != null) {
            viewModel.building.value = null
            requestList = true
        }
        searchConfig.building?.let {
            if (viewModel.building.value == null) {
                viewModel.building.value = it
                requestList = true
            } else if (it.id != viewModel.building.value!!.id) {
                viewModel.building.value = it
                requestList = true
            }
        }
        // This comes after the updates above because requestList reads the keyword and building
        // from the view model. setSearchConfig runs whether or not a request was sent.
        if (requestList) requestList(1)

        viewModel.setSearchConfig(searchConfig)
    }

    /**
     * キーワードにセットし直し再取得。
     */
    fun reload(newSearchKeyword: String) {
        if (newSearchKeyword != viewModel.searchKeyword.value) {
            viewModel.searchKeyword.value = newSearchKeyword
            requestList(1)
        }
    }

    fun scrollUp() {
        if (listAdapter.itemCount > 0) {
            binding.includeListView.listView.scrollToPosition(0)
        }
    }

    /**
     * グループ一覧を取得。
     */
    private fun requestList(
        page: Int
    ) {
        // This guarantees that the non-null assertion on the keyword below cannot throw.
        if (viewModel.searchKeyword.value == null) viewModel.searchKeyword.value = ""

        // Example: search A takes generation 1 and its page 2 is still in flight. A search for B
        // then takes generation 2, so when page 2 of A arrives with 1 it is ignored. Later pages
        // of B keep generation 2 and are applied.
        if (page == 1) requestGeneration++
        val generation = requestGeneration

        viewLifecycleOwner.lifecycleScope.launch {
            val response =
                context?.let {
                    ConversationNetwork.getConversationList(
                        it,
                        viewModel.searchKeyword.value!!,
                        viewModel.building.value,
                        page
                    )
                }

            withContext(Dispatchers.Main) {
                if (generation != requestGeneration) return@withContext
                binding.includeListView.swipeRefreshLayout.isRefreshing = false
                // The response splits into the conversation list and the total page count.
                response?.let { (conversationInfoList, totalPage) ->
                    viewModel.apply {
                        if (page == 1) {
                            setList(conversationInfoList, false)
                            binding.includeListView.listView.apply {
                                // post delays the scroll until after the new list has been handed
                                // to the adapter.
                                post { scrollToPosition(0) }
                            }
                        } else {
                            addAll(conversationInfoList)
                        }

                        setPage(page, totalPage)
                    }
                }
            }
        }
    }
}
