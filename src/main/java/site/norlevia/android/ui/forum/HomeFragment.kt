/*
 * Shows four post tabs in a ViewPager2 and passes search reloads, create, update, remove and
 * scroll-up calls to the fragment of the selected page. The tab position is kept in the view
 * model's selectedTabPosition. It comes from the arguments or the saved value, and an observer
 * moves the pager to it. Page selection writes the position back and updates currentFragment.
 * Broadcast intents, onResume and onHiddenChanged start network checks on the view lifecycle
 * scope. Their results are applied on the main dispatcher to view model flags that drive the
 * activity indicator and the notice tab badge. The badge compares the latest notice post id with
 * the checked id stored through CacheUtils.
 */
package site.norlevia.android.ui.forum

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.NorleviaIntent
import site.norlevia.android.databinding.FragmentForumBinding
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.network.v2.activity.ActivityNetwork
import site.norlevia.android.network.v2.forum.PostNetwork
import site.norlevia.android.preference.CacheUtils
import site.norlevia.android.ui.activity.ActivityListFragment
import site.norlevia.android.ui.util.BaseFragment

class HomeFragment : BaseFragment() {

    /**
     * These indices match the order of fragmentList and so the pager positions.
     */
    private object Tab {
        const val INFO_SHARE = 0
        const val GIVEAWAY = 1
        const val REQUEST = 2
        const val NOTICE = 3
    }

    companion object {
        private const val KEY_TAB = "tab"

        /**
         * Maps a post type value to a tab index; any other value opens INFO_SHARE (0).
         */
        fun newInstance(postType: Int): HomeFragment {
            val tab = when (postType) {
                PostInfo.PostType.GIVEAWAY.value -> Tab.GIVEAWAY
                PostInfo.PostType.REQUEST.value -> Tab.REQUEST
                PostInfo.PostType.NOTICE.value -> Tab.NOTICE
                else -> Tab.INFO_SHARE
            }
            return HomeFragment().apply {
                arguments = bundleOf(KEY_TAB to tab)
            }
        }
    }

    private lateinit var binding: FragmentForumBinding

    /**
     * Set only in onPageSelected; create, update and the keyword observer use !!, so a page must
     * be selected first.
     */
    private var currentFragment: PostListBaseFragment? = null

    private val viewModel: HomeViewModel by viewModels()
    private val searchBoxViewModel: SearchBoxViewModel by viewModels()

    /**
     * Starts empty, so the first non-empty keyword reloads, while repeating the same keyword does
     * not.
     */
    private var lastKeyword: String = ""

    /**
     * The order must match the Tab constants; these instances are built once per HomeFragment and
     * handed to the adapter.
     */
    private val fragmentList: MutableList<Fragment> = mutableListOf<Fragment>().apply {
        add(InfoSharePostListFragment())
        add(GiveawayPostGridFragment())
        add(RequestPostGridFragment())
        add(NoticePostListFragment())
    }

    override fun getIntentActions() = listOf(
        NorleviaIntent.ACTION_NEW_POST_RECEIVED,
        NorleviaIntent.ACTION_NEW_ACTIVITY_NOTIFIED
    )

