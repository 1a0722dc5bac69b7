/*
 * A base fragment for forum post lists. It inflates the list layout, sends pull-to-refresh and
 * scroll-to-bottom paging into requestList, and turns PostListViewModel click events into fragment
 * navigation, dialogs or network calls. The list itself is only a sequence of post ids in
 * viewModel.postIdList, while the post objects are kept in the activity-scoped postViewModel, so
 * changing a post means storing it there and notifying the adapter. Subclasses shape the screen by
 * overriding the open hooks. onCreateView must run before add, create, update or the menus are
 * used, because it assigns binding and listAdapter.
 */
package site.norlevia.android.ui.forum

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.MainActivity
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentForumPostListBinding
import site.norlevia.android.extension.showOptionMenu
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.network.v2.data.DataNetwork
import site.norlevia.android.network.v2.forum.PostNetwork
import site.norlevia.android.network.v2.media.MediaNetwork
import site.norlevia.android.preference.CacheUtils
import site.norlevia.android.ui.common.ImageViewerFragment
import site.norlevia.android.ui.common.ReportFragment
import site.norlevia.android.ui.conversation.ConversationInfoFragment
import site.norlevia.android.ui.profile.ProfileViewFragment
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.view.ListView

open class PostListBaseFragment: BaseFragment() {

    /**
     * The default adapter receives all three view models, so rows can read posts from
     * postViewModel and raise events on viewModel. It is called from onCreateView, when
     * viewLifecycleOwner is already available.
     */
    open fun createListAdapter(): PostBaseListAdapter =
        PostListAdapter(viewLifecycleOwner, viewModel, postViewModel, imageViewerViewModel)

    /**
     * Returning null keeps the layout manager the list view already has, because onCreateView only
     * replaces it when this is non-null.
     */
    open fun createLayoutManager(): RecyclerView.LayoutManager? = null
    open fun isHeaderShown(): Boolean = true
    /**
     * When this returns false, requestList() first fetches strings through DataNetwork and then
     * reloads through PostListReloadLambda, instead of loading page 1 directly.
     */
    open fun isCategoryListReady(): Boolean = true
    open fun getHeaderTitle(): String = ""
    open fun isBannerListShown(): Boolean = false
    /**
     * onCreateView, add() and the cache lookup all read element 0 of this array as the list's post
     * type, so it is expected to hold at least one entry.
     */
    open fun getPostTypes(): IntArray = IntArray(0)
    open fun isNewPostButtonShown(): Boolean = true
    open fun isMapButtonShown(): Boolean = false

    /**
     * This is assigned only in onCreateView, and every member that touches the views relies on
     * that having run.
     */
    lateinit var binding: FragmentForumPostListBinding
    /**
     * This stays null until onCreateView creates the adapter, and requestList(pageNumber) and
     * create() return early while it is null.
     */
    var listAdapter: PostBaseListAdapter? = null
    /**
     * postViewModel is shared by all fragments of the activity, so edits made elsewhere show up
     * here. The other two view models belong to this fragment only.
     */
    val postViewModel: PostViewModel by activityViewModels()
    val imageViewerViewModel: ImageViewerViewModel by viewModels()
    val viewModel: PostListViewModel by viewModels()

    /**
     * This holds the keyword used by the last requestList(pageNumber). onResume and
     * onHiddenChanged compare it with the current keyword to decide whether to reload.
     */
    internal var lastSearchKeyword = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentForumPostListBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        if (isHeaderShown()) {
            binding.hideHeader = false
            binding.headerBack = true
            binding.headerText = getHeaderTitle()
        } else {
            binding.hideHeader = true
        }
        binding.showBannerList = isBannerListShown()
        binding.showNewPostButton = isNewPostButtonShown()
        binding.showMapButton = isMapButtonShown()
        // This binding value is the same type that later filters add() and picks the cached list.
        binding.postType = getPostTypes()[0]

        // A pull always reloads from page 1. The spinner is stopped only when a new postIdList
        // arrives, in the observer further down.
        binding.includeSwipeRefreshListView.swipeRefreshLayout.setOnRefreshListener {
            requestList(1)
        }

