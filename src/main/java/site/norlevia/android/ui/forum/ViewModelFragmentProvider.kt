/*
 * Serves as an ownerProducer that scopes ViewModels to the given fragment itself.
 */
package site.norlevia.android.ui.forum

import androidx.fragment.app.Fragment

/**
 * [androidx.fragment.app.viewModels]の既定の`ownerProducer`と同じく、フラグメント自身を返します。
 */
class ViewModelFragmentProvider(
    private val fragment: Fragment
): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
