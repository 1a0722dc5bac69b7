/*
 * Lets the user pick a signup type. The view model turns a clicked view's id into a one-shot
 * event, and this fragment observes that event and opens either the town-code or the room-code
 * screen.
 */
package site.norlevia.android.ui.authentication.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import site.norlevia.android.databinding.FragmentSignupTypeSelectionBinding
import site.norlevia.android.ui.util.BaseFragment

class TypeSelectionFragment : BaseFragment() {
    private val viewModel: TypeSelectionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSignupTypeSelectionBinding.inflate(layoutInflater).apply {
            // With the view lifecycle owner set, LiveData used in the layout updates only while
            // this view exists.
            lifecycleOwner = viewLifecycleOwner
        }

        // Ids other than the two type views fall through the when and do nothing.
        viewModel.onClick.observe(viewLifecycleOwner, EventObserver(onEventUnhandledContent = { id ->
            when (id) {
                binding.typeTown.id -> {
                    showFragment(TownCodeFragment())
                }
                binding.typeBuilding.id -> {
                    showFragment(RoomCodeFragment())
                }
            }
        }))

        binding.vm = viewModel
        return binding.root
    }
}
