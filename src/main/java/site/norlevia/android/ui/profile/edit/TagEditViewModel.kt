/*
 * Holds the click event and the tag-changed flag for TagEditFragment, which observes onClick and
 * writes isTagChanged.
 */
package site.norlevia.android.ui.profile.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.ui.util.BaseFragment

class TagEditViewModel : ViewModel() {
    val onClick = MutableLiveData<BaseFragment.Event<String>>()
    fun onClick() {
        onClick.value = BaseFragment.Event(onClick.toString())
    }
    var isTagChanged = MutableLiveData<Boolean>(false)
}
