/*
 * A data-bound menu screen that turns the view model's click events into navigation. Each menu
 * constant opens either a web view fragment with a page key or the info fragment. If the fragment
 * was created with saveResidentStatus true, it also calls MeNetwork.setAccount once its view
 * exists.
 */
package site.norlevia.android.ui.drr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import site.norlevia.android.databinding.FragmentDrrMenuBinding
import site.norlevia.android.network.v2.me.MeNetwork
import site.norlevia.android.ui.util.BaseFragment

class DrrMenuFragment : BaseFragment() {

    companion object {
        private const val KEY_SAVE_RESIDENT_STATUS = "save_resident_status"

        fun newInstance(saveResidentStatus: Boolean) = DrrMenuFragment().apply {
            arguments = bundleOf(KEY_SAVE_RESIDENT_STATUS to saveResidentStatus)
        }
    }

    /**
     * Scoped to this fragment, so the same view model outlives a configuration change.
     */
    private val viewModel: DrrMenuViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentDrrMenuBinding.inflate(layoutInflater).apply {
        lifecycleOwner = viewLifecycleOwner
        // Bound to viewLifecycleOwner, so the observer goes away with the view and is added again
        // each time a view is created. An Int that matches none of the four constants does
        // nothing.
        viewModel.onClick.observe(viewLifecycleOwner, EventObserver(onEventUnhandledContent = {
            when (it) {
                DrrMenuViewModel.Menu.CHECK_STATUS -> showFragment(
                    DrrWebViewFragment.newInstance("check_status")
                )
                DrrMenuViewModel.Menu.SUPPORT -> showFragment(
                    DrrWebViewFragment.newInstance("support")
                )
                DrrMenuViewModel.Menu.URGENT_CONTACTS -> showFragment(
                    DrrWebViewFragment.newInstance("urgent_contacts")
                )
                DrrMenuViewModel.Menu.INFO -> showFragment(DrrInfoFragment())
            }
        }))
        vm = viewModel
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (arguments?.getBoolean(KEY_SAVE_RESIDENT_STATUS, false))?.let {
            if (it) {
                // The arguments persist, so this runs each time a view is created, for example
                // after returning from the back stack. It is cancelled if the view is destroyed
                // first.
                viewLifecycleOwner.lifecycleScope.launch {
                    MeNetwork.setAccount(requireContext(), true)
                }
            }
        }
    }
}
