/*
 * Returns the view-model store of the owner, which is resolved lazily on the first call.
 */
package site.norlevia.android.ui.forum

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PostListBaseFragmentStoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