        val listView = binding.includeSwipeRefreshListView.listView
        listView.itemAnimator = getRecyclerViewItemAnimator()
        listAdapter = createListAdapter()
        listView.adapter = listAdapter
        
        createLayoutManager()?.let {
            listView.layoutManager = it
        }

        // The list view reports the page number to load next, and the request goes through the
        // same loader used for refresh.
        listView.setOnScrollListener(object : ListView.OnScrollListener {
            override fun onScrolledToBottom(page: Int) {
                requestList(page)
            }
        })

        imageViewerViewModel.onPostImageClick.observe(
            viewLifecycleOwner,
            EventObserver {
                // The tapped image index is stored for that post first, so the viewer that opens
                // next can start at that image.
                postViewModel.updateImagePosition(it.first.postId, it.second)
                showFragment(ImageViewerFragment.newInstance(it.first.postId))
            })
        imageViewerViewModel.onPostImagePositionChanged.observe(
            viewLifecycleOwner,
            EventObserver {
                postViewModel.updateSelectedImagePosition(it.first, it.second)
            })

        // The page pair from the view model is handed to the list view unchanged, which keeps its
        // paging position in step with what has been loaded.
        viewModel.page.observe(viewLifecycleOwner) {
            binding.includeSwipeRefreshListView.listView.setCurrentPage(it.first, it.second)
        }
        viewModel.showEmptyText.observe(viewLifecycleOwner) {
            binding.showEmptyText = it
        }
        viewModel.showProgressBar.observe(viewLifecycleOwner) {
            binding.showProgressBar = it
        }
        
        viewModel.postIdList.observe(viewLifecycleOwner) {
            listAdapter?.setPostIdList(it)
            // Any new id list, whether from the cache, a page load or a local add or remove, ends
            // the refresh indicator.
            binding.includeSwipeRefreshListView.swipeRefreshLayout.isRefreshing = false
        }
        viewModel.onPostClick.observe(
            viewLifecycleOwner,
            EventObserver {
                showFragment(PostDetailFragment.newInstance(it.postId))
            })

        viewModel.onMapClick.observe(
            viewLifecycleOwner,
            EventObserver {
                showFragment(PostLocationFragment.newInstance(it.latitude, it.longitude))
            })

        viewModel.onUserProfileClick.observe(
            viewLifecycleOwner,
            EventObserver {
                showFragment(ProfileViewFragment.newInstance(it.userId))
            })

        viewModel.onPostMenuClick.observe(
            viewLifecycleOwner,
            EventObserver {
                it.showOptionMenu(this)
            })

        viewModel.onCategoryClick.observe(
            viewLifecycleOwner,
            EventObserver {
                showFragment(CategoryPostListFragment.newInstance(getPostTypes(), it))
            })

        viewModel.onPostLikeClick.observe(
            viewLifecycleOwner,
            EventObserver {
                // The toggle is applied before the request. For example, a post that is not liked
                // and has 3 likes turns liked right away, while the count stays 3 until the server
                // answers. isLikeOngoing marks the request as in flight while the row redraws.
                it.isLiked = !it.isLiked
                it.isLikeOngoing = true
                postViewModel.add(it)
                listAdapter?.notifyItemChanged(listAdapter!!.getPostPosition(it.postId))
                viewLifecycleOwner.lifecycleScope.launch {
                    val result = PostNetwork.like(requireContext(), it.postId, it.isLiked)
                    withContext(Dispatchers.Main) {
                        it.isLikeOngoing = false
                        // On success the server's count replaces likeCount. On failure the
                        // toggle is reversed, so the post is back to its state before the tap.
                        if (result.first) {
                            it.likeCount = result.second
                            postViewModel.add(it)
                            listAdapter?.notifyItemChanged(listAdapter!!.getPostPosition(it.postId))
                        } else {
                            it.isLiked = !it.isLiked
                            postViewModel.add(it)
                            listAdapter?.notifyItemChanged(listAdapter!!.getPostPosition(it.postId))
                        }
                    }
                }
            })

