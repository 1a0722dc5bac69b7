/*
 * Backs a single join-request row: it holds the user to show and emits one-shot accept and decline
 * events. Each event carries only its own LiveData's string form, so observers learn which button
 * was pressed but get no user data.
 */
package site.norlevia.android.ui.conversation.joinrequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.httpclient.v1.user.info.UserInfo
import site.norlevia.android.ui.util.BaseFragment.Event

class JoinRequestViewModel : ViewModel() {

    val onAcceptClick = MutableLiveData<Event<String>>()

    fun onAcceptClick() {
        onAcceptClick.value = Event(onAcceptClick.toString())
    }

    val onDeclineClick = MutableLiveData<Event<String>>()

    fun onDeclineClick() {
        onDeclineClick.value = Event(onDeclineClick.toString())
    }

    private val _user = MutableLiveData<UserInfo>()

    val user: LiveData<UserInfo> = _user

    fun setUser(user: UserInfo) {
        _user.value = user
    }
}
