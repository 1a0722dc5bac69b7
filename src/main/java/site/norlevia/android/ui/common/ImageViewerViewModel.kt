/*
 * Turns image viewer clicks into one-shot BaseFragment.Event values: a download carries the
 * clicked position, and a close carries only the LiveData's string form.
 */
package site.norlevia.android.ui.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.ui.util.BaseFragment

class ImageViewerViewModel : ViewModel() {
    var onDownloadClick = MutableLiveData<BaseFragment.Event<Int>>()
    var onCloseClick = MutableLiveData<BaseFragment.Event<String>>()

    fun onDownloadClick(position: Int) {
        onDownloadClick.value = BaseFragment.Event(position)
    }

    fun onCloseClick() {
        onCloseClick.value = BaseFragment.Event(onCloseClick.toString())
    }
}
