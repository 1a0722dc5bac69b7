/*
 * Shows a prompt screen that inflates a data-bound layout and reacts to its view model's click
 * events. The next button opens ProfileCheckFragment, while cancel and back press both leave the
 * prompt. Leaving clears all of MainActivity's back stacks and then shows the main fragment with
 * the activity's intent.
 */
package site.norlevia.android.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import site.norlevia.android.MainActivity
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentProfileUpdatePromptBinding
import site.norlevia.android.ui.util.BaseFragment

class ProfileUpdatePromptFragment : BaseFragment() {
    private val viewModel by viewModels<ProfileUpdatePromptViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentProfileUpdatePromptBinding.inflate(layoutInflater).apply {
            // This lets LiveData bound in the layout update while the view lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
        }

        // Ids are matched against the two buttons in the binding, and any other id is ignored.
        viewModel.onClick.observe(viewLifecycleOwner, EventObserver { id ->

            when (id) {
                binding.next.id -> {
                    showFragment(ProfileCheckFragment.newInstance(true))
                }
                binding.cancel.id -> {
                    handleOnBackPressed()
                }
            }

        })

        binding.includeHeader.headerBackButton.setImageResource(R.drawable.common_header_close)
        binding.vm = viewModel

        return binding.root
    }

    override fun shouldHandleBackPressed(): Boolean {
        return true
    }

    override fun handleOnBackPressed() {
        (activity as MainActivity).apply {
            removeAllBackStacks()
            showMainFragment(intent)
        }
    }

}
