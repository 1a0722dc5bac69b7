/*
 * Supplies the host activity's ViewModelStore, so ViewModels kept in it are shared with the
 * activity and outlive the fragment.
 */
package site.norlevia.android.ui.forum

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Activity-scoped `ViewModelStore` producer. Returns
 * `fragment.requireActivity().viewModelStore`.
 */
class PostListActivityStoreLambda(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
