/*
 * Builds the signup screen where the user picks a town from a spinner. The spinner starts with one
 * placeholder entry. When the town list is fetched, the names are appended to the adapter and the
 * full records go into townList in the same order, so spinner position n maps to townList[n - 1].
 * Picking any entry past the placeholder saves that town in user preferences and opens the phone
 * number screen.
 */
package site.norlevia.android.ui.authentication.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentSignupTownSelectionBinding
import site.norlevia.android.httpclient.v1.town.info.TownInfo
import site.norlevia.android.network.v2.town.TownNetwork
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.ui.authentication.PhoneNumberFragment
import site.norlevia.android.ui.util.BaseFragment

class TownSelectionFragment : BaseFragment() {

    private val viewModel: TownSelectionViewModel by viewModels()

    val townList = ArrayList<TownInfo>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentSignupTownSelectionBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
        }

        // スピナー

        val spinner = binding.spinner

        // Stops the spinner from restoring an earlier selection when it is recreated, so it starts
        // at the placeholder each time.
        spinner.isSaveEnabled = false

        val spinnerItems = ArrayList<String>()
        // Index 0 is always this placeholder, so every town sits one position later in the spinner
        // than in townList.
        spinnerItems.add( getString(R.string.signup_town_selection_view_spinner_default_value) )

        val adapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_item, spinnerItems).also {
            it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }

        // Runs in the view's lifecycle scope and is cancelled when the view is destroyed. If the
        // result's first flag is false, the spinner keeps only the placeholder.
        viewLifecycleOwner.lifecycleScope.launch {
            val townListResult = TownNetwork.getTownList(requireContext())
            withContext(Dispatchers.Main) {
                if (townListResult.first) {
                    // townList lives as long as the fragment, but the adapter is rebuilt with each
                    // view. Clearing the list first keeps it in step with the new adapter.
                    townList.clear()
                    townList.addAll(townListResult.second)

                    townListResult.second.forEach { town ->
                        adapter.add(town.text)
                    }

                    adapter.notifyDataSetChanged()
                }
            }
        }

        spinner.adapter = adapter

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 is the placeholder; a chosen town is kept for the signup request.
                if (position > 0) {
                    // For example, choosing position 3 stores townList[2], the third fetched town.
                    UserPrefUtils.setTownInfo(requireContext(), townList[position - 1])
                    showFragment(PhoneNumberFragment())
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        return binding.root
    }

}
