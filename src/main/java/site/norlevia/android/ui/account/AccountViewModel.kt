/*
 * Wraps a clicked view's id in a BaseFragment.Event, which AccountFragment observes to choose what
 * to do.
 */
package site.norlevia.android.ui.account

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import site.norlevia.android.ui.util.BaseFragment

class AccountViewModel: ViewModel() {
    // variables
    var onClick = MutableLiveData<BaseFragment.Event<Int>>()

    // view clicks callback
    fun onClick(view: View) {
        onClick.value = BaseFragment.Event(view.id)
    }
}
