/*
 * Adds a click channel to the shared simple-user list model: onClick(user) wraps the tapped
 * blocked user in a one-shot Event and posts it to the onClick LiveData.
 */
package site.norlevia.android.ui.mypage

import androidx.lifecycle.MutableLiveData
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.viewmodel.pagination.SimpleUserListViewModel

class BlockedUserListViewModel : SimpleUserListViewModel() {

    var onClick = MutableLiveData<BaseFragment.Event<SimpleUserInfo>>()

    fun onClick(user: SimpleUserInfo) {
        onClick.value = BaseFragment.Event(user)
    }
}
