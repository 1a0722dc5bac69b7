/*
 * Holds the media loaded for the image list and publishes it as fresh read-only copies. setList
 * replaces the backing list and updates the progress and empty-text flags, while addAll appends to
 * it. Each change copies mutableList into mediaList, so observers never see the mutable list.
 * onClick wraps a tapped item in an Event for the fragment.
 */
package site.norlevia.android.ui.conversation.media

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import site.norlevia.android.httpclient.v1.media.info.MediaInfo
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.viewmodel.pagination.PaginationListViewModel

class ImageListViewModel : PaginationListViewModel() {
    private val mutableList = mutableListOf<MediaInfo>()
    private val _mediaList = MutableLiveData<List<MediaInfo>>()
    val mediaList: LiveData<List<MediaInfo>> = _mediaList

    val onClick: MutableLiveData<BaseFragment.Event<MediaInfo>> = MutableLiveData()

    fun setList(list: List<MediaInfo>?) {
        // A null list is ignored entirely, which leaves the progress bar and the previous list as
        // they were.
        if (list != null) {
            showProgressBar.value = false
            showEmptyText.value = list.isEmpty()
            _mediaList.also {
                mutableList.clear()
                mutableList.addAll(list)
                it.value = mutableList.toList()
            }
        }
    }

    /**
     * The empty-text flag is left unchanged here, so it reflects only the list given to setList.
     */
    fun addAll(list: List<MediaInfo>) {
        _mediaList.also {
            mutableList.addAll(list)
            it.value = mutableList.toList()
        }
    }

    fun onClick(media: MediaInfo) {
        onClick.value = BaseFragment.Event(media)
    }
}
