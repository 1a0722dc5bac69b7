/*
 * Holds the sign-up form's text values and derives from them whether the verify button is enabled.
 * The Fragment calls updateButtonStatus after each change, reads buildingInfo when verifying, and
 * observes onClick for button events.
 */
package site.norlevia.android.ui.authentication.signup

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.httpclient.v1.building.info.BuildingInfo
import site.norlevia.android.ui.util.BaseFragment

class RoomCodeViewModel : ViewModel() {
    val buildingId = MutableLiveData<String>()
    val roomNumber = MutableLiveData<String>()
    val roomCode = MutableLiveData<String>()

    private val _isButtonEnabled = MutableLiveData<Boolean>()
    val isButtonEnabled: LiveData<Boolean> = _isButtonEnabled

    val onClick = MutableLiveData<BaseFragment.Event<Int>>()

    /**
     * Each read builds a new BuildingInfo from the current values, and any of them may be null.
     */
    val buildingInfo: BuildingInfo get() = BuildingInfo().apply {
        id = buildingId.value
        roomNumber = this@RoomCodeViewModel.roomNumber.value
        roomCode = this@RoomCodeViewModel.roomCode.value
    }

    fun updateButtonStatus() {
        // A null value counts as not valid. For example, room "101", building "AB" and code "1234"
        // stay disabled because the building ID is shorter than 3, while "ABC" enables the button.
        _isButtonEnabled.value = (roomNumber.value?.isNotEmpty() ?: false)
                                && (buildingId.value?.let { id -> id.length >= BUILDING_ID_LENGTH } ?: false)
                                && (roomCode.value?.let { id -> id.length == ROOM_CODE_LENGTH } ?: false)
    }

    fun onClick(view: View) {
        // The view id is wrapped in an Event so the fragment acts on each click only once.
        onClick.value = BaseFragment.Event(view.id)
    }

    companion object {
        private const val BUILDING_ID_LENGTH = 3
        private const val ROOM_CODE_LENGTH = 4
    }

}
