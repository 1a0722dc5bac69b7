package site.norlevia.android.ui.conversation.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import site.norlevia.android.databinding.FragmentConversationMediaBinding
import site.norlevia.android.ui.util.BaseFragment

/**
 * This [MediaFragment] contains children fragments:
 *  - [ImageListFragment],
 *  - [PdfListFragment],
 * Each of those fragments is created in [switchFragment] the first time its tab is selected.
 */
class MediaFragment : BaseFragment() {

  private val viewModel: MediaViewModel by viewModels()

  private var currentFragment: Fragment? = null

  private var conversationId: Int = -1

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    conversationId = requireArguments().getInt(KEY_CONVERSATION_ID)

    // Get the active fragment before reconstruction
    for (fragment in childFragmentManager.fragments) {
      if (!fragment.isHidden) {
        currentFragment = fragment
        break
      }
    }

    val binding = FragmentConversationMediaBinding.inflate(layoutInflater)
    binding.lifecycleOwner = viewLifecycleOwner

    binding.tabLayout.apply {
      // Tabs sit at positions equal to the Tab constants, so tab.position matches tabId.
      addTab(
        newTab().setText(site.norlevia.android.R.string.conversation_file_list_view_tab_image),
        Tab.IMAGE
      )
      addTab(
        newTab().setText(site.norlevia.android.R.string.conversation_file_list_view_tab_pdf),
        Tab.PDF
      )
      addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
          // Only records the position; the observer below performs the switch.
          viewModel.setTabPosition(tab.position)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
          when (currentFragment) {
            is ImageListFragment -> (currentFragment as ImageListFragment).scrollUp()
            is PdfListFragment -> (currentFragment as PdfListFragment).scrollUp()
          }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) { }
      })

      // If we're not recreating the UI, set the initial value.
      // If we are recreating, a value should already exist that we can use to update the TabLayout.
      if (currentFragment == null) {
        viewModel.setTabPosition(Tab.IMAGE)
      } else {
        // Reached only on recreation; if the view model is new, take the position from the
        // restored child fragment.
        val position = viewModel.selectedTabPosition.value
          ?: if (currentFragment is PdfListFragment) Tab.PDF else Tab.IMAGE
        viewModel.setTabPosition(position)
        getTabAt(position)!!.select()
      }

      // LiveData delivers its current value on observe, so this also shows the first or restored
      // tab.
      viewModel.selectedTabPosition.observe(viewLifecycleOwner) {
        switchFragment(it)
      }
    }
    return binding.root
  }

  private fun switchFragment(tabId: Int) {
    // Tags like "Fragment0" let a recreated instance find restored children instead of adding
    // duplicates.
    val tag = "Fragment$tabId"
    var fragment = childFragmentManager.findFragmentByTag(tag)
    val fragmentFirstTimeAdded = fragment == null

    // If we don't have a fragment yet, create one.
    if (fragmentFirstTimeAdded) {
      when (tabId) {
        Tab.IMAGE -> fragment = ImageListFragment.newInstance(conversationId)
        Tab.PDF -> fragment = PdfListFragment.newInstance(conversationId)
      }
    }

    // If it's already displayed, do nothing.
    if (currentFragment != null && currentFragment == fragment) {
      return
    }

    val transaction = childFragmentManager.beginTransaction()

    // Hide the currently shown fragment, if any.
    currentFragment?.let {
      transaction.hide(it)
    }

    if (fragmentFirstTimeAdded) {
      // We don't yet have this fragment. Add it and specify the tag.
      transaction.add(site.norlevia.android.R.id.fragment_container, fragment!!, tag)
    } else {
      // We have this fragment. Just show it.
      transaction.show(fragment!!)
    }

    transaction.commit()
    currentFragment = fragment
  }

  companion object {

    private const val KEY_CONVERSATION_ID = "conversation_id"

    private object Tab {
      const val IMAGE = 0
      const val PDF = 1
    }

    fun newInstance(conversationId: Int) = MediaFragment().apply {
      arguments = bundleOf(KEY_CONVERSATION_ID to conversationId)
    }
  }
}
