/*
 * Settings screen that turns taps into navigation: the view model posts each tapped view id as an
 * Event, and the observer set up in onCreateView maps the id to the account, blocked user, hidden
 * conversation, terms, privacy, license or account deletion screen. Logout is first confirmed in a
 * dialog, then runs the network logout in the view lifecycle scope. While that call is pending,
 * isProgress makes back presses do nothing.
 */
package site.norlevia.android.ui.mypage

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.MainActivity
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentMyPageSettingsBinding
import site.norlevia.android.network.v2.me.MeNetwork
import site.norlevia.android.ui.account.AccountFragment
import site.norlevia.android.ui.common.WebViewFragment
import site.norlevia.android.ui.conversation.hiddensummary.HiddenConversationSummaryListFragment
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.util.NotificationUtils
import site.norlevia.android.util.NorleviaUtils

/**
 * 設定画面
 */
class SettingsFragment : BaseFragment() {

    private val viewModel: SettingsViewModel by viewModels()
    private lateinit var binding: FragmentMyPageSettingsBinding
    /**
     * Set only while logout() is waiting for the network result, and read by handleOnBackPressed.
     */
    private var isProgress = false

    override fun handleOnBackPressed() {
        // Back is ignored during logout, so the fragment stays in place until the result has been
        // handled.
        if (isProgress) {
            return
        }
        super.handleOnBackPressed()
    }

    override fun shouldHandleBackPressed(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With a lifecycleOwner set, binding expressions that read LiveData update along with the
        // view's lifecycle.
        binding = FragmentMyPageSettingsBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        // Each branch accepts a menu id and a second view id, so either view opens the same
        // screen; an id not listed here does nothing.
        viewModel.onClick.observe(viewLifecycleOwner, EventObserver { viewId ->
            when (viewId) {
                binding.menuAccount.id, binding.account.id -> {
                    showFragment(AccountFragment())
                }
                binding.menuBlockedUserList.id, binding.blockedUserList.id -> {
                    showFragment(BlockedUserListFragment())
                }
                binding.menuHiddenMessageList.id, binding.hiddenMessageList.id -> {
                    showFragment(HiddenConversationSummaryListFragment())
                }
                binding.menuTermsOfUse.id, binding.termsOfUse.id -> {
                    showFragment(
                        WebViewFragment.newInstance(
                            getString(R.string.settings_view_item_terms_of_use),
                            NorleviaUtils.getUrlOfTermsOfUse(requireContext()),
                        )
                    )
                }
                binding.menuPrivacyPolicy.id, binding.privacyPolicy.id -> {
                    showFragment(
                        WebViewFragment.newInstance(
                            getString(R.string.settings_view_item_privacy_policy),
                            NorleviaUtils.getUrlOfPrivacyPolicy(),
                        )
                    )
                }
                binding.menuOssLicense.id, binding.ossLicense.id -> {
                    // The title is set before the activity starts, so the license list opens with
                    // this label.
                    OssLicensesMenuActivity.setActivityTitle(getString(R.string.settings_view_item_open_source_license))
                    requireContext().startActivity(Intent(requireContext(), OssLicensesMenuActivity::class.java))
                }
                binding.menuDeleteAccount.id, binding.deleteAccount.id -> {
                    showFragment(AccountDeletionFragment())
                }
                // Logout matches only the menu id and asks for confirmation before calling
                // logout().
                binding.menuLogout.id -> {
                    AlertDialog.Builder(context, R.style.Common_Dialog)
                        .setTitle(R.string.settings_view_dialog_logout_title)
                        .setMessage(R.string.settings_view_dialog_logout_message)
                        .setPositiveButton(android.R.string.ok
                        ) { _, _ -> logout() }
                        .setNegativeButton(R.string.cancel, null)
                        .create()
                        .show()
                }
            }
        })
        // Assigning vm gives the layout the view model, whose onClick posts the events observed
        // above.
        binding.vm = viewModel

        return binding.root
    }

    private fun logout() {
        // Returns early when the fragment has no context, because requireContext() would throw.
        if (context == null) return
        // The context is captured here so the coroutine keeps using it after launch.
        val context = requireContext()
        isProgress = true
        viewLifecycleOwner.lifecycleScope.launch {
            val result = MeNetwork.logout(context)
            // Result handling is switched to the main thread because it touches notifications and
            // the activity.
            withContext(Dispatchers.Main) {
                if (result) {
                    // On success, notifications are cleared and the context is cast to
                    // MainActivity to reset it; on failure, only isProgress is cleared.
                    NotificationUtils.cancelAll(context)
                    (context as MainActivity).reset()
                }
                isProgress = false
            }
        }
    }
}