    override fun handleIntent(intent: Intent) {
        when (intent.action) {
            NorleviaIntent.ACTION_NEW_POST_RECEIVED -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    // A missing post id extra is sent as -1; a null post leaves every tab
                    // untouched.
                    val (post, _) = PostNetwork.getPostDetail(
                        requireContext(),
                        intent.getIntExtra(NorleviaIntent.EXTRA_POST_ID, -1)
                    )
                    withContext(Dispatchers.Main) {
                        post?.let {
                            if (isAdded) {
                                // Every attached child fragment receives the post, whatever its
                                // type.
                                childFragmentManager.fragments.forEach { fragment ->
                                    (fragment as PostListBaseFragment).add(post)
                                }

                                // A new notice post is treated as the latest notice id for the
                                // badge comparison.
                                if (PostInfo.PostType.NOTICE.value == it.postType) {
                                    showOrHideNoticeTabIcon(it.postId)
                                }
                            }
                        }
                    }
                }
            }
            NorleviaIntent.ACTION_NEW_ACTIVITY_NOTIFIED -> {
                // While hidden the check is skipped; onHiddenChanged runs it when the fragment is
                // shown again.
                if (!isHidden) {
                    checkNewActivity()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentForumBinding.inflate(layoutInflater).also {
        binding = it

        binding.lifecycleOwner = viewLifecycleOwner
        // Only the current tab reloads, and only when the keyword differs from the last one
        // handled.
        searchBoxViewModel.currentKeyword.observe(viewLifecycleOwner) { keyword ->
            if (lastKeyword != keyword) {
                lastKeyword = keyword

                currentFragment!!.reload()
            }
        }
        searchBoxViewModel.onClick.observe(viewLifecycleOwner, EventObserver {
            showFragment(KeywordPickerFragment.newInstance(searchBoxViewModel.currentKeyword.value ?: ""))
        })

        binding.searchBoxViewModel = searchBoxViewModel

        viewModel.onActivityClick.observe(viewLifecycleOwner, EventObserver {
            // The server is told activities were seen only when the flag has a value, and the flag
            // is cleared only if put returns true; the list opens without waiting for that call.
            viewModel.hasNewActivity.value?.let {
                lifecycleScope.launch {
                    val result = ActivityNetwork.put(requireContext())

                    withContext(Dispatchers.Main) {
                        if (result) {
                            viewModel.setNewActivity(false)
                        }
                    }
                }
            }

            showFragment(ActivityListFragment())
        })

        // Together with onPageSelected, this keeps the pager and the view model position in step
        // in both directions.
        viewModel.selectedTabPosition.observe(viewLifecycleOwner) {
            binding.viewPager2.currentItem = it
        }

        viewModel.onTabReclick.observe(viewLifecycleOwner, EventObserver {
            scrollUp()
        })

        binding.vm = viewModel

        // When the view is recreated and a page was already selected, the stored position is
        // applied again; otherwise the tab from the arguments is used.
        if (currentFragment != null && viewModel.selectedTabPosition.value != null) {
            viewModel.selectedTabPosition.value
                ?.let {
                    viewModel.setTabPosition(it)
                }
        } else {
            viewModel.setTabPosition(requireArguments().getInt(KEY_TAB))
        }
    }.run { binding.root }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter receives the same fragment instances on every view creation.
        binding.viewPager2.adapter = ViewPager2Adapter(this).apply {
            setFragments(fragmentList)
        }
        binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // createFragment returns the stored list element, so this looks up the tab's
                // fragment rather than building a new one.
                currentFragment = (binding.viewPager2.adapter as ViewPager2Adapter)
                    .createFragment(position) as PostListBaseFragment

                viewModel.setTabPosition(position)
            }
        })
    }

    fun create(post: PostInfo) {
        currentFragment!!.create(post)
    }

    fun update(post: PostInfo) {
        currentFragment!!.update(post)
    }

    fun setSearchKeyword(keyword: String) {
        searchBoxViewModel.currentKeyword.value = keyword
    }

    fun getSearchKeyword(): String = searchBoxViewModel.currentKeyword.value ?: ""

    override fun onResume() {
        super.onResume()
        // The checks run only while visible; a hidden-to-shown change is handled in
        // onHiddenChanged.
        if (!isHidden) {
            checkNewActivity()
            checkLatestNoticePostId()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            checkNewActivity()
            checkLatestNoticePostId()
        }
    }

    private fun checkNewActivity() {
        // Once the flag is true, no network call is made until an activity click clears it.
        if (viewModel.hasNewActivity.value == true) {
            return
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Stops if the fragment has been detached by the time the coroutine runs.
            val context = context ?: return@launch

            val result = ActivityNetwork.hasNewActivity(context)

            withContext(Dispatchers.Main) {
                viewModel.setNewActivity(result)
            }
        }
    }

    private fun checkLatestNoticePostId() {
        viewLifecycleOwner.lifecycleScope.launch {
            val context = context ?: return@launch

            val result = PostNetwork.getLatestNoticePostId(context)

            withContext(Dispatchers.Main) {
                // Non-positive results are ignored, so the cached latest id changes only to a
                // positive value.
                if (result > 0) {
                    CacheUtils.setLatestNoticePostId(context, result)
                    showOrHideNoticeTabIcon(result)
                }
            }
        }
    }

    /**
     * Marks the notice as read, then recomputes the badge from the cached latest id.
     */
    fun handleCheckedNoticePostId(postId: Int) {
        CacheUtils.setCheckedNoticePostId(requireContext(), postId)

        showOrHideNoticeTabIcon(CacheUtils.getLatestNoticePostId(requireContext()))
    }

    /**
     * Example: with checked id -1 (none stored), latest 12 is stored as checked and the badge is
     * shown; with checked 10, latest 12 shows it and latest 10 hides it.
     */
    private fun showOrHideNoticeTabIcon(latestNoticePostId: Int) {
        if (latestNoticePostId <= 0) {
            return
        }

        context?.let { context ->
            val checkedNoticePostId = CacheUtils.getCheckedNoticePostId(context)
            when {
                checkedNoticePostId == -1 -> {
                    CacheUtils.setCheckedNoticePostId(context, latestNoticePostId)
                    viewModel.setNewPostAvailable(true)
                }
                else -> {
                    viewModel.setNewPostAvailable(latestNoticePostId > checkedNoticePostId)
                }
            }
        }
    }

    /**
     * Does nothing when no page has been selected yet, unlike create and update.
     */
    fun scrollUp() {
        currentFragment?.scrollUp()
    }

    fun remove(postId: Int) {
        currentFragment?.remove(postId)
    }

    /**
     * Keeps its own list, and setFragments replaces its contents completely.
     */
    private class ViewPager2Adapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        private val fragmentList: MutableList<Fragment> = mutableListOf()

        fun setFragments(fragments: List<Fragment>) {
            fragmentList.clear()
            fragmentList.addAll(fragments)
        }

        override fun getItemCount(): Int = fragmentList.size

        /**
         * Returns the stored instance instead of a new fragment, so each position always maps to
         * the same object.
         */
        override fun createFragment(position: Int): Fragment = fragmentList[position]
    }
}
