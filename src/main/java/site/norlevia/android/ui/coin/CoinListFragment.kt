/*
 * Shows coin entries in a paged, swipe-to-refresh list, first filling it from a local cache and
 * then loading from the network. requestList fetches a page, and on the main thread page 1
 * replaces the view model's list while later pages append to it. The view model's coinList
 * LiveData feeds the adapter, writes the list back to the cache and stops the refresh spinner. The
 * observers are registered before listAdapter is assigned, but LiveData only delivers once the
 * view lifecycle starts, by then the adapter exists.
 */
package site.norlevia.android.ui.coin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.databinding.FragmentCoinListBinding
import site.norlevia.android.network.v2.coin.CoinNetwork
import site.norlevia.android.preference.CacheUtils
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.view.ListView

class CoinListFragment : BaseFragment() {

    private val viewModel: CoinListViewModel by viewModels()
    private lateinit var listAdapter: CoinListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCoinListBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@CoinListFragment.viewLifecycleOwner
            viewModel.page.observe(this@CoinListFragment.viewLifecycleOwner) {
                includeListView.listView.setCurrentPage(it.first, it.second)
            }
            viewModel.coinList.observe(this@CoinListFragment.viewLifecycleOwner) {
                CacheUtils.setCoinList(context, it)
                listAdapter.submitList(it)
                includeListView.swipeRefreshLayout.isRefreshing = false
            }
            vm = this@CoinListFragment.viewModel
            includeListView.swipeRefreshLayout.setOnRefreshListener { requestList(1) }
            with(includeListView.listView) {
                itemAnimator = getRecyclerViewItemAnimator()
                listAdapter = CoinListAdapter(this@CoinListFragment.viewLifecycleOwner)
                adapter = listAdapter
                setOnScrollListener(object : ListView.OnScrollListener {
                    override fun onScrolledToBottom(nextPage: Int) {
                        requestList(nextPage)
                    }
                })
            }
        }
        // This runs only when the view model has no list yet, because a view model kept from an
        // earlier view already holds one. The cache is applied with setCache = true so an empty
        // cache does not show the empty text before the first fetch.
        val isListNull = viewModel.coinList.value == null
        if (isListNull) {
            viewModel.setList(list = CacheUtils.getCoinList(context)?.filterNotNull(), setCache = true)
            requestList(1)
        }
        return binding.root
    }

    private fun requestList(page: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            val res = CoinNetwork.getCoinList(
                context = requireContext(),
                page = page,
                offset = if (page == 1) 0 else listAdapter.itemCount,
            )
            withContext(Dispatchers.Main) {
                viewModel.apply {
                    if (page == 1) setList(res.first, setCache = false)
                    else addAll(res.first)
                    setPage(page, res.second)
                }
                // A null result emits nothing through coinList, so the observer never clears the
                // spinner; the binding is looked up from the view because the one built in
                // onCreateView is not kept.
                if (res.first == null) {
                    view?.let { DataBindingUtil.getBinding<FragmentCoinListBinding>(it) }
                        ?.includeListView?.swipeRefreshLayout?.isRefreshing = false
                }
            }
        }
    }
}
