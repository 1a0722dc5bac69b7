/*
 * Returns the fragment given at construction on every invoke.
 */
package site.norlevia.android.ui.conversation.message

import androidx.fragment.app.Fragment

class ViewModelOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
