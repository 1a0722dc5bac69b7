/*
 * Function object that always returns the fragment it was built with.
 */
package site.norlevia.android.ui.forum

import androidx.fragment.app.Fragment

class PostListBaseFragmentFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
