/*
 * Lets the user edit their family and given names. A click reported by the bound view model starts
 * a network call with both names in the view's lifecycle scope. A progress flag stays set while
 * the call runs, and the screen pops back only if the call reports success.
 */
package site.norlevia.android.ui.account.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.databinding.FragmentAccountEditNameBinding
import site.norlevia.android.network.v2.me.MeNetwork
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.util.KeyboardUtils

class NameEditFragment : AccountEditBaseFragment() {

    private val viewModel: AccountNameEditViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAccountEditNameBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.onClick.observe(viewLifecycleOwner, BaseFragment.EventObserver {
            isInProgress = true
            // The coroutine is tied to the view lifecycle, so it is cancelled if the view is
            // destroyed before the call returns.
            viewLifecycleOwner.lifecycleScope.launch {
                // Both name values must be non-null here, or the double-bang assertions throw.
                val isSuccess = MeNetwork.setName(
                    requireContext(), viewModel.familyName.value!!, viewModel.givenName.value!!
                )
                withContext(Dispatchers.Main) {
                    // The progress flag is cleared after every completed call, whether it
                    // succeeded or not.
                    isInProgress = false
                    if (isSuccess) {
                        popBackStack()
                    }
                }
            }
        })

        binding.vm = viewModel
        // The family name field gets the keyboard as soon as the view is created.
        KeyboardUtils.showKeyboard(binding.familyName)
        return binding.root
    }
}
