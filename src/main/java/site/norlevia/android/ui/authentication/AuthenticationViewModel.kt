/*
 * Runs the phone-number step of sign-up and login. It keeps the number and passcode the user
 * types, sorts the number into one of three kinds: registered (in a list passed in from outside),
 * dummy, or real. Then it sends and checks a code to suit that kind. Results reach observers as
 * one-shot events in verificationId and verificationResult, and error text goes into errorMessage.
 * The calls are expected in this order: setMode, setPhoneNumberList, sendSms, and then verifyCode
 * once a passcode is entered. Registered numbers are checked by the server, dummy numbers always
 * pass, and real numbers use Firebase phone authentication.
 */
package site.norlevia.android.ui.authentication

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.FirebaseApiNotAvailableException
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import site.norlevia.android.Application
import site.norlevia.android.R
import site.norlevia.android.firebase.util.FirebaseUtils
import site.norlevia.android.httpclient.v1.me.info.Myself
import site.norlevia.android.network.v2.phonenumber.PhoneNumberNetwork
import site.norlevia.android.preference.ServerPrefUtils
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.StaticCacheUtils

import timber.log.Timber

class AuthenticationViewModel : ViewModel() {
    /**
     * Holds one of the MODE_ constants. Only isLogin and isSignup read it.
     */
    private val _mode = MutableLiveData<Int>()

    /**
     * Clears the entered number, the passcode, the pending events and the draft account, so a new
     * mode starts from empty state. profileImageUri is not reset here.
     */
    fun setMode(mode: Int) {
        _mode.value = mode
        phoneNumber.value = ""
        passcode.value = ""
        _verificationId.value = BaseFragment.Event(null)
        _verificationResult.value = BaseFragment.Event(null)
        newAccount.value = Myself()
    }

    fun isLogin(): Boolean {
        return _mode.value == MODE_LOGIN
    }

    fun isSignup(): Boolean {
        return _mode.value == MODE_SIGNUP
    }

    val phoneNumber = MutableLiveData<String>()
    /**
     * Strips every space. For example, "090 1234 5678" becomes "09012345678", which is the form
     * compared against the registered list and sent to the servers.
     */
    fun createPhoneNumber(): String {
        return phoneNumber.value?.replace(" ", "").orEmpty()
    }

    private val _isValidPhoneNumber = MutableLiveData<Boolean>()
    val isValidPhoneNumber: LiveData<Boolean> = _isValidPhoneNumber
    private fun isValidPhoneNumberDigit(): Boolean {
        // PHONE_NUMBER_DIGIT counts the two display spaces, so this needs exactly 11 characters
        // once spaces are removed. A null number gives null, which is never equal to 11, so it
        // returns false.
        return (phoneNumber.value?.replace(" ", "")?.length == PHONE_NUMBER_DIGIT - 2)
    }

    /**
     * Recomputes the flag observed by the UI. The number stays invalid until setPhoneNumberList
     * has run, even when it has 11 digits.
     */
    fun update() {
        _isValidPhoneNumber.value =
            isValidPhoneNumberDigit() && _phoneNumberList.value != null &&
                    (Application.supportDummyPhoneNumber || !isDummyPhoneNumber())
    }

    fun isRegisteredPhoneNumber(): Boolean {
        return (phoneNumberList.value?.contains(createPhoneNumber()) == true)
    }

    /**
     * A number is dummy when it is not registered, has 11 digits and does not start with 060, 070,
     * 080 or 090. The prefix is read from the raw value, so the spaces are still in it. For
     * example, "050 1234 5678" is dummy and "090 1234 5678" is not.
     */
    fun isDummyPhoneNumber(): Boolean {
        return (!isRegisteredPhoneNumber())
                && !(phoneNumber.value == null || !(isValidPhoneNumberDigit()))
                && !(phoneNumber.value?.substring(0, 3) in listOf("060", "070", "080", "090"))
    }

    /**
     * Real simply means neither registered nor dummy. This also holds for a null number or one
     * with the wrong length.
     */
    fun isRealPhoneNumber(): Boolean {
        return !isRegisteredPhoneNumber() && !isDummyPhoneNumber()
    }

    val passcode = MutableLiveData<String>()
    fun isValidPasscode(): Boolean {
        return (passcode.value?.length == PASSCODE_DIGIT)
    }

    private val _phoneNumberList = MutableLiveData<List<String>>()
    private val phoneNumberList: LiveData<List<String>> = _phoneNumberList
    fun setPhoneNumberList(list: List<String>) {
        // Setting the list changes the result of isValidPhoneNumber, so update runs right after
        // it.
        _phoneNumberList.value = list
        update()
    }

    /**
     * The first part of the Triple is success, the second is the Firebase verification id (empty
     * when no SMS was sent), and the third is a string resource id for the error, or -1.
     */
    private val _verificationId = MutableLiveData<BaseFragment.Event<Triple<Boolean, String, Int>?>>()
    val verificationId: LiveData<BaseFragment.Event<Triple<Boolean, String, Int>?>> = _verificationId

