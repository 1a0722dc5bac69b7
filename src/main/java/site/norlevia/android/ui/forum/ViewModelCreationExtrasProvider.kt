/*
 * Computes the CreationExtras passed to a ViewModel factory, on each invocation, from a producer
 * or a lazily obtained owner.
 */
package site.norlevia.android.ui.forum

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * `extrasProducer`が無いか`null`を返した場合、ownerが[HasDefaultViewModelProviderFactory]なら
 * その`defaultViewModelCreationExtras`を、そうでなければ[CreationExtras.Empty]を返します。
 */
class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // For example, a producer returning null with an owner that lacks
        // HasDefaultViewModelProviderFactory ends at CreationExtras.Empty.
        extrasProducer?.invoke()?.let { return it }
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
