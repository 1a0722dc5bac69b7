/*
 * Shows the start screen with signup, login and help buttons, and on request shows a logo view for
 * two seconds first. Clicks arrive from StartViewModel as view-id events. Each id is matched
 * against the binding's buttons to open the next fragment. Signup and login also set a mode on the
 * activity-scoped AuthenticationViewModel. The logo state is kept in StartViewModel, and back
 * presses are ignored while it is true.
 */
package site.norlevia.android.ui.authentication

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import site.norlevia.android.databinding.FragmentStartBinding
import site.norlevia.android.ui.authentication.signup.TermsOfUseFragment
import site.norlevia.android.ui.common.WebViewFragment
import site.norlevia.android.ui.util.BaseFragment

class StartFragment : BaseFragment() {
    private val LOGO_TIMEOUT_MILLI_SEC = 2000L

    /**
     * Scoped to the activity, so the mode set here is shared with other fragments of the same
     * activity.
     */
    private val sharedViewModel: AuthenticationViewModel by activityViewModels()
    private val viewModel: StartViewModel by viewModels()
    private var binding: FragmentStartBinding? = null

    override fun handleOnBackPressed() {
        // Back presses are swallowed only while the logo is visible, and a null or false value
        // lets them through.
        if (viewModel.isLogoViewShown.value == true) {
            return
        }

        super.handleOnBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentStartBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        this.binding = binding

        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed.
        viewModel.onClick.observe(viewLifecycleOwner, BaseFragment.EventObserver { resId ->
            when (resId) {
                binding.signup.id -> {
                    sharedViewModel.setMode(1)
                    showFragment(TermsOfUseFragment())
                }
                binding.login.id -> {
                    sharedViewModel.setMode(2)
                    showFragment(PhoneNumberFragment())
                }
                binding.help.id -> {
                    showFragment(WebViewFragment.newInstance("https://support.example/hc/ja/articles/6419169468436"))
                }
            }
        })

        // Before Android 12 the logo is shown here instead of by the system splash screen
        if (Build.VERSION.SDK_INT < 31 && savedInstanceState == null && arguments?.getBoolean(KEY_SKIP_LOGO_VIEW) == true) {
            // The logo is shown only on a first creation with the argument true. After a
            // configuration change savedInstanceState is non-null, so the logo is not shown again.
            viewModel.setLogoViewShown(true)
            // The main-thread handler hides the logo after 2000 ms, which also lets back presses
            // through again.
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.setLogoViewShown(false)
            }, LOGO_TIMEOUT_MILLI_SEC)
        } else {
            // Set explicitly so that isLogoViewShown is false rather than unset on Android 12 or
            // later, on restore, or when the argument is false or missing.
            viewModel.setLogoViewShown(false)
        }

        binding.setVm(viewModel)

        return binding.root
    }

    override fun shouldHandleBackPressed(): Boolean {
        return true
    }

    companion object {
        private const val KEY_SKIP_LOGO_VIEW = "skip_logo_view"

        /**
         * When the stored value is true, onCreateView shows the logo below Android 12.
         */
        fun newInstance(showLogoView: Boolean): StartFragment {
            return StartFragment().apply {
                arguments = bundleOf(KEY_SKIP_LOGO_VIEW to showLogoView)
            }
        }
    }
}
