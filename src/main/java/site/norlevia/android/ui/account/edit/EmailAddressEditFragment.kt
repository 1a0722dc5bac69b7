/*
 * Lets the user edit an email address and save it. The view model supplies the bound text and the
 * click events. A save click reads the current address and sets the progress flag, then runs the
 * network update in the view's lifecycle scope. The fragment pops back only when that update
 * reports success.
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
import site.norlevia.android.databinding.FragmentAccountEditEmailAddressBinding
import site.norlevia.android.network.v2.me.MeNetwork
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.util.KeyboardUtils

class EmailAddressEditFragment : AccountEditBaseFragment() {
    private val viewModel: AccountEmailAddressEditViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAccountEditEmailAddressBinding.inflate(layoutInflater)
        // Lets LiveData bound in the layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.onClick.observe(viewLifecycleOwner, BaseFragment.EventObserver { view ->
            when (view) {
                binding.buttonSave.id -> {
                    // Assumes the bound address is non-null when save is clicked, since !! throws
                    // otherwise.
                    updateEmailAddress(viewModel.emailAddress.value!!)
                }
            }
        })

        binding.vm = viewModel
        KeyboardUtils.showKeyboard(binding.emailAddress)

        return binding.root
    }

    private fun updateEmailAddress(emailAddress: String) {
        isInProgress = true

        // Tied to the view lifecycle, so the request is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            val updated = MeNetwork.setEmailAddress(
                requireContext(),
                emailAddress
            )

            withContext(Dispatchers.Main) {
                isInProgress = false

                // On failure the progress flag is cleared and the screen stays open with the
                // entered address.
                if (updated) {
                    popBackStack()
                }
            }
        }
    }
}
