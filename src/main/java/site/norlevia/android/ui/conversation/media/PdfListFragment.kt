/*
 * Shows a paged list of PDF media for one conversation, whose id comes from the arguments set by
 * newInstance. The view model holds the loaded list and page state. The fragment observes it to
 * feed the adapter and the list view's current page, and passes PDF click events to the hosting
 * MainActivity to download. requestList loads page 1 when the view model has no list yet, then
 * each next page the list view reports on reaching the bottom.
 */
package site.norlevia.android.ui.conversation.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.postDelayed
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.MainActivity
import site.norlevia.android.databinding.FragmentConversationPdfListViewBinding
import site.norlevia.android.network.v2.conversation.media.ConversationMediaNetwork
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.view.ListView

class PdfListFragment : BaseFragment() {

    private val viewModel: PdfListViewModel by viewModels()

    private lateinit var listAdapter : PdfListAdapter

    lateinit var binding : FragmentConversationPdfListViewBinding

    /**
     * Stays -1 until onCreateView reads the argument, and requestList sends whatever value is
     * held.
     */
    private var conversationId = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Throws if the fragment has no arguments, so instances should be built through
        // newInstance.
        conversationId = requireArguments().getInt(KEY_CONVERSATION_ID)

        binding = FragmentConversationPdfListViewBinding.inflate(layoutInflater).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner

            binding.includeListView.listView.also { listView ->
                listView.itemAnimator = getRecyclerViewItemAnimator()

                listAdapter = PdfListAdapter(
                    viewLifecycleOwner,
                    viewModel
                )
                listView.adapter = listAdapter

                listView.setOnScrollListener(object : ListView.OnScrollListener {
                    override fun onScrolledToBottom(nextPage: Int) {
                        requestList(nextPage)
                    }
                })

            }

            viewModel.page.observe(viewLifecycleOwner, {
                binding.includeListView.listView.setCurrentPage(it.first, it.second)
            })
            viewModel.mediaList.observe(viewLifecycleOwner, {
                listAdapter.submitList(it)
            })
            viewModel.onPdfClick.observe(viewLifecycleOwner, EventObserver {
                (activity as MainActivity).downloadPdf(it.mediaUrl)
            })

            // A null value means nothing has been loaded into this view model yet. The view model
            // outlives the fragment's view, so a recreated view reuses the held list instead of
            // fetching page 1 again.
            if (viewModel.mediaList.value?.size == null) {
                requestList(1)
            }

            binding.vm = viewModel
        }
        return binding.root
    }

    fun scrollUp() {
        if (listAdapter.itemCount > 0) {
            binding.includeListView.listView.scrollToPosition(0)
        }
    }

    private fun requestList(page : Int) {
        // Tied to the view lifecycle, so a fetch still running when the view is destroyed is
        // cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            val pair = ConversationMediaNetwork.getPdfList(requireContext(), conversationId, page)
            withContext(Dispatchers.Main) {
                // Page 1 replaces the whole list and scrolls to the top after a 500 ms delay,
                // while later pages are appended to the held list.
                if (page == 1) {
                    viewModel.setList(pair.first)
                    binding.includeListView.listView.also { listView ->
                        listView.postDelayed(500) {
                            listView.scrollToPosition(0)
                        }
                    }

                } else {
                    viewModel.addAll(pair.first)
                }
                viewModel.setPage(page, pair.second)
            }
        }
    }

    companion object {
        /**
         * Must match the literal key that newInstance writes, or getInt finds no entry and returns
         * 0.
         */
        private const val KEY_CONVERSATION_ID = "conversation_id"

        fun newInstance(conversationId: Int) : PdfListFragment {
            return PdfListFragment().apply {
                arguments = bundleOf(
                    "conversation_id" to conversationId
                )
            }
        }
    }
}
