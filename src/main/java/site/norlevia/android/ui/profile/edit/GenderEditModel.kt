/*
 * Holds the gender screen's editing state, seeded once from the cached profile when the model is
 * built, and exposes click ids and a changed flag to the fragment.
 */
package site.norlevia.android.ui.profile.edit

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.StaticCacheUtils

class GenderEditModel : ViewModel() {

    val onClick = MutableLiveData<BaseFragment.Event<Int>>()

    private val _gender = MutableLiveData(StaticCacheUtils.getMyProfile().gender)
    var gender = _gender

    private val _isPublic = MutableLiveData(StaticCacheUtils.getMyProfile().isPublicGender)
    var isPublic = _isPublic

    private val _isGenderChanged = MutableLiveData(false)
    var isGenderChanged: LiveData<Boolean> = _isGenderChanged

    /**
     * Wraps the clicked view's id in an Event for the fragment's observer.
     */
    fun onClick(view: View) {
        onClick.value = BaseFragment.Event(view.id)
    }

    fun updateGenderChanged() {
        val profile = StaticCacheUtils.getMyProfile()
        // True when either field differs from the cache; cached gender 1 with current gender 2
        // gives true.
        _isGenderChanged.value = profile.gender != _gender.value ||
                profile.isPublicGender != isPublic.value
    }
}
