/*
 * Runs the signup step where the user enters a town code and has it checked. Clicks on the help
 * and submit views are sent to the view model, and the fragment watches for them and branches on
 * the clicked view's id. Submitting calls TownNetwork.verify with the entered code. If the first
 * value of the result is true, the phone number screen opens. Otherwise a dialog shows the second
 * value, and pressing OK clears the code.
 */
package site.norlevia.android.ui.authentication.signup

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentSignupTownCodeBinding
import site.norlevia.android.network.v2.town.TownNetwork
import site.norlevia.android.ui.authentication.PhoneNumberFragment
import site.norlevia.android.ui.common.WebViewFragment
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.util.KeyboardUtils

class TownCodeFragment : BaseFragment() {
    private val viewModel: TownCodeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        FragmentSignupTownCodeBinding.inflate(layoutInflater).apply {
            // Data binding needs a lifecycle owner to follow the view model's LiveData, so the
            // layout updates when the code changes.
            lifecycleOwner = viewLifecycleOwner
            // Observing with the view's lifecycle owner ends the subscription when the view is
            // destroyed, so a re-created view does not add a second observer.
            viewModel.onClick.observe(viewLifecycleOwner, EventObserver { id ->
                when (id) {
                    help.id -> showFragment(
                        WebViewFragment.newInstance("https://townportal.example/code/")
                    )
                    // The request runs in the view's lifecycle scope, so it is cancelled if the
                    // view goes away before it returns.
                    button.id -> viewLifecycleOwner.lifecycleScope.launch {
                        val result = TownNetwork.verify(
                            requireContext(), "", viewModel.townCode.value!!
                        )
                        withContext(Dispatchers.Main) {
                            if (result.first) {
                                showFragment(PhoneNumberFragment())
                            } else {
                                // Show the error and clear the entered code
                                AlertDialog.Builder(requireContext(), R.style.Common_Dialog)
                                    .setMessage(result.second)
                                    .setPositiveButton(android.R.string.ok) { _, _ ->
                                        viewModel.townCode.value = ""
                                    }
                                    .create()
                                    .show()
                            }
                        }
                    }
                }
            })
            vm = viewModel
            // The binding wires no clicks: both go to the view model like the other signup screens.
            button.setOnClickListener(viewModel::onClick)
            help.setOnClickListener(viewModel::onClick)
            // The code field gets focus and the keyboard as soon as the screen opens.
            KeyboardUtils.showKeyboard(code)
            return root
        }
    }
}
