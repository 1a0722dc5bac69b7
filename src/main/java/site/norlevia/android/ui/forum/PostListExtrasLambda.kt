package site.norlevia.android.ui.forum

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Extras resolver. If a custom `extrasProducer` was passed, consult it first;
 * otherwise check whether the owner exposes
 * [HasDefaultViewModelProviderFactory.defaultViewModelCreationExtras]
 * and fall back to `CreationExtras.Empty`.
 */
class PostListExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null extrasProducer result wins. Owners that do not implement
        // HasDefaultViewModelProviderFactory get CreationExtras.Empty, not the fragment's extras.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
