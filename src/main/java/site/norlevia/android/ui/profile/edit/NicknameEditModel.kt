/*
 * Holds the edit screen's state: the nickname, seeded from the cache, a flag the fragment sets,
 * and click events.
 */
package site.norlevia.android.ui.profile.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.StaticCacheUtils

class NicknameEditModel : ViewModel() {
    val onClick = MutableLiveData<BaseFragment.Event<String>>()

    private val _nickname = MutableLiveData<String>(StaticCacheUtils.getMyNickname())
    var nickname: MutableLiveData<String> = _nickname

    private val _isNicknameChanged = MutableLiveData<Boolean>(false)
    var isNicknameChanged: MutableLiveData<Boolean> = _isNicknameChanged

    fun onClick() {
        // Each call wraps a string in a new Event, which gives observers a fresh value.
        onClick.value = BaseFragment.Event(onClick.toString())
    }
}
