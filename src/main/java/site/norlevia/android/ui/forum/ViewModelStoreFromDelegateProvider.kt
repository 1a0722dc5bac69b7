/*
 * Defers owner resolution until a store is actually requested, then returns that owner's
 * ViewModelStore for the ViewModel lookup.
 */
package site.norlevia.android.ui.forum

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * `ownerDelegate`経由で`viewModelStore`を取得します。
 */
class ViewModelStoreFromDelegateProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
