/*
 * Holds the edited child's type and age, both starting at -1, and re-evaluates isInfoChanged on
 * every setter, so it is true only for type 0 or 1 with an age in 0..120; view clicks become
 * one-shot events carrying the view id.
 */
package site.norlevia.android.ui.profile.edit

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import site.norlevia.android.ui.util.BaseFragment

class ChildEditModel : ViewModel() {
    val onClick = MutableLiveData<BaseFragment.Event<Int>>()
    fun onClick(view: View) {
        onClick.value = BaseFragment.Event(view.id)
    }

    private val _type = MutableLiveData(-1)
    val type: LiveData<Int> = _type
    fun setType(type: Int) {
        _type.value = type
        checkChild()
    }

    private val _age = MutableLiveData(-1)
    val age: LiveData<Int> = _age
    fun setAge(age: Int) {
        _age.value = age
        checkChild()
    }
    fun isValidAge(): Boolean {
        // The !! holds because _age starts at -1 and is only changed through setAge.
        return _age.value!! in 0..120
    }

    private val _isInfoChanged = MutableLiveData(false)
    var isInfoChanged: LiveData<Boolean> = _isInfoChanged

    private fun checkChild() {
        _isInfoChanged.value = (type.value == 1 || type.value == 0)
                && (isValidAge())
    }
}
