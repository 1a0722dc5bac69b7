/*
 * Lets the user choose an age from a number-picker dialog and set whether their age group is
 * public, then builds a profile with those values for saving. Click ids arrive from AgeEditModel
 * as events and lead to the picker, the save or back navigation. The picker writes the chosen age
 * into the model, and both the picker and a visibility change make the model recompute whether
 * anything differs from the cached profile. createProfile then turns the age into a birthdate on
 * the cached profile.
 */
package site.norlevia.android.ui.profile.edit

import android.app.AlertDialog
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker

import androidx.fragment.app.viewModels

import site.norlevia.android.R
import site.norlevia.android.databinding.DialogProfileEditAgeBinding
import site.norlevia.android.databinding.FragmentProfileEditAgeBinding
import site.norlevia.android.httpclient.v1.me.info.Myself
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.StaticCacheUtils

class AgeEditFragment : ProfileEditBaseFragment() {

    private val viewModel: AgeEditModel by viewModels()
    private lateinit var binding: FragmentProfileEditAgeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProfileEditAgeBinding.inflate(layoutInflater)
            .apply {
                lifecycleOwner = viewLifecycleOwner
            }

        // LiveData also delivers the current value when observing starts, so the changed flag is
        // computed once on entry and again on each toggle.
        viewModel.isPublic.observe(viewLifecycleOwner) {
            viewModel.updateAgeChanged()
        }

        // Only these three view ids lead to an action; any other clicked id is ignored.
        viewModel.onClick.observe(viewLifecycleOwner, BaseFragment.EventObserver {
            when (it) {
                binding.ageText.id -> {
                    showAgePicker()
                }
                binding.buttonSave.id -> {
                    saveProfile()
                }
                binding.buttonCancel.id -> {
                    popBackStack()
                }
            }
        })
        binding.vm = viewModel
        return binding.root
    }

    private fun showAgePicker() {
        val alertDialogBuilder = AlertDialog.Builder(context, R.style.Common_Dialog)
        val ageLayoutBinding = DialogProfileEditAgeBinding.inflate(layoutInflater)
        val numberPicker = ageLayoutBinding.numberPicker.apply {
            // NumberPicker.setTextSize exists only from API 29, so older devices keep the default
            // size.
            if (Build.VERSION.SDK_INT >= 29) {
                val size =
                    requireContext().resources.getDimensionPixelSize(R.dimen.text_size_16px)
                textSize = size.toFloat()
            }
        }
        numberPicker.apply {
            minValue = 18
            maxValue = 120
            wrapSelectorWheel = false
        }
        // An age outside 18..120 would not fit the picker bounds, so it opens at DEFAULT_AGE
        // instead; a stored age of 15 opens at 30.
        val age = if (viewModel.isValidAge()) { viewModel.age.value!! } else { DEFAULT_AGE }
        numberPicker.value = age
        // Only the OK button writes the age back; dismissing the dialog leaves the model
        // untouched.
        alertDialogBuilder.setView(ageLayoutBinding.root)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                viewModel.age.value = (dialog as Dialog).findViewById<NumberPicker>(R.id.number_picker)!!.value
                viewModel.updateAgeChanged()
            }
            .create().show()
    }

    override fun createProfile(): Myself {
        return StaticCacheUtils.getMyProfile().apply {
            // The age is turned back into a birthdate; a null visibility is saved as not public.
            birthdate = Myself.getBirthdate(viewModel.age.value!!)
            isPublicAgeGroup = viewModel.isPublic.value ?: false
        }
    }

    companion object {
        const val DEFAULT_AGE = 30
    }
}
