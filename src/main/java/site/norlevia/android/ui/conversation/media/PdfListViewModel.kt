/*
 * Keeps the PDF list across page loads. An internal mutable list gathers the results, each change
 * publishes a fresh copy through mediaList, and clicks become one-shot events for the fragment.
 */
package site.norlevia.android.ui.conversation.media

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import site.norlevia.android.httpclient.v1.media.info.MediaInfo
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.viewmodel.pagination.PaginationListViewModel

class PdfListViewModel : PaginationListViewModel() {

    private val mutableList = mutableListOf<MediaInfo>()

    private val _mediaList = MutableLiveData<List<MediaInfo>>()
    val mediaList: LiveData<List<MediaInfo>> = _mediaList

    val onPdfClick = MutableLiveData<BaseFragment.Event<MediaInfo>>()

    fun setList(list: List<MediaInfo>?) {
        // A null result leaves the list, the progress bar and the empty text as they were.
        list ?: return

        showProgressBar.value = false
        showEmptyText.value = list.isEmpty()

        mutableList.clear()
        mutableList.addAll(list)

        // A new ArrayList is built on each change, so observers never hold the internal list that
        // later calls change.
        _mediaList.value = ArrayList(mutableList)
    }

    fun addAll(list: List<MediaInfo>) {
        mutableList.addAll(list)
        _mediaList.value = ArrayList(mutableList)
    }

    fun onPdfClick(media: MediaInfo) {
        onPdfClick.value = BaseFragment.Event(media)
    }

}
