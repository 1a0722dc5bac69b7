/*
 * Holds UI state for the profile image step: enabled, in-progress and completed flags behind
 * read-only LiveData, click events for the button, image select and avatar choice, and an
 * accumulated avatar list. setCompleted only acts after setInProgress(true).
 */
package site.norlevia.android.ui.authentication.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.httpclient.v1.media.info.ImageInfo
import site.norlevia.android.ui.util.BaseFragment

class ProfileImageViewModel : ViewModel() {

    private val _isEnabled = MutableLiveData<Boolean>()
    val isEnabled: LiveData<Boolean> = _isEnabled

    private val _isInProgress = MutableLiveData<Boolean>()
    val isInProgress: LiveData<Boolean> = _isInProgress

    private val _isCompleted = MutableLiveData<Boolean>()
    val isCompleted: LiveData<Boolean> = _isCompleted

    val onButtonClick = MutableLiveData<BaseFragment.Event<String>>()
    val onImageSelectClick = MutableLiveData<BaseFragment.Event<String>>()
    val onAvatarSelectClick = MutableLiveData<BaseFragment.Event<ImageInfo>>()

    private val mutableList = mutableListOf<ImageInfo>()
    private val _avatarList = MutableLiveData<List<ImageInfo>>()
    val avatarList: LiveData<List<ImageInfo>> = _avatarList

    fun setEnabled(isEnabled: Boolean) {
        _isEnabled.value = isEnabled
    }

    fun setInProgress(isInProgress: Boolean) {
        _isInProgress.value = isInProgress
    }

    /**
     * Ignored unless isInProgress is true, and then clears progress first. So setInProgress(true)
     * then setCompleted(true) leaves isInProgress false and isCompleted true, and a second
     * setCompleted call changes nothing.
     */
    fun setCompleted(isCompleted: Boolean) {
        if (isInProgress.value == true) {
            setInProgress(false)
            _isCompleted.value = isCompleted
        }
    }

    fun onButtonClick() {
        onButtonClick.value = BaseFragment.Event(onButtonClick.toString())
    }

    fun onImageSelectClick() {
        onImageSelectClick.value = BaseFragment.Event(onImageSelectClick.toString())
    }

    fun onAvatarSelectClick(avatar: ImageInfo) {
        onAvatarSelectClick.value = BaseFragment.Event(avatar)
    }

    /**
     * Appends to the retained mutableList and publishes a fresh copy, so lists add up across
     * calls: [a, b] then [c] publishes [a, b, c], and passing the same list twice repeats its
     * items.
     */
    fun setAvatarList(avatarList: List<ImageInfo>) {
        _avatarList.value = mutableList.apply { addAll(avatarList) }.toMutableList()
    }
}
