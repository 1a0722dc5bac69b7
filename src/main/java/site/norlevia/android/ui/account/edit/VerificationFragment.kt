/*
 * Runs the screen where the user confirms a changed account phone number with a six-digit SMS
 * code. A code can arrive from a retriever broadcast or the SMS consent screen, both parsed in
 * handleIntent. A code can also be filled in on the local view model, or tapped or typed into the
 * shared AuthenticationViewModel passcode. A new six-digit passcode starts verifyCode, and a
 * successful verificationResult triggers updatePhoneNumber. The resend link and the verificationId
 * observer share progressDialog: resend creates it, and the observer dismisses it and reports
 * failures.
 */
package site.norlevia.android.ui.account.edit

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
import androidx.core.os.BundleCompat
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
import site.norlevia.android.databinding.FragmentAccountEditVerificationCodeBinding
import site.norlevia.android.network.v2.me.MeNetwork
import site.norlevia.android.ui.authentication.AuthenticationViewModel
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.util.KeyboardUtils
import site.norlevia.android.ui.util.ToastUtils
import site.norlevia.android.ui.view.HyperlinkTextView
import site.norlevia.android.util.BuildUtils

import timber.log.Timber

class VerificationFragment : BaseFragment() {

    /**
     * Non-null only while a resend is waiting for its verificationId event; the observer ignores
     * events whenever this is null.
     */
    private var progressDialog: Dialog? = null
    private val sharedViewModel: AuthenticationViewModel by activityViewModels()
    private val viewModel: AccountEditVerificationViewModel by viewModels()
    /**
     * Holds the last passcode sent for verification, so the same value is never verified twice in
     * a row.
     */
    private var lastPasscode = ""

    override fun getIntentAction(): String {
        // The SMS retriever action is only subscribed to when BuildUtils.isNorlevia() holds.
        return if (BuildUtils.isNorlevia()) SmsRetriever.SMS_RETRIEVED_ACTION else ""
    }

    // Play services sends SMS_RETRIEVED_ACTION only to receivers guarded by its permission.
    override fun getBroadcastPermission(): String = SmsRetriever.SEND_PERMISSION

