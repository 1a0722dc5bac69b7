/*
 * Hands out the host activity's default ViewModel factory as a function object, read afresh on
 * each call.
 */
package site.norlevia.android.ui.forum

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * [androidx.fragment.app.activityViewModels]プロパティデリゲートと同じ動作をします。
 */
class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
): () -> ViewModelProvider.Factory {
    /**
     * Throws if the fragment is not attached at call time.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