        viewModel.onLikeUserCountClick.observe(
            viewLifecycleOwner,
            EventObserver {
                showFragment(LikeUserListFragment.newInstance(it))
            })

        viewModel.onPdfClick.observe(
            viewLifecycleOwner,
            EventObserver {
                (activity as MainActivity).downloadPdf(it.mediaUrl)
            })

        viewModel.onNewPostButtonClick.observe(
            viewLifecycleOwner,
            EventObserver {
                showFragment(NewPostFragment.newInstance(it))
            })

        viewModel.onMapButtonClick.observe(
            viewLifecycleOwner,
            EventObserver {
                showFragment(MapFragment())
            })

        viewModel.onPollOptionClicked.observe(
            viewLifecycleOwner,
            EventObserver { pair ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // pair.first and pair.second are passed to the vote call unchanged. On
                    // Success, PostListBasePollAnswerUpdate applies the answer to this fragment's
                    // post, and Unauthorized closes the whole activity.
                    val result = site.norlevia.android.network.v2.forum.PollNetwork.vote(requireContext(), pair.first, pair.second)
                    withContext(Dispatchers.Main) {
                        when (result.first) {
                            site.norlevia.android.extension.Success -> {
                                PostListBasePollAnswerUpdate(true, this@PostListBaseFragment, pair).run()
                            }
                            site.norlevia.android.extension.Conflict -> {
                                Snackbar.make(binding.root, R.string.forum_post_view_error_vote_poll_conflict, Snackbar.LENGTH_SHORT).show()
                            }
                            site.norlevia.android.extension.Unauthorized -> {
                                requireActivity().finish()
                            }
                            site.norlevia.android.extension.Forbidden -> {
                                Snackbar.make(binding.root, R.string.error_403_forbidden, Snackbar.LENGTH_SHORT).show()
                            }
                            else -> {
                                Snackbar.make(binding.root, R.string.error_500_internal_server_error, Snackbar.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            })

        viewModel.onAreaHintClicked.observe(
            viewLifecycleOwner,
            EventObserver {
                // The message is filled with the building names from the post's
                // areaBuildingNameList.
                AlertDialog.Builder(context, R.style.Common_Dialog)
                    .setMessage(getString(R.string.forum_post_view_dialog_message_area_visible_in_area_hint, it.areaBuildingNameList))
                    .setPositiveButton(android.R.string.ok, null)
                    .create()
                    .show()
            })

        viewModel.onGroupLinkClicked.observe(
            viewLifecycleOwner,
            EventObserver {
                showFragment(ConversationInfoFragment.newInstance(it))
            })
        viewModel.onSeeMoreClicked.observe(
            viewLifecycleOwner,
            EventObserver {
                showFragment(PostDetailFragment.newInstance(it))
            })

        binding.vm = viewModel

        // This runs only while the view model has no list yet and the fragment is visible. A view
        // recreated later reuses the fragment-scoped view model's list and skips both the cache
        // and the request.
        if (viewModel.postIdList.value?.size == null && !isHidden) {
            val postTypes = getPostTypes()
            if (postTypes.size >= 0) {
                val postList = CacheUtils.getPostList(requireContext(), postTypes[0])
                if (postList != null) {
                    // The cached pair holds ids first and posts second. Null entries are dropped
                    // from both before the list shows, so the screen has content before
                    // requestList() returns.
                    viewModel.setList(postList.first.filterNotNull(), true)
                    postViewModel.addAll(postList.second.filterNotNull())
                }
            }
            requestList()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A keyword change made while this fragment was paused triggers a fresh load on return.
        if (lastSearchKeyword != getSearchKeyword()) {
            requestList()
        }
        // The Home pager shows a page by resuming it, never by onHiddenChanged: the newest listed
        // post id is passed on here as well.
        viewModel.postIdList.value?.firstOrNull()?.let { handleLatestPostId(it) }
    }

    /**
     * If categories are not ready, strings are fetched first, and loading posts is left to
     * PostListReloadLambda on the main thread.
     */
    private fun requestList() {
        // The not-ready branch performs both network steps inside viewLifecycleOwner's scope, so
        // they end if the view is destroyed.
        if (isCategoryListReady()) {
            requestList(1)
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                DataNetwork.getStrings(requireContext())
                withContext(Dispatchers.Main) {
                    PostListReloadLambda(this@PostListBaseFragment).invoke()
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible reloads page 1 only when the search keyword differs from the one used
        // last, and then passes on the newest listed post id.
        if (!isHidden) {
            if (lastSearchKeyword != getSearchKeyword()) {
                requestList(1)
            }
            val postList = viewModel.postIdList.value
            if (!postList.isNullOrEmpty()) {
                handleLatestPostId(postList[0])
            }
        }
    }

    fun add(post: PostInfo) {
        // Posts of another type are ignored. With a keyword such as "bus", a post titled "bus
        // stop" is added, one with neither title nor content containing "bus" is dropped, and an
        // empty keyword lets every post of the right type through.
        if (post.postType != getPostTypes()[0]) {
            return
        }
        if (getSearchKeyword().isNotEmpty() && !post.title.contains(getSearchKeyword()) && !post.content.contains(getSearchKeyword())) {
            return
        }
        viewModel.addNewPost(post.postId)
        postViewModel.add(post)
        // The newest-post hook runs only when the post arrives while this fragment is both visible
        // and resumed.
        if (!isHidden && isResumed) {
            handleLatestPostId(post.postId)
        }
    }

    fun create(post: PostInfo) {
        // A post that already has an id, or a fragment without an adapter, is not handled as a new
        // post here.
        if (post.hasPostId() || listAdapter == null) {
            return
        }
        if (post.isVisibleInArea) {
            post.setArea(requireContext())
        }
        // The list scrolls to the top so the placeholder row added below is in view.
        binding.includeSwipeRefreshListView.listView.scrollToPosition(0)
        // Temporary negative id used until the server-side post is created
        val dummyPostId = -listAdapter!!.itemCount
        // For example, with 7 rows in the adapter the placeholder gets id -7. The same value is
        // passed on to internalCreate, so the result can be matched to this row, or handed to
        // remove() if the upload fails.
        post.postId = dummyPostId
        // The placeholder id joins the list only if the post matches the active keyword, but the
        // post object is always stored in postViewModel.
        if (getSearchKeyword().isNotEmpty()) {
            if (post.title.contains(getSearchKeyword()) || post.content.contains(getSearchKeyword())) {
                viewModel.addNewPost(post.postId)
            }
        } else {
            viewModel.addNewPost(post.postId)
        }
        postViewModel.add(post)

        viewLifecycleOwner.lifecycleScope.launch {
            val context = requireContext()
            // Posts without images are sent directly. Otherwise images are uploaded first, and an
            // empty upload result removes the placeholder and shows an error without sending the post.
            if (!post.hasImageUriList()) {
                internalCreate(context, post, dummyPostId)
                return@launch
            }
            // The returned media entries are attached to the post before it is sent, so the
            // created post refers to the uploaded images.
            val result = MediaNetwork.uploadPostImage(context, post.imageUriList)
            if (result.isNotEmpty()) {
                post.addMedia(result)
                internalCreate(context, post, dummyPostId)
            } else {
                withContext(Dispatchers.Main) {
                    remove(dummyPostId)
                    Snackbar.make(binding.root, R.string.error_500_internal_server_error, Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The network call runs in the caller's coroutine. Its result and the placeholder id then go
     * to PostListBaseFragmentInternalCreate on the main thread, which acts on the outcome.
     */
    private suspend fun internalCreate(context: Context, post: PostInfo, dummyPostId: Int) {
        val result = PostNetwork.create(context, post)
        withContext(Dispatchers.Main) {
            PostListBaseFragmentInternalCreate(result, this@PostListBaseFragment, dummyPostId).run()
        }
    }

    fun update(post: PostInfo) {
        if (!post.hasPostId()) {
            return
        }
        // The edited post is stored and the whole list redrawn before the server answers.
        // PostAddAction then handles the response on the main thread.
        postViewModel.add(post)
        listAdapter?.notifyDataSetChanged()
        viewLifecycleOwner.lifecycleScope.launch {
            val result = PostNetwork.update(requireContext(), post)
            withContext(Dispatchers.Main) {
                PostAddAction(result, this@PostListBaseFragment, post).execute()
            }
        }
    }

    fun reload() {
        requestList(1)
    }

    open fun scrollUp() {
        // A missing adapter counts as -1 items, so scrolling happens only when at least one row
        // exists.
        if ((listAdapter?.itemCount ?: -1) > 0) {
            binding.includeSwipeRefreshListView.listView.scrollToPosition(0)
        }
    }

    fun remove(postId: Int) {
        // Only the id is removed from the view model's list. The post object stays in
        // postViewModel.
        viewModel.remove(postId)
    }

    open fun getCategoryId(): Int = -1

    open fun getSearchKeyword(): String {
        // Only a HomeFragment parent supplies a keyword. Any other parent, no parent, or a null
        // keyword gives the empty string, which means no search filter.
        return if (parentFragment != null && parentFragment is HomeFragment) {
            (parentFragment as HomeFragment).getSearchKeyword()
        } else {
            ""
        } ?: ""
    }

    internal fun requestList(pageNumber: Int) {
        if (listAdapter == null) {
            return
        }
        // The keyword is recorded before the load starts, so later onResume and onHiddenChanged
        // checks compare against the keyword of this request.
        lastSearchKeyword = getSearchKeyword()
        viewLifecycleOwner.lifecycleScope.launch {
            // PostListLoader receives the page number and this fragment, and it does the fetch in
            // viewLifecycleOwner's scope.
            PostListLoader(pageNumber, this@PostListBaseFragment).invoke()
        }
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        // The menu is built only for views tagged with a PostInfo. Views without such a tag get
        // just the superclass items.
        if (v.tag is PostInfo) {
            val post: PostInfo = v.tag as PostInfo
            // The poster's own posts get edit, unless read-only, and delete, and then return
            // early, so they never get report or hide. Delete runs only after the dialog's OK.
            if (post.isMyPost()) {
                if (!post.isReadOnly) {
                    menu.add(R.string.forum_post_menu_edit_post)
                        .setOnMenuItemClickListener {
                            showFragment(NewPostFragment.newInstance(post))
                            true
                        }
                }
                menu.add(R.string.forum_post_menu_delete_post)
                    .setOnMenuItemClickListener {
                        AlertDialog.Builder(context, R.style.Common_Dialog)
                            .setTitle(R.string.forum_post_dialog_delete_post_title)
                            .setMessage(R.string.forum_post_dialog_delete_post_message)
                            .setPositiveButton(android.R.string.ok) { _, _ ->
                                viewLifecycleOwner.lifecycleScope.launch {
                                    PostListBaseFragmentDeletePost(this@PostListBaseFragment, post).run()
                                }
                            }
                            .setNegativeButton(R.string.cancel, null)
                            .create()
                            .show()
                        true
                    }
                return
            }
            menu.add(R.string.forum_post_menu_report)
                .setOnMenuItemClickListener {
                    showFragment(ReportFragment.newInstance(post.postId))
                    true
                }
            // Hide is offered only for info-share posts written by other users, and like delete it
            // runs only after confirmation.
            if (post.isInfoShare()) {
                menu.add(R.string.forum_post_menu_hide)
                    .setOnMenuItemClickListener {
                        AlertDialog.Builder(context, R.style.Common_Dialog)
                            .setTitle(R.string.forum_post_dialog_hide_post_title)
                            .setMessage(R.string.forum_post_dialog_hide_post_message)
                            .setPositiveButton(android.R.string.ok) { _, _ ->
                                viewLifecycleOwner.lifecycleScope.launch {
                                    PostListBaseFragmentHidePost(this@PostListBaseFragment, post).run()
                                }
                            }
                            .setNegativeButton(R.string.cancel, null)
                            .create()
                            .show()
                        true
                    }
            }
        }
    }

    /**
     * This does nothing by default. It is called with the first listed id from onResume and
     * onHiddenChanged, and from add() for a post that arrives while the fragment is visible and
     * resumed.
     */
    open fun handleLatestPostId(postId: Int) {
    }
}
