/*
 * Holds the user being shown and, on click, republishes that user as a BaseFragment.Event, so the
 * observer receives the whole UserInfo.
 */
package site.norlevia.android.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.httpclient.v1.user.info.UserInfo
import site.norlevia.android.ui.util.BaseFragment

class ProfileViewModel : ViewModel() {

    val onClick = MutableLiveData<BaseFragment.Event<UserInfo>>()
    fun onClick() {
        // Until setUser has been called the value is null, so clicks post nothing.
        user.value?.let {
            onClick.value = BaseFragment.Event(it)
        }
    }

    private val _user = MutableLiveData<UserInfo>()
    val user: LiveData<UserInfo> = _user
    fun setUser(user: UserInfo) {
        _user.value = user
    }

}
