package site.norlevia.android.ui.forum

import androidx.fragment.app.Fragment

/**
 * Default `ViewModelStoreOwner` producer for a `viewModels` delegate.
 * Simply returns the hosting fragment.
 */
class PostListFragmentLambda(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        // The fragment itself is the owner, so view models are scoped to it.
        return fragment
    }
}
