/*
 * Holds the start screen's logo visibility and turns button clicks into events carrying the
 * clicked view's id. isLogoViewShown has no value until StartFragment sets it.
 */
package site.norlevia.android.ui.authentication

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import site.norlevia.android.ui.util.BaseFragment

class StartViewModel : ViewModel() {
    private val _isLogoViewShown = MutableLiveData<Boolean>()
    val isLogoViewShown: LiveData<Boolean> = _isLogoViewShown

    fun setLogoViewShown(show: Boolean) {
        _isLogoViewShown.value = show
    }

    val onClick = MutableLiveData<BaseFragment.Event<Int>>()

    fun onClick(view: View) {
        onClick.value = BaseFragment.Event(view.id)
    }
}
