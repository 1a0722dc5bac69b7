/*
 * Holds the editable age and age-group visibility, both seeded from the cached profile, plus a
 * flag telling whether either differs from the cached values; view clicks are wrapped as events
 * for the fragment.
 */
package site.norlevia.android.ui.profile.edit

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import site.norlevia.android.httpclient.v1.me.info.Myself
import site.norlevia.android.httpclient.v1.util.DateTime
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.StaticCacheUtils

class AgeEditModel : ViewModel() {
    val onClick = MutableLiveData<BaseFragment.Event<Int>>()

    /**
     * An unknown birthdate starts the age at DEFAULT_AGE (30); otherwise it is the whole years
     * since the birthdate.
     */
    private val _age = MutableLiveData(
        if (Myself.isUnknownAge(StaticCacheUtils.getMyProfile().birthdate))
                AgeEditFragment.DEFAULT_AGE
            else
                DateTime.getYearsUntilNow(StaticCacheUtils.getMyProfile().birthdate))
    var age = _age

    private val _isPublic = MutableLiveData(StaticCacheUtils.getMyProfile().isPublicAgeGroup)
    var isPublic = _isPublic

    private val _isAgeChanged = MutableLiveData(false)
    var isAgeChanged: LiveData<Boolean> = _isAgeChanged

    fun onClick(view: View) {
        onClick.value = BaseFragment.Event(view.id)
    }

    fun isValidAge(): Boolean {
        // The inclusive bounds match the picker's minValue and maxValue; a null age throws.
        return _age.value!! in 18..120
    }

    fun updateAgeChanged() {
        val profile = StaticCacheUtils.getMyProfile()
        // Each call compares with the cached profile, so with a cached age of 30, picking 31 sets
        // true and picking 30 again, with unchanged visibility, sets false.
        _isAgeChanged.value =
            DateTime.getYearsUntilNow(profile.birthdate) != _age.value ||
                profile.isPublicAgeGroup != isPublic.value
    }
}
