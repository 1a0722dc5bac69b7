/*
 * Shows the info-share post list with a banner slide show above it that appears to loop without
 * end. The fragment uses the base post-list fragment for the two info-share post types and adds a
 * ViewPager2 with a fixed large item count. Each page position is mapped onto the real banner list
 * by modulo, so the pager starts in the middle and can be swiped either way. Banner data arrives
 * through the view model's live data, and each update rebuilds the row of position dots.
 * Auto-advance is a single Runnable posted on the pager, gated by two flags that app bar offset,
 * page idle state, hiding and stopping turn on and off.
 */
package site.norlevia.android.ui.forum

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.appbar.AppBarLayout
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs
import org.json.JSONException
import org.json.JSONObject
import site.norlevia.android.NorleviaIntent
import site.norlevia.android.R
import site.norlevia.android.databinding.ViewForumInfoShareListViewBannerListItemViewBinding
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.httpclient.v1.forum.util.ForumUtils
import site.norlevia.android.ui.banner.BannerWebViewFragment
import site.norlevia.android.ui.util.BaseFragment

class InfoSharePostListFragment : PostListBaseFragment() {

    /**
     * Delay between automatic banner advances: 6000 ms, so each banner stays six seconds while
     * auto-scroll is enabled.
     */
    companion object {
        // Banner Slide Show
        private const val BANNER_AUTO_SCROLL_TIME_INTERVAL_MS = 6000L
    }

    private val infoShareViewModel: InfoSharePostListViewModel by viewModels()

    override fun isHeaderShown() = false

    override fun isMapButtonShown() = true

    /**
     * Limits the list to the two info-share post types, plain and poll.
     */
    override fun getPostTypes() = intArrayOf(PostInfo.PostType.INFO_SHARE.value, PostInfo.PostType.INFO_SHARE_POLL.value)

    /**
     * Expanding the app bar shows the full banner again, and the resulting offset change lets the
     * offset listener restart auto-scroll.
     */
    override fun scrollUp() {
        super.scrollUp()
        // Banner Slide Show
        binding.appBarLayout.setExpanded(true)
    }

    /**
     * Counts as ready only once the info-share category list is non-empty.
     */
    override fun isCategoryListReady() = ForumUtils.getInfoShareCategoryList().isNotEmpty()

    /**
     * The intent's contents are not read; receiving one only makes the view model reload the
     * banner list.
     */
    override fun handleIntent(intent: Intent) {
        infoShareViewModel.updateBannerList(context)
    }

    override fun getIntentAction() = NorleviaIntent.ACTION_BANNER_LIST_UPDATED

    // Banner Slide Show
    private var isBannerScrollEnabled: Boolean = false
    /**
     * True while bannerScrollRunnable is posted and has not yet run, so requestBannerScroll never
     * stacks a second callback; the enabled flag above says whether advancing is wanted at all.
     */
    private var isBannerScrollQueued: Boolean = false
    /**
     * Created in onCreateView, so it can only be used once the view exists.
     */
    private lateinit var bannerListAdapter: BannerContentListAdapter
    /**
     * Does not repost itself; the next advance is queued by onPageScrollStateChanged once the
     * animated move reaches idle.
     */
    private val bannerScrollRunnable = Runnable {
        // Checks the flag again and only advances while scrolling is still enabled.
        if (isBannerScrollEnabled) binding.viewPager.run { setCurrentItem(currentItem + 1, true) }
        // Cleared after the page change has started, so the idle callback that follows the
        // animation can queue the next advance.
        isBannerScrollQueued = false
    }

