/*
 * Keeps the member selection for a group conversation draft as two parallel lists, user ids and
 * user objects, changed together and in the same order so that one index addresses both.
 * setConversation loads an existing draft and its invitees. onCheckedChanged toggles a user and
 * onDeleteClick removes one, and each publishes fresh copies of the lists. createConversation
 * hands back the draft with the current selection attached.
 */
package site.norlevia.android.ui.conversation.newconversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import site.norlevia.android.httpclient.v1.building.info.BuildingInfo
import site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo
import site.norlevia.android.ui.util.BaseFragment.Event
import site.norlevia.android.ui.viewmodel.pagination.SimpleUserListViewModel

class MemberSelectionViewModel : SimpleUserListViewModel() {
    /**
     * Created on the first createConversation call if setConversation was not called first, and
     * reused on later calls.
     */
    private var draftConversation: ConversationInfo? = null

    val searchKeyword: MutableLiveData<String> = MutableLiveData<String>("")
    // building
    private val _selectedBuilding = MutableLiveData<BuildingInfo?>()
    val selectedBuilding: LiveData<BuildingInfo?> = _selectedBuilding

    private val mutableSelectedUserIdList = mutableListOf<String>()
    private val _selectedUserIdList = MutableLiveData<List<String>>()
    val selectedUserIdList: LiveData<List<String>> = _selectedUserIdList

    private val mutableSelectedUserList = mutableListOf<SimpleUserInfo>()
    private val _selectedUserList = MutableLiveData<List<SimpleUserInfo>>()
    val selectedUserList: LiveData<List<SimpleUserInfo>> = _selectedUserList

    val onBuildingPickerClick = MutableLiveData<Event<String>>()
    val onButtonClick = MutableLiveData<Event<String>>()

    /**
     * New drafts get type GROUP_CHAT; invitedUserList is reassigned on every call from the
     * published selection, or an empty list if nothing has been published yet.
     */
    fun createConversation(): ConversationInfo {
        if (draftConversation == null) {
            draftConversation = ConversationInfo().apply {
                type = "GROUP_CHAT"
            }
        }

        return draftConversation!!.apply {
            invitedUserList = selectedUserList.value ?: emptyList()
        }
    }

    fun setConversation(conversation: ConversationInfo) {
        draftConversation = conversation
        updateSelectedUserList(conversation.invitedUserList)
    }

    fun clearKeyword() {
        searchKeyword.value = ""
    }

    fun setBuilding(selectedBuilding: BuildingInfo?) {
        _selectedBuilding.value = selectedBuilding
    }

    fun isBuildingSelected(): Boolean {
        return _selectedBuilding.value != null
    }

    /**
     * Replaces any earlier selection with the given users in their given order, rebuilding both
     * lists together.
     */
    private fun updateSelectedUserList(list: List<SimpleUserInfo>) {
        mutableSelectedUserIdList.clear()
        mutableSelectedUserList.clear()

        for (user in list) {
            mutableSelectedUserIdList.add(user.userId)
            mutableSelectedUserList.add(user)
        }

        _selectedUserList.value = mutableSelectedUserList.toMutableList()
        _selectedUserIdList.value = mutableSelectedUserIdList.toMutableList()
    }

    /**
     * Membership is tested against the published id list. A selected user is handed to
     * onDeleteClick, which publishes both lists itself before the outer assignment republishes the
     * user list. In the add branch the id list is published before the user list.
     */
    fun onCheckedChanged(user: SimpleUserInfo) {
        _selectedUserList.value = mutableSelectedUserList.apply {
            if (selectedUserIdList.value != null && selectedUserIdList.value!!.contains(user.userId)) {
                onDeleteClick(user)
            } else {
                _selectedUserIdList.value = mutableSelectedUserIdList.apply {
                    add(user.userId)
                }.toMutableList()

                add(user)
            }
        }.toMutableList()
    }

    fun onDeleteClick(user: SimpleUserInfo) {
        // Both lists are kept in the same order, so the id index is used for both
        val index = mutableSelectedUserIdList.indexOf(user.userId)
        _selectedUserIdList.value = mutableSelectedUserIdList.apply {
            if (index >= 0) {
                removeAt(index)
            }
        }.toMutableList()

        _selectedUserList.value = mutableSelectedUserList.apply {
            if (index >= 0) {
                removeAt(index)
            }
        }.toMutableList()
    }

    fun onBuildingPickerClick() {
        // The payload is only this LiveData's own string form and carries no selection data.
        onBuildingPickerClick.value = Event(onBuildingPickerClick.toString())
    }

    fun onButtonClick() {
        onButtonClick.value = Event(onButtonClick.toString())
    }
}
