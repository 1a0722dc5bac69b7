/*
 * Holds the prefecture list, the starting selection and the click events for the prefecture
 * editing screen.
 */
package site.norlevia.android.ui.profile.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.httpclient.v1.user.info.PrefectureInfo
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.StaticCacheUtils

class PrefectureEditViewModel: ViewModel() {
    private val mutableList = mutableListOf<PrefectureInfo>()

    private val _prefectureList = MutableLiveData<List<PrefectureInfo>>()
    val prefectureList: LiveData<List<PrefectureInfo>>
        get() = _prefectureList

    /**
     * Read once from the cached profile when the view model is created.
     */
    private val _selectedPrefectureId = MutableLiveData(StaticCacheUtils.getMyProfile().prefectureId)
    var selectedPrefectureId = _selectedPrefectureId

    val onClick = MutableLiveData<BaseFragment.Event<PrefectureInfo>>()

    fun setList(list: List<PrefectureInfo>) {
        val data = _prefectureList
        mutableList.clear()
        mutableList.addAll(list)
        // Posts a fresh copy each time, so ListAdapter gets a new list instance instead of the
        // reused backing list.
        data.value = ArrayList(mutableList)
    }

    fun onClick(prefecture: PrefectureInfo) {
        // Each click gets a new Event, so repeated taps still emit.
        onClick.value = BaseFragment.Event(prefecture)
    }
}
