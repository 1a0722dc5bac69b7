/*
 * Edits the self-introduction text. The view model holds the typed text, and this fragment
 * compares it with the cached profile to keep a changed flag. A click event from the model calls
 * the inherited saveProfile, which uploads the cached profile carrying the new text.
 */
package site.norlevia.android.ui.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import site.norlevia.android.databinding.FragmentProfileEditSelfIntroductionBinding
import site.norlevia.android.httpclient.v1.me.info.Myself
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.util.KeyboardUtils
import site.norlevia.android.util.StaticCacheUtils

class SelfIntroductionEditFragment: ProfileEditBaseFragment() {
    private lateinit var binding : FragmentProfileEditSelfIntroductionBinding
    private val model : SelfIntroductionEditModel by viewModels()

    override fun createProfile(): Myself? {
        // Sets the edited text on the profile the cache returns and hands that object back for
        // upload.
        val me = StaticCacheUtils.getMyProfile()
        me.selfIntroduction = model.selfIntroduction.value
        return me
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileEditSelfIntroductionBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner

        model.selfIntroduction.observe(viewLifecycleOwner) {
            // This runs on every text change, so the flag goes back to false if the user retypes
            // the original text.
            model.isSelfIntroductionChanged.value = it != StaticCacheUtils.getMyProfile().selfIntroduction
        }
        model.onClick.observe(viewLifecycleOwner, BaseFragment.EventObserver{
            saveProfile()
        })
        binding.vm = model

        KeyboardUtils.showKeyboard(binding.selfIntroduction)
        return binding.root
    }
}
