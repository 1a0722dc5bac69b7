/*
 * Lets the user edit their nickname by binding the layout to a NicknameEditModel and recomputing
 * whether saving is allowed whenever the nickname changes. A click event from the model calls the
 * inherited saveProfile, which builds its data through createProfile.
 */
package site.norlevia.android.ui.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import site.norlevia.android.databinding.FragmentProfileEditNicknameBinding
import site.norlevia.android.httpclient.v1.me.info.Myself
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.StaticCacheUtils

class NicknameEditFragment : ProfileEditBaseFragment() {
    private val viewModel by viewModels<NicknameEditModel>()
    private lateinit var binding: FragmentProfileEditNicknameBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileEditNicknameBinding.inflate(layoutInflater).apply {
            // Lets the binding observe LiveData such as nickname for as long as this view exists.
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
        }

        // Enable saving only when the nickname is non-empty and differs from the cached one
        viewModel.nickname.observe(viewLifecycleOwner, { newValue ->
            viewModel.isNicknameChanged.value = newValue.length > 0 && newValue != StaticCacheUtils.getMyNickname()
        })

        // Each click event posted by the model's onClick function triggers saveProfile here.
        viewModel.onClick.observe(viewLifecycleOwner, BaseFragment.EventObserver { saveProfile() })

        return binding.root
    }

    /**
     * Uses the cached profile and sets only its nickname from the field, so all other fields keep
     * their cached values.
     */
    override fun createProfile(): Myself {
        return StaticCacheUtils.getMyProfile().apply {
            nickname = viewModel.nickname.value
        }
    }
}
