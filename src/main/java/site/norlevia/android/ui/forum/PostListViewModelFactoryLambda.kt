package site.norlevia.android.ui.forum

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * `viewModels` factory producer. Prefers the owner's own
 * [androidx.lifecycle.HasDefaultViewModelProviderFactory.defaultViewModelProviderFactory]
 * (if the owner implements that interface) and falls back to the hosting
 * [PostListBaseFragment]'s `defaultViewModelProviderFactory`.
 */
class PostListViewModelFactoryLambda(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value creates the owner on first use. Owners without a default
        // factory fall back to the fragment's own.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
