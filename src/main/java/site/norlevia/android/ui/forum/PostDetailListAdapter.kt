/*
 * Feeds a RecyclerView that shows one forum post followed by its comments. The list holds Item
 * wrappers: getItemViewType reads each Item's type, onCreateViewHolder inflates a post or comment
 * layout and sets up its image pager (and its map for posts), and onBindViewHolder passes the Item
 * to the holder's bind. Row 0 is not taken straight from the submitted list; getItem rebuilds it
 * from postViewModel by post id, so each bind of the post row sees that view model's current post.
 * Holders keep the previously bound post or comment in their binding and use it to skip rebuilding
 * category and PDF child views when the same record is bound again.
 */
package site.norlevia.android.ui.forum

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.google.android.material.chip.ChipGroup

import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint

import site.norlevia.android.databinding.ViewForumPostDetailViewCategoryBinding
import site.norlevia.android.databinding.ViewForumPostDetailViewCommentBinding
import site.norlevia.android.databinding.ViewForumPostDetailViewPostBinding
import site.norlevia.android.databinding.ViewForumPostDetailViewPostPdfListItemViewBinding
import site.norlevia.android.databinding.ViewForumPostDetailViewPostPollAnswerBinding
import site.norlevia.android.databinding.ViewForumPostDetailViewPostPollOptionBinding
import site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.httpclient.v1.forum.util.ForumUtils
import site.norlevia.android.ui.util.HyperlinkUtils

/**
 * The three view models and the lifecycle owner are held for the adapter's whole life. The holders
 * receive them through onCreateViewHolder and bind; they keep no references of their own.
 */
