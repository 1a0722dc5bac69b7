package site.norlevia.android.ui.forum

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Owner-resolver lambda inside the `viewModels` delegate. Indirection wrapper for `ownerProducer(...)`.
 */
class PostListOwnerLambda(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // ownerProducer runs on every call, and caching is left to the Lazy that wraps this.
        return ownerProducer.invoke()
    }
}
