/*
 * Backs a profile check screen: each click handler wraps the clicked view's id in a
 * BaseFragment.Event and posts it for an observer. setMe publishes the profile and derives whether
 * it has an image to show.
 */
package site.norlevia.android.ui.profile

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.httpclient.v1.me.info.Myself
import site.norlevia.android.ui.util.BaseFragment

class ProfileCheckViewModel : ViewModel() {

    val onClick = MutableLiveData<BaseFragment.Event<Int>>()
    fun onClick(view: View) {
        onClick.value = BaseFragment.Event(view.id)
    }

    val onBottomMenuClick = MutableLiveData<BaseFragment.Event<Int>>()
    fun onBottomMenuClick(view: View) {
        onBottomMenuClick.value = BaseFragment.Event(view.id)
    }

    private val _me = MutableLiveData<Myself>()
    val me: LiveData<Myself> = _me
    fun setMe(myProfile: Myself) {
        _me.value = myProfile
        // This is false when image or imageUrl is null or the URL is empty.
        profileImageAvailable.value = myProfile.image?.imageUrl?.isNotEmpty() == true
    }

    val profileImageAvailable = MutableLiveData<Boolean>()

}
