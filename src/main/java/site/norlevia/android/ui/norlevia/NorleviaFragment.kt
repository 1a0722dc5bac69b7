/*
 * Shows two child lists, users and conversations, behind a tab strip, and keeps both alive by
 * hiding the inactive one instead of replacing it. The selected tab is held in NorleviaViewModel.
 * Tab clicks write to it, and its observer calls switchFragment, which adds a child under the tag
 * "Fragment<tab>" on the first visit and only shows it after that. currentFragment tracks the
 * visible child, and the header menu, tab reselect, reload and removeUser all dispatch on its
 * type. On recreation, the visible child is recovered before the tabs are set up, so the starting
 * tab from the arguments is applied only on a fresh start.
 */
package site.norlevia.android.ui.norlevia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.google.android.material.tabs.TabLayout

import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentNorleviaBinding
import site.norlevia.android.ui.util.BaseFragment

class NorleviaFragment : BaseFragment() {
    private var binding: FragmentNorleviaBinding? = null
    private val viewModel: NorleviaViewModel by viewModels()
    private var currentFragment: Fragment? = null

    companion object {
        /**
         * Read only when no child fragment exists yet; true starts on the conversation tab, and
         * false or a missing value starts on the user tab.
         */
        private const val KEY_IS_NORLEVIA_TAB: String = "is_norlevia_tab"

        fun instance(isGroupTab: Boolean) = NorleviaFragment().apply {
            arguments = bundleOf(KEY_IS_NORLEVIA_TAB to isGroupTab)
        }

        /**
         * These values serve as the strip positions given to addTab and as the suffix of the child
         * fragment tags.
         */
        private object Tab {
            const val USER = 0
            const val GROUP = 1
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // After recreation the fragment manager restores the children, and the first child that is
        // not hidden is taken as the visible one. Without this, the restored child would not be
        // hidden on the next switch, and the starting tab would be reset from the arguments.
        childFragmentManager.fragments.let {
            for (fragment in it) {
                if (fragment.isHidden) {
                    continue
                }
                currentFragment = fragment
                break
            }
        }
        binding = FragmentNorleviaBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner

        }

        // Each value the view model emits switches the visible child, including the first value
        // set below.
        viewModel.selectedTabPosition.observe(viewLifecycleOwner,
            {
                switchFragment(it)
            })

        with(binding!!.tabLayout) {
            addTab(newTab().setText(R.string.norlevia_view_tab_user_list), Tab.USER)
            addTab(newTab().setText(R.string.norlevia_view_tab_conversation_list), Tab.GROUP)
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewModel.setTabPosition(tab.position)
                }

                // Tapping the active tab again scrolls the visible list back to its top.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    when (val fragment = currentFragment) {
                        is UserListFragment -> fragment.scrollUp()
                        is ConversationListFragment -> fragment.scrollUp()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
            })
            // Null here means no child was restored, so this is a fresh start and the tab comes
            // from the arguments.
            if (currentFragment == null) {
                viewModel.setTabPosition(
                    if (requireArguments().getBoolean(KEY_IS_NORLEVIA_TAB, false)) {
                        Tab.GROUP
                    } else {
                        Tab.USER
                    }
                )
            }
            // The strip is put on the view model's tab in both cases: the first addTab
            // auto-selected the user tab, and restored child fragments need it selected again.
            viewModel.selectedTabPosition.value?.toInt()?.let {
                getTabAt(it)?.select()
            }
        }

        // Opens search settings for the visible list with its current search config, passing 1 for
        // the user list and 2 for the conversation list; nothing opens while no child is current.
        binding!!.includeHeader.headerMenu.setOnClickListener {
            when (val fragment = currentFragment) {
                is UserListFragment -> {
                    showFragment(
                        SearchSettingsFragment.newInstance(
                            1,
                            fragment.searchConfig
                        )
                    )
                }
                is ConversationListFragment -> {
                    showFragment(
                        SearchSettingsFragment.newInstance(
                            2,
                            fragment.getSearchConfig()
                        )
                    )
                }
            }
        }

        return binding!!.root
    }

    /**
     * Decodes a search config from the settings result and reloads whichever list is visible.
     */
    fun reload(result: Bundle) {
        when (val fragment = currentFragment) {
            is UserListFragment -> {
                fragment.reload(SearchSettingsFragment.getSearchConfig(result))
            }
            is ConversationListFragment -> {
                fragment.reload(SearchSettingsFragment.getSearchConfig(result))
            }
        }
    }

    /**
     * The removal takes effect only while the user list is the visible child.
     */
    fun removeUser(userId: String) {
        val fragment = currentFragment
        if (fragment is UserListFragment) {
            fragment.removeUser(userId)
        }
    }

    /**
     * For example, tabId 1 gives the tag "Fragment1". If no fragment has that tag, a
     * ConversationListFragment is created and added to fragment_container; otherwise the existing
     * one is shown again.
     */
    private fun switchFragment(tabId: Int) {
        val fragmentTag = "Fragment$tabId"
        var nextFragment = childFragmentManager.findFragmentByTag(fragmentTag)
        val isFirst = nextFragment == null
        if (isFirst) {
            when (tabId) {
                Tab.USER -> {
                    nextFragment = UserListFragment()
                }
                Tab.GROUP -> {
                    nextFragment = ConversationListFragment()
                }
            }
        }

        // Returning here skips an empty hide-and-show transaction when the requested tab is
        // already visible, such as when the observer delivers the same tab again.
        currentFragment?.let { current ->
            if (current == nextFragment) {
                return
            }
        }

        // Hiding instead of removing keeps the other list's loaded pages and scroll position for
        // when its tab is picked again.
        with(childFragmentManager.beginTransaction()) {
            currentFragment?.let { current ->
                hide(current)
            }
            if (isFirst) {
                add(R.id.fragment_container, nextFragment!!, fragmentTag)
            } else {
                show(nextFragment!!)
            }
            commit()
        }
        // commit() is asynchronous, but currentFragment points at the target at once, so later
        // calls dispatch to the new child.
        currentFragment = nextFragment
    }
}
