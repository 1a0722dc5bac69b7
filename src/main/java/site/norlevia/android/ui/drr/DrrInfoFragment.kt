/*
 * Shows a static data-bound info screen whose binding follows the view's lifecycle.
 */
package site.norlevia.android.ui.drr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import site.norlevia.android.databinding.FragmentDrrInfoBinding
import site.norlevia.android.ui.util.BaseFragment

class DrrInfoFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and no parent container.
        FragmentDrrInfoBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            return root
        }
    }
}
