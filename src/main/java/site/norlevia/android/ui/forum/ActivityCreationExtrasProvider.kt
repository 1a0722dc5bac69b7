/*
 * Resolves the CreationExtras for a ViewModel scoped to the fragment's host activity, and works
 * this out again each time the lambda is invoked.
 */
package site.norlevia.android.ui.forum

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [androidx.fragment.app.activityViewModels]プロパティデリゲートと同じく、
 * `extrasProducer`が無いか`null`を返した場合はActivityの`defaultViewModelCreationExtras`を返します。
 */
class ActivityCreationExtrasProvider (
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity is reached only when there are no producer extras, and requireActivity then
        // throws if the fragment is detached.
        extrasProducer?.invoke()?.let { return it }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
