/*
 * Holds the state of the account-deletion screen as LiveData: whether the "other" option is
 * checked, whether the action button is enabled, and the typed text. The screen pushes changes in
 * through the setters and observes the read-only views, while onClick posts a one-shot Event to
 * observers.
 */
package site.norlevia.android.ui.mypage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.ui.util.BaseFragment

class AccountDeletionViewModel : ViewModel() {

    private val _isOtherChecked = MutableLiveData(false)
    val isOtherChecked: LiveData<Boolean> = _isOtherChecked

    private val _enableButton = MutableLiveData(false)
    val enableButton: LiveData<Boolean> = _enableButton

    private val _text = MutableLiveData("")
    val text: LiveData<String> = _text

    fun setOtherChecked(isChecked: Boolean) {
        _isOtherChecked.value = isChecked
    }

    fun setButtonEnabled(isEnabled: Boolean) {
        _enableButton.value = isEnabled
    }

    var onClick = MutableLiveData<BaseFragment.Event<String>>()

    /**
     * Has the shape of a text-change callback, but only s is used: the whole current text replaces
     * the stored value, and start, end and count are ignored.
     */
    fun onTextChanged(
        s: CharSequence,
        start: Int,
        end: Int,
        count: Int
    ) {
        _text.value = s.toString()
    }

    fun onClick() {
        onClick.value = BaseFragment.Event(onClick.toString())
    }
}
