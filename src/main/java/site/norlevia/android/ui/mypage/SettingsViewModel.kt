/*
 * Holds the settings click stream: onClick wraps the tapped view's id in an Event for the
 * fragment's observer.
 */
package site.norlevia.android.ui.mypage

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.ui.util.BaseFragment

class SettingsViewModel : ViewModel() {
    val onClick = MutableLiveData<BaseFragment.Event<Int>>()

    fun onClick(view: View) {
        onClick.value = BaseFragment.Event(view.id)
    }
}
