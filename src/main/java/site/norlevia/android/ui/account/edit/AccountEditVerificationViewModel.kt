package site.norlevia.android.ui.account.edit

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import site.norlevia.android.ui.util.BaseFragment

class AccountEditVerificationViewModel : ViewModel() {
    // variables
    var isHandlingVerificationResult = false
    private var isCountDownRunning = false
    private var countDownId = 0

    // live data
    val receivedPasscode = MutableLiveData<String>()

    val onPasscodeClick = MutableLiveData<BaseFragment.Event<String>>()

    // progress, completion and resend states
    private val _isInProgress = MutableLiveData<Boolean>()
    private val isInProgress: LiveData<Boolean> = _isInProgress

    private val _isCompleted = MutableLiveData<Boolean>()
    private val isCompleted: LiveData<Boolean> = _isCompleted

    private val _isResendAvailable = MutableLiveData<Boolean>()
    private val isResendAvailable: LiveData<Boolean> = _isResendAvailable

    // on view clicks
    fun onPasscodeClick(passcode: String) {
        // The event is posted before the field is cleared, so it still carries the entered
        // passcode.
        onPasscodeClick.value = BaseFragment.Event(passcode)
        // clear live data
        receivedPasscode.value = ""
    }

    // observe progress state
    fun isInProgress() = isInProgress

    // update progress state and reset the secondary flag
    fun setInProgress(isInProgress: Boolean) {
        _isInProgress.value = isInProgress
        // Every progress change, true or false, also resets isHandlingVerificationResult.
        isHandlingVerificationResult = false
    }

    // observe fragment verification edit completed
    fun isCompleted() = isCompleted

    // send signal to complete and reset
    fun setCompleted(isCompleted: Boolean) {
        // only when progress value is true, can it be completed
        if (_isInProgress.value == true) {
            // Progress is turned off before completion is posted, so completion observers already
            // see progress off.
            setInProgress(false)
            _isCompleted.value = isCompleted
        }
    }

    // observe count down completed
    fun isResendAvailable() = isResendAvailable

    // start resent available count down
    fun startCountDown(view: View?) {
        // Repeat calls while running schedule no second callback.
        if (!isCountDownRunning) {
            isCountDownRunning = true
            _isResendAvailable.value = false
            val id = ++countDownId
            view?.postDelayed({
                // stopCountDown does not remove the posted callback; this check keeps a stopped
                // or superseded countdown from enabling resend.
                if (isCountDownRunning && id == countDownId) {
                    isCountDownRunning = false
                    _isResendAvailable.value = true
                }
            }, 40000)
        }
    }

    // stop resent available count down
    fun stopCountDown() {
        isCountDownRunning = false
    }
}
