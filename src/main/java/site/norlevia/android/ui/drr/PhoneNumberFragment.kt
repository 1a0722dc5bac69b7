/*
 * Runs the phone-number step of sign-in. The field regroups typed digits into blocks of three,
 * four and four, and mirrors the text into the shared authentication view model, whose observer
 * calls update() on every change. Pressing the button checks connectivity, asks UserNetwork
 * whether the account exists and, if it does, has the shared view model send an SMS. The
 * verificationId event then opens VerificationFragment or reports the error. A fragment-scoped
 * view model tracks progress, which also blocks the back key while a request runs.
 */
package site.norlevia.android.ui.drr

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
import site.norlevia.android.ui.authentication.AuthenticationViewModel
import site.norlevia.android.ui.authentication.PhoneNumberViewModel
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.util.KeyboardUtils
import site.norlevia.android.ui.util.ToastUtils

class PhoneNumberFragment : BaseFragment() {

    private val sharedViewModel: AuthenticationViewModel by activityViewModels()
    private val viewModel: PhoneNumberViewModel by viewModels()
    /**
     * Reformats the field after each edit and keeps the cursor in step with the spaces it inserts
     * or removes.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Detached while the field is rewritten, because setText would otherwise call back
            // into this method; it is re-attached at the end of every pass, including when neither
            // branch runs.
            binding.phoneNumber.removeTextChangedListener(this)

            sharedViewModel.phoneNumber.value = s!!.toString()

            // Spaces are stripped so the digits are always regrouped from scratch, whatever was
            // typed or deleted.
            var result = s.toString().replace(" ", "")
            val buffer = StringBuffer()

            when {
                // Insertion: count is the number of characters just added at start.
                count > 0 -> {
                    for (i in result.indices) {
                        buffer.append(result[i])
                        // A space follows the third and seventh digit, so "12345678901" becomes
                        // "123 4567 8901", which is 13 characters and fits the LengthFilter.
                        if (i == 2 || i == 6) buffer.append(" ")
                    }
                    // The cursor lands after the typed character and skips a newly inserted
                    // separator: typing at start 3 gives 4, which is bumped to 5, just past "123
                    // 4".
                    var cursorPosition = start + 1
                    if (cursorPosition == 4 || cursorPosition == 9) cursorPosition ++
                    binding.phoneNumber.setText(SpannableStringBuilder(buffer.toString()))
                    binding.phoneNumber.setSelection(cursorPosition)
                }
                // Deletion: before is the number of characters removed at start.
                before > 0 -> {
                    var cursorPosition = start
                    // Deleting the space in "123 4567" gives start 3 and removeIndex 2, so
                    // "1234567" becomes "124 567" with the cursor at 2.
                    if (cursorPosition == 3 || cursorPosition == 8) {
                        // A separator was deleted: drop the digit in front of it instead
                        val removeIndex = if (cursorPosition == 3) cursorPosition - 1 else cursorPosition - 2
                        result = result.substring(0, removeIndex) + result.substring(removeIndex + 1)
                        cursorPosition --
                    } else if (cursorPosition == 4 || cursorPosition == 9) {
                        cursorPosition --
                    }
                    for (i in result.indices) {
                        buffer.append(result[i])
                        if (i == 2 || i == 6) buffer.append(" ")
                    }
                    binding.phoneNumber.setText(SpannableStringBuilder(buffer.toString()))
                    binding.phoneNumber.setSelection(cursorPosition)
                    // Only this branch stores the regrouped text; the insertion branch leaves the
                    // raw value set at the top.
                    sharedViewModel.phoneNumber.value = buffer.toString()
                }
            }

            binding.phoneNumber.addTextChangedListener(this)
        }
    }
    private lateinit var binding: FragmentAuthenticationPhoneNumberBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAuthenticationPhoneNumberBinding.inflate(layoutInflater).apply {
            this.lifecycleOwner = viewLifecycleOwner
        }

        // Loads the phone number list and hands it to the shared view model on the main thread.
        viewLifecycleOwner.lifecycleScope.launch {
            val phoneNumberList = PhoneNumberNetwork.getPhoneNumberList(requireContext())

            withContext(Dispatchers.Main) {
                sharedViewModel.setPhoneNumberList(phoneNumberList)
            }
        }

        sharedViewModel.phoneNumber.observe(viewLifecycleOwner) {
            sharedViewModel.update()
        }

        // The event's first flag marks success; third carries the string resource used to report a
        // failure.
        sharedViewModel.verificationId.observe(viewLifecycleOwner, EventObserver {
            if (it == null) {
                return@EventObserver
            }

            // Any outcome ends the request, so the spinner set on button press is cleared here.
            viewModel.setInProgress(false)

            when {
                it.first -> {
                    showFragment(VerificationFragment())
                }
                // An invalid number gets a dialog that must be dismissed, while every other
                // failure only shows a toast.
                it.third == R.string.authentication_verification_code_view_error_dialog_invalid_number -> {
                    val builder = AlertDialog.Builder(context, R.style.Common_Dialog).apply {
                        setMessage(R.string.authentication_verification_code_view_error_dialog_invalid_number)
                        setPositiveButton(android.R.string.ok) { _, _ -> }
                    }
                    
                    builder.create().show()
                }
                else -> {
                    ToastUtils.show(requireContext(), it.third)
                }
            }
        })

        binding.svm = sharedViewModel

        viewModel.onClick.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                binding.button.id -> {
                    // When offline, the observer stops before progress is set, so no request
                    // starts.
                    if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                        AlertDialog.Builder(context, R.style.Common_Dialog).apply {
                            setMessage(R.string.error_toast_no_internet_access)
                            setPositiveButton(android.R.string.ok) { _, _ -> }
                        }.create().show()
                        return@EventObserver
                    }
                    viewModel.setInProgress(true)
                    KeyboardUtils.hideKeyboard(view)
                    viewLifecycleOwner.lifecycleScope.launch {
                        val (success, exists, resource) = UserNetwork.exists(requireContext(), sharedViewModel)

                        withContext(Dispatchers.Main) {
                            if (success) {
                                if (exists!!) {
                                    // Progress stays on through sendSms; it is cleared when the
                                    // verificationId event arrives.
                                    viewModel.setInProgress(true)
                                    sharedViewModel.sendSms(requireActivity())
                                } else {
                                    viewModel.setInProgress(false)
                                    ToastUtils.show(context, R.string.authentication_error_dialog_not_registered_message)
                                }
                            } else {
                                ToastUtils.show(context, resource!!)
                                viewModel.setInProgress(false)
                            }
                        }
                    }
                }
            }
        })

        binding.vm = viewModel

        binding.phoneNumber.apply {
            // 13 characters allows eleven digits plus the two separators.
            filters = arrayOf(InputFilter.LengthFilter(13))
            // The stored number is restored before the watcher is attached, so the restore is not
            // reformatted or echoed back.
            sharedViewModel.phoneNumber.value?.let { setText(SpannableStringBuilder(it)) }
            addTextChangedListener(textWatcher)
        }

        KeyboardUtils.showKeyboard(binding.phoneNumber)

        return binding.root
    }

    override fun shouldHandleBackPressed(): Boolean = true
    /**
     * Back presses are swallowed while a request is running.
     */
    override fun handleOnBackPressed() {
        if (viewModel.isInProgress.value == true) {
            return
        }
        super.handleOnBackPressed()
    }
}