    // The consent screen answers with the whole SMS, which is parsed as a retrieved message.
    private val smsConsent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The consent result carries the message text but no status, so SUCCESS is added to
            // send it down handleIntent's success branch.
            result.data?.let { handleIntent(it.putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)) }
        }
    }

    /**
     * Only CommonStatusCodes.SUCCESS is acted on; any other status is logged and dropped. The !!
     * throws if extras lack EXTRA_STATUS.
     */
    override fun handleIntent(intent: Intent) {
        val extras = intent.extras
        if (extras != null) {
            val status = BundleCompat.getParcelable(extras, SmsRetriever.EXTRA_STATUS, Status::class.java)!!
            Timber.d("statusCode: " + status.statusCode)
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get SMS message contents
                    val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: ""
                    Timber.d("CommonStatusCodes.SUCCESS")
                    if (message.isNotEmpty()) {
                        // Takes the first run of six digits, e.g. "Your code is 482913." yields
                        // "482913"; a message without six consecutive digits sets nothing.
                        val matcher = Pattern.compile("[0-9]{6}").matcher(message)
                        if (matcher.find()) {
                            val passcode = matcher.group()
                            Timber.d("passcode received")
                            viewModel.receivedPasscode.value = passcode
                        }
                    } else {
                        // An empty message is the consent broadcast from startSmsUserConsent;
                        // launching its intent asks the user, and the answer returns through
                        // smsConsent.
                        BundleCompat.getParcelable(extras, SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)
                            ?.let { smsConsent.launch(it) }
                    }
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAccountEditVerificationCodeBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            // Each click event copies its passcode into the shared view model, which drives the
            // passcode observer below.
            viewModel.onPasscodeClick.observe(
                    viewLifecycleOwner,
                    EventObserver { sharedViewModel.passcode.value = it }
            )
            vm = viewModel
            // A failed resend reports the message resource in triple.third: the invalid-number
            // message gets a dialog, and any other message gets a toast.
            sharedViewModel.verificationId.observe(
                    viewLifecycleOwner,
                    EventObserver { triple ->
                        if (progressDialog == null || triple == null) {
                            return@EventObserver
                        }
                        progressDialog?.dismiss()
                        progressDialog = null
                        if (!triple.first) {
                            if (triple.third == R.string.authentication_verification_code_view_error_dialog_invalid_number) {
                                AlertDialog.Builder(context, R.style.Common_Dialog)
                                        .setMessage(triple.third)
                                        .setPositiveButton(android.R.string.ok, null)
                                        .create()
                                        .show()
                            } else {
                                ToastUtils.show(requireContext(), triple.third)
                            }
                        }
                    }
            )
            // Verification starts only for a six-character value that differs from lastPasscode,
            // so typing "12345" does nothing and "123456" verifies once.
            sharedViewModel.passcode.observe(viewLifecycleOwner) { passcode ->
                if (passcode.length == 6) {
                    if (passcode != lastPasscode) {
                        lastPasscode = passcode
                        KeyboardUtils.hideKeyboard(view)
                        viewModel.setInProgress(true)
                        // Re-posting the same value runs this observer again, and the lastPasscode
                        // check ends that repeat.
                        sharedViewModel.passcode.value = passcode
                        sharedViewModel.verifyCode(requireActivity())
                    }
                }
            }

            sharedViewModel.verificationResult.observe(
                    viewLifecycleOwner,
                    EventObserver {
                        // The flag lives on the view model rather than the view, so a result
                        // already being handled is not handled again after the view is recreated.
                        if (viewModel.isHandlingVerificationResult) {
                            return@EventObserver
                        }
                        viewModel.isHandlingVerificationResult = true
                        if (it == true) {
                            updatePhoneNumber()
                        } else if (sharedViewModel.errorMessage.value != null) {
                            viewModel.setInProgress(false)
                            AlertDialog.Builder(requireContext(), R.style.Common_Dialog)
                                    .setMessage(sharedViewModel.errorMessage.value)
                                    .setPositiveButton(android.R.string.ok, null)
                                    .create()
                                    .show()
                        }
                    }
            )
            // Registered numbers only open the keyboard, and dummy numbers get the fixed passcode
            // when none is entered yet. Any other number also starts SMS user consent on Norlevia
            // builds.
            if (sharedViewModel.isRegisteredPhoneNumber()) {
                KeyboardUtils.showKeyboard(code)
            } else if (sharedViewModel.isDummyPhoneNumber()) {
                if (sharedViewModel.passcode.value == null || sharedViewModel.passcode.value!!.isEmpty()) {
                    // dummy phone numbers use a fixed passcode
                    viewModel.receivedPasscode.value = "123456"
                }
            } else {
                if (BuildUtils.isNorlevia()) {
                    // Passing null accepts a message from any sender; the resulting broadcast is
                    // delivered to handleIntent.
                    SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)
                }
                KeyboardUtils.showKeyboard(code)
            }
            svm = sharedViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The countdown starts with each new view, restarts on every resend click and is stopped
        // in onDestroyView.
        viewModel.startCountDown(view)

        val resend = view.findViewById<HyperlinkTextView>(R.id.resend)!!
        resend.setHyperLink(
                R.string.account_edit_verification_code_view_resend,
                R.string.account_edit_verification_code_view_resend_hyperlink
        )
        resend.setOnLinkClickListener {
            // Only real numbers send an SMS, but the countdown below restarts for any click.
            if (sharedViewModel.isRealPhoneNumber()) {
                sharedViewModel.sendSms(requireActivity())
                // The null check keeps at most one progress dialog; the verificationId observer
                // dismisses and clears it.
                if (progressDialog == null) {
                    progressDialog = AlertDialog.Builder(requireContext(), R.style.Common_Dialog)
                            .setCancelable(false)
                            .setView(
                                    View.inflate(requireContext(), R.layout.dialog_authentication_common_progress_bar, null)
                                            .apply {
                                                findViewById<TextView>(R.id.text)!!.setText(R.string.account_edit_verification_code_view_dialog_message)
                                            }
                            )
                            .create()
                    progressDialog?.show()
                }
            }
            viewModel.startCountDown(view)
        }
    }

    private fun updatePhoneNumber() {
        // The view lifecycle scope cancels the request if the view is destroyed, and the result is
        // applied on the main thread.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = MeNetwork.updatePhoneNumber(requireContext(), sharedViewModel)
            withContext(Dispatchers.Main) {
                if (result.first) {
                    viewModel.setCompleted(true)
                    // Waits 2000 ms so the completed state stays visible before popBackStack(2)
                    // runs.
                    view?.postDelayed({ popBackStack(2) }, 2000)
                } else {
                    viewModel.setInProgress(false)
                    val errorMessage = result.second
                    // A null or empty message only ends the progress state.
                    if (errorMessage != null && errorMessage.isNotEmpty()) {
                        AlertDialog.Builder(requireContext(), R.style.Common_Dialog)
                                .setMessage(errorMessage)
                                .setPositiveButton(android.R.string.ok, null)
                                .create()
                                .show()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown and progress dialog belong to the view, so both are released here and a
        // later resend starts fresh.
        viewModel.stopCountDown()
        progressDialog?.dismiss()
        progressDialog = null
    }

}
