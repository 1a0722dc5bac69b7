/*
 * Exposes a read-only progress flag and a click stream. Each click is wrapped in an event carrying
 * the clicked view's id, for a fragment to observe.
 */
package site.norlevia.android.ui.account.edit

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.ui.util.BaseFragment

class PhoneNumberViewModel : ViewModel() {
    private val _isInProgress = MutableLiveData(false)
    val isInProgress: LiveData<Boolean> = _isInProgress

    val onClick: MutableLiveData<BaseFragment.Event<Int>> = MutableLiveData()

    fun onClick(view: View) {
        onClick.value = BaseFragment.Event(view.id)
    }

    fun setInProgress(isInProgress: Boolean) {
        // This uses setValue, which must be called on the main thread.
        _isInProgress.value = isInProgress
    }
}
