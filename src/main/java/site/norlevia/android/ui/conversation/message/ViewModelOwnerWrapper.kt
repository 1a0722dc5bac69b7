/*
 * Exposes an owner producer as a Function0 and calls it anew on each invoke.
 */
package site.norlevia.android.ui.conversation.message

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerWrapper(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
