/*
 * Each call to onClick wraps the clicked view's id in a new Event and publishes it through the
 * LiveData of the same name.
 */
package site.norlevia.android.ui.authentication.signup

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import site.norlevia.android.ui.util.BaseFragment

class TypeSelectionViewModel : ViewModel() {
    val onClick: MutableLiveData<BaseFragment.Event<Int>> = MutableLiveData()
    fun onClick(view: View) {
        onClick.value = BaseFragment.Event(view.id)
    }
}
