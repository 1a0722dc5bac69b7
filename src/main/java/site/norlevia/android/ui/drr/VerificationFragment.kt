/*
 * Collects a six-digit SMS passcode, verifies it through the activity-scoped
 * AuthenticationViewModel, logs in with UserNetwork and then returns the host DrrActivity to its
 * web view. Digit button events go straight into sharedViewModel.passcode, while SMS Retriever
 * broadcasts, the user-consent result and the dummy-number autofill write
 * viewModel.receivedPasscode. The passcode observer starts verification, and the
 * verificationResult observer either logs in or shows the shared error message. The progressDialog
 * field is shared between the resend link, which opens it, and the verificationId observer and
 * onDestroyView, which close it.
 */
package site.norlevia.android.ui.drr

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
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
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
import site.norlevia.android.network.v2.user.UserNetwork
import site.norlevia.android.preference.ServerPrefUtils
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.ui.authentication.AuthenticationViewModel
import site.norlevia.android.ui.authentication.VerificationViewModel
import site.norlevia.android.ui.termsofuse.TermsOfUseFragment
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.util.KeyboardUtils
import site.norlevia.android.ui.util.ToastUtils
import site.norlevia.android.ui.view.HyperlinkTextView
import site.norlevia.android.util.BuildUtils

import timber.log.Timber

class VerificationFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the passcode, verification id and results outlive this fragment
     * and are shared with other fragments of the same activity.
     */
    private val sharedViewModel: AuthenticationViewModel by activityViewModels()
    /**
     * Scoped to this fragment; holds the countdown, the progress flag and the guard against
     * handling a verification result twice.
     */
    private val viewModel: VerificationViewModel by viewModels()
    /**
     * Last six-character passcode sent for verification. It lives as long as the fragment
     * instance, so a replayed LiveData value after view recreation is not verified again.
     * Re-entering exactly the same code after a failure is also ignored until a different code is
     * entered.
     */
    private var lastPasscode: String = ""
    /**
     * Non-null only while the resend "sending" dialog is open; the verificationId observer treats
     * non-null as the sign that a resend is pending.
     */
    private var progressDialog: Dialog? = null

    /**
     * Only Norlevia builds return the SMS Retriever action; other builds return an empty action.
     */
    override fun getIntentAction() =
        if (BuildUtils.isNorlevia()) SmsRetriever.SMS_RETRIEVED_ACTION else ""

    // Play services sends SMS_RETRIEVED_ACTION only to receivers guarded by its permission.
    override fun getBroadcastPermission(): String = SmsRetriever.SEND_PERMISSION

    // The consent screen answers with the whole SMS, which is parsed as a retrieved message.
    private val smsConsent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The status extra is added because handleIntent drops any intent without one, and the
            // consent result carries only the message.
            result.data?.let { handleIntent(it.putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)) }
        }
    }

    /**
     * Handles both SMS Retriever broadcasts and the consent result. A passcode found in the
     * message goes to receivedPasscode, and a consent intent launches the consent screen.
     */
    override fun handleIntent(intent: Intent) {
        val extras = intent.extras ?: return
        if (!BuildUtils.isProdBuild()) {
            // Logs every extra on non-production builds, including the raw SMS text.
            extras.keySet().forEach { Timber.d("key=$it, value=${extras[it]}") }
        }
        if (!extras.containsKey(SmsRetriever.EXTRA_STATUS)) return
        // The cast assumes the status extra is a Status; only SUCCESS is acted on, so timeouts and
        // other codes fall through silently.
        when ((extras[SmsRetriever.EXTRA_STATUS] as Status).statusCode) {
            CommonStatusCodes.SUCCESS -> {
                if (extras.containsKey(SmsRetriever.EXTRA_SMS_MESSAGE)) {
                    // SMSのパスコード
                    val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: ""
                    Timber.d("CommonStatusCodes.SUCCESS")
                    if (message.isNotEmpty()) {
                        // Takes the first run of six digits, so "Your code 123456" gives "123456",
                        // and "1234567" also gives "123456".
                        val matcher = Pattern.compile("[0-9]{6}").matcher(message)
                        if (!matcher.find()) return
                        matcher.group().apply {
                            Timber.d("passcode received")
                            viewModel.receivedPasscode.value = this
                        }
                    }
                } else if (extras.containsKey(SmsRetriever.EXTRA_CONSENT_INTENT)) {
                    // The user must approve reading the message first; the approved text comes
                    // back through smsConsent and re-enters this method.
                    val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    consentIntent?.let { smsConsent.launch(it) }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAuthenticationVerificationCodeBinding.inflate(layoutInflater).apply {

            // Lets the data-bound LiveData values update with the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner

            vm = viewModel.apply {
                // 数字ボタンが押された
                onPasscodeClick.observe(viewLifecycleOwner, EventObserver {
                    // Button input is forwarded into the shared passcode so it reaches the same
                    // verification path as typed input.
                    sharedViewModel.passcode.value = it
                })
            }

            sharedViewModel.apply {

                // パスコードが入力された
                passcode.observe(viewLifecycleOwner, Observer {
                    // 重複イベント防止
                    if (it.length != 6 || it == lastPasscode) return@Observer
                    // Recorded before verification starts, so a redelivery of the same value while
                    // verifying is dropped. For example, "12345" is ignored and "123456" is
                    // verified once.
                    lastPasscode = it
                    // Keyboardを隠す
                    KeyboardUtils.hideKeyboard(view)
                    // The progress indicator stays on until a verification result or login outcome
                    // turns it off.
                    viewModel.setInProgress(true)
                    sharedViewModel.verifyCode(requireActivity())
                })

                // 引き続き確認
                verificationId.observe(viewLifecycleOwner, EventObserver {
                    // Events that arrive while no resend dialog is open are ignored here. When one
                    // does arrive, the dialog closes whether or not an id was obtained.
                    if (progressDialog == null || it == null) return@EventObserver
                    progressDialog?.dismiss()
                    progressDialog = null
                    // IDを取得できない
                    if (!it.first) {
                        // 送信できる電話番号以外は専用のメッセージを表示する
                        if (it.third == R.string.authentication_verification_code_view_error_dialog_invalid_number) {
                            AlertDialog.Builder(context, R.style.Common_Dialog)
                                    .setMessage(it.third)
                                    .setPositiveButton(android.R.string.ok, null)
                                    .create()
                                    .show()
                        } else {
                            // Other failures to obtain an id are shown as a short toast instead of
                            // a dialog.
                            ToastUtils.show(requireContext(), it.third)
                        }
                        // A successful id needs no further action here; the user keeps entering
                        // the code.
                        return@EventObserver
                    }
                })

                // 引き続き確認
                verificationResult.observe(viewLifecycleOwner, EventObserver {
                    if (it == null) return@EventObserver
                    // The flag lives in the fragment-scoped view model, so while it stays set a
                    // second result event is skipped instead of logging in twice.
                    if (viewModel.isHandlingVerificationResult()) return@EventObserver
                    viewModel.setHandlingVerificationResult(true)
                    if (it) {
                        viewModel.setInProgress(true)
                        // ログインする
                        viewLifecycleOwner.lifecycleScope.launch {
                            val context = requireContext()
                            // login returns whether the user is now logged in, plus an optional
                            // message for the failure case.
                            val (isLoggedIn, message) = UserNetwork.login(context, sharedViewModel)
                            // UI updates after the network call are made on the main thread.
                            withContext(Dispatchers.Main) {
                                viewModel.setInProgress(false)
                                if (isLoggedIn) {
                                    // スタックを戻す（2つ戻す）
                                    val fragmentManager = activity?.supportFragmentManager ?: return@withContext
                                    // Requires at least one back stack entry. The entry at index 0
                                    // and everything above it are popped inclusively, then one
                                    // more pop follows, and the host is cast to DrrActivity to
                                    // show the web view.
                                    val backStackEntry = fragmentManager.getBackStackEntryAt(0)
                                    fragmentManager.popBackStack(backStackEntry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                                    fragmentManager.popBackStack()
                                    (activity as DrrActivity).showDrrWeb()
                                } else {
                                    // A failed login with no message shows nothing; the progress
                                    // indicator has already been turned off.
                                    if (!message.isNullOrEmpty()) {
                                        AlertDialog.Builder(context, R.style.Common_Dialog)
                                                .setMessage(message)
                                                .setPositiveButton(android.R.string.ok, null)
                                                .create()
                                                .show()
                                    }
                                }
                            }
                        }
                    } else {
                        // A false result shows the shared errorMessage, and progress is cleared
                        // only when such a message exists.
                        if (errorMessage.value != null) {
                            viewModel.setInProgress(false)
                            AlertDialog.Builder(requireContext(), R.style.Common_Dialog)
                                    .setMessage(errorMessage.value)
                                    .setPositiveButton(android.R.string.ok, null)
                                    .create()
                                    .show()
                        }
                    }
                })
            }

            when {
                // 登録済みの電話番号はキーボードを開く
                sharedViewModel.isRegisteredPhoneNumber() -> {
                    // Registered numbers skip SMS listening and open the keyboard for manual
                    // entry.
                    KeyboardUtils.showKeyboard(code)
                }
                // デバッグ用の電話番号はエミュレーションを行う
                sharedViewModel.isDummyPhoneNumber() -> {
                    // 本来の仕様ではSMSは届かないがエミュレーションのため自動入力する
                    // 初回表示時のみ自動入力させる
                    if (sharedViewModel.passcode.value == null || sharedViewModel.passcode.value!!.isEmpty()) {
                        // The fixed code goes through receivedPasscode, the same route as an
                        // SMS-retrieved code.
                        viewModel.receivedPasscode.value = "123456"
                    }
                }
                // SMS監視を開始する
                else -> {
                    if (BuildUtils.isNorlevia()) {
                        // A null sender means a matching message from any sender can trigger the
                        // consent intent handled in handleIntent.
                        SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)
                    }
                    KeyboardUtils.showKeyboard(code)
                }
            }

            svm = sharedViewModel
        }
        return binding.root
    }

    private fun checkTermsOfUseVersion() {
        context?.let { c ->
            ServerPrefUtils.getTermsOfUse(c)?.let { tou ->
                if (tou.version > UserPrefUtils.getAcceptedTermsOfUseVersion(c)) {
                    showFragment(TermsOfUseFragment.newInstance(tou))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The countdown starts when the view is created and restarts on each resend click below.
        viewModel.startCountDown(view)

        // Throws if the layout has no resend view.
        view.findViewById<HyperlinkTextView>(R.id.resend)!!.apply {
            // スペースを挟んだリンク文字列を設定する
            setHyperLink(
                R.string.authentication_verification_code_view_resend,
                R.string.authentication_verification_code_view_resend_hyperlink
            )
            // SMSを再送する
            setOnLinkClickListener {
                // 本物の電話番号の場合はSMSを再送する
                if (sharedViewModel.isRealPhoneNumber()) {
                    // Only real numbers trigger an SMS send; for other numbers the click just
                    // restarts the countdown.
                    sharedViewModel.sendSms(requireActivity())
                    // 送信中ダイアログを表示する
                    if (progressDialog == null) {
                        AlertDialog.Builder(requireContext(), R.style.Common_Dialog)
                            .setCancelable(false)
                            .setView(
                                View.inflate(
                                    requireContext(),
                                    R.layout.dialog_authentication_common_progress_bar,
                                    null
                                ).also {
                                    it.findViewById<TextView>(R.id.text)!!.apply {
                                        setText(R.string.authentication_verification_code_view_error_dialog_sending)
                                    }
                                }
                            )
                            .create()
                            .also {
                                progressDialog = it
                                it.show()
                            }
                    }
                }
                viewModel.startCountDown(view)
            }
        }
    }

    override fun onDestroyView() {
        // Dismissed before the view is torn down so the dialog window does not outlive it, and
        // cleared so a later view starts with no pending resend.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
        // Stops the countdown that was started in onViewCreated and restarted by resend clicks.
        viewModel.stopCountDown()
    }
}
