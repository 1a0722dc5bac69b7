/*
 * Supplies the ViewModelStore of a lazily resolved owner, which is created on first invoke rather
 * than at construction.
 */
package site.norlevia.android.ui.forum

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStore producer. Delegates to [ownerDelegate]'s own `ViewModelStore`.
 */
class PostListStoreLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
