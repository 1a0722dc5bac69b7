/*
 * Holds the avatar list, progress flag and selection event for the picker dialog. The fragment
 * pushes the loaded list in and observes the selection.
 */
package site.norlevia.android.ui.profile.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.httpclient.v1.media.info.ImageInfo
import site.norlevia.android.ui.util.BaseFragment

class AvatarPickerDialogViewModel : ViewModel() {

    private val mutableList = mutableListOf<ImageInfo>()

    private val _avatarList = MutableLiveData<List<ImageInfo>>()
    val avatarList: LiveData<List<ImageInfo>> = _avatarList

    private val _showProgressBar = MutableLiveData(true)
    val showProgressBar: LiveData<Boolean> = _showProgressBar

    val onAvatarSelect = MutableLiveData<BaseFragment.Event<ImageInfo>>()

    /**
     * Appends to the accumulated list and publishes a copy, so calls with [a, b] and then [c] emit
     * [a, b, c]. It also hides the progress bar.
     */
    fun setAvatarList(avatarList: List<ImageInfo>) {
        _showProgressBar.value = false
        _avatarList.value = mutableList.apply {
            addAll(avatarList)
        }.toList()
    }

    fun onAvatarSelect(avatar: ImageInfo) {
        onAvatarSelect.value = BaseFragment.Event(avatar)
    }
}
