/*
 * Holds the selection state for an image picker: flags for list availability and single-choice
 * mode, the list of selected image URIs, and click events wrapped in BaseFragment.Event.
 * Selections are kept in a private mutable list, and each change copies it into
 * selectedImageUriList, so observers get a snapshot rather than the live list.
 */
package site.norlevia.android.ui.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.ui.util.BaseFragment

class ImagePickerDialogViewModel : ViewModel() {

    val onCancelClick = MutableLiveData<BaseFragment.Event<String>>()
    val onDoneClick = MutableLiveData<BaseFragment.Event<String>>()

    private val _isImageListAvailable = MutableLiveData(false)
    val isImageListAvailable: LiveData<Boolean> get() = _isImageListAvailable
    fun setImageListAvailable(isImageListAvailable: Boolean) {
        _isImageListAvailable.value = isImageListAvailable
    }

    private val _isSingleChoice = MutableLiveData(false)
    val isSingleChoice: LiveData<Boolean> get() = _isSingleChoice
    fun setSingleChoice(isSingleChoice: Boolean) {
        _isSingleChoice.value = isSingleChoice
    }

    /**
     * Backing store for the selection, exposed only through copies.
     */
    private val mutableList: MutableList<String> = mutableListOf()

    private val _selectedImageUriList = MutableLiveData<List<String>>()
    val selectedImageUriList: LiveData<List<String>> get() = _selectedImageUriList
    /**
     * Appends to the current selection instead of replacing it, so calling this twice keeps the
     * URIs from both calls.
     */
    fun setSelectedImageUriList(imageUriList: List<String>) {
        mutableList.addAll(imageUriList)
        _selectedImageUriList.value = mutableList.toList()
    }

    val onImageSelect = MutableLiveData<BaseFragment.Event<String>>()

    fun onCancelClick() {
        // The event payload is the LiveData's own string form, not user data.
        onCancelClick.value = BaseFragment.Event(onCancelClick.toString())
    }

    fun onDoneClick() {
        onDoneClick.value = BaseFragment.Event(onDoneClick.toString())
    }

    fun onImageSelect(imageUri: String) {
        if (_isSingleChoice.value == true) {
            // In single-choice mode a tap takes effect only while nothing is selected; once one
            // URI is chosen, further taps change nothing.
            if (mutableList.isEmpty()) {
                _selectedImageUriList.value = mutableList.apply {
                    if (contains(imageUri)) remove(imageUri) else add(imageUri)
                }.toList()
                if (_isSingleChoice.value != null) {
                    onImageSelect.value = BaseFragment.Event(imageUri)
                }
            }
        } else {
            // At most 10 images can be selected; already selected ones can still be toggled off
            if (mutableList.size != 10 || mutableList.contains(imageUri)) {
                // With ten URIs selected, tapping a new one is ignored, while tapping a selected
                // one removes it and leaves nine.
                _selectedImageUriList.value = mutableList.apply {
                    if (contains(imageUri)) remove(imageUri) else add(imageUri)
                }.toList()
                if (_isSingleChoice.value != null) {
                    onImageSelect.value = BaseFragment.Event(imageUri)
                }
            }
        }
    }
}