class PostDetailListAdapter (
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: PostDetailViewModel,
    private val postViewModel: PostViewModel,
    private val imageViewerViewModel: ImageViewerViewModel,
)
    : ListAdapter<PostDetailListAdapter.Item, PostDetailListAdapter.BaseViewHolder>(
    DiffCallback
) {
    /**
     * These values are what getItemViewType returns and what onCreateViewHolder switches on. Any
     * value other than TYPE_POST gets a comment holder.
     */
    companion object {
        const val TYPE_POST = 0
        const val TYPE_COMMENT = 1
    }

    /**
     * The type is chosen only by whether post is null, so Item(null, comment) is a comment row and
     * anything with a post is a post row. Binding and diffing dereference the matching field with
     * !!, so a comment Item must carry a non-null comment.
     */
    class Item(val post: PostInfo? = null, val comment: CommentInfo? = null) {
        var type = TYPE_POST
        init {
            if (post == null) {
                type = TYPE_COMMENT
            }
        }
    }

    /**
     * areItemsTheSame delegates to the content check. A post or comment whose string form changed
     * therefore counts as a different item, and DiffUtil reports a removal plus an insertion
     * rather than an in-place change.
     */
    object DiffCallback : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return areContentsTheSame(oldItem, newItem)
        }

        // compares the string forms of the post or comment
        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            // A post row never matches a comment row. This check runs before the !! dereferences,
            // which rely on both Items having the same type.
            if (oldItem.type != newItem.type) {
                return false
            }
            return if (oldItem.type == TYPE_POST) {
                oldItem.post!!.toString() == newItem.post!!.toString()
            } else {
                oldItem.comment!!.toString() == newItem.comment!!.toString()
            }
        }
    }

    open class BaseViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        open fun bind(item: Item, position: Int, viewLifecycleOwner: LifecycleOwner, viewModel: PostDetailViewModel) { }
    }

    class PostViewHolder(private val binding: ViewForumPostDetailViewPostBinding) : BaseViewHolder(binding) {
        /**
         * Reading post before assigning the new one keeps the holder's previous record in
         * currentPost. The category and PDF sections below compare against it to decide whether
         * their child views can be reused.
         */
        override fun bind(item: Item, position: Int, viewLifecycleOwner: LifecycleOwner, viewModel: PostDetailViewModel) {
            with(binding) {
                lifecycleOwner = viewLifecycleOwner
                val currentPost = post
                post = item.post!!
                vm = viewModel

                // set team default image's color
                with (teamDefaultImage) {
                    // Only non-user accounts without their own image get tinted. mutate() gives
                    // this view its own drawable state, so other views sharing the same background
                    // resource keep their color. The background must be a GradientDrawable, and
                    // colorCode must be a string Color.parseColor accepts, or it throws.
                    if (!item.post!!.user.isUser
                        && !item.post!!.user.hasImage()
                        && item.post!!.user.colorCode.isNotEmpty()) {
                        val drawable = background.mutate() as GradientDrawable
                        drawable.setColor(Color.parseColor(item.post!!.user.colorCode))
                        background = drawable
                    }
                }

                // categories
                val equals =
                    (currentPost != null)
                    && (currentPost.postId == item.post!!.postId)
                    && (currentPost.categoryIdList.all {
                        item.post!!.categoryIdList.contains(it)
                    })
                    && (categoryView.childCount == item.post!!.categoryIdList.size)
                // The chips are reused only when the same post id is bound again, every old
                // category id is still present and the chip count equals the new id count. For
                // example, old ids [3, 5], new ids [5, 3] and 2 chips keep the existing chips. Any
                // other case clears and re-inflates them.
                if (!equals) {
                    categoryView.removeAllViews()
                    val params =
                        ChipGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // A full categoryList is preferred. Otherwise chips are built from the bare
                    // ids through ForumUtils, and the lookup depends on whether the post is
                    // info-share or a notice. For any other kind of post the chip's category is
                    // left unset.
                    if (item.post!!.categoryList.isNotEmpty()) {
                        for (j in 0 until item.post!!.categoryList.size) {
                            val viewBinding =
                                ViewForumPostDetailViewCategoryBinding.inflate(
                                    (categoryView.context as Activity).layoutInflater
                                )
                            viewBinding.vm = viewModel
                            viewBinding.category = item.post!!.categoryList[j]
                            // Inserting at index j keeps the chips in list order. Inflating
                            // through the context's layoutInflater requires the ChipGroup's
                            // context to be an Activity, or the cast throws.
                            categoryView.addView(viewBinding.root, j, params)
                        }
                    } else {
                        for (j in 0 until item.post!!.categoryIdList.size) {
                            val viewBinding =
                                ViewForumPostDetailViewCategoryBinding.inflate(
                                    (categoryView.context as Activity).layoutInflater
                                )
                            viewBinding.vm = viewModel
                            if (item.post!!.isInfoShare()) {
                                val id = item.post!!.categoryIdList[j]
                                viewBinding.category = ForumUtils.getInfoShareCategory(id)
                            } else if (item.post!!.isNotice()) {
                                val id = item.post!!.categoryIdList[j]
                                viewBinding.category = ForumUtils.getNoticeCategory(id)
                            }
                            categoryView.addView(viewBinding.root, j, params)
                        }
                    }
                }

                // image view pager
                imageViewPager.setPost(item.post!!)

                // PDF
                val pdfList = item.post!!.pdfList
                // Reuse here depends only on the post id and the row count, not on the PDF
                // contents. A same-id post whose PDFs changed but kept their count keeps the old
                // rows.
                val pdfPost = (currentPost != null)
                    && (currentPost.postId == item.post!!.postId)
                    && (pdfListView.childCount == pdfList.size)
                if (!pdfPost) {
                    pdfListView.removeAllViews()
                    val params =
                        ChipGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    for (j in pdfList.indices) {
                        val viewBinding =
                            ViewForumPostDetailViewPostPdfListItemViewBinding.inflate(
                                (pdfListView.context as Activity).layoutInflater
                            )
                        viewBinding.vm = viewModel
                        viewBinding.pdf = pdfList[j]
                        pdfListView.addView(viewBinding.root, j, params)
                    }
                }

                // poll
                pollView.removeAllViews()
                // Unlike the categories and PDFs, the poll rows are rebuilt on every bind.
                // Selectable options appear only for someone else's post that is still open and
                // not yet answered. Every other poll post shows the results with the total count
                // visible.
                if (item.post!!.isPoll()) {
                    if (!item.post!!.isMyPost()
                        && !item.post!!.isPollAnswered
                        && !item.post!!.isPollClosed()) {
                        for (j in item.post!!.pollOptionList.indices) {
                            val viewBinding =
                                ViewForumPostDetailViewPostPollOptionBinding.inflate(
                                    (pollView.context as Activity).layoutInflater
                                )
                            viewBinding.vm = viewModel
                            viewBinding.postId = item.post!!.postId
                            viewBinding.option = item.post!!.pollOptionList[j]
                            // Options stay visible on read-only posts but cannot be tapped.
                            viewBinding.pollOptionText.isEnabled = !item.post!!.isReadOnly
                            pollView.addView(viewBinding.root)
                        }
                        pollTotalAnswerCount.visibility = View.GONE
                    } else {
                        for (j in 0 until item.post!!.pollAnswerList.size) {
                            val answer = item.post!!.pollAnswerList[j]
                            val viewBinding =
                                ViewForumPostDetailViewPostPollAnswerBinding.inflate(
                                    (pollView.context as Activity).layoutInflater
                                )
                            viewBinding.answer = answer
                            var bgColorWeight = 0f
                            if (item.post!!.pollAnswerCount > 0) {
                                // The share is computed with integer division before conversion,
                                // so it truncates. For example, 1 of 3 answers gives 1*100/3 = 33,
                                // which becomes a weight of 33f for the result bar and 67f for the
                                // spacer. With no answers the bar weight stays 0 and the spacer
                                // takes all 100.
                                bgColorWeight = (answer!!.count * 100 / item.post!!.pollAnswerCount).toFloat()
                            }
                            viewBinding.backgroundResult.layoutParams =
                                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, bgColorWeight)
                            viewBinding.backgroundSpace.layoutParams =
                                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 100 - bgColorWeight)
                            pollView.addView(viewBinding.root)
                        }
                        pollTotalAnswerCount.visibility = View.VISIBLE
                    }
                } else {
                    pollTotalAnswerCount.visibility = View.GONE
                }

                // map
                if (item.post!!.hasLocation()) {
                    // The zoom was fixed when the holder was created, so only the center changes
                    // per post. When the post has no location, the map keeps whatever center it
                    // already had.
                    map.controller.setCenter(GeoPoint(item.post!!.latitude, item.post!!.longitude))
                }

                // set deep link text view
                HyperlinkUtils.setHyperLinks(
                    content,
                    View.OnClickListener { view ->
                        if (HyperlinkUtils.isGroupId(view)) {
                            // Only links that HyperlinkUtils identifies as group ids are forwarded
                            // to the view model. Taps on other links do nothing in this listener.
                            viewModel.onGroupLinkClicked(HyperlinkUtils.getGroupId(view))
                        }
                    },
                    item.post!!.content
                )
            }
        }
    }

    class CommentViewHolder(private val binding: ViewForumPostDetailViewCommentBinding) : BaseViewHolder(binding) {
        /**
         * This follows the same flow as the post holder, minus categories, poll and map. It also
         * stores the adapter position in the binding for the layout's use.
         */
        override fun bind(item: Item, position: Int, viewLifecycleOwner: LifecycleOwner, viewModel: PostDetailViewModel) {
            with(binding) {
                lifecycleOwner = viewLifecycleOwner

                val currentComment = comment
                comment = item.comment!!
                vm = viewModel
                binding.position = position

                // set team default image's color
                with (teamDefaultImage) {
                    if (!item.comment!!.user.isUser
                        && !item.comment!!.user.hasImage()
                        && item.comment!!.user.colorCode.isNotEmpty()) {
                        val drawable = background.mutate() as GradientDrawable
                        drawable.setColor(Color.parseColor(item.comment!!.user.colorCode))
                        background = drawable
                    }
                }

                // image view pager
                imageViewPager.setComment(item.comment!!)

                // PDF
                val pdfList = item.comment!!.pdfList
                // As with posts, the PDF rows are kept when the same comment id is rebound with an
                // unchanged number of PDFs.
                val pdfComment = (currentComment != null)
                    && (currentComment.commentId == item.comment!!.commentId)
                    && (pdfListView.childCount == pdfList.size)
                if (!pdfComment) {
                    pdfListView.removeAllViews()
                    val params =
                        ChipGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    for (j in 0 until pdfList.size) {
                        val viewBinding =
                            ViewForumPostDetailViewPostPdfListItemViewBinding.inflate(
                                (pdfListView.context as Activity).layoutInflater
                            )
                        viewBinding.vm = viewModel
                        viewBinding.pdf = pdfList[j]
                        pdfListView.addView(viewBinding.root, j, params)
                    }
                }

                // set deep link text view
                HyperlinkUtils.setHyperLinks(
                    content,
                    View.OnClickListener { view ->
                        if (HyperlinkUtils.isGroupId(view)) {
                            viewModel.onGroupLinkClicked(HyperlinkUtils.getGroupId(view))
                        }
                    },
                    item.comment!!.content
                )
            }
        }
    }

    /**
     * This does a linear scan through the overridden getItem, so row 0 is fetched from
     * postViewModel and then skipped because it has no comment. It returns the first matching
     * index, or NO_POSITION when no comment has the id.
     */
    fun getCommentPosition(commentId: Int): Int {
        for (i in 0 until itemCount) {
            if (getItem(i).comment != null) {
                if (getItem(i).comment!!.commentId == commentId) {
                    return i
                }
            }
        }
        return RecyclerView.NO_POSITION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when(viewType) {
            TYPE_POST -> {
                val binding = ViewForumPostDetailViewPostBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                binding.imageViewPager.initialize(
                    viewLifecycleOwner,
                    imageViewerViewModel
                )
                with(binding.map) {
                    // Returning true consumes every touch, so the map cannot be panned or zoomed
                    // by the user. Its view stays at zoom 19 with the MAPNIK tiles set up here.
                    setOnTouchListener { _, _ -> true }
                    setMultiTouchControls(false)
                    setBuiltInZoomControls(false)
                    setTileSource(TileSourceFactory.MAPNIK)
                    controller.setZoom(19)
                    postInvalidate()
                }
                return PostViewHolder(binding)
            }
            else -> {
                val binding = ViewForumPostDetailViewCommentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The image pager is initialized once per holder, here rather than in bind, so
                // recycled comment rows reuse the same setup.
                binding.imageViewPager.initialize(
                    viewLifecycleOwner,
                    imageViewerViewModel
                )
                return CommentViewHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    // list item0番目は常に最新のPost
    override fun getItem(position: Int): Item {
        return if (position == 0) {
            // The stored first item must be a post: its id is the only thing read from it, and the
            // Item is rebuilt from whatever postViewModel returns for that id. A new Item is
            // created on every call.
            Item(postViewModel.getPost(super.getItem(position)!!.post!!.postId), null)
        } else super.getItem(position)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Because this goes through the overridden getItem, each bind of row 0 uses the post
        // currently held by postViewModel, even if no new list was submitted.
        holder.bind(getItem(position), position, viewLifecycleOwner, viewModel)
    }
}
