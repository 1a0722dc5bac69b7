/*
 * Shows one forum post with its comment thread in a list and carries out every action a reader can
 * take on it: liking, commenting, editing, matching, closing, reporting, hiding and deleting. The
 * post id comes from the fragment arguments. The fragment then seeds its own view model from the
 * activity-scoped post cache and fetches details from the network. Clicks reach the fragment as
 * one-shot events from the view models and are routed to dialogs, other screens or coroutines tied
 * to the view lifecycle. Screens opened from here send their results back through fragment result
 * listeners. Every post the screen emits is written back to the shared cache, so later reads by id
 * find it.
 */
package site.norlevia.android.ui.forum

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.MainActivity
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentForumPostDetailBinding
import site.norlevia.android.extension.showOptionMenu
import site.norlevia.android.firebase.util.CrashlyticsUtils
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.network.v2.forum.PostNetwork
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.ui.common.ImageViewerFragment
import site.norlevia.android.ui.common.ReportFragment
import site.norlevia.android.ui.conversation.ConversationInfoFragment
import site.norlevia.android.ui.conversation.message.MessageFragment
import site.norlevia.android.ui.profile.ProfileViewFragment
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.InAppReviewUtils
import site.norlevia.android.util.StaticCacheUtils

/**
 * Takes over the back press so an open image grid, a comment edit or an unsaved comment draft is
 * handled before the screen is left.
 */
class PostDetailFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so any use before the view exists throws.
     */
    @VisibleForTesting
    internal lateinit var binding: FragmentForumPostDetailBinding
    /**
     * Registered when the fragment is constructed, since activity result launchers must be
     * registered before the fragment is created. Only a grant opens the image grid; a denial
     * changes nothing.
     */
    private val requestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            binding.bottomImageGridView.show()
        }
    }
    @VisibleForTesting
    internal val viewModel by viewModels<PostDetailViewModel>()
    @VisibleForTesting
    internal lateinit var listAdapter: PostDetailListAdapter
    @VisibleForTesting
    val imageViewerViewModel by viewModels<ImageViewerViewModel>()
    /**
     * Shared with every fragment of the activity as a cache of posts keyed by post id.
     */
    internal val postViewModel by activityViewModels<PostViewModel>()

    @VisibleForTesting
    internal var postId = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Read again on every view creation, with -1 when the argument is absent.
        postId = requireArguments().getInt(KEY_POST_ID, -1)

        // The root is not attached to the container; the fragment framework adds the returned view
        // itself.
        binding = FragmentForumPostDetailBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bottomImageGridView.initialize(viewLifecycleOwner, viewModel)

        // The pair holds the post and the tapped image index. The index goes into the shared cache
        // first, because the viewer gets only the post id and reads the post from there.
        imageViewerViewModel.onPostImageClick.observe(viewLifecycleOwner, EventObserver {
            postViewModel.updateImagePosition(it.first.postId, it.second)
            showFragment(ImageViewerFragment.newInstance(REQUEST_KEY_SHOW_POST_IMAGE, it.first.postId))
        })
        // A comment is not cached by id, so the selected index is set on the comment object, which
        // goes to the viewer as is.
        imageViewerViewModel.onCommentImageClick.observe(viewLifecycleOwner, EventObserver {
            it.first.selectedImagePosition = it.second
            showFragment(ImageViewerFragment.newInstance(REQUEST_KEY_SHOW_COMMENT_IMAGE, it.first))
        })
        // Keeps the cache's selected index in step while the viewer pages, so the post re-read at
        // the result listener shows the last image viewed.
        imageViewerViewModel.onPostImagePositionChanged.observe(viewLifecycleOwner, EventObserver {
            postViewModel.updateSelectedImagePosition(it.first, it.second)
        })

        // A cached copy, if any, is shown at once, before the network fetch returns.
        postViewModel.getPost(postId)?.run {
            viewModel.setPost(this)
        }

        // On each post emission, the draft saved for that post id is loaded into the input while
        // no new comment text is being typed, and the post is written back to the activity-scoped
        // cache.
        viewModel.post.observe(viewLifecycleOwner) {
            if (viewModel.commentText.value.isNullOrEmpty() && viewModel.comment.value?.hasCommentId() != true) {
                viewModel.setComment(UserPrefUtils.getDraftComment(requireContext(), it.postId))
            }
            postViewModel.add(it)
        }
        viewModel.itemList.observe(viewLifecycleOwner) {
            // listAdapter is assigned further down. This works because LiveData delivers only once
            // the view lifecycle has started, which is after onCreateView returns.
            listAdapter.submitList(it)
        }
        viewModel.onClick.observe(viewLifecycleOwner, EventObserver {
            // Each click below assumes a post is already set; with none, this throws.
            val post = viewModel.post.value!!
            when (it) {
                binding.buttonMatch.id -> handleMatchButtonClicked(post)
                binding.buttonMessage.id -> {
                    // On your own post the message goes to the user it was matched with; on anyone
                    // else's post it goes to the author.
                    showFragment(MessageFragment.newInstance(if (post.isMyPost) post.matchedUserId!! else post.user.userId!!))
                }
                binding.buttonFinish.id -> {
                    AlertDialog.Builder(context, R.style.Common_Dialog)
                        .setMessage(R.string.forum_post_detail_view_dialog_eng_listing_message)
                        .setPositiveButton(android.R.string.ok) { _, _ ->
                            viewModel.post.value!!.run {
                                // Ending a listing without a match: state is changed locally
                                // first, so the screen updates before the server call in
                                // updatePost finishes.
                                isClosed = true
                                isMatched = false
                                viewModel.setPost(this)
                                updatePost(this)
                            }
                        }
                        .setNegativeButton(R.string.cancel, null)
                        .create().show()
                }
                // The second finish button asks two questions in turn; see
                // handleFinishButtonClicked.
                binding.buttonFinish2.id -> handleFinishButtonClicked()
                binding.addImage.id -> {
                    // The button toggles the grid: it closes it if shown, otherwise it opens it
                    // through the permission request.
                    with (binding.bottomImageGridView) {
                        if (visibility == View.VISIBLE) {
                            dismiss()
                        } else {
                            requestPermission(requestPermission)
                        }
                    }
                }
                binding.send.id -> {
                    // The optimistic comment gets a negative id taken from the current row count,
                    // so 4 rows give -4. The same id goes to submitNewComment so the local row can be
                    // matched once the request ends.
                    val commentId = -listAdapter.itemCount
                    val comment = viewModel.createComment(requireContext())
                    comment.commentId = commentId
                    // The comment was already built from the input, so closing the grid and
                    // clearing images and text below do not change what is sent.
                    if (viewModel.isBottomImageGridViewShown.value == true) {
                        binding.bottomImageGridView.dismiss()
                    }
                    viewModel.addComment(comment)
                    viewModel.clearSelectedImageUriList()
                    viewModel.removeCommentText()
                    // The scroll waits 500 ms, giving the list time to show the new row before it
                    // scrolls to the end.
                    binding.recyclerView.postDelayed({
                        scrollToBottom()
                    }, 500)

                    // Launched in the view lifecycle scope, so the request is cancelled if the
                    // view is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        submitNewComment(comment, binding, commentId)
                    }
                }
                binding.editDone.id -> {
                    // When a comment is being edited, the input holds that comment, id included,
                    // as set from the context menu's edit item.
                    val comment = viewModel.createComment(requireContext())
                    viewModel.removeCommentText()

                    viewLifecycleOwner.lifecycleScope.launch {
                        updateComment(comment)
                    }
                }
                // Clearing the input also leaves edit mode.
                binding.editCancel.id -> viewModel.removeCommentText()
            }
        })
        viewModel.onUserProfileClick.observe(viewLifecycleOwner, EventObserver {
            // The tapped user must carry a user id.
            showFragment(ProfileViewFragment.newInstance(it.userId!!))
        })
        viewModel.onCategoryClick.observe(viewLifecycleOwner, EventObserver {
            // The category list is opened for this post's type only, passed as a one-element
            // array.
            showFragment(CategoryPostListFragment.newInstance(intArrayOf(viewModel.post.value!!.postType), it))
        })
        viewModel.onPostLikeClick.observe(viewLifecycleOwner, EventObserver { clicked ->
            // The row may still be bound to an older, equal copy of the post (the adapter compares
            // string forms), so the post the screen holds is the one toggled.
            val it = viewModel.post.value ?: clicked
            // The like is flipped before the server answers, and the row is marked busy meanwhile.
            it.isLiked = !it.isLiked
            it.isLikeOngoing = true
            // Row 0 is the post itself; the comments follow it.
            listAdapter.notifyItemChanged(0)

            viewLifecycleOwner.lifecycleScope.launch {
                toggleLike(it)
            }
        })
        viewModel.onPostMenuClick.observe(viewLifecycleOwner, EventObserver {
            it.showOptionMenu(this)
        })
        viewModel.onPdfClick.observe(viewLifecycleOwner, EventObserver {
            (activity as MainActivity).downloadPdf(it.mediaUrl)
        })
        viewModel.onCommentMenuClick.observe(viewLifecycleOwner, EventObserver {
            it.showOptionMenu(this)
        })
        viewModel.onCommentLikeClicked.observe(viewLifecycleOwner, EventObserver { clicked ->
            // As for the post: the comment the list holds, not an older copy the row was bound to.
            val comment = viewModel.itemList.value?.firstNotNullOfOrNull { item -> item.comment?.takeIf { c -> c.commentId == clicked.commentId } } ?: clicked
            // On a closed post a comment like click is ignored and nothing is toggled.
            if (viewModel.post.value?.isClosed == true) {
                return@EventObserver
            }

            comment.isLiked = !comment.isLiked
            comment.isLikeOngoing = true
            // The row is found by comment id, not by the position the row was bound at.
            listAdapter.notifyItemChanged(listAdapter.getCommentPosition(comment.commentId))

            viewLifecycleOwner.lifecycleScope.launch {
                toggleCommentLike(comment)
            }
        })
        viewModel.onLikeUserCountClicked.observe(viewLifecycleOwner, EventObserver {
            showFragment(LikeUserListFragment.newInstance(it.first, it.second))
        })
        viewModel.onScrollDownClick.observe(viewLifecycleOwner, EventObserver {
            scrollToBottom()
        })
        viewModel.onPollOptionClicked.observe(viewLifecycleOwner, EventObserver {
            viewLifecycleOwner.lifecycleScope.launch {
                pollAnswer(it)
            }
        })
        viewModel.onAreaHintClicked.observe(viewLifecycleOwner, EventObserver {
            // The area names are formatted into the dialog text.
            AlertDialog.Builder(context, R.style.Common_Dialog)
                .setMessage(getString(R.string.forum_post_view_dialog_message_area_visible_in_area_hint, it.areaBuildingNameList))
                .setPositiveButton(android.R.string.ok, null)
                .create()
                .show()
        })
        viewModel.onMapClick.observe(viewLifecycleOwner, EventObserver {
            // The post must have both coordinates for its map to be opened.
            showFragment(PostLocationFragment.newInstance(it.latitude!!, it.longitude!!))
        })
        viewModel.onGroupLinkClicked.observe(viewLifecycleOwner, EventObserver {
            showFragment(ConversationInfoFragment.newInstance(it))
        })

        // Set after the observers, so the layout's bindings read the same view model the events
        // come from.
        binding.vm = viewModel
        // Pull-to-refresh fetches the post detail again.
        binding.swipeRefreshLayout.setOnRefreshListener {
            requestPostDetail()
        }

        binding.recyclerView.run {
            itemAnimator = getRecyclerViewItemAnimator()
            // Auto-measure lets the list size itself from its rows.
            layoutManager = CustomLayoutManager(requireContext())
            listAdapter = PostDetailListAdapter(viewLifecycleOwner, viewModel, postViewModel, imageViewerViewModel)
            adapter = listAdapter
            // Shows or hides the scroll-down button as the list moves.
            addOnScrollListener(ScrollListener(viewModel))
        }

        // A null list, or one holding a single item, starts a fetch. A longer list kept by the
        // view model across a recreated view is reused with no request.
        if (viewModel.itemList.value == null ||
            viewModel.itemList.value?.size == 1) {
            requestPostDetail()
        }

        // An edited post comes back from NewPostFragment under the "edit_post" key.
        setFragmentResultListener("edit_post") { requestKey, bundle ->
            val post = NewPostFragment.getPost(bundle)
            viewLifecycleOwner.lifecycleScope.launch {
                updateEditedPost(post)
            }
        }
        // The viewer may have changed the cached post, so it is read back by id. The cache always
        // has it, because every post emission adds the post there.
        setFragmentResultListener(REQUEST_KEY_SHOW_POST_IMAGE) { requestKey, bundle ->
            viewModel.post.value?.let {
                val post = postViewModel.getPost(it.postId)!!
                viewModel.setPost(post)
            }
        }
        // The comment returned by the viewer replaces the matching one in the list.
        setFragmentResultListener(REQUEST_KEY_SHOW_COMMENT_IMAGE) { requestKey, bundle ->
            viewModel.replaceComment(ImageViewerFragment.getComment(bundle))
        }
        return binding.root
    }

    /**
     * The dialog text depends on whether the post is a giveaway or a request; if it is neither,
     * the dialog has no message. Confirming starts the match request and at once marks the post
     * closed and unmatched, with the current user as matched user. The same post object is passed
     * to requestMatch.
     */
    private fun handleMatchButtonClicked(targetPost: PostInfo) {
        val builder = AlertDialog.Builder(context, R.style.Common_Dialog)
        when {
            targetPost.isGiveaway -> { builder.setMessage(R.string.forum_post_detail_view_dialog_giveaway_match_message) }
            targetPost.isRequest -> { builder.setMessage(R.string.forum_post_detail_view_dialog_request_match_message) }
        }
        builder.setPositiveButton(android.R.string.ok) { _, _ ->

            viewLifecycleOwner.lifecycleScope.launch {
                requestMatch(targetPost, builder)
            }

            targetPost.run {
                isClosed = true
                isMatched = false
                matchedUserId = StaticCacheUtils.getMyUserId()
                viewModel.setPost(this)
            }
        }.setNegativeButton(R.string.cancel, null)
            .create().show()
    }

    /**
     * Two dialogs run in turn: the first confirms ending the listing, the second asks whether a
     * match happened. Both answers close the post and save it to the server. They differ only in
     * isMatched, and a positive answer may also offer an in-app review.
     */
    private fun handleFinishButtonClicked() {
        AlertDialog.Builder(context, R.style.Common_Dialog)
            .setMessage(R.string.forum_post_detail_view_dialog_eng_listing_message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel.post.value!!.run {
                    val builder = AlertDialog.Builder(context, R.style.Common_Dialog)
                    when {
                        isGiveaway -> { builder.setMessage(R.string.forum_post_detail_view_dialog_giveaway_is_matched_message) }
                        isRequest -> { builder.setMessage(R.string.forum_post_detail_view_dialog_request_is_matched_message) }
                    }
                    builder.setPositiveButton(R.string.forum_post_detail_view_dialog_is_matched_positive_button) { _, _ ->
                        isClosed = true
                        isMatched = true
                        viewModel.setPost(this)
                        updatePost(this)
                        InAppReviewUtils.launchReviewFlowIfNeeded(activity)
                    }.setNegativeButton(R.string.forum_post_detail_view_dialog_is_matched_negative_button) { _, _ ->
                        isClosed = true
                        isMatched = false
                        viewModel.setPost(this)
                        updatePost(this)
                    }.create().show()
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .create().show()
    }

    private fun updatePost(post: PostInfo) {
        // Runs in the view lifecycle scope, so leaving the screen cancels a pending update.
        viewLifecycleOwner.lifecycleScope.launch {
            // PostDetailUpdatePost receives the boolean result of the update and runs on the main
            // thread.
            val isUpdated = PostNetwork.update(requireContext(), post)
            withContext(Dispatchers.Main) {
                PostDetailUpdatePost(isUpdated).update()
            }
        }
    }

    private fun requestPostDetail() {
        viewLifecycleOwner.lifecycleScope.launch {
            // If the fragment has no context, no request is made and null is passed to
            // PostDetailRequestUpdate.
            val result = context?.let { PostNetwork.getPostDetail(it, postId) }
            withContext(Dispatchers.Main) {
                // The fragment itself is handed over together with the result, which is null when
                // no request was made.
                PostDetailRequestUpdate(this@PostDetailFragment, result).update()
            }
        }
    }

    /**
     * Back presses always come to this fragment; handleOnBackPressed decides whether to leave.
     */
    override fun shouldHandleBackPressed() = true

    /**
     * Steps run in order, and each early return keeps the screen open. An open image grid is
     * closed first. A comment being edited is then just cleared. A new comment such as "hi" brings
     * up a draft dialog: yes saves the draft, no deletes it, and both leave. An empty new comment
     * removes any saved draft before the default back handling runs.
     */
    override fun handleOnBackPressed() {
        if (viewModel.isBottomImageGridViewShown.value == true) {
            binding.bottomImageGridView.dismiss()
            return
        }

        if (viewModel.comment.value?.hasCommentId() == true) {
            viewModel.removeCommentText()
            return
        }

        viewModel.post.value?.let { post ->
            val comment = viewModel.createComment(requireContext())
            if (!comment.hasCommentId()) {
                if (comment.content.isNotEmpty()) {
                    // The context is taken now, because the dialog callbacks run later, when
                    // requireContext would throw if the fragment had been detached.
                    val dialogContext = requireContext()
                    AlertDialog.Builder(context, R.style.Common_Dialog)
                        .setMessage(R.string.forum_post_detail_view_dialog_draft_comment_message)
                        .setPositiveButton(android.R.string.yes) { _, _ ->
                            UserPrefUtils.setDraftComment(dialogContext, post.postId, comment)
                            popBackStack()
                        }.setNegativeButton(android.R.string.no) { _, _ ->
                            UserPrefUtils.removeDraftComment(dialogContext, post.postId)
                            popBackStack()
                        }.create().show()
                    return
                }
                UserPrefUtils.removeDraftComment(requireContext(), post.postId)
            }

            // The latest post state goes back to the shared cache before leaving.
            postViewModel.add(post)
        }

        super.handleOnBackPressed()
    }

    /**
     * A view tagged with a post gets the post menu. A view tagged with an Int gets the menu for
     * the comment at that index of the item list.
     */
    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        val tag = v.tag
        if (tag is PostInfo) {
            tag.run {
                // The author may edit only an active, writable post but may always delete it.
                // Other users may report it, and may hide it only when it is an info-share post.
                if (tag.isMyPost) {
                    viewModel.post.value?.let { post ->
                        if (post.isActive && !post.isReadOnly) {
                            menu.add(R.string.forum_post_menu_edit_post).setOnMenuItemClickListener {
                                // Editing uses the post currently held by the screen, not the tag
                                // object.
                                val editPost = viewModel.post.value!!
                                showFragment(NewPostFragment.newInstance(editPost))
                                true
                            }
                        }
                    }
                    menu.add(R.string.forum_post_menu_delete_post).setOnMenuItemClickListener {
                        AlertDialog.Builder(context, R.style.Common_Dialog)
                            .setTitle(R.string.forum_post_dialog_delete_post_title)
                            .setMessage(R.string.forum_post_dialog_delete_post_message)
                            .setPositiveButton(android.R.string.ok) { _, _ ->
                                viewLifecycleOwner.lifecycleScope.launch {
                                    // this@run is the tagged post.
                                    deletePost(this@run)
                                }
                            }.setNegativeButton(R.string.cancel, null)
                            .create().show()
                        true
                    }
                } else {
                    menu.add(R.string.forum_post_menu_report).setOnMenuItemClickListener {
                        // Inside tag.run, postId resolves to the tagged post's id, not to the
                        // fragment's field.
                        showFragment(ReportFragment.newInstance(postId))
                        true
                    }
                    if (isInfoShare) {
                        menu.add(R.string.forum_post_menu_hide).setOnMenuItemClickListener {
                            AlertDialog.Builder(context, R.style.Common_Dialog)
                                .setTitle(R.string.forum_post_dialog_hide_post_title)
                                .setMessage(R.string.forum_post_dialog_hide_post_message)
                                .setPositiveButton(android.R.string.ok) { _, _ ->
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        hidePost(this@run)
                                    }
                                }.setNegativeButton(R.string.cancel, null)
                                .create().show()
                            true
                        }
                    }
                }
            }

        } else if (tag is Int) {
            // An index past the end of the list shows no menu. For example, tag 5 with 5 items
            // returns at once. When the list is not empty, the post id is sent to Crashlytics.
            if (tag >= (viewModel.itemList.value?.size ?: 0)) {
                if ((viewModel.itemList.value?.size ?: 0) > 0 ) {
                    val post = viewModel.itemList.value!![0].post!!
                    CrashlyticsUtils.report("[PostDetailFragment] Check comment list of post_id ${post.postId} to fix crash")
                }
                return
            }

            // The item at this index must be a comment, or this throws.
            viewModel.itemList.value!![tag].comment!!.run {
                if (isMyComment) {
                    if (!isReadOnly) {
                        menu.add(R.string.forum_post_detail_view_menu_edit_comment).setOnMenuItemClickListener {
                            // Loading the comment into the input switches to edit mode; editDone
                            // then saves it.
                            viewModel.setComment(this)
                            true
                        }
                    }

                    menu.add(R.string.forum_post_detail_view_menu_delete_comment).setOnMenuItemClickListener {
                        AlertDialog.Builder(context, R.style.Common_Dialog)
                            .setTitle(R.string.forum_post_detail_view_dialog_delete_comment_title)
                            .setMessage(getString(R.string.forum_post_detail_view_dialog_delete_comment_message, this.content))
                            .setPositiveButton(android.R.string.ok) { _, _ ->
                                viewLifecycleOwner.lifecycleScope.launch {
                                    // The comment's list index is passed along with the comment.
                                    deleteComment(this@run, tag)
                                }
                            }.setNegativeButton(R.string.cancel, null)
                            .create().show()
                        true
                    }
                } else {
                    menu.add(R.string.forum_post_detail_view_menu_report_comment).setOnMenuItemClickListener {
                        val post = viewModel.post.value!!
                        // The report carries both the post id and the comment id.
                        showFragment(ReportFragment.newInstance(post.postId, this.commentId))
                        true
                    }
                }
            }
        }
    }

    /**
     * An empty list is left alone; with 4 rows the list scrolls to position 3.
     */
    private fun scrollToBottom() {
        if (listAdapter.itemCount > 0) {
            binding.recyclerView.smoothScrollToPosition(listAdapter.itemCount - 1)
        }
    }

    companion object {

        /**
         * Request keys for fragment results; the image keys are the ones passed to
         * ImageViewerFragment above.
         */
        const val REQUEST_KEY_SHOW_POST_IMAGE = "show_post_image"
        const val REQUEST_KEY_SHOW_COMMENT_IMAGE = "show_comment_image"
        const val REQUEST_KEY_POST_DELETED = "post_deleted"
        const val REQUEST_KEY_POST_HIDDEN = "post_hidden"

        const val KEY_POST_ID = "post_id"

        /**
         * The post id goes into the arguments that onCreateView reads.
         */
        fun newInstance(postId: Int) = PostDetailFragment().also {
            it.arguments = bundleOf(KEY_POST_ID to postId)
        }

        /**
         * Reads the post id from a result bundle, or -1 when it has none.
         */
        fun getPostId(result: Bundle) = result.getInt(KEY_POST_ID, -1)
    }

    // スクロールリストナー
    private class ScrollListener(private val viewModel: PostDetailViewModel) : RecyclerView.OnScrollListener() {
        /**
         * The button shows while the last row is off screen. With 10 rows and row 7 last visible,
         * 7 < 9 shows it; at row 9 it hides. An empty list gives -1 < -1, so it stays hidden.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The cast holds because CustomLayoutManager extends LinearLayoutManager.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val itemCount = layoutManager.itemCount
            val position = layoutManager.findLastVisibleItemPosition()
            viewModel.setScrollDownButtonShown(position < itemCount - 1)
        }
    }

    private class CustomLayoutManager(context: Context) : LinearLayoutManager(context) {
        override fun isAutoMeasureEnabled() = true
    }
}
