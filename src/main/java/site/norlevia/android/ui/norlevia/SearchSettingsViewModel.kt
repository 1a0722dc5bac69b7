/*
 * Holds the search screen's mode, editable keyword and selected building as LiveData for data
 * binding and for the fragment. Click handlers only post Event objects. The fragment observes
 * those events and does the actual work of opening the building picker or publishing the result.
 */
package site.norlevia.android.ui.norlevia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.httpclient.v1.building.info.BuildingInfo
import site.norlevia.android.ui.util.BaseFragment.Event

class SearchSettingsViewModel : ViewModel() {

    private var _type = MutableLiveData(SearchSettingsFragment.Type.USER)
    val type: LiveData<Int> = _type

    val searchKeyword = MutableLiveData("")
    private val _selectedBuilding = MutableLiveData<BuildingInfo?>()
    val selectedBuilding: LiveData<BuildingInfo?> = _selectedBuilding
    /**
     * Computed on each read from the current mode, not stored.
     */
    val isUserType: Boolean
        get() {
            return _type.value == SearchSettingsFragment.Type.USER
        }

    fun setType(type: Int) {
        _type.value = type
    }

    fun setBuilding(building: BuildingInfo?) {
        _selectedBuilding.value = building
    }

    /**
     * A null building means no building is selected, which the fragment treats as "all".
     */
    fun isBuildingSelected(): Boolean {
        return null != _selectedBuilding.value
    }
    ///////////////////////////////////////////////////////////////////////////////////////////
    // (Event系)
    ///////////////////////////////////////////////////////////////////////////////////////////
    // 建物選択
    val onBuildingPickerClick = MutableLiveData<Event<String>>()

    fun onBuildingPickerClick() {
        // Each click posts a new Event object. Its payload is just the LiveData's own string form.
        onBuildingPickerClick.value = Event("$onBuildingPickerClick")
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    // 検索実行
    val onClick = MutableLiveData<Event<String>>()

    fun onClick() {
        onClick.value = Event("$onClick")
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    // (Event Func系)
    ///////////////////////////////////////////////////////////////////////////////////////////
    fun clearKeyword() {
        // Clears to an empty string, not null, so the fragment's !! read of the keyword still
        // succeeds.
        searchKeyword.value = ""
    }
}
