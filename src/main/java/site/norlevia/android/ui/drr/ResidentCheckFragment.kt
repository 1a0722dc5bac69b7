/*
 * Asks the user whether they live in the building named in the stored preferences, and records the
 * answer through MeNetwork. The button sends true and the link in the info text sends false;
 * either tap disables both controls and starts one request in the view's lifecycle scope. A
 * resident answer sends a fragment result to the caller and leaves the screen at once. A
 * non-resident answer leaves only after the user dismisses a dialog that cannot be cancelled.
 */
package site.norlevia.android.ui.drr

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentDrrResidentCheckBinding
import site.norlevia.android.network.v2.me.MeNetwork
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.ui.util.BaseFragment

class ResidentCheckFragment : BaseFragment() {
    companion object {

        private const val KEY_REQUEST_KEY: String = "request_key"

        /**
         * The caller picks requestKey and listens for a fragment result under it; the result
         * Bundle is empty, so its arrival alone means the user answered as a resident.
         */
        fun newInstance(requestKey: String): ResidentCheckFragment {
            val fragment = ResidentCheckFragment()
            fragment.arguments = bundleOf(KEY_REQUEST_KEY to requestKey)
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentDrrResidentCheckBinding.inflate(layoutInflater)

        // Binds data-binding observers to the view's lifecycle, not the fragment's, so they stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.description.text = getString(
            R.string.drr_resident_check_view_description,
            UserPrefUtils.getBuildingName(requireContext())
        )

        binding.button.setOnClickListener {
            // Both controls are disabled before the request so a second tap cannot send another
            // answer; they are never enabled again because both outcomes leave the screen.
            binding.button.isEnabled = false
            binding.info.isEnabled = false

            updateResidentStatus(true)
        }

        binding.info.setHyperLink(
            R.string.drr_resident_check_view_info,
            R.string.drr_resident_check_view_info_hyperlink
        )
        binding.info.setOnLinkClickListener {
            binding.button.isEnabled = false
            binding.info.isEnabled = false

            updateResidentStatus(false)
        }

        return binding.root
    }

    private fun updateResidentStatus(isResident: Boolean) {
        // Running in the view lifecycle scope cancels the work if the view is destroyed before the
        // request finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            MeNetwork.setAccount(
                requireContext(),
                isResident
            )

            // MainThreadに戻る
            withContext(Dispatchers.Main) {
                if (isResident) {
                    // 居住者判定した場合
                    val requestKey = requireArguments().getString(KEY_REQUEST_KEY)
                    // If no request key was passed, no result is sent, but the screen still pops.
                    if (requestKey != null) setFragmentResult(
                        requestKey,
                        Bundle()
                    )
                    popBackStack()

                } else {
                    // Show Dialog
                    AlertDialog.Builder(requireContext(), R.style.Common_Dialog)
                        .setTitle(R.string.my_page_view_menu_drr_dialog_title_info)
                        .setMessage(R.string.my_page_view_menu_drr_dialog_message_info)
                        .setPositiveButton(android.R.string.ok) { _, _ -> popBackStack() }
                        .setCancelable(false)
                        .create()
                        .show()
                }
            }
        }
    }

}
