/*
 * Keeps verification screen state: the entered passcode, progress, whether resend is allowed, and
 * a flag for result handling. The resend countdown pairs a running flag with an incrementing id,
 * so only the latest countdown that was not stopped can enable resend.
 */
package site.norlevia.android.ui.authentication

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import site.norlevia.android.ui.util.BaseFragment

class VerificationViewModel : ViewModel() {
    val receivedPasscode: MutableLiveData<String> = MutableLiveData()

    val onPasscodeClick = MutableLiveData<BaseFragment.Event<String>>()

    fun onPasscodeClick(passcode: String) {
        onPasscodeClick.value = BaseFragment.Event(passcode)
        // Cleared after the event is set, so receivedPasscode is empty for the next entry.
        receivedPasscode.value = ""
    }

    private val _isInProgress: MutableLiveData<Boolean> = MutableLiveData()
    val isInProgress: LiveData<Boolean> = _isInProgress

    private val _isResendAvailable: MutableLiveData<Boolean> = MutableLiveData()
    val isResendAvailable: LiveData<Boolean> = _isResendAvailable

    private var isCountDownRunning = false
    private var countDownId = 0
    private var isHandlingVerificationResult = false

    fun setInProgress(isInProgress: Boolean) {
        _isInProgress.value = isInProgress
        // Any change of visible progress also clears the isHandlingVerificationResult flag.
        isHandlingVerificationResult = false
    }

    fun isHandlingVerificationResult(): Boolean {
        return isHandlingVerificationResult
    }

    fun setHandlingVerificationResult(value: Boolean) {
        isHandlingVerificationResult = value
    }

    fun startCountDown(view: View?) {
        // A call while a countdown is running does nothing, so it neither restarts nor extends the
        // 40 seconds.
        if (!isCountDownRunning) {
            isCountDownRunning = true
            _isResendAvailable.value = false
            val id = ++countDownId
            // Resend becomes available 40 seconds later unless the count down was stopped or
            // started again
            view?.postDelayed({
                // With a null view nothing is posted, so isCountDownRunning stays true and resend
                // stays unavailable until stopCountDown. Example: start (id 1), stop, start (id
                // 2); the first callback sees 1 != 2 and does nothing.
                if (isCountDownRunning && id == countDownId) {
                    isCountDownRunning = false
                    _isResendAvailable.value = true
                }
            }, 40000L)
        }
    }

    fun stopCountDown() {
        // isResendAvailable is left unchanged, so resend stays disabled until a later countdown
        // completes.
        isCountDownRunning = false
    }
}
