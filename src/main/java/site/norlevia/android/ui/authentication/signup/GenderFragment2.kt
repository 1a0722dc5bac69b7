/*
 * Runs the gender step of signup, with GenderViewModel holding its state. The view model's onClick
 * reports the clicked view's id. Picking a gender stores its code and refreshes the button state.
 * The button copies gender and visibility into the shared account and opens AgeFragment2.
 */
package site.norlevia.android.ui.authentication.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import site.norlevia.android.databinding.FragmentSignupGenderBinding
import site.norlevia.android.httpclient.v1.me.info.Myself
import site.norlevia.android.ui.authentication.AuthenticationViewModel
import site.norlevia.android.ui.util.BaseFragment

class GenderFragment2 : BaseFragment() {

  /**
   * Scoped to the activity, so it outlives this fragment and any fragment of the same activity
   * sees the same instance.
   */
  private val sharedViewModel: AuthenticationViewModel by activityViewModels()
  private val viewModel: GenderViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val binding = FragmentSignupGenderBinding.inflate(layoutInflater)
    binding.lifecycleOwner = viewLifecycleOwner
    viewModel.onClick.observe(
      viewLifecycleOwner,
      EventObserver {
        when (it) {
          binding.genderMale.id, binding.genderFemale.id, binding.genderOther.id -> {
            // Gender codes: 1 = male, 2 = female, 0 = other
            viewModel.gender.value =
              when (it) {
                binding.genderMale.id -> 1
                binding.genderFemale.id -> 2
                else -> 0
              }
            viewModel.updateButtonStatus()
          }
          binding.button.id -> {
            (sharedViewModel.newAccount.value!! as Myself).apply {
              gender = viewModel.gender.value!!.toInt()
              isPublicGender = viewModel.isPublic.value!!
            }
            showFragment(AgeFragment2())
          }
        }
      }
    )
    // Gives the layout its data-binding variable once the click observer is in place.
    binding.vm = viewModel
    return binding.root
  }
}
