/*
 * Backs a single invited-user row: it holds the user to show and emits a one-shot cancel event.
 * The event's payload is just the LiveData's own string form, so it carries no user data.
 */
package site.norlevia.android.ui.conversation.invitation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.httpclient.v1.user.info.UserInfo
import site.norlevia.android.ui.util.BaseFragment.Event

class InvitedUserViewModel : ViewModel() {

    val onCancelClick = MutableLiveData<Event<String>>()

    fun onCancelClick() {
        onCancelClick.value = Event(onCancelClick.toString())
    }

    private val _user = MutableLiveData<UserInfo>()

    val user: LiveData<UserInfo> = _user

    fun setUser(user: UserInfo) {
        _user.value = user
    }
}
