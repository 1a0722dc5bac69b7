/*
 * Holds family and given name LiveData for the name edit screen, and signals clicks through an
 * Event that carries a string.
 */
package site.norlevia.android.ui.account.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import site.norlevia.android.ui.util.BaseFragment

class AccountNameEditViewModel : ViewModel() {
    // live data
    var familyName = MutableLiveData<String>()
    var givenName = MutableLiveData<String>()
    var onClick = MutableLiveData<BaseFragment.Event<String>>()

    // on view clicks
    fun onClick() {
        onClick.value = BaseFragment.Event(onClick.toString())
    }
}
