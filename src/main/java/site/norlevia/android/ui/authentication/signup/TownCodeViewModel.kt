/*
 * Holds the entered town code and turns each view click into a single event carrying that view's
 * id, which the fragment observes.
 */
package site.norlevia.android.ui.authentication.signup

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.ui.util.BaseFragment

class TownCodeViewModel : ViewModel() {
    val townCode = MutableLiveData<String>()

    val onClick = MutableLiveData<BaseFragment.Event<Int>>()

    fun onClick(view: View) {
        onClick.value = BaseFragment.Event(view.id)
    }
}
