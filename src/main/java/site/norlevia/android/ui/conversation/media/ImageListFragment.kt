/*
 * Shows a conversation's images in a three-column grid and loads them page by page from the
 * network as the user scrolls. Paging moves in a loop: requestList fetches a page and hands it to
 * the view model. The view model's page and mediaList values are observed here, and those
 * observers update the list view and the adapter. Page 1 replaces the list, while later pages are
 * appended.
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
import site.norlevia.android.databinding.FragmentConversationImageListViewBinding
import site.norlevia.android.network.v2.conversation.media.ConversationMediaNetwork
import site.norlevia.android.ui.common.ImageViewerFragment
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.view.ListView

class ImageListFragment : BaseFragment() {
    companion object {
        private const val KEY_CONVERSATION_ID = "conversation_id"
        /**
         * The id travels in the arguments bundle, and onCreateView reads it through
         * requireArguments, so an instance built without this factory would throw there.
         */
        fun newInstance(conversationId: Int): ImageListFragment {
            return ImageListFragment().apply {
                arguments = bundleOf(KEY_CONVERSATION_ID to conversationId)
            }
        }
    }

    private val viewModel: ImageListViewModel by viewModels()
    private lateinit var listAdapter: ImageListAdapter

    /**
     * Holds -1 until onCreateView replaces it with the argument value; requestList sends whatever
     * value is current.
     */
    private var conversationId: Int = -1
    lateinit var binding: FragmentConversationImageListViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        conversationId = requireArguments().getInt(KEY_CONVERSATION_ID)

        binding = FragmentConversationImageListViewBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        val listView = binding.includeListView.listView.apply {
            itemAnimator = getRecyclerViewItemAnimator()
        }

        listAdapter = ImageListAdapter(viewLifecycleOwner, viewModel)
        listView.adapter = listAdapter

        val layoutManager = GridLayoutManager(listView.context, 3).apply {
            // Date headers take the whole row, images one cell each
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (listAdapter.isDateView(position)) 3 else 1
                }
            }
        }
        listView.layoutManager = layoutManager

        listView.setOnScrollListener(object : ListView.OnScrollListener {
            // The list view supplies nextPage from the page state set through setCurrentPage
            // below.
            override fun onScrolledToBottom(nextPage: Int) {
                requestList(nextPage)
            }
        })

        viewModel.run {
            page.observe(viewLifecycleOwner) {
                // The pair comes from setPage in requestList: the page just loaded and the second
                // value of the network result.
                binding.includeListView.listView.setCurrentPage(it.first, it.second)
            }

            mediaList.observe(viewLifecycleOwner) { imageList ->
                listAdapter.addImageList(imageList)
            }

            // A tapped image opens in the full-screen viewer
            onClick.observe(viewLifecycleOwner, EventObserver {
                showFragment(ImageViewerFragment.newInstance(it))
            })

            // The value is null only before any list has been set, so when the view is recreated
            // with a view model that already holds images, page 1 is not fetched again.
            if (mediaList.value?.size == null) {
                requestList(1)
            }
        }

        binding.vm = viewModel
        return binding.root
    }

    fun scrollUp() {
        // An empty list has no position 0 to scroll to.
        if (listAdapter.itemCount > 0) {
            binding.includeListView.listView.scrollToPosition(0)
        }
    }

    private fun requestList(page : Int) {
        // Runs in the view lifecycle scope, so the request is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch() {
            val mediaList = ConversationMediaNetwork.getImageList(requireContext(), conversationId, page)

            withContext(Dispatchers.Main) {
                viewModel.run {
                    // For example, page 1 replaces the list and scrolls to the top after 500 ms,
                    // while page 3 appends to the existing items.
                    if (page == 1) {
                        setList(mediaList.first)

                        val listView = binding.includeListView.listView
                        listView.postDelayed({
                            listView.scrollToPosition(0)
                        }, 500)

                    } else {
                        addAll(mediaList.first)
                    }
                    setPage(page, mediaList.second)
                }
            }
        }
    }
}
