package site.norlevia.android.ui.account.edit

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.StaticCacheUtils

class AccountEmailAddressEditViewModel : ViewModel() {
    /**
     * Starts from the cached profile value, so an unedited field counts as unchanged.
     */
    var emailAddress = MutableLiveData(StaticCacheUtils.getMyProfile().emailAddress)
    var onClick = MutableLiveData<BaseFragment.Event<Int>>()

    // true when the email address is not empty and differs from the saved one
    fun isChanged() = emailAddress.value!!.isNotEmpty() && emailAddress.value!! != StaticCacheUtils.getMyProfile().emailAddress

    // on view clicks
    fun onClick(view: View) {
        onClick.value = BaseFragment.Event(view.id)
    }
}
