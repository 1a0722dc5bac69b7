/*
 * Shows a conversation's images in a three-column grid and loads them from the network one page at
 * a time. The first page is requested when the view model holds no list yet. Later pages are
 * requested when the list is scrolled to its bottom. Each result goes into the view model, and the
 * fragment observes that view model's mediaList and page to fill the adapter and to update the
 * list's paging state. A tap reported through the view model's onClick opens the image viewer.
 */
package site.norlevia.android.ui.conversation.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.databinding.FragmentConversationImageListViewTempBinding
import site.norlevia.android.network.v2.conversation.media.ConversationMediaNetwork
import site.norlevia.android.ui.common.ImageViewerFragment
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.view.ListView

class ImageListFragment2 : BaseFragment() {
    private lateinit var binding: FragmentConversationImageListViewTempBinding

    private lateinit var listAdapter: ImageListAdapter

    private val viewModel: ImageListViewModel by viewModels()
    /**
     * Reassigned in onCreateView from the arguments before any request is made.
     */
    private var conversationId: Int = -1 // 無効な値


    companion object {
        private const val KEY_CONVERSATION_ID = "conversation_id"

        /**
         * Use this to create the fragment, because onCreateView calls requireArguments, which
         * throws when no arguments were set.
         */
        fun newInstance(conversationId: Int): ImageListFragment2 = ImageListFragment2().apply {
            arguments = bundleOf(KEY_CONVERSATION_ID to conversationId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the bundle exists but lacks the key, getInt returns 0 rather than -1.
        conversationId = requireArguments().getInt(KEY_CONVERSATION_ID)

        binding = FragmentConversationImageListViewTempBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        val rv = binding.includeListView.listView.apply {
            itemAnimator = getRecyclerViewItemAnimator()
        }
        listAdapter = ImageListAdapter(viewLifecycleOwner, viewModel).also {
            rv.adapter = it
        }
        // Date rows take all 3 spans, so each one fills a whole row, while each image fills one of
        // the three columns.
        rv.layoutManager = GridLayoutManager(rv.context, 3).also {
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (listAdapter.isDateView(position)) 3 else 1
                }
            }
        }

        rv.setOnScrollListener(object : ListView.OnScrollListener {
            override fun onScrolledToBottom(nextPage: Int) {
                // Pages after the first are appended in requestList, not replaced.
                requestList(page = nextPage)
            }
        })

        viewModel.page.observe(viewLifecycleOwner) {
            binding.includeListView.listView.setCurrentPage(
                currentPage = it.first,
                isLastPage = it.second
            )
        }

        // Each emission is the view model's whole list so far, not only the newest page.
        viewModel.mediaList.observe(viewLifecycleOwner) {
            listAdapter.addImageList(it)
        }

        viewModel.onClick.observe(viewLifecycleOwner, EventObserver(onEventUnhandledContent = {
            showFragment(fragment = ImageViewerFragment.newInstance(image = it))
        }))

        // The view model survives view recreation, so an already loaded list is not fetched again.
        if (viewModel.mediaList.value == null) {
            requestList()
        }

        binding.vm = viewModel
        return binding.root
    }

    /**
     * Does nothing while the adapter is empty, and must only be called after onCreateView has set
     * binding and listAdapter.
     */
    fun scrollUp() {
        if (listAdapter.itemCount > 0) {
            binding.includeListView.listView.scrollToPosition(0)
        }
    }

    private fun requestList(page: Int = 1) {
        // The coroutine is tied to the view's lifecycle and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val result =
                ConversationMediaNetwork.getImageList(
                    context = requireContext(),
                    conversationId = conversationId,
                    page = page
                )
            // LiveData values set through value must be written on the main thread.
            withContext(Dispatchers.Main) {
                viewModel.apply {
                    // Page 1 replaces the list and scrolls back to the top 500 ms later. Any other
                    // page number appends to the list.
                    if (page == 1) {
                        setList(list = result.first)
                        val rv = binding.includeListView.listView
                        rv.postDelayed({ rv.scrollToPosition(0) }, 500L)
                    } else {
                        addAll(list = result.first)
                    }

                    // result.second is passed on as the last-page flag for this page.
                    setPage(page = page, isLast = result.second)
                }
            }
        }
    }
}
