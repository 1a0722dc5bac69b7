/*
 * Collects the user's age during signup and, on confirming, writes a birthdate and an
 * age-visibility flag onto the shared new-account object before moving to the profile image step.
 * Layout clicks reach the view model's onClick, which this fragment observes and dispatches by
 * view id. A tap on the age text opens a number-picker dialog whose OK button feeds the chosen
 * value back through setAge. The account object lives in the activity-scoped view model, so it is
 * shared across the signup fragments.
 */
package site.norlevia.android.ui.authentication.signup

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import site.norlevia.android.R
import site.norlevia.android.databinding.DialogProfileEditAgeBinding
import site.norlevia.android.databinding.FragmentSignupAgeBinding
import site.norlevia.android.httpclient.v1.me.info.Myself
import site.norlevia.android.ui.authentication.AuthenticationViewModel
import site.norlevia.android.ui.util.BaseFragment

class AgeFragment2 : BaseFragment() {

    private val sharedViewModel: AuthenticationViewModel by activityViewModels()

    private val viewModel: AgeViewModel by viewModels()

    companion object {
        // Preselected in the picker when no valid age has been chosen yet.
        const val DEFAULT_AGE: Int = 30
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentSignupAgeBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        this.viewModel.onClick.observe(
            viewLifecycleOwner,
            EventObserver { id ->
                if (id == binding.ageText.id) {
                    this.showAgePicker()
                } else if (id == binding.button.id) {
                    // Store the chosen age on the account being created, then move on
                    val inputUser = sharedViewModel.newAccount.value!!
                    // Both values are unwrapped with !!, so reaching this branch requires an age
                    // to have been set and the shared account to exist.
                    inputUser.birthdate = Myself.getBirthdate(viewModel.age.value!!)
                    inputUser.isPublicAgeGroup = viewModel.isPublic.value!!
                    showFragment(ProfileImageFragment())
                }
            }
        )
        binding.vm = viewModel
        return binding.root
    }

    private fun showAgePicker() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(
            this.context,
            R.style.Common_Dialog
        )
        val dialogBinding = DialogProfileEditAgeBinding.inflate(layoutInflater)
        val picker: NumberPicker = dialogBinding.numberPicker
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // NumberPicker.setTextSize is only available from API 29, hence the version check.
            picker.textSize = this.requireContext().resources.getDimensionPixelSize(R.dimen.text_size_16px).toFloat()
        }
        // These bounds match isValidAge, so any age that passes validation can be preset without
        // being clamped.
        picker.minValue = 18
        picker.maxValue = 120
        picker.wrapSelectorWheel = false
        // For example, with no age yet the picker opens on 30, and after choosing 45 it reopens on
        // 45.
        picker.value = if (this.viewModel.isValidAge()) this.viewModel.age.value!! else DEFAULT_AGE
        // The OK handler looks the picker up again through the dialog by R.id.number_picker rather
        // than reusing the local reference.
        builder.setView(dialogBinding.root).setPositiveButton(
            android.R.string.ok,
            DialogInterface.OnClickListener { dialog, _ ->
                viewModel.setAge((dialog as Dialog).findViewById<NumberPicker>(R.id.number_picker)!!.value)
            }
        ).create().show()
    }
}
