/*
 * Collects a phone number for sign-up or login, spacing its digits as the user types, and checks
 * whether an account exists before asking the shared AuthenticationViewModel to send an SMS. When
 * the view is created, a phone number list loads in the background into the activity-scoped view
 * model, and observers are wired for the verification result and for button clicks from the
 * fragment's own PhoneNumberViewModel. A click runs a network check, sets the progress flag and
 * queries UserNetwork.exists. The result either shows a dialog that returns to StartFragment or
 * calls sendSms. The verificationId event then opens VerificationFragment or reports an error,
 * while the progress flag blocks back navigation during the request.
 */
package site.norlevia.android.ui.authentication

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentAuthenticationPhoneNumberBinding
import site.norlevia.android.network.util.NetworkUtils
import site.norlevia.android.network.v2.phonenumber.PhoneNumberNetwork
import site.norlevia.android.network.v2.user.UserNetwork
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.util.KeyboardUtils
import site.norlevia.android.ui.util.ToastUtils

class PhoneNumberFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the phone number, mode and verification result are shared with
     * the other authentication fragments.
     */
    private val sharedViewModel: AuthenticationViewModel by activityViewModels()

    private val viewModel: PhoneNumberViewModel by viewModels()

    private lateinit var binding: FragmentAuthenticationPhoneNumberBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentAuthenticationPhoneNumberBinding.inflate(layoutInflater)

        binding.lifecycleOwner = viewLifecycleOwner

        // The lifecycleScope coroutine is cancelled if the view is destroyed before the list
        // arrives.
        viewLifecycleOwner.lifecycleScope.launch {

            val list = PhoneNumberNetwork.getPhoneNumberList(requireContext())

            withContext(Dispatchers.Main) {
                sharedViewModel.setPhoneNumberList(list)
            }
        }

        // Fires for every change, including each formatted value the text watcher writes back, so
        // update() runs on every keystroke.
        sharedViewModel.phoneNumber.observe(viewLifecycleOwner) {
            sharedViewModel.update()
        }

        // The event is a triple: first is success and third is a string resource for the failure
        // message. Progress is cleared before either branch.
        sharedViewModel.verificationId.observe(viewLifecycleOwner, EventObserver {
            it ?: return@EventObserver
            viewModel.setInProgress(false)
            if (it.first) {
                showFragment(VerificationFragment())
            } else {
                // Only the invalid-number message gets a blocking dialog, and every other failure
                // is shown as a toast.
                if (it.third == R.string.authentication_verification_code_view_error_dialog_invalid_number) {
                    val dialogBuilder = AlertDialog.Builder(context, R.style.Common_Dialog)
                        .setMessage(it.third)
                        .setPositiveButton(android.R.string.ok, null)
                    dialogBuilder.create().show()
                } else {
                    ToastUtils.show(requireContext(), it.third)
                }
            }
        })

        binding.svm = sharedViewModel

        viewModel.onClick.observe(viewLifecycleOwner, EventObserver {
            if (it == binding.button.id) {

                // When offline, the dialog is shown and progress is never set, so the button stays
                // usable.
                if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                    val dialogBuilder = AlertDialog.Builder(context, R.style.Common_Dialog)
                            .setMessage(R.string.error_toast_no_internet_access)
                            .setPositiveButton(android.R.string.ok, null)
                    dialogBuilder.create().show()
                    return@EventObserver
                }

                viewModel.setInProgress(true)

                KeyboardUtils.hideKeyboard(view)

                // The triple's first element is whether the check succeeded, second is whether the
                // user exists, and third is the error message used on failure.
                viewLifecycleOwner.lifecycleScope.launch {

                    // ユーザ有無の確認
                    val exists = UserNetwork.exists(requireContext(), sharedViewModel)

                    withContext(Dispatchers.Main) {
                        if (exists.first) {
                            // Sign-up with an existing account, or login with an unknown one
                            // below, clears the back stack and restarts at StartFragment once the
                            // dialog is confirmed.
                            if (sharedViewModel.isSignup() && exists.second!!) {
                                viewModel.setInProgress(false)
                                // The context is null if the fragment was detached while the
                                // request was suspended, and the dialog is skipped in that case.
                                if (context != null) {
                                    AlertDialog.Builder(context, R.style.Common_Dialog)
                                        .setMessage(R.string.authentication_error_dialog_account_exists_message)
                                        .setPositiveButton(android.R.string.ok) { _, _ ->
                                            removeAllBackStack()
                                            showFragment(StartFragment.newInstance(false))
                                        }.create().show()
                                }
                            } else if (sharedViewModel.isLogin() && !exists.second!!) {
                                viewModel.setInProgress(false)
                                if (context != null) {
                                    AlertDialog.Builder(context, R.style.Common_Dialog)
                                        .setMessage(R.string.authentication_error_dialog_not_registered_message)
                                        .setPositiveButton(android.R.string.ok) { _, _ ->
                                            removeAllBackStack()
                                            showFragment(StartFragment.newInstance(false))
                                        }.create().show()
                                }
                            } else {
                                // Progress stays on until the verificationId event clears it.
                                viewModel.setInProgress(true)
                                sharedViewModel.sendSms(requireActivity())
                            }
                        } else {
                            viewModel.setInProgress(false)
                            if (context != null) {
                                AlertDialog.Builder(context, R.style.Common_Dialog)
                                    .setMessage(exists.third!!)
                                    .setPositiveButton(android.R.string.ok) { _, _ ->
                                        removeAllBackStack()
                                        showFragment(StartFragment.newInstance(false))
                                    }.create().show()
                            }
                        }
                    }
                }
            }
        })

        binding.vm = viewModel

        // Thirteen characters fit eleven digits plus the two separator spaces, for example "090
        // 1234 5678".
        binding.phoneNumber.filters = arrayOf(InputFilter.LengthFilter(13))
        // Restores the number already held in the shared view model, for example when navigating
        // back here. The watcher is attached afterwards, so this restore is not reformatted.
        sharedViewModel.phoneNumber.value?.let {
            binding.phoneNumber.text = SpannableStringBuilder(it)
        }

        binding.phoneNumber.addTextChangedListener(textWatcher)

        KeyboardUtils.showKeyboard(binding.phoneNumber)

        return binding.root
    }

    private val textWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Detached while it rewrites the text, so setting the formatted text below does not
            // call this method again. The phone number is stored as displayed, after
            // reformatting.
            binding.phoneNumber.removeTextChangedListener(this)
            // Spaces are stripped so the grouping is rebuilt from digits alone on every change.
            var value: String = s.toString()
            value = value.replace(" ", "")
            val str = StringBuffer()
            // The cursor position is tracked in displayed characters, with separators included.
            var pointer = start
            if (count > 0) {
                // Example: with "090 " shown, typing a fourth digit at start 3 gives pointer 4,
                // and the text becomes "090 1". The when below bumps pointer to 5, so the cursor
                // lands after the new digit rather than before it.
                pointer = start + 1
                for (i in value.indices) {
                    str.append(value[i])
                    set(i, str, 2, 6)
                }
                when (pointer) {
                    4, 9 -> pointer += 1
                }
                binding.phoneNumber.text = SpannableStringBuilder(str.toString())
                binding.phoneNumber.setSelection(pointer)
            } else if (before > 0) {
                when (pointer) {
                    3 -> {
                        value = value.substring(0, pointer - 1) + value.substring(pointer)
                        pointer -= 1
                    }
                    8 -> {
                        value = value.substring(0, pointer - 2) + value.substring(pointer - 1)
                        pointer -= 1
                    }
                    4, 9 -> pointer -= 1
                }
                for (i in value.indices) {
                    str.append(value[i])
                    set(i, str, 2, 6)
                }
                binding.phoneNumber.text = SpannableStringBuilder(str.toString())
                binding.phoneNumber.setSelection(pointer)
            }
            sharedViewModel.phoneNumber.value = binding.phoneNumber.text.toString()
            binding.phoneNumber.addTextChangedListener(this)
        }

        override fun afterTextChanged(s: Editable?) {
        }

        // Appends a separator space after the given digit positions
        fun set(pointer: Int, str: StringBuffer, array: Int, index: Int) {
            // Adds a space after digit indices 2 and 6, grouping the digits as three, four and the
            // rest.
            if (pointer == array || pointer == index) {
                str.append(" ")
            }
        }
    }

    /**
     * Every back press is routed to handleOnBackPressed.
     */
    override fun shouldHandleBackPressed(): Boolean {
        return true
    }

    override fun handleOnBackPressed() {
        // Back is ignored while a request is in progress, so the fragment cannot be left mid-check
        // or mid-send.
        if (viewModel.isInProgress.value == true) {
            return
        }
        super.handleOnBackPressed()
    }
}
