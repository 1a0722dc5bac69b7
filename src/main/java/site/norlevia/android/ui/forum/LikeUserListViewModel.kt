/*
 * Adds a user-click event to the shared simple user list view model, which the fragment turns into
 * profile navigation.
 */
package site.norlevia.android.ui.forum

import androidx.lifecycle.MutableLiveData
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.viewmodel.pagination.SimpleUserListViewModel

class LikeUserListViewModel : SimpleUserListViewModel() {
    var onClick: MutableLiveData<BaseFragment.Event<SimpleUserInfo>> = MutableLiveData()

    fun onClick(user: SimpleUserInfo) {
        // Entries whose isUser is false emit no event.
        if (user.isUser) onClick.value = BaseFragment.Event(user)
    }
}
