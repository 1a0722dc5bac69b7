/*
 * Lets the user enter a new account phone number, regrouping the digits as they type and starting
 * SMS verification from the button. A TextWatcher rewrites the field into groups of three, four
 * and the rest, and stores the displayed text in the activity-shared AuthenticationViewModel.
 * Pressing the button checks connectivity, sets the local progress flag, asks UserNetwork whether
 * the number is already registered and, if not, calls sendSms. The flag stays set until a
 * verificationId event clears it and either opens VerificationFragment or reports an error, and
 * back presses are ignored while it is set.
 */
package site.norlevia.android.ui.account.edit

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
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
import site.norlevia.android.databinding.FragmentAccountEditPhoneNumberBinding
import site.norlevia.android.network.util.NetworkUtils
import site.norlevia.android.network.v2.phonenumber.PhoneNumberNetwork
import site.norlevia.android.network.v2.user.UserNetwork
import site.norlevia.android.ui.authentication.AuthenticationViewModel
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.util.KeyboardUtils
import site.norlevia.android.ui.util.ToastUtils

class PhoneNumberFragment : BaseFragment() {
    private lateinit var binding: FragmentAccountEditPhoneNumberBinding
    private val sharedViewModel by activityViewModels<AuthenticationViewModel>()
    private val viewModel by viewModels<PhoneNumberViewModel>()

    override fun shouldHandleBackPressed(): Boolean {
        return true
    }

    /**
     * Regroups the field's digits on every change. It detaches itself before calling setText and
     * reattaches at the end, so its own rewrite does not trigger it again.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            var position = start
            var digits = s.toString().replace(" ", "")
            binding.phoneNumber.removeTextChangedListener(this)
            val str = StringBuffer()
            // Insertion puts the cursor one past the insertion start. Example: with "123 " and the
            // cursor at 3, typing 4 gives "1234 ", which regroups to "123 4", and the cursor moves
            // from 4 to 5.
            if (count > 0) {
                position++

                for (i in digits.indices) {
                    str.append(digits[i])
                    // A space follows digit index 2 and digit index 6, giving the layout "ddd dddd
                    // ddd…". The space is appended even when no digit follows it.
                    if (i == 2 || i == 6) {
                        str.append(" ")
                    }
                }

                // Step the cursor over the inserted separator.
                if (position == 4 || position == 9) {
                    position++
                }

                binding.phoneNumber.setText(SpannableStringBuilder(str.toString()))
                binding.phoneNumber.setSelection(position)
            } else if (before > 0) {
                when (position) {
                    // Index 3 is the first separator, and deleting it removes no digit, so the
                    // digit before it (digit index 2) is dropped instead. Example: deleting the
                    // space in "123 45" leaves digits "12345", which become "1245", regrouped as
                    // "124 5" with the cursor at 2.
                    3 -> {
                        digits = digits.substring(0, position - 1) + digits.substring(position)
                        position--
                    }
                    // Index 8 is the second separator. The character before it, display index 7,
                    // is digit index 6, and that digit is removed.
                    8 -> {
                        digits = digits.substring(0, position - 2) + digits.substring(position - 1)
                        position--
                    }
                    // Deleting the first digit after a separator leaves the cursor just after the
                    // space, and stepping back puts it before the space.
                    9,
                    4 -> {
                        position--
                    }
                }

                for (i in digits.indices) {
                    str.append(digits[i])
                    if (i == 2 || i == 6) {
                        str.append(" ")
                    }
                }

                binding.phoneNumber.setText(SpannableStringBuilder(str.toString()))
                binding.phoneNumber.setSelection(position)
            }
            // Stores the text as displayed after regrouping, spaces included.
            sharedViewModel.phoneNumber.value = binding.phoneNumber.text.toString()

            binding.phoneNumber.addTextChangedListener(this)
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    override fun handleOnBackPressed() {
        // Back is ignored while an existence check or SMS send is in flight.
        if(viewModel.isInProgress.value == true) {
            return
        }

        super.handleOnBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountEditPhoneNumberBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        sharedViewModel.setMode(3)

        // The fetch is tied to the view's lifecycle scope, so it stops if the view is destroyed,
        // and the list is applied on the main thread.
        viewLifecycleOwner.lifecycleScope.launch {
            val list = PhoneNumberNetwork.getPhoneNumberList(requireContext())

            withContext(Dispatchers.Main) {
                sharedViewModel.setPhoneNumberList(list)
            }
        }

        // Every change of the number, including the watcher's own writes, makes the shared model
        // run update() again.
        sharedViewModel.phoneNumber.observe(viewLifecycleOwner) {
            sharedViewModel.update()
        }

        val fragment = this

        // The event is a triple: first is success, and third is a message resource. Events that
        // arrive while no request of this fragment is in progress are dropped, so only the result
        // of its own send is handled, and handling it clears the flag.
        sharedViewModel.verificationId.observe(viewLifecycleOwner, EventObserver {
            if (it == null) {
                return@EventObserver
            } else {
                if(viewModel.isInProgress.value != true) {
                    return@EventObserver
                } else {
                    viewModel.setInProgress(false)
                }
            }

            // The invalid-number message is shown in a dialog, and any other failure is shown as a
            // toast.
            if (it.first) {
                showFragment(VerificationFragment())
            } else if (it.third == R.string.authentication_verification_code_view_error_dialog_invalid_number) {
                AlertDialog.Builder(context, R.style.Common_Dialog)
                        .setMessage(it.third)
                        .setPositiveButton(android.R.string.ok, null)
                        .create()
                        .show()
            } else {
                ToastUtils.show(requireContext(), it.third)
            }
        })

        binding.svm = sharedViewModel

        // Each new view starts with the flag cleared, so back presses and clicks are handled.
        viewModel.setInProgress(false)

        viewModel.onClick.observe(viewLifecycleOwner, EventObserver {
            // Only clicks whose id matches the submit button start a request.
            if(it == binding.button.id) {
                if(!NetworkUtils.isNetworkAvailable(requireContext())) {
                    AlertDialog.Builder(context, R.style.Common_Dialog)
                            .setMessage(R.string.error_toast_no_internet_access)
                            .setPositiveButton(android.R.string.ok, null)
                            .create()
                            .show()

                    return@EventObserver
                }

                viewModel.setInProgress(true)

                KeyboardUtils.hideKeyboard(view)

                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // The first element of exists says whether the lookup succeeded, the second
                    // whether the number is already registered, and the third holds the error
                    // message for a failed lookup.
                    val exists = UserNetwork.exists(requireContext(), sharedViewModel)

                    withContext(Dispatchers.Main) {
                        if (exists.first) {
                            if (exists.second!!) {
                                viewModel.setInProgress(false)

                                AlertDialog.Builder(context, R.style.Common_Dialog)
                                        .setMessage(R.string.account_edit_phone_number_view_error_dialog_message)
                                        .setPositiveButton(android.R.string.ok, null)
                                        .create()
                                        .show()
                            } else {
                                // Progress stays set here and is cleared by the verificationId
                                // observer once the send result arrives.
                                sharedViewModel.sendSms(requireActivity())
                            }
                        } else {
                            viewModel.setInProgress(false)
                            ToastUtils.show(context, exists.third!!)
                        }
                    }
                }
            }
        })

        binding.vm = viewModel

        binding.phoneNumber.apply {
            addTextChangedListener(textWatcher)
        }

        KeyboardUtils.showKeyboard(binding.phoneNumber)

        return binding.root
    }
}
