/*
 * Holds the screen's state: whether the page has been scrolled to the bottom, and click events for
 * the fragment.
 */
package site.norlevia.android.ui.termsofuse

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import site.norlevia.android.ui.util.BaseFragment

class TermsOfUseViewModel : ViewModel() {
    private val _isScrolled = MutableLiveData(false)
    val isScrolled: LiveData<Boolean> = _isScrolled

    val onClick = MutableLiveData<BaseFragment.Event<Int>>()

    fun setScrolled() {
        _isScrolled.value = true
    }

    /**
     * Wraps the id in an Event before the fragment's observer reads it.
     */
    fun onClick(view: View) {
        onClick.value = BaseFragment.Event(view.id)
    }
}
