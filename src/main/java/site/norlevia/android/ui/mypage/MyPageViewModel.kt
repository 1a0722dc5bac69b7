/*
 * Backs the my-page screen. Menu taps arrive as integer ids from Menu and are reposted as one-shot
 * Events on onClick for the screen to route. The model also holds the latest coin summary and the
 * incognito switch state, which the screen both sets and observes.
 */
package site.norlevia.android.ui.mypage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.httpclient.v1.coin.info.CoinSummaryInfo
import site.norlevia.android.ui.util.BaseFragment

internal class MyPageViewModel : ViewModel() {

    /**
     * Ids passed to onClick(menu); each is distinct, so an observer can tell menu entries apart by
     * value.
     */
    class Menu {
        companion object {
            const val COIN = 1
            const val EDIT_PROFILE = 2
            const val CHECK_NOTIFICATION_SETTINGS = 3
            const val SETTINGS = 4
            const val EMAIL = 5
            const val FAQ = 6
            const val DRR = 7
            const val RESERVATION = 8
        }
    }

    val onClick = MutableLiveData<BaseFragment.Event<Int>>()
    fun onClick(menu: Int) {
        onClick.value = BaseFragment.Event(menu)
    }

    private val _coinSummary = MutableLiveData<CoinSummaryInfo>()
    val coinSummary: LiveData<CoinSummaryInfo> = _coinSummary

    /**
     * Has no initial value, so observers get nothing until onIncognitoSwitchChanged is first
     * called.
     */
    private val _isIncognitoAllowed = MutableLiveData<Boolean>()
    val isIncognitoAllowed: LiveData<Boolean> = _isIncognitoAllowed

    fun onIncognitoSwitchChanged(isChecked: Boolean) {
        _isIncognitoAllowed.value = isChecked
    }

    /**
     * A null summary is ignored, so the previous summary stays shown instead of being cleared.
     */
    fun setCoinSummary(coinSummary: CoinSummaryInfo?) {
        coinSummary?.let { _coinSummary.value = it }
    }
}
