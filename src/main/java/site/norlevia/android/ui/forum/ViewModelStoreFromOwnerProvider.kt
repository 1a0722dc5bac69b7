/*
 * Returns the store of the owner behind ownerDelegate, so ViewModels obtained through it live as
 * long as that store.
 */
package site.norlevia.android.ui.forum

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 遅延取得した[ViewModelStoreOwner]の`viewModelStore`を返します。
 */
class ViewModelStoreFromOwnerProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
