/*
 * Collects whichever of the name and email address the cached profile lacks, hiding the section
 * that is already filled. A shared text watcher enables the button only while every visible field
 * is valid. On click the visible fields are sent through MeNetwork, name before address. After
 * success, an empty fragment result is posted under the caller's request key and the screen is
 * popped. Create it through newInstance so that key is present.
 */
package site.norlevia.android.ui.reservation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentReservationMandatoryInfoRegistrationBinding
import site.norlevia.android.network.v2.me.MeNetwork
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.util.KeyboardUtils
import site.norlevia.android.util.StaticCacheUtils

/**
 * 必須情報の入力を要求する画面
 */
class MandatoryInfoRegistrationFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; update and the text watcher read it, so neither may run before the
     * view is created.
     */
    private lateinit var binding: FragmentReservationMandatoryInfoRegistrationBinding

    companion object {
        private const val KEY_REQUEST_KEY = "request_key"

        /**
         * The caller later receives an empty result under requestKey, which tells it the required
         * data was saved.
         */
        fun newInstance(requestKey: String) = MandatoryInfoRegistrationFragment().apply {
            arguments = bundleOf(KEY_REQUEST_KEY to requestKey)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReservationMandatoryInfoRegistrationBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner

        val myProfile = StaticCacheUtils.getMyProfile()
        // With both missing, both sections stay visible and the given-name key acts as Next,
        // moving focus to the email field. For example, a profile with a name but no address takes
        // the third branch, which hides the name section.
        if (!myProfile.hasName() && !myProfile.hasEmailAddress()) {
            binding.description.text = getString(R.string.reservation_mandatory_info_registration_description_all)
            binding.emailAddress.addTextChangedListener(textWatcher)
            binding.familyName.addTextChangedListener(textWatcher)
            binding.givenName.addTextChangedListener(textWatcher)
            binding.givenName.imeOptions = EditorInfo.IME_ACTION_NEXT
            binding.givenName.nextFocusForwardId = R.id.email_address
            KeyboardUtils.showKeyboard(binding.familyName)
        } else {
            // Only the name is missing, so the email section is hidden and the given-name key
            // becomes Done, since it is the last field.
            if (!myProfile.hasName()) {
                binding.description.text = getString(R.string.reservation_mandatory_info_registration_description_name)
                binding.familyName.addTextChangedListener(textWatcher)
                binding.givenName.addTextChangedListener(textWatcher)
                binding.emailAddressView.visibility = View.GONE
                binding.givenName.imeOptions = EditorInfo.IME_ACTION_DONE
                KeyboardUtils.showKeyboard(binding.familyName)
            } else if (!myProfile.hasEmailAddress()) {
                binding.description.text = getString(R.string.reservation_mandatory_info_registration_description_email_address)
                binding.nameView.visibility = View.GONE
                binding.emailAddress.addTextChangedListener(textWatcher)
                KeyboardUtils.showKeyboard(binding.emailAddress)
            }
        }

        // The button starts disabled. Only the text watcher enables it, and it is attached only to
        // the fields shown.
        binding.button.isEnabled = false
        binding.button.setOnClickListener {
            update()
        }

        return binding.root
    }

    private fun update() {
        // Disabled while the requests run so repeated taps don't resend.
        binding.button.isEnabled = false
        this.viewLifecycleOwner.lifecycleScope.launch {
            var result = true
            // Visibility records which fields this screen asked for, so only those are sent. The
            // address is sent only once the name, if asked for, was saved.
            if (binding.nameView.visibility == View.VISIBLE) {
                result = MeNetwork.setName(
                    requireContext(),
                    binding.familyName.text.toString(),
                    binding.givenName.text.toString()
                )
            }
            if (result && binding.emailAddressView.visibility == View.VISIBLE) {
                result = MeNetwork.setEmailAddress(
                    requireContext(),
                    binding.emailAddress.text.toString()
                )
            }
            withContext(Dispatchers.Main) {
                if (result) {
                    // Without a stored key no result is posted, but the screen still pops.
                    requireArguments().getString(KEY_REQUEST_KEY)?.let { key ->
                        setFragmentResult(key, bundleOf())
                    }
                    popBackStack()
                }
            }
        }
    }

    /** 入力チェック */
    private val textWatcher = object : TextWatcher {
        // TextWatcher requires these callbacks; only onTextChanged validates.
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (
                binding.nameView.visibility == View.VISIBLE
                && (binding.familyName.length() == 0 || binding.givenName.length() == 0)
            ) {
                binding.button.isEnabled = false
                return
            }
            if (
                binding.emailAddressView.visibility == View.VISIBLE
                && !Patterns.EMAIL_ADDRESS.matcher(binding.emailAddress.text).matches()
            ) {
                binding.button.isEnabled = false
                return
            }
            binding.button.isEnabled = true
        }
    }

}
