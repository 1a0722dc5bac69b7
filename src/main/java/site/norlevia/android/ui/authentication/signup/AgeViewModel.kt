/*
 * Holds the age screen's state: the chosen age, the public age-group flag, and whether the
 * continue button is enabled. It also holds a click event carrying the clicked view's id, which
 * the fragment observes.
 */
package site.norlevia.android.ui.authentication.signup

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.ui.util.BaseFragment

class AgeViewModel : ViewModel() {

    val onClick = MutableLiveData<BaseFragment.Event<Int>>()

    private val _age = MutableLiveData<Int>()

    var age: LiveData<Int> = this._age

    private val _isPublic = MutableLiveData<Boolean>(false)

    var isPublic: MutableLiveData<Boolean> = this._isPublic

    private val _isButtonEnabled = MutableLiveData<Boolean>(false)

    var isButtonEnabled: LiveData<Boolean> = this._isButtonEnabled

    fun onClick(view: View) {
        // Wrapping the id in an Event lets the observer consume each click once.
        this.onClick.value = BaseFragment.Event(view.id)
    }

    fun setAge(age: Int) {
        this._age.value = age
        // Assigning a non-null Int makes this always true, so the first pick enables the button.
        this._isButtonEnabled.value = this._age.value != null
    }

    fun isValidAge(): Boolean {
        // For example, null gives false, 17 gives false, and 18 or 120 give true.
        return if (this._age.value != null) {
            (18 <= this._age.value!! && this._age.value!! <= 120)
        } else {
            false
        }
    }
}
