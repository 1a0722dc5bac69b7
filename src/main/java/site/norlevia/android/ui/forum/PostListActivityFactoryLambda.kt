/*
 * Supplies the host activity's default ViewModel factory, so activity-scoped ViewModels are built
 * with that activity's factory.
 */
package site.norlevia.android.ui.forum

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Activity-scoped `ViewModelProvider.Factory` producer — returns the activity's own
 * `defaultViewModelProviderFactory`.
 */
class PostListActivityFactoryLambda(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
