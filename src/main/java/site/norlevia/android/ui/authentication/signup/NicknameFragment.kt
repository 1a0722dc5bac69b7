/*
 * Runs the nickname signup step. The fragment inflates its binding, gives it NicknameViewModel as
 * vm, and opens the keyboard on the nickname field. Each nickname change sets isNicknameChanged to
 * whether the text is non-empty. A click event copies the nickname into newAccount on the
 * activity-scoped AuthenticationViewModel, then shows GenderFragment2.
 */
package site.norlevia.android.ui.authentication.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import site.norlevia.android.databinding.FragmentSignupNicknameBinding
import site.norlevia.android.ui.authentication.AuthenticationViewModel
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.util.KeyboardUtils

class NicknameFragment : BaseFragment() {

    /**
     * Scoped to the activity, so newAccount outlives this fragment and is shared with other
     * fragments of the same activity.
     */
    private val sharedViewModel: AuthenticationViewModel by activityViewModels()
    private val viewModel: NicknameViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSignupNicknameBinding.inflate(layoutInflater)
        // Data binding needs a lifecycle owner to observe the LiveData fields bound through vm.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.nickname.observe(viewLifecycleOwner) {
            viewModel.isNicknameChanged.value = it.isNotEmpty()
        }

        viewModel.onClick.observe(viewLifecycleOwner, EventObserver {
            sharedViewModel.newAccount.value!!.nickname = viewModel.nickname.value!!
            showFragment(GenderFragment2())
        })

        binding.vm = viewModel
        KeyboardUtils.showKeyboard(binding.nickname)
        return binding.root
    }
}
