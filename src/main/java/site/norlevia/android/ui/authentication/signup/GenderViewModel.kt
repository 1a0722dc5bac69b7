/*
 * Holds the gender screen's state as LiveData. onClick wraps the clicked view's id in an Event for
 * the fragment to observe. gender starts at -2 until a choice is made, and isPublic starts false.
 */
package site.norlevia.android.ui.authentication.signup

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.ui.util.BaseFragment

class GenderViewModel : ViewModel() {
  val onClick = MutableLiveData<BaseFragment.Event<Int>>()
  private val _gender = MutableLiveData(-2)
  var gender: MutableLiveData<Int> = _gender
  private val _isPublic = MutableLiveData(false)
  var isPublic: MutableLiveData<Boolean> = _isPublic
  private val _isButtonEnabled = MutableLiveData(false)
  var isButtonEnabled: LiveData<Boolean> = _isButtonEnabled

  fun onClick(view: View) {
    onClick.value = BaseFragment.Event(view.id)
  }

  fun updateButtonStatus() {
    _isButtonEnabled.value = gender.value != null
  }
}
