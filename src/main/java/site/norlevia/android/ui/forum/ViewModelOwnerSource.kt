/*
 * Passes ownerProducer through unchanged; nothing is cached, so the producer runs again on each
 * invocation.
 */
package site.norlevia.android.ui.forum

import androidx.lifecycle.ViewModelStoreOwner

/**
 * `ownerProducer`が返す[ViewModelStoreOwner]をそのまま返します。
 */
class ViewModelOwnerSource (
    private val ownerProducer: () -> ViewModelStoreOwner
): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
