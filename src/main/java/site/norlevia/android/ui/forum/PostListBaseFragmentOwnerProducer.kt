/*
 * Function object that forwards each call to the wrapped owner-producing lambda and returns its
 * result unchanged.
 */
package site.norlevia.android.ui.forum

import androidx.lifecycle.ViewModelStoreOwner

class PostListBaseFragmentOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
