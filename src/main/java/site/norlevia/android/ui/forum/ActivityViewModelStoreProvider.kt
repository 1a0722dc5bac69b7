/*
 * Exposes the host activity's ViewModelStore, so ViewModels fetched through it are shared at
 * activity scope.
 */
package site.norlevia.android.ui.forum

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * [androidx.fragment.app.activityViewModels]プロパティデリゲートと同じく、
 * Activityの`viewModelStore`を返します。
 */
class ActivityViewModelStoreProvider (
   private val fragment: Fragment
): () -> ViewModelStore {
    /**
     * The fragment must already be attached to an activity.
     */
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
