/*
 * Drives the SMS code entry step of phone login or signup. Codes reach the fragment-scoped
 * VerificationViewModel either from a Play services SMS broadcast parsed in handleIntent, or from
 * the SMS consent screen, whose result is fed back through the same method. A click event copies a
 * code into the activity-scoped AuthenticationViewModel, whose passcode observer starts
 * verification once six characters are present. The verificationResult observer then logs in
 * through UserNetwork and opens the main or nickname screen, or sends signup straight to the
 * nickname screen. The resend link sends a new SMS and opens progressDialog, which the
 * verificationId observer closes; lastPasscode and the handling flag keep one code from being
 * verified or handled twice.
 */
package site.norlevia.android.ui.authentication

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentAuthenticationVerificationCodeBinding
import site.norlevia.android.preference.ServerPrefUtils
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.ui.MainFragment
import site.norlevia.android.ui.authentication.signup.NicknameFragment
import site.norlevia.android.ui.termsofuse.TermsOfUseFragment
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.util.KeyboardUtils
import site.norlevia.android.ui.util.ToastUtils
import site.norlevia.android.ui.view.HyperlinkTextView
import site.norlevia.android.util.BuildUtils
import site.norlevia.android.util.StaticCacheUtils
import site.norlevia.android.network.v2.user.UserNetwork

import timber.log.Timber

class VerificationFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the phone number, passcode and verification state outlive this
     * fragment and are shared with other fragments of the same activity.
     */
    private val sharedViewModel: AuthenticationViewModel by activityViewModels()
    /**
     * Scoped to this fragment; holds the received passcode, the progress state, the countdown and
     * the handling flag.
     */
    private val viewModel: VerificationViewModel by viewModels()

    /**
     * Only Norlevia builds return the SMS Retriever action, so only they get retrieved SMS
     * broadcasts through handleIntent; other builds return an empty action.
     */
    override fun getIntentAction() = if (BuildUtils.isNorlevia()) {
        SmsRetriever.SMS_RETRIEVED_ACTION
    } else {
        ""
    }
    // Play services sends SMS_RETRIEVED_ACTION only to receivers guarded by its permission.
    override fun getBroadcastPermission(): String = SmsRetriever.SEND_PERMISSION

    // The consent screen answers with the whole SMS, which is parsed as a retrieved message.
    private val smsConsent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // handleIntent acts only when EXTRA_STATUS holds a SUCCESS Status, so the consent
            // result is tagged with one before it is passed on and its EXTRA_SMS_MESSAGE is read.
            result.data?.let { handleIntent(it.putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)) }
        }
    }

    /**
     * Acts only on a SUCCESS status. If the bundle carries the SMS text, the first six digits are
     * taken from it. Otherwise a consent intent is launched, and its result comes back here
     * through smsConsent. Other status codes are ignored.
     */
    override fun handleIntent(intent: Intent) {
        intent.extras?.let { bundle ->
            if (!BuildUtils.isProdBuild()) {
                for (key in bundle.keySet()) {
                    Timber.d("key=$key, value=${bundle[key]}")
                }
            }
            if (bundle.containsKey(SmsRetriever.EXTRA_STATUS)) {
                val status = bundle[SmsRetriever.EXTRA_STATUS] as Status
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        if (bundle.containsKey(SmsRetriever.EXTRA_SMS_MESSAGE)) {
                            // ...can now parse it for the one-time code, and auto-fill...
                            val message = bundle.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                                ?: ""
                            if (!BuildUtils.isProdBuild()) {
                                Timber.d("CommonStatusCodes.SUCCESS: $message")
                            }
                            // The first run of six digits wins: for "Your code is 482913, valid 10
                            // min" the match is 482913, and for a longer run such as 12345678 it
                            // is 123456.
                            val matcher = Pattern.compile("[0-9]{6}").matcher(message)
                            // A missing message becomes an empty string above, so nothing is
                            // filled in for it.
                            if (message.isNotEmpty() && matcher.find()) {
                                val passcode = matcher.group()
                                if (!BuildUtils.isProdBuild()) {
                                    Timber.d("passcode: $passcode")
                                }
                                // Only fills the input; verification starts when the code reaches
                                // sharedViewModel.passcode.
                                viewModel.receivedPasscode.value = passcode
                            }
                        } else if (bundle.containsKey(SmsRetriever.EXTRA_CONSENT_INTENT)) {
                            val consentIntent =
                                bundle.getParcelable<Intent?>(SmsRetriever.EXTRA_CONSENT_INTENT)
                            // The consent screen returns the SMS to smsConsent, which calls
                            // handleIntent again with the message.
                            consentIntent?.let { smsConsent.launch(it) }
                        }
                    }
                }
            }
        }
    }
    /**
     * Fragment field, so it outlives view recreation; it stops the replayed passcode value from
     * starting a second verification when the observers are registered again.
     */
    private var lastPasscode = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding uses the view lifecycle so its LiveData bindings stop when the view is
        // destroyed.
        val binding = FragmentAuthenticationVerificationCodeBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = viewLifecycleOwner // for LiveData
        }

        viewModel.onPasscodeClick.observe(viewLifecycleOwner, EventObserver {
            sharedViewModel.passcode.value = it
        })
        binding.vm = viewModel
        // For example, 12345 does nothing and 123456 starts verifyCode. Entering 123456 again
        // after a failure does not verify again, because lastPasscode still holds it.
        sharedViewModel.passcode.observe(viewLifecycleOwner) {
            if (it.length == 6 && it != lastPasscode) {
                lastPasscode = it
                KeyboardUtils.hideKeyboard(view)

                viewModel.setInProgress(true)
                sharedViewModel.verifyCode(requireActivity())
            }
        }
        // The event is handled only while the resend progress dialog is open, so it serves to
        // close that dialog; on a failed send the error is shown as a dialog or a toast.
        sharedViewModel.verificationId.observe(
            viewLifecycleOwner,
            EventObserver { event: Triple</* result */Boolean, /* verificationId */Any?, /* error resourceId */Int>? ->
                if (progressDialog != null && event != null) {
                    progressDialog?.dismiss()
                    progressDialog = null

                    val (result: Boolean, verificationId: Any?, resourceId: Int) = event
                    if (!result) {
                        // An invalid phone number gets a modal dialog, and the return skips the
                        // toast used for every other error.
                        if (resourceId == R.string.authentication_verification_code_view_error_dialog_invalid_number) {
                            AlertDialog.Builder(context, R.style.Common_Dialog)
                                .setMessage(resourceId)
                                .setPositiveButton(android.R.string.ok, null)
                                .create().show()
                            return@EventObserver
                        }
                        ToastUtils.show(requireContext(), resourceId)
                    }
                }
            })
        sharedViewModel.verificationResult.observe(viewLifecycleOwner, EventObserver {
            if (it != null) {
                val result: Boolean = it
                // The flag is set on the first handled result, so a repeated result is ignored; a
                // failed check clears it so that the next code is verified.
                if (viewModel.isHandlingVerificationResult()) {
                    return@EventObserver
                }
                viewModel.setHandlingVerificationResult(true)

                if (result) {
                    if (sharedViewModel.isLogin()) { // ログイン
                        viewModel.setInProgress(true)
                        // Runs in the view lifecycle scope, so the login is cancelled if the view
                        // is destroyed first. UserNetwork.login returns whether login succeeded
                        // and an optional error message.
                        viewLifecycleOwner.lifecycleScope.launch {
                            val context = requireContext()
                            val result: Pair<Boolean, String?> =
                                UserNetwork.login(context, sharedViewModel)
                            // The UI updates and navigation below run on the main thread.
                            withContext(Dispatchers.Main) {
                                viewModel.setInProgress(false)
                                val isLoggedIn: Boolean = result.first
                                if (isLoggedIn) {
                                    // A profile missing mandatory fields is sent to the nickname
                                    // screen instead of the main screen.
                                    if (StaticCacheUtils.getMyProfile().areMandatoryFieldsRegistered()) {
                                        // メイン画面を表示する
                                        removeAllBackStack()
                                        showFragment(MainFragment.newInstance())
                                        // 利用規約のバージョンをチェックする
                                        checkTermsOfUseVersion()
                                    } else {
                                        showFragment(NicknameFragment())
                                    }
                                } else {
                                    val message: String? = result.second
                                    // A failed login with a null or empty message shows nothing
                                    // beyond clearing the progress state.
                                    if (message?.isNotEmpty() == true) {
                                        AlertDialog.Builder(context, R.style.Common_Dialog)
                                            .setMessage(message)
                                            .setPositiveButton(android.R.string.ok, null).
                                            create()
                                            .show()
                                    }
                                }
                            }
                        }
                    } else if (sharedViewModel.isSignup()) { // サインアップ
                        viewModel.setInProgress(false)
                        showFragment(NicknameFragment())
                    }
                } else {
                    // Clearing the flag lets the next code be handled. The progress state is
                    // cleared only when an error message is present to show.
                    viewModel.setHandlingVerificationResult(false)
                    if (sharedViewModel.errorMessage.value != null) {
                        viewModel.setInProgress(false)
                        AlertDialog.Builder(requireContext(), R.style.Common_Dialog)
                            .setMessage(sharedViewModel.errorMessage.value)
                            .setPositiveButton(android.R.string.ok, null).
                            create()
                            .show()
                    }
                }
            }
        })
        // A registered number only opens the keyboard. A dummy number gets a fixed six-digit code,
        // unless a passcode is already set. A real number also starts SMS consent on Norlevia
        // builds.
        if (sharedViewModel.isRegisteredPhoneNumber()) {
            KeyboardUtils.showKeyboard(binding.code)
        } else {
            if (sharedViewModel.isDummyPhoneNumber()) {
                if (sharedViewModel.passcode.value == null || sharedViewModel.passcode.value?.isEmpty() == true) {
                    viewModel.receivedPasscode.value = "123456"
                }
            } else {
                if (BuildUtils.isNorlevia()) {
                    val client = SmsRetriever.getClient(requireActivity())
                    // Passing null as the sender means any sender's SMS can trigger the consent
                    // prompt; the prompt arrives as EXTRA_CONSENT_INTENT in handleIntent.
                    client.startSmsUserConsent(null /*phone number*/)
                }
                KeyboardUtils.showKeyboard(binding.code)
            }
        }
        binding.svm = sharedViewModel

        return binding.root
    }

    /**
     * Opens the terms screen only when the server's terms version is newer than the accepted one:
     * server 3 and accepted 2 shows it, while equal versions or no stored terms do nothing. A
     * detached fragment does nothing.
     */
    private fun checkTermsOfUseVersion() {
        context?.let { context ->
            val termsOfUse = ServerPrefUtils.getTermsOfUse(context)
            if (termsOfUse != null) {
                val acceptedVersion: Int =
                    UserPrefUtils.getAcceptedTermsOfUseVersion(context)
                if (termsOfUse.version > acceptedVersion) {
                    // 同意バージョンより大きければ、利用規約を表示する。
                    showFragment(TermsOfUseFragment.newInstance(termsOfUse))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The countdown starts with each new view and is restarted on every resend tap.
        viewModel.startCountDown(view)

        view.findViewById<HyperlinkTextView>(R.id.resend)!!.run {
            setHyperLink(
                R.string.authentication_verification_code_view_resend,
                R.string.authentication_verification_code_view_resend_hyperlink
            )
            setOnLinkClickListener {
                // Only real phone numbers send another SMS; for other numbers the tap just
                // restarts the countdown.
                if (sharedViewModel.isRealPhoneNumber()) {
                    sharedViewModel.sendSms(requireActivity())
                    // Reusing an open dialog keeps repeated taps from stacking dialogs. The dialog
                    // cannot be cancelled, so it stays until the verificationId event or
                    // onDestroyView closes it.
                    if (progressDialog == null) {
                        val dialog = AlertDialog
                            .Builder(requireContext(), R.style.Common_Dialog)
                            .setCancelable(false)
                            .setView(
                                View.inflate(
                                    requireContext(),
                                    R.layout.dialog_authentication_common_progress_bar,
                                    null
                                ).also { view: View ->
                                    view.findViewById<TextView>(R.id.text)!!
                                        .setText(R.string.authentication_verification_code_view_error_dialog_sending)
                                }
                            ).create()
                        progressDialog = dialog
                        dialog.show()
                    }
                }
                viewModel.startCountDown(view)
            }
        }
    }

    /**
     * Set only by the resend link; the verificationId observer also treats it as a sign that a
     * resend is in progress.
     */
    private var progressDialog: Dialog? = null

    /**
     * Stops the countdown and dismisses the dialog so neither outlives the view; clearing the
     * field also makes later verificationId events do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.stopCountDown()
        progressDialog?.dismiss()
        progressDialog = null
    }
}
