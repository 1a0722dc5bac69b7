/*
 * Base for profile edit screens: a subclass builds the updated Myself, saveProfile sends it with
 * MeNetwork.update, and the screen is popped only when the update reports success.
 */
package site.norlevia.android.ui.profile.edit

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.httpclient.v1.me.info.Myself
import site.norlevia.android.network.v2.me.MeNetwork
import site.norlevia.android.ui.util.BaseFragment

open class ProfileEditBaseFragment: BaseFragment() {
    open fun createProfile(): Myself? = null

    open fun saveProfile() {
        saveProfile(createProfile()!!)
    }

    fun saveProfile(me: Myself) {
        // The request runs in the view's lifecycle scope, so it ends if the view is destroyed; if
        // the update fails, the screen stays open.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = MeNetwork.update(requireContext(), me)
            withContext(Dispatchers.Main) {
                if (result) {
                    popBackStack()
                }
            }
        }
    }
}
