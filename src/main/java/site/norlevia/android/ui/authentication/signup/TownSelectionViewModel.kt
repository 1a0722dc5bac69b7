/*
 * Each click wraps the clicked view's id in an Event and sets it on the onClick LiveData, which
 * must happen on the main thread.
 */
package site.norlevia.android.ui.authentication.signup

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.ui.util.BaseFragment

class TownSelectionViewModel: ViewModel() {

    val onClick = MutableLiveData<BaseFragment.Event<Int>>()

    fun onClick(view: View) {
        onClick.value = BaseFragment.Event(view.id)
    }

}