    fun sendSms(activity: Activity) {
        // Both skip branches report success with an empty id. verifyCode never reads that id for
        // these kinds of number.
        if (isRegisteredPhoneNumber()) {
            // registered numbers skip the SMS step
            _verificationId.value = BaseFragment.Event(Triple(true, "", -1))
            return
        }
        if (isDummyPhoneNumber()) {
            // dummy numbers skip the SMS step
            _verificationId.value = BaseFragment.Event(Triple(true, "", -1))
            return
        }
        // send the code through Firebase phone authentication
        val options = PhoneAuthOptions.newBuilder()
            .setPhoneNumber("+81" + createPhoneNumber().substring(1))
            .setTimeout(30L, TimeUnit.SECONDS)
            .setActivity(activity)
            .setCallbacks(object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                // Only this callback stores a real verification id, and verifyCode depends on it
                // for real numbers.
                override fun onCodeSent(verificationId_: String, token: PhoneAuthProvider.ForceResendingToken) {
                    Timber.d("sendSms.onCodeSent: '${verificationId_}'")
                    _verificationId.value = BaseFragment.Event(Triple(true, verificationId_, -1))

                }

                // This callback only logs and posts no event, so the UI still waits for
                // onCodeSent.
                override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                    Timber.d("sendSms.onVerificationCompleted: '$credential'")
                }

                // Each known Firebase exception maps to its own message resource. Any other
                // exception falls back to the generic internal-error string.
                override fun onVerificationFailed(exception: FirebaseException) {
                    Timber.d("sendSms.onVerificationCompleted: '$exception'")
                    if (exception is FirebaseAuthInvalidCredentialsException) {
                        _verificationId.value = BaseFragment.Event(Triple(false, "", R.string.authentication_verification_code_view_error_dialog_invalid_number))
                    } else if (exception is FirebaseTooManyRequestsException) {
                        _verificationId.value = BaseFragment.Event(Triple(false, "", R.string.authentication_verification_code_view_error_dialog_too_many_requests))
                    } else if (exception is FirebaseApiNotAvailableException) {
                        _verificationId.value = BaseFragment.Event(Triple(false, "", R.string.authentication_verification_code_view_error_dialog_api_not_available))
                    } else {
                        _verificationId.value = BaseFragment.Event(Triple(false, "", R.string.error_500_internal_server_error))
                    }
                }
            })
            .build()
        // Starts Firebase verification; its outcome arrives later through the callbacks above.
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    private val _verificationResult = MutableLiveData<BaseFragment.Event<Boolean?>>()
    val verificationResult: LiveData<BaseFragment.Event<Boolean?>> = _verificationResult

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    fun verifyCode(activity: Activity) {
        // The caller must have set both phoneNumber and passcode before this call, because the !!
        // here and below throw on null.
        Timber.d("verifyCode phoneNumber: '${phoneNumber.value!!}'")
        if (isRegisteredPhoneNumber()) {
            // registered numbers are verified by the server
            this.viewModelScope.launch {
                val (result, message) = PhoneNumberNetwork.verifyPhoneNumber(
                    activity,
                    createPhoneNumber(),
                    passcode.value!!
                )
                // The network result is posted on the main thread. errorMessage is set before
                // verificationResult so that an observer of the result can already read the
                // message.
                withContext(Dispatchers.Main) {
                    _errorMessage.value = message
                    _verificationResult.value = BaseFragment.Event(result)
                }
            }
            return
        }
        if (isDummyPhoneNumber()) {
            // dummy numbers always pass
            _verificationResult.value = BaseFragment.Event(true)
            return
        }
        if (isRealPhoneNumber()) {
            // sign in to Firebase with the SMS code
            var id = verificationId.value!!.peekContent()!!.second
            var code = passcode.value!!
            Timber.d("verifyCode verificationId: '$id'")
            // Logs only asterisks matching the passcode length, never the digits themselves.
            Timber.d("verifyCode passcode: '${"*".repeat(code.length)}'")
            this.viewModelScope.launch {

                // For a user who is already logged in and has a stored Firebase token or a
                // verified number, forces a refresh of the ID token and stores it with its expiry
                // before signing in again.
                if (StaticCacheUtils.isLoggedIn() && (ServerPrefUtils.getFirebaseToken(activity).isNotEmpty() || FirebaseUtils.isVerified(StaticCacheUtils.getMyProfile().phoneNumber))) {
                    val (newToken, newExpiresAt) = FirebaseUtils.getAuthIdToken(true)!!
                    // write to sharedpreference:
                    ServerPrefUtils.setFirebaseToken(activity, newToken)
                    ServerPrefUtils.setFirebaseTokenExpirationTime(
                        activity,
                        newExpiresAt
                    )
                }

                withContext(Dispatchers.Main) {
                    // The credential is built from the stored verification id and the entered
                    // code.
                    val credential = PhoneAuthProvider.getCredential(id, code)
                    // The listener is tied to the activity's lifecycle. On success it clears
                    // errorMessage, on failure it sets the localized error text, and it always
                    // posts the outcome afterwards.
                    FirebaseAuth.getInstance().signInWithCredential(credential)
                        .addOnCompleteListener(activity) { task2 ->
                            if (task2.isSuccessful) {
                                _errorMessage.value = ""
                            } else {
                                _errorMessage.value = activity.getString(R.string.authentication_verification_code_view_error)
                            }
                            _verificationResult.value = BaseFragment.Event(task2.isSuccessful)
                        }
                }
            }
        }
    }

    /**
     * This is the draft profile for sign-up, which setMode replaces with a fresh Myself.
     */
    val newAccount = MutableLiveData<Myself>(Myself())
    val profileImageUri = MutableLiveData<String>("")

    companion object {
        const val MODE_SIGNUP = 1
        const val MODE_LOGIN = 2
        const val MODE_UPDATE_PHONE_NUMBER = 3
        // Thirteen is the display length of 11 digits plus two spaces.
        const val PHONE_NUMBER_DIGIT = 13
        const val PASSCODE_DIGIT = 6
    }
}
