/*
 * Returns the ViewModel factory matching a Lazy-held store owner, and touches that owner only when
 * the factory is asked for.
 */
package site.norlevia.android.ui.forum

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ownerが[HasDefaultViewModelProviderFactory]ならそのFactoryを、
 * そうでなければフラグメントの`defaultViewModelProviderFactory`を返します。
 */
class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory {
    /**
     * With a Fragment as owner, that fragment's factory is used; with a bare ViewModelStoreOwner,
     * this fragment's factory is used.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
