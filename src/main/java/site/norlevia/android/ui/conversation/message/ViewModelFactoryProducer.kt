/*
 * Picks the ViewModelProvider.Factory for a view model. It uses the lazily resolved owner's
 * default factory when the owner provides one, and otherwise falls back to the fragment's own
 * default factory.
 */
package site.norlevia.android.ui.conversation.message

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val defaultProviderFactory = (if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else
            null)
            ?: run {
                // Reached only when the owner is not a HasDefaultViewModelProviderFactory, so a
                // factory is returned in either case.
                fragment.defaultViewModelProviderFactory
            }

            return defaultProviderFactory
    }
}
