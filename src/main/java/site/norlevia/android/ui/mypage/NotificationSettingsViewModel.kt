/*
 * Keeps whether notification permission is allowed as LiveData, starting at false; the screen
 * writes it through setNotificationPermissionAllowed and observes the read-only view.
 */
package site.norlevia.android.ui.mypage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NotificationSettingsViewModel : ViewModel() {

    private var _isNotificationPermissionAllowed = MutableLiveData(false)
    var isNotificationPermissionAllowed: LiveData<Boolean> = _isNotificationPermissionAllowed

    fun setNotificationPermissionAllowed(allow: Boolean) {
        _isNotificationPermissionAllowed.value = allow
    }
}