    /**
     * One banner entry that round-trips through a flat JSON object keyed by the companion
     * constants.
     */
    class ContentInfo {
        constructor()
        /**
         * Malformed JSON leaves every field at its default instead of throwing; missing keys take
         * the optString and optBoolean fallbacks.
         */
        constructor(jsonString: String) {
            try {
                with(JSONObject(jsonString)) {
                    imageUrl = optString(IMAGE_URL)
                    contentUrl = optString(CONTENT_URL)
                    itemName = optString(ITEM_NAME)
                    isAuthCredentialRequired = optBoolean(IS_AUTH_CREDENTIAL_REQUIRED, false)
                    user = optString(USER)
                    password = optString(PASSWORD)
                    useCache = optBoolean(USE_CACHE)
                }
            } catch (_: JSONException) {
            }
        }
        var imageUrl: String? = null
        var contentUrl: String? = null
        var itemName: String? = null
        var isAuthCredentialRequired: Boolean = false
        var user: String? = null
        var password: String? = null
        var useCache: Boolean = false
        /**
         * Writes the fields under the same keys, so ContentInfo(x.toString()) restores them; put
         * with a null value removes that key.
         */
        override fun toString(): String {
            val jsonObject = JSONObject()
            try {
                jsonObject.put(IMAGE_URL, imageUrl)
                jsonObject.put(CONTENT_URL, contentUrl)
                jsonObject.put(ITEM_NAME, itemName)
                jsonObject.put(IS_AUTH_CREDENTIAL_REQUIRED, isAuthCredentialRequired)
                jsonObject.put(USER, user)
                jsonObject.put(PASSWORD, password)
                jsonObject.put(USE_CACHE, useCache)
            } catch (_: JSONException) {
            }
            return jsonObject.toString()
        }
        companion object {
            const val IMAGE_URL = "image_url"
            const val CONTENT_URL = "content_url"
            const val ITEM_NAME = "item_name"
            const val IS_AUTH_CREDENTIAL_REQUIRED = "is_auth_credential_required"
            const val USER = "user"
            const val PASSWORD = "password"
            const val USE_CACHE = "use_cache"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Banner Slide Show
        bannerListAdapter = BannerContentListAdapter(viewLifecycleOwner, infoShareViewModel)
        // The adapter is created first because the data observer, the initial load and the pager
        // setup below all read it.
        with(infoShareViewModel) {
            // Banner Slide Show
            onBannerClick.observe(viewLifecycleOwner, BaseFragment.EventObserver { bannerItem: ContentInfo ->
                val contentUrl = bannerItem.contentUrl!!
                // Routing by URL prefix: the first two branches open fixed hosts in an external
                // app, other https links open in the in-app banner web view with the item's
                // credentials, and any other scheme is handed to the system.
                if (contentUrl.startsWith("https://portal.example") && contentUrl.contains("partner-shop")) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://partner-shop.example/")))
                } else if (contentUrl.startsWith("https://partner-shop.example")) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(contentUrl)))
                } else if (contentUrl.startsWith("https://")) {
                        showFragment(BannerWebViewFragment.newInstance(bannerItem.itemName, contentUrl, bannerItem.isAuthCredentialRequired, true, bannerItem.user, bannerItem.password))
                } else {
                    // Only this branch catches ActivityNotFoundException, so a scheme no app can
                    // open makes the click do nothing.
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(contentUrl)))
                    } catch (_: ActivityNotFoundException) {
                    }
                }
            })
            // Banner Slide Show
            bannerContentList.observe(viewLifecycleOwner) {
                // Replaces the adapter's banners, then rebuilds the dot row from scratch with one
                // dot per real banner.
                bannerListAdapter.setContentList(it)
                with(binding.pageIndexView) {
                    removeAllViews()
                    // With an empty list this loop body never runs, so the modulo below never
                    // divides by zero.
                    for (i in 0 until bannerListAdapter.contentCount) {
                        View.inflate(context, R.layout.view_forum_info_share_list_view_banner_list_view_position, null).run {
                            addView(this)
                            // Highlights the dot for the pager position modulo the banner count;
                            // for example, position 5000 with 3 banners highlights dot 2.
                            updatePositionIcon(this, i == (binding.viewPager.currentItem % bannerListAdapter.contentCount))
                        }
                    }
                }
            }
            // Load the initial banner list and start in the middle so the pager can loop both ways
            if (bannerContentList.value == null) {
                // Runs only when no list is present yet. The view model outlives view recreation,
                // so a recreated view with a loaded list skips this branch.
                setInitialList(requireContext())
                binding.viewPager.adapter = bannerListAdapter
                // itemCount is 10,000, so the pager opens at page 5000, leaving thousands of pages
                // in each direction.
                binding.viewPager.setCurrentItem(bannerListAdapter.itemCount / 2, false)
            }
        }
        binding.run {
            setShowBannerList(true)
            with(appBarLayout) {
                // Auto-scroll runs only while the app bar is collapsed by at most half its range;
                // for example, with a 400 px range, offsets 0 to -200 keep it running and -201
                // stops it.
                addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                    startOrStopBannerScroll(abs(verticalOffset) <= (totalScrollRange / 2))
                })
            }
            with(viewPager) {
                // With saving turned off, the pager does not restore a saved page on its own.
                isSaveEnabled = false
                // Covers a recreated view, where the initial-load branch above was skipped and did
                // not attach the adapter.
                if (adapter == null) adapter = bannerListAdapter
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    // Recolors every dot, relying on pageIndexView holding exactly contentCount
                    // children as the data observer builds it.
                    override fun onPageSelected(position: Int) {
                        for (i in 0 until bannerListAdapter.contentCount) {
                            binding.pageIndexView.getChildAt(i).run {
                                updatePositionIcon(this, i == (position % bannerListAdapter.contentCount))
                            }
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        // Idle follows user swipes as well as programmatic scrolls, so every
                        // finished page change, including an auto-advance, queues the next one.
                        if (state == ViewPager2.SCROLL_STATE_IDLE) {
                            // Give swipe input back to an enclosing pager
                            findViewPager2(viewPager.parent)?.run {
                                isUserInputEnabled = true
                            }
                            requestBannerScroll()
                        }
                    }
                    // Walks up the parent chain and returns the nearest ViewPager2 ancestor, or
                    // null when the root is reached.
                    private fun findViewPager2(parent: ViewParent?): ViewPager2? {
                        return if (parent == null) {
                            null
                        } else {
                            if (parent is ViewPager2) {
                                parent
                            } else {
                                findViewPager2(parent.parent)
                            }
                        }
                    }
                })
            }
        }
        return view
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding disables auto-scroll and removes any pending advance.
        if (hidden) {
            startOrStopBannerScroll(false)
        } else {
            // Banner Slide Show
            binding.appBarLayout!!
        }
    }

    override fun onStart() {
        super.onStart()
        // Banner Slide Show
        binding.appBarLayout
    }

    /**
     * Stopping cancels the pending advance and keeps auto-scroll off until a later start request.
     */
    override fun onStop() {
        super.onStop()
        // Banner Slide Show
        startOrStopBannerScroll(false)
    }

    /**
     * mutate gives this dot its own drawable state, so recoloring it leaves other dots that share
     * the background resource untouched; the focused dot is gray500 and the others are gray300.
     */
    private fun updatePositionIcon(iconViewGroup: View, isFocus: Boolean) {
        val position = iconViewGroup.findViewById<View>(R.id.position)!!
        with(position.background.mutate() as GradientDrawable) {
            setColor(iconViewGroup.context.getColor(if (isFocus) R.color.gray500 else R.color.gray300))
            position.background = this
        }
    }

    /**
     * The list items are positions: getItem returns the position itself, the count is fixed, and
     * the real ContentInfo is picked by modulo when binding.
     */
    private class BannerContentListAdapter(
        private val viewLifecycleOwner: LifecycleOwner,
        private val viewModel: InfoSharePostListViewModel
    ) : ListAdapter<Int, BannerContentListAdapter.ViewHolder>(DiffCallback) {

        open class ViewHolder(
            private val binding: ViewForumInfoShareListViewBannerListItemViewBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            open fun bind(viewLifecycleOwner: LifecycleOwner, viewModel: InfoSharePostListViewModel, contentInfo: ContentInfo) {
                binding.run {
                    content = contentInfo
                    vm = viewModel
                    Glide.with(image.context).load(contentInfo.imageUrl).run {
                        when (contentInfo.useCache) {
                            true -> this
                            // Without caching, the Glide signature is the current date and hour,
                            // so a loaded image is reused within the same hour and fetched again
                            // once that string changes.
                            false -> signature(ObjectKey(SimpleDateFormat("yyyy-MM-dd kk").format(Date())))
                        }.into(image)
                    }
                }
            }
        }

        object DiffCallback : DiffUtil.ItemCallback<Int>() {
            override fun areItemsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
        }

        private val contentList = arrayListOf<ContentInfo>()
        /**
         * Replaces the whole list and rebinds every page; no diffing happens, because the items
         * are only positions.
         */
        fun setContentList(list: List<ContentInfo>) {
            this.contentList.run {
                clear()
                addAll(list)
            }
            notifyDataSetChanged()
        }

        override fun getItem(position: Int) = position
        // Large virtual count so the banner pager appears to loop endlessly
        override fun getItemCount() = 10_000

        /**
         * Number of real banners, as opposed to the fixed virtual count.
         */
        val contentCount get() = contentList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ViewForumInfoShareListViewBannerListItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding).apply {
                // ViewPager2 requires pages that fill the pager, so both dimensions are
                // match_parent.
                itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Before any banners arrive, pages stay unbound instead of taking a modulo by zero.
            if (contentList.isEmpty()) return
            // For example, page 5001 with 3 banners binds banner 0.
            holder.bind(
                viewLifecycleOwner = viewLifecycleOwner,
                viewModel = viewModel,
                contentInfo = contentList[position % contentList.size]
            )
        }

    }

    /**
     * Acts only when the state changes, so the repeated calls from every offset change do nothing
     * while the state stays the same.
     */
    private fun startOrStopBannerScroll(isStart: Boolean) {
        when {
            !isBannerScrollEnabled && isStart -> {
                isBannerScrollEnabled = true
                requestBannerScroll()
            }
            isBannerScrollEnabled && !isStart -> {
                isBannerScrollEnabled = false
                // Clearing the queued flag lets the next start post again right away. A callback
                // that is still pending is removed.
                binding.viewPager.removeCallbacks(bannerScrollRunnable)
                isBannerScrollQueued = false
            }
        }
    }

    /**
     * Posts at most one delayed advance; the queued flag stays true until the runnable runs or a
     * stop clears it.
     */
    private fun requestBannerScroll() {
        if (isBannerScrollEnabled && !isBannerScrollQueued){
            isBannerScrollQueued = true
            binding.viewPager.run{
                postDelayed(bannerScrollRunnable, BANNER_AUTO_SCROLL_TIME_INTERVAL_MS)
            }
        }
    }
}
