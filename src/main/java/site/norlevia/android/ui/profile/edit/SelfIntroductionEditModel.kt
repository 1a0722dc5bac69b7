/*
 * Holds the edited self-introduction, starting from the cached profile when the model is created,
 * along with the changed flag and the save-click event.
 */
package site.norlevia.android.ui.profile.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.StaticCacheUtils

class SelfIntroductionEditModel: ViewModel() {
    val onClick = MutableLiveData<BaseFragment.Event<String>>()

    private val _selfIntroduction = MutableLiveData( StaticCacheUtils.getMyProfile().selfIntroduction )
    var selfIntroduction = _selfIntroduction

    private val _isSelfIntroductionChanged = MutableLiveData<Boolean>(false)
    var isSelfIntroductionChanged = _isSelfIntroductionChanged

    // 保存
    fun onClick() {
        // A new Event is posted on each click, so observers are notified every time; the fragment
        // never reads the string inside it.
        onClick.value = BaseFragment.Event(onClick.toString())
    }
}
