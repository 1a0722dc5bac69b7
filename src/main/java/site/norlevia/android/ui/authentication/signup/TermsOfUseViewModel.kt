/*
 * Holds whether the terms were scrolled to the bottom and publishes clicks as events that the
 * fragment observes.
 */
package site.norlevia.android.ui.authentication.signup

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import site.norlevia.android.ui.util.BaseFragment

class TermsOfUseViewModel : ViewModel() {
    /**
     * Starts false; setScrolled can only set it to true, and nothing resets it.
     */
    private val _isScrolled = MutableLiveData(false)
    val isScrolled = _isScrolled as LiveData<Boolean>

    val onClick = MutableLiveData<BaseFragment.Event<Int>>()

    fun setScrolled() {
        _isScrolled.value = true
    }

    fun onClick(view: View) {
        // Each click wraps the view's id in a new Event, which the fragment compares with the
        // accept and decline ids.
        onClick.value = BaseFragment.Event(view.id)
    }
}
