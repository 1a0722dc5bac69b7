/*
 * Builds the account screen from a data binding and acts on clicks forwarded by AccountViewModel.
 * A click either copies the cached user id to the clipboard and shows a toast, or opens the name,
 * phone number or email address edit fragment. Clicks arrive as BaseFragment.Event values on the
 * view model's LiveData. The observer is tied to the view lifecycle, so LiveData drops it when the
 * view is destroyed.
 */
package site.norlevia.android.ui.account

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentAccountBinding
import site.norlevia.android.ui.account.edit.EmailAddressEditFragment
import site.norlevia.android.ui.account.edit.NameEditFragment
import site.norlevia.android.ui.account.edit.PhoneNumberFragment
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.util.ToastUtils
import site.norlevia.android.util.StaticCacheUtils

class AccountFragment: BaseFragment() {
    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * while the fragment lives.
     */
    private val viewModel: AccountViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentAccountBinding.inflate(layoutInflater).apply {
        // Lets the binding's LiveData expressions update only while the fragment's view is alive.
        lifecycleOwner = viewLifecycleOwner

        // observe view clicks
        viewModel.onClick.observe(viewLifecycleOwner, BaseFragment.EventObserver { viewId ->
            when (viewId) {
                // user id copy button clicked
                copyUserId.id -> {
                    // add user id to clipboard
                    requireContext()
                        .getSystemService(ClipboardManager::class.java)!!
                        .setPrimaryClip(ClipData.newPlainText("", StaticCacheUtils.getMyUserId()))
                    // The clipboard label is an empty string; only the copied user id text matters
                    // here.
                    ToastUtils.show(context, R.string.account_view_toast_user_id_copied)
                }

                // account name edit button clicked
                editName.id -> showFragment(NameEditFragment())

                // phone number edit button clicked
                editPhoneNumber.id -> showFragment(PhoneNumberFragment())

                // email address edit button clicked
                editEmailAddress.id -> showFragment(EmailAddressEditFragment())
            }
        })
        // Gives the layout its view model, so bound click handlers can reach onClick.
        vm = viewModel
    }.root
}
