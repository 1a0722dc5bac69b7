/*
 * Hosts an inner ViewPager2 that pages through the images of one post or one comment, and
 * coordinates swipes with any ViewPager2 further up the view tree. Call initialize first to
 * install the adapter and view model, then setPost or setComment to fill the pages and jump to the
 * stored position. While a finger moves over this view, the ancestor pager's user input is
 * switched off, and it is switched back on once the inner pager goes idle or the gesture ends
 * without a drag. After the first page selection, each later selection of a post's image is
 * reported to the view model as (postId, position).
 */
package site.norlevia.android.ui.forum

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import site.norlevia.android.databinding.ViewForumImageViewPagerBinding
import site.norlevia.android.databinding.ViewForumImageViewPagerItemViewBinding
import site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.ImageUtils

class ImageViewPager @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated in init and exposed; the layout variables vm, position and itemCount are written
     * from here.
     */
    lateinit var binding: ViewForumImageViewPagerBinding

    /** 親にある ViewPager2 */
    private var viewPager2: ViewPager2? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, so the root is attached by hand with addView at the end of
        // init.
        binding = ViewForumImageViewPagerBinding.inflate(inflater)

        val viewPager = binding.viewPager

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // position is null until the first selection, so the first callback only records
                // the index without emitting. Comments never emit, because the adapter's post
                // stays null for them.
                if (binding.position != null) {
                    (viewPager.adapter as ImageListAdapter).post?.also { postInfo ->
                        binding.vm?.onPostImagePositionChanged?.value = BaseFragment.Event(postInfo.postId to position)
                    }
                }
                binding.position = position
            }

            /** ユーザ操作が終了したら、親の ViewPager2 の userInput を true にするための処理 */
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    // Dragging and settling need no action; the ancestor stays locked until idle.
                    ViewPager2.SCROLL_STATE_DRAGGING -> {}
                    ViewPager2.SCROLL_STATE_SETTLING -> {}
                    // Idle after a drag or settle means the inner swipe is over, so the ancestor
                    // may take swipes again.
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // ユーザが操作不可能になっているためユーザ操作を有効にする
                        fun findViewPager2FromParent(parent: ViewParent?): ViewPager2? {
                            when (parent) {
                                null -> return null
                                is ViewPager2 -> return parent
                                else -> return findViewPager2FromParent(parent.parent)
                            }
                        }
                        findViewPager2FromParent(this@ImageViewPager.parent)?.also {
                            it.isUserInputEnabled = true
                        }
                    }
                    else -> {}
                }
            }
        })

        addView(binding.root)
    }


    /** ユーザがスワイプ操作をした時に、親の ViewPager2 だけが反応するのを防ぐための処理 */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Without a ViewPager2 ancestor nothing is locked and default interception applies.
        viewPager2 = findViewPager2FromParent(this.parent) ?: return super.onInterceptTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {}
            // Every move disables the ancestor so only the inner pager reacts to the swipe.
            MotionEvent.ACTION_MOVE -> viewPager2!!.isUserInputEnabled = false
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A move that never starts a page drag leaves the inner pager idle, so no idle
                // callback fires. Unlock the ancestor here in that case.
                if (binding.viewPager.scrollState == ViewPager2.SCROLL_STATE_IDLE) {
                    viewPager2!!.isUserInputEnabled = true
                }
            }
            else -> {}
        }
        // Always defers to the default result, so this view only toggles the ancestor and does not
        // steal events itself.
        return super.onInterceptTouchEvent(event)
    }

    /** 見つけ済みの ViewPager2 を返し、なければ親ツリーを探索して見つける */
    private fun findViewPager2FromParent(parent: ViewParent?): ViewPager2? {
        // A cached pager is returned whatever argument is passed; otherwise it recurses upward,
        // giving null at the top of the tree.
        return viewPager2 ?: run {
            when (parent) {
                null -> null
                is ViewPager2 -> parent
                else -> findViewPager2FromParent(parent.parent)
            }
        }
    }

    /**
     * Must run before setPost or setComment, whose casts of the adapter fail while it is still
     * null.
     */
    fun initialize(viewLifecycleOwner: LifecycleOwner, viewModel: ImageViewerViewModel) {
        binding.vm = viewModel
        binding.viewPager.adapter = ImageListAdapter(viewLifecycleOwner, viewModel)
    }

    fun setPost(post: PostInfo) {
        // Example: a post with no server images but three local URIs gets itemCount 3; with
        // neither, 0.
        binding.itemCount = if (post.hasImages()) post.imageCount else if (post.hasImageUriList()) post.imageUriList.size else 0
        (binding.viewPager.adapter as ImageListAdapter).setPost(post)
        // Posted so the jump runs after the data change is handled; false skips the scroll
        // animation.
        binding.viewPager.post {
            binding.viewPager.setCurrentItem(post.selectedImagePosition, false)
        }
    }

    fun setComment(comment: CommentInfo) {
        binding.itemCount = when {
            comment.hasImages() -> comment.imageList.size
            comment.hasImageUriList() -> comment.imageUriList.size
            else -> 0
        }
        (binding.viewPager.adapter as ImageListAdapter).setComment(comment)
        binding.viewPager.post {
            binding.viewPager.setCurrentItem(comment.selectedImagePosition, false)
        }
    }

    /**
     * Items come straight from the current post or comment through the overridden getItemCount and
     * getItem, and every set call refreshes all pages with notifyDataSetChanged.
     */
    class ImageListAdapter(
            private val viewLifecycleOwner: LifecycleOwner,
            private val viewModel: ImageViewerViewModel,
    ) : ListAdapter<String, ImageListAdapter.ViewHolder>(DiffCallback) {
        /**
         * Readable for the page callback. A set post takes precedence over any comment in count
         * and item lookups, and setting one does not clear the other.
         */
        var post: PostInfo? = null
            private set
        private var comment: CommentInfo? = null

        fun setPost(post: PostInfo) {
            this.post = post
            this.notifyDataSetChanged()
        }

        fun setComment(comment: CommentInfo) {
            this.comment = comment
            this.notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ViewForumImageViewPagerItemViewBinding.inflate(inflater, parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(viewLifecycleOwner, viewModel, post, comment, getItem(position), position)
        }

        override fun getItemCount(): Int {
            return post?.let {
                // Having an id selects the server image list; otherwise the local URI list is
                // counted.
                if (it.hasPostId()) it.imageList.size else it.imageUriList.size
            } ?: comment?.let {
                if (it.hasCommentId()) it.imageList.size else it.imageUriList.size
            } ?: 0
        }

        /**
         * Returns a thumbnail URL or a local URI string, and an empty string when neither source
         * is set, in which case the count is already 0.
         */
        override fun getItem(position: Int): String {
            return post?.let {
                if (it.hasPostId()) it.imageList[position].thumbnailUrl else it.imageUriList[position]
            } ?: comment?.let {
                if (it.hasCommentId()) it.imageList[position].thumbnailUrl else it.imageUriList[position]
            } ?: ""
        }

        private object DiffCallback : DiffUtil.ItemCallback<String>() {
            /**
             * Plain strings, so the same equality serves for identity and contents.
             */
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        }

        class ViewHolder(private val binding: ViewForumImageViewPagerItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(viewLifecycleOwner: LifecycleOwner, viewModel: ImageViewerViewModel, post: PostInfo?, comment: CommentInfo?, imageInfo: String, position: Int) {
                // The lifecycle owner lets LiveData expressions in the item layout observe and
                // update.
                binding.lifecycleOwner = viewLifecycleOwner
                binding.vm = viewModel
                binding.post = post
                binding.comment = comment
                binding.position = position
                // Strings starting with "http", which also covers https, load as remote
                // thumbnails; anything else is treated as a content URI.
                if (imageInfo.startsWith("http")) {
                    ImageUtils.loadContentThumbnail(binding.imageView, imageInfo)
                } else {
                    ImageUtils.loadImageWithContentUri(binding.imageView, imageInfo)
                }
                // Applied at once so a recycled holder never shows the previous page's bound
                // values.
                binding.executePendingBindings()
            }
        }
    }
}
