package site.norlevia.android.ui.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds two pieces of UI state: whether the image grid is visible, and an ordered list of selected
 * image URIs. A private mutable list backs the selection. Each change publishes an immutable copy
 * through LiveData, so observers receive a new list object every time.
 */
open class BottomImageGridViewModel : ViewModel() {
    private val _isBottomImageGridViewShown: MutableLiveData<Boolean> = MutableLiveData()
    val isBottomImageGridViewShown: LiveData<Boolean> = _isBottomImageGridViewShown

    fun show(isShown: Boolean) {
        _isBottomImageGridViewShown.value = isShown
    }

    private val _selectedImageUriList: MutableLiveData<List<String>> = MutableLiveData()
    val selectedImageUriList: LiveData<List<String>> = _selectedImageUriList

    private val mutableList: MutableList<String> = mutableListOf()

    fun onImageSelect(imageUri: String) {
        // Selection is capped at ten: when ten are chosen, a new URI is ignored, but an already
        // selected URI can still be toggled off.
        if (mutableList.size == 10 && !mutableList.contains(imageUri)) return

        _selectedImageUriList.value = mutableList.apply {
            // Tapping a selected URI removes it, and tapping an unselected one appends it, so the
            // order of selection is kept.
            if (contains(imageUri)) remove(imageUri) else add(imageUri)
        }.toList()
    }

    fun clearSelectedImageUriList() {
        _selectedImageUriList.value = mutableList.apply {
            clear()
        }.toList()
    }
}
