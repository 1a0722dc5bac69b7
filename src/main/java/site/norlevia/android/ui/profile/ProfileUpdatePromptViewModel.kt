/*
 * Turns a click on a bound view into a BaseFragment.Event carrying that view's id, which the
 * prompt fragment observes.
 */
package site.norlevia.android.ui.profile

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.ui.util.BaseFragment

class ProfileUpdatePromptViewModel: ViewModel() {

    var onClick: MutableLiveData<BaseFragment.Event<Int>> = MutableLiveData()

    fun onClick(view: View) {
        onClick.value = BaseFragment.Event(view.id)
    }
}
