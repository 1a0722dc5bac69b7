/*
 * Picks the ViewModel factory for a viewModels delegate: the owner's default factory when the
 * owner offers one, otherwise the fragment's own.
 */
package site.norlevia.android.ui.forum

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Factory resolver. Same
 * `(ownerDelegate.value as? HasDefaultViewModelProviderFactory)?
 * .defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory`
 * pattern as [PostListViewModelFactoryLambda].
 */
class PostListFragmentFactoryLambda(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is resolved on first read; an owner that only implements
        // ViewModelStoreOwner falls through to the fragment's factory.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
