/*
 * Base for account edit screens: it intercepts back presses and ignores them while isInProgress is
 * true, otherwise deferring to BaseFragment.
 */
package site.norlevia.android.ui.account.edit

import site.norlevia.android.ui.util.BaseFragment

open class AccountEditBaseFragment : BaseFragment() {
    // variables
    var isInProgress = false

    // on back pressed
    override fun shouldHandleBackPressed(): Boolean = true
    override fun handleOnBackPressed() {
        if (isInProgress) {
            return
        }

        super.handleOnBackPressed()
    }
}
