/*
 * Runs the gender edit screen. It inflates the data-bound layout, gives it the view model, and
 * turns the click ids the model emits into gender code changes or a save. Each change recomputes
 * whether the edit differs from the cached profile. createProfile then builds the profile to save
 * from the cached one and the current model values.
 */
package site.norlevia.android.ui.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import site.norlevia.android.databinding.FragmentProfileEditGenderBinding
import site.norlevia.android.httpclient.v1.me.info.Myself
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.StaticCacheUtils

class GenderEditFragment : ProfileEditBaseFragment() {

    private lateinit var binding: FragmentProfileEditGenderBinding
    private val viewModel: GenderEditModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProfileEditGenderBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner

        // Changing visibility needs the changed flag recomputed as well, so this observer calls
        // the same update as the gender buttons.
        viewModel.isPublic.observe(viewLifecycleOwner) {
            viewModel.updateGenderChanged()
        }
        viewModel.onClick.observe(viewLifecycleOwner, BaseFragment.EventObserver { id ->
            when (id) {
                // For example, tapping genderFemale sets the code to 2; the flag stays false if
                // the cached gender is already 2 and visibility is unchanged.
                binding.genderMale.id, binding.genderFemale.id, binding.genderOther.id -> {
                    // Gender codes: 1 = male, 2 = female, 0 = other
                    viewModel.gender.value = when (id) {
                        binding.genderMale.id -> 1
                        binding.genderFemale.id -> 2
                        else -> 0
                    }
                    viewModel.updateGenderChanged()
                }
                binding.button.id -> saveProfile()
            }
        })

        binding.vm = viewModel
        return binding.root
    }

    override fun createProfile(): Myself {
        val profile = StaticCacheUtils.getMyProfile()
        profile.gender = viewModel.gender.value!!
        // A null visibility value counts as not public, while a null gender throws here.
        profile.isPublicGender = viewModel.isPublic.value == true
        return profile
    }
}
