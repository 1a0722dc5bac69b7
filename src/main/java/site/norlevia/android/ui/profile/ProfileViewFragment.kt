/*
 * Shows one user's profile, either the signed-in user's own or someone else's, identified by the
 * user id passed in the arguments. The own profile comes straight from StaticCacheUtils, while
 * another user's is fetched with UserNetwork, and either one is handed to the view model. Each
 * change to the view model's user rebuilds the child and tag chip rows. For other users, the
 * header menu opens a report or block menu. A successful block leaves the screen and posts a
 * fragment result that the caller reads through the companion helpers.
 */
package site.norlevia.android.ui.profile

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentProfileProfileViewBinding
import site.norlevia.android.databinding.ViewCommonChipNormalBinding
import site.norlevia.android.databinding.ViewProfileProfileViewChildBinding
import site.norlevia.android.extension.showOptionMenu
import site.norlevia.android.httpclient.v1.user.util.UserUtils
import site.norlevia.android.network.v2.me.block.UserBlockNetwork
import site.norlevia.android.network.v2.user.UserNetwork
import site.norlevia.android.ui.common.ReportFragment
import site.norlevia.android.ui.conversation.message.MessageFragment
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.StaticCacheUtils

class ProfileViewFragment : BaseFragment() {
    private val viewModel by viewModels<ProfileViewModel>()

    private lateinit var binding: FragmentProfileProfileViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing argument falls back to an empty string rather than null.
        val userId = requireArguments().getString(KEY_USER_ID, "")
        return FragmentProfileProfileViewBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            // The binding is stored before the observers below can fire, because updateProfile
            // reads it.
            binding = this

            viewModel.onClick.observe(
                viewLifecycleOwner,
                EventObserver {
                    // isMyUserId is read when the click happens, so the value set below decides
                    // between the check screen and messaging.
                    if (isMyUserId == true) {
                        showFragment(ProfileCheckFragment())
                    } else {
                        showFragment(MessageFragment.newInstance(it))
                    }
                }
            )

            // Every user emission rebuilds the chips in full.
            viewModel.user.observe(viewLifecycleOwner) {
                updateProfile()
            }

            vm = viewModel
            // This must be set before the branch below, which reads it back from the binding.
            isMyUserId = StaticCacheUtils.isMyUserId(userId)

            if (isMyUserId == true) {
                viewModel.setUser(StaticCacheUtils.getMyProfile())
            } else {
                includeHeader.headerMenu.apply {
                    setOnClickListener {
                        // The user id is parked in the view's tag so onCreateContextMenu can read
                        // it back from the view it receives.
                        tag = userId
                        it.showOptionMenu(this@ProfileViewFragment)
                    }
                }

                // The coroutine is scoped to the view lifecycle, so it is cancelled when the view
                // is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    val user = UserNetwork.getUser(requireContext(), userId!!)
                    withContext(Dispatchers.Main) {
                        // A null result leaves the user unset, and the chip rows stay empty.
                        if (user != null) {
                            viewModel.setUser(user)
                        }
                    }
                }
            }
        }.root
    }

    /**
     * Fills the child and tag containers from the current user, sharing one wrap-content layout
     * params object across all the added views.
     */
    private fun updateProfile() {
        // Nothing is drawn until a user has been set.
        val profile = viewModel.user.value ?: return
        val layoutParams = ChipGroup.LayoutParams(
            ChipGroup.LayoutParams.WRAP_CONTENT,
            ChipGroup.LayoutParams.WRAP_CONTENT
        )

        // Clearing first keeps repeated emissions from stacking duplicate views.
        binding.child.also { child ->
            child.removeAllViews()
            for (i in 0 until profile.childList.size) {
                child.addView(
                    ViewProfileProfileViewChildBinding.inflate((child.context as Activity).layoutInflater).apply child@{
                        this.child = profile.childList[i]
                    }.root,
                    i,
                    layoutParams
                )
            }
        }

        binding.tag.also { tag ->
            tag.removeAllViews()
            // Ready-made tag objects win over ids, so a profile with an empty tagList and three
            // ids in tagIdList still gets three chips.
            if (!profile.tagList.isEmpty()) {
                for (i in 0 until profile.tagList.size) {
                    tag.addView(
                        ViewCommonChipNormalBinding.inflate((tag.context as Activity).layoutInflater).apply {
                            text = profile.tagList[i].text
                        }.root,
                        i,
                        layoutParams
                    )
                }
            } else {
                // No tag objects available, so resolve the labels from the tag ids
                for (i in 0 until profile.tagIdList.size) {
                    tag.addView(
                        ViewCommonChipNormalBinding.inflate((tag.context as Activity).layoutInflater).apply {
                            text = UserUtils.getTag(profile.tagIdList[i]).text
                        }.root,
                        i,
                        layoutParams
                    )
                }
            }
        }
    }

    override fun onCreateContextMenu(
        menu: ContextMenu,
        v: View,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        super.onCreateContextMenu(menu, v, menuInfo)

        // The cast relies on the tag being set to a String in the header menu's click listener.
        val userId = v.tag as String

        menu.add(R.string.profile_view_menu_report)
            .setOnMenuItemClickListener {
                showFragment(ReportFragment.newInstance(userId))
                // Returning true marks the menu click as handled.
                true
            }

        menu.add(R.string.profile_view_menu_block).setOnMenuItemClickListener {
            // The block request is sent only after the positive button in this confirmation
            // dialog.
            AlertDialog.Builder(context, R.style.Common_Dialog)
                .setMessage(R.string.profile_view_dialog_block_message)
                .setPositiveButton(R.string.profile_view_dialog_block_button_block) { _, _ ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        val result = UserBlockNetwork.add(requireContext(), userId)
                        withContext(Dispatchers.Main) {
                            // When the request fails, nothing is shown and the screen stays open.
                            if (result) {
                                AlertDialog.Builder(context, R.style.Common_Dialog)
                                    .setMessage(
                                        getString(
                                            R.string.profile_view_dialog_blocked_message,
                                            viewModel.user.value?.getNickname(context) ?: ""
                                        )
                                    )
                                    .setCancelable(false)
                                    .setPositiveButton(android.R.string.ok) { _, _ ->
                                        popBackStack()
                                        // The listener registered under REQUEST_KEY_VIEW_PROFILE
                                        // receives is_deleted set to true together with the
                                        // blocked user's id.
                                        setFragmentResult(
                                            REQUEST_KEY_VIEW_PROFILE,
                                            bundleOf(
                                                KEY_IS_DELETED to true,
                                                KEY_USER_ID to userId
                                            )
                                        )
                                    }
                                    .create()
                                    .show()
                            }
                        }
                    }
                }
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show()
            true
        }
    }

    companion object {
        /**
         * This is the public request key that callers listen on for the block result.
         */
        const val REQUEST_KEY_VIEW_PROFILE = "view_profile"

        private const val KEY_IS_DELETED = "is_deleted"
        private const val KEY_USER_ID = "user_id"

        /**
         * Returns false when the key is absent, so a result without the flag counts as not
         * deleted.
         */
        fun isDeleted(result: Bundle) = result.getBoolean(KEY_IS_DELETED, false)
        /**
         * Throws if the bundle lacks a user id.
         */
        fun getUserId(result: Bundle) = result.getString(KEY_USER_ID)!!

        /**
         * Stores the user id under the same key that onCreateView reads back.
         */
        fun newInstance(userId: String) = ProfileViewFragment().apply {
            arguments = bundleOf(KEY_USER_ID to userId)
        }
    }
}
