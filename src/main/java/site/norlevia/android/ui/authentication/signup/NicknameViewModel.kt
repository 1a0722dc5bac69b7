/*
 * Holds the nickname text, a flag for whether it is non-empty, and a click event. The public
 * properties hand out the private MutableLiveData objects themselves, so outside writes reach them
 * directly.
 */
package site.norlevia.android.ui.authentication.signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.ui.util.BaseFragment

class NicknameViewModel : ViewModel() {

    val onClick = MutableLiveData<BaseFragment.Event<String>>()
    private val _nickname = MutableLiveData<String>()
    var nickname = _nickname

    private val _isNicknameChanged = MutableLiveData(false)
    var isNicknameChanged = _isNicknameChanged

    fun onClick() {
        onClick.value = BaseFragment.Event(onClick.toString())
    }
}
