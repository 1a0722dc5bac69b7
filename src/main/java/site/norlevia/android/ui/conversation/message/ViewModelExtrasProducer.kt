/*
 * Supplies CreationExtras for building a view model. An explicit producer wins when it returns
 * non-null. Otherwise the owner's default extras are used, or CreationExtras.Empty when the owner
 * offers none.
 */
package site.norlevia.android.ui.conversation.message

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasDelegate = extrasProducer?.invoke()
        if (extrasDelegate != null) {
            return extrasDelegate
        }
        // The lazy owner is resolved only when no explicit extras were produced.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
