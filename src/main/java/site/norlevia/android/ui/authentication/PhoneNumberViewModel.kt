/*
 * Holds state for a phone number screen: an in-progress flag that starts at false and is exposed
 * read-only, and click events carrying the clicked view's id.
 */
package site.norlevia.android.ui.authentication

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import site.norlevia.android.ui.util.BaseFragment

class PhoneNumberViewModel : ViewModel() {
    private val _isInProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    val isInProgress: LiveData<Boolean> = _isInProgress

    fun setInProgress(isInProgress: Boolean) {
        _isInProgress.value = isInProgress
    }

    val onClick = MutableLiveData<BaseFragment.Event<Int>>()

    /**
     * The id lets the observer tell buttons apart.
     */
    fun onClick(view: View) {
        onClick.value = BaseFragment.Event(view.id)
    }
}
