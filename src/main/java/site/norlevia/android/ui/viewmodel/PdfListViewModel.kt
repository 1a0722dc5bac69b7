/*
 * Turns a tapped PDF entry into an event for observers by wrapping the MediaInfo in
 * BaseFragment.Event and setting it on the LiveData.
 */
package site.norlevia.android.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.httpclient.v1.media.info.MediaInfo
import site.norlevia.android.ui.util.BaseFragment

class PdfListViewModel : ViewModel() {

    var onPdfClick = MutableLiveData<BaseFragment.Event<MediaInfo>>()

    /**
     * Sets value directly, so it must be called on the main thread.
     */
    fun onPdfClick(pdf: MediaInfo) {
        onPdfClick.value = BaseFragment.Event(pdf)
    }
}
