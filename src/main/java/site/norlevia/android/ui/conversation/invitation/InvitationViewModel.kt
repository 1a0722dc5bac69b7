/*
 * Holds the state of an invitation screen built on a paginated user list: a chosen building, a
 * search keyword, a busy flag and a set of picked users. Clicks become one-shot events that the
 * fragment observes. Picked users live in two parallel mutable lists, one of IDs and one of user
 * objects, and each change republishes immutable copies through LiveData.
 */
package site.norlevia.android.ui.conversation.invitation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import site.norlevia.android.httpclient.v1.building.info.BuildingInfo
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.viewmodel.pagination.SimpleUserListViewModel

class InvitationViewModel : SimpleUserListViewModel() {

    private val _isOngoing = MutableLiveData(false)
    val isOngoing: LiveData<Boolean> = _isOngoing

    private val _selectedBuilding = MutableLiveData<BuildingInfo>()
    val selectedBuilding: LiveData<BuildingInfo> = _selectedBuilding

    val searchKeyword = MutableLiveData("")

    val onBuildingPickerClick = MutableLiveData<BaseFragment.Event<String>>()

    val onButtonClick = MutableLiveData<BaseFragment.Event<String>>()

    /**
     * Must stay index-aligned with mutableSelectedUserList, because onDeleteClick removes from
     * both lists at the index found here.
     */
    private val mutableSelectedUserIdList: MutableList<String> = mutableListOf()
    private val _selectedUserIdList = MutableLiveData<List<String>>()
    val selectedUserIdList: LiveData<List<String>> = _selectedUserIdList

    private val mutableSelectedUserList: MutableList<SimpleUserInfo> = mutableListOf()
    private val _selectedUserList = MutableLiveData<List<SimpleUserInfo>>()
    val selectedUserList: LiveData<List<SimpleUserInfo>> = _selectedUserList

    fun setOngoing(isOngoing: Boolean) {
        _isOngoing.value = isOngoing
    }

    fun setBuilding(selectedBuilding: BuildingInfo?) {
        _selectedBuilding.value = selectedBuilding
    }

    fun isBuildingSelected(): Boolean {
        // Passing null to setBuilding clears the selection, so this returns false again.
        return _selectedBuilding.value !== null
    }

    fun clearKeyword() {
        searchKeyword.value = ""
    }

    fun onBuildingPickerClick() {
        onBuildingPickerClick.value = BaseFragment.Event(onBuildingPickerClick.toString())
    }

    fun onButtonClick() {
        // Drops clicks while a submission is ongoing, so a double tap sends only one event;
        // nothing here sets the flag back to false, so setOngoing(false) must be called before
        // another click counts.
        if (_isOngoing.value == true) {
            return
        }
        setOngoing(true)
        onButtonClick.value = BaseFragment.Event(onButtonClick.toString())
    }

    // Toggles the user's selection state
    fun onCheckedChanged(user: SimpleUserInfo) {
        mutableSelectedUserList.also { selectedUserList ->
            if (selectedUserIdList.value?.contains(user.userId) == true) {
                onDeleteClick(user)
            } else {
                _selectedUserIdList.value = mutableSelectedUserIdList.apply { add(user.userId) }
                    .toList()
                selectedUserList.add(user)
            }
            _selectedUserList.value = selectedUserList.toList()
        }
    }

    fun onDeleteClick(user: SimpleUserInfo) {
        // Gives -1 for a user who is not selected; both lists are then republished unchanged.
        val index = mutableSelectedUserIdList.indexOf(user.userId)
        _selectedUserIdList.value = mutableSelectedUserIdList.apply {
            if (index >= 0) {
                removeAt(index)
            }
        }.toList()
        _selectedUserList.value = mutableSelectedUserList.also {
            if (index >= 0) {
                it.removeAt(index)
            }
        }.toList()
    }

}
