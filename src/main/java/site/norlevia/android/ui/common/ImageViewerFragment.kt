/*
 * Shows a swipeable pager of images taken from one of five sources chosen by the fragment
 * arguments: a post looked up in the activity-scoped PostViewModel, or a comment, message, single
 * media item or temp message rebuilt from its string form. The adapter keeps that source and
 * submits a list of image indices, and each page turns its index back into an ImageInfo or
 * MediaInfo to load. Selecting a page writes the index back into the source and, for posts, into
 * PostViewModel. On back or close, when a request key was given, the fragment sends either the
 * post id or the updated comment string as a fragment result. Downloads pass the current page's
 * URL to MainActivity.
 */
package site.norlevia.android.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import site.norlevia.android.MainActivity
import site.norlevia.android.databinding.FragmentCommonImageViewerBinding
import site.norlevia.android.databinding.ViewCommonImageViewPagerItemViewBinding
import site.norlevia.android.httpclient.v1.conversation.info.MessageInfo
import site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.httpclient.v1.media.info.ImageInfo
import site.norlevia.android.httpclient.v1.media.info.MediaInfo
import site.norlevia.android.ui.forum.PostViewModel
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.ImageUtils

class ImageViewerFragment : BaseFragment() {
    private val viewModel: ImageViewerViewModel by viewModels()
    private val postViewModel: PostViewModel by activityViewModels()
    private var listAdapter: ImageListAdapter? = null

    override fun shouldHandleBackPressed(): Boolean {
        return true
    }

    override fun handleOnBackPressed() {
        super.handleOnBackPressed()

        // A result is sent only when the adapter exists and the caller passed a request key. A
        // post result carries just the id, because the post's selected index already lives in the
        // shared PostViewModel. A comment result carries the whole comment string, including its
        // updated selectedImagePosition, which the caller reads back with getComment.
        listAdapter?.let {
            requireArguments().getString(KEY_REQUEST_KEY)?.let { requestKey ->
                it.post?.let { post ->
                    setFragmentResult(requestKey, bundleOf(KEY_POST_ID to post.postId))
                }
                it.comment?.let { comment ->
                    setFragmentResult(requestKey, bundleOf(KEY_COMMENT to comment.toString()))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCommonImageViewerBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner

        // Stays 0 for the single-image source and when the post lookup returns null.
        var initialPosition = 0
        binding.viewPager.apply {
            listAdapter = ImageListAdapter(viewLifecycleOwner)
            adapter = listAdapter

            // The branches are tried in this order and the first key present wins. Each factory
            // below sets only one source key, so only one branch runs.
            when {
                requireArguments().containsKey(KEY_POST_ID) -> {
                    // The -1 default is used only if the key holds no int. A null post leaves the
                    // adapter with no list, so the pager shows no pages.
                    val post = postViewModel.getPost(requireArguments().getInt(KEY_POST_ID, -1))
                    if (post != null) {
                        listAdapter?.setPost(post)
                        initialPosition = post.selectedImagePosition
                    }
                }

                requireArguments().containsKey(KEY_COMMENT) -> {
                    val comment = CommentInfo(requireArguments().getString(KEY_COMMENT))
                    listAdapter?.setComment(comment)
                    initialPosition = comment.selectedImagePosition
                }

                requireArguments().containsKey(KEY_MESSAGE) -> {
                    val message = MessageInfo(requireArguments().getString(KEY_MESSAGE))
                    listAdapter?.setMessage(message)
                    initialPosition = message.selectedImagePosition
                }

                requireArguments().containsKey(KEY_IMAGE) -> {
                    listAdapter?.setImage(MediaInfo(requireArguments().getString(KEY_IMAGE)))
                }

                requireArguments().containsKey(KEY_MESSAGE_TEMP) -> {
                    val message =
                        site.norlevia.android.httpclient.v1.message.info.MessageInfo(
                            requireArguments().getString(KEY_MESSAGE_TEMP)
                        )
                    listAdapter?.setMessageTemp(message)
                    initialPosition = message.selectedImagePosition
                }
            }
        }

        // The event carries a page index. Pages that resolve to no URL are skipped.
        viewModel.onDownloadClick.observe(
            viewLifecycleOwner,
            EventObserver<Int> {
                val adapter = binding.viewPager.adapter as ImageListAdapter
                adapter.getUrl(it)?.let { url ->
                    (activity as MainActivity).downloadImage(url)
                }
            }
        )

        // Close goes through the same path as back, so a result is still sent.
        viewModel.onCloseClick.observe(
            viewLifecycleOwner, EventObserver<String> {
                handleOnBackPressed()
            }
        )

        binding.vm = viewModel
        // The count is read once here. The first submitList on a ListAdapter is applied at once,
        // so the count already reflects the chosen source.
        binding.itemCount = binding.viewPager.adapter!!.itemCount

        // Each selection is stored in the adapter's source. For a post it is also stored in
        // PostViewModel, so the next viewer opens on the same image.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.position = position
                listAdapter?.let {
                    it.post?.let { post ->
                        postViewModel.updateImagePosition(post.postId, position)
                    }
                    it.setSelectedPosition(position)
                }
            }
        })

        // Posting defers the jump until after the current layout pass, when the pager has its
        // pages. Passing false skips the scroll animation.
        binding.viewPager.post {
            binding.viewPager.setCurrentItem(initialPosition, false)
        }

        return binding.root
    }

    /**
     * Items are plain indices 0..n-1 into the source's image list. Only one source field is set in
     * each fragment, and the getters resolve an index against whichever one is set.
     */
    private class ImageListAdapter(
        private val viewLifecycleOwner: LifecycleOwner
    ) :
        ListAdapter<Int, ImageListAdapter.ViewHolder>(DiffCallback) {
        var post: PostInfo? = null
            private set
        var comment: CommentInfo? = null
            private set
        private var message: MessageInfo? = null
        private var image: MediaInfo? = null
        private var messageTemp: site.norlevia.android.httpclient.v1.message.info.MessageInfo? = null

        fun setPost(post: PostInfo) {
            this.post = post
            val list = mutableListOf<Int>()
            if (post.hasImages()) {
                list.addAll(post.imageList.indices)
            }
            submitList(list)
        }

        fun setComment(comment: CommentInfo) {
            this.comment = comment
            val list = mutableListOf<Int>()
            // Comment pages are counted from imageCount, while getImage reads comment.imageList by
            // the same position.
            if (comment.hasImages()) {
                list.addAll(0 until comment.imageCount)
            }
            submitList(list)
        }

        fun setMessage(message: MessageInfo) {
            this.message = message
            val list = mutableListOf<Int>()
            if (message.hasFiles()) {
                list.addAll(message.imageList.indices)
            }
            submitList(list)
        }

        fun setImage(image: MediaInfo) {
            this.image = image
            val list = mutableListOf<Int>()
            // A single page at index 0. getMedia falls back to this image whatever the position.
            list.add(0)
            submitList(list)
        }

        fun setMessageTemp(message: site.norlevia.android.httpclient.v1.message.info.MessageInfo) {
            this.messageTemp = message
            val list = mutableListOf<Int>()
            if (message.hasImages()) {
                list.addAll(message.imageList.indices)
            }
            submitList(list)
        }

        /**
         * The first non-null source takes the index and the method returns. The single-image
         * source has no selected position, so nothing is stored for it.
         */
        fun setSelectedPosition(position: Int) {
            post?.let {
                it.selectedImagePosition = position
                return
            }
            comment?.let {
                it.selectedImagePosition = position
                return
            }
            message?.let {
                it.selectedImagePosition = position
                return
            }
            messageTemp?.let {
                it.selectedImagePosition = position
                return
            }
        }

        /**
         * Comment and temp-message pages give ImageInfo and use imageUrl. Post, message and
         * single-image pages give MediaInfo and use mediaUrl.
         */
        fun getUrl(position: Int): String? {
            return getImage(position)?.imageUrl ?: getMedia(position)?.mediaUrl
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ViewCommonImageViewPagerItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(viewLifecycleOwner, getImage(position), getMedia(position))
        }

        /**
         * A comment with a non-empty list is used first, then the temp message. For post, message
         * and single-image sources this returns null.
         */
        private fun getImage(position: Int): ImageInfo? {
            if (comment?.imageList != null && comment!!.imageList.isNotEmpty()) {
                return comment!!.imageList[position]
            }
            return messageTemp?.let {
                it.imageList[position]
            }
        }

        /**
         * The sources are tried in order: post, then message, then the standalone image. A null
         * element falls through to the next source. For example, with a three-image post, position
         * 2 returns post.imageList[2].
         */
        private fun getMedia(position: Int): MediaInfo? {
            return post?.let {
                (it.imageList[position] as MediaInfo?) ?: return@let null
            } ?: message?.let {
                (it.imageList[position] as MediaInfo?) ?: return@let null
            } ?: image
        }

        /**
         * Because items are the index values themselves, equal ints mean the same page and the
         * same content.
         */
        private object DiffCallback : DiffUtil.ItemCallback<Int>() {
            override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
                return oldItem == newItem
            }
        }

        class ViewHolder(private val binding: ViewCommonImageViewPagerItemViewBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * For each source, at most one of image and media is non-null, so at most one load
             * runs per page.
             */
            fun bind(
                viewLifecycleOwner: LifecycleOwner,
                image: ImageInfo?,
                media: MediaInfo?
            ) {
                binding.lifecycleOwner = viewLifecycleOwner
                image?.let {
                    ImageUtils.loadContentImage(binding.photoView, it)
                }
                media?.let {
                    ImageUtils.loadContentImage(binding.photoView, it)
                }
                // Applies the binding now, so a recycled holder shows its new state before the
                // next frame.
                binding.executePendingBindings()
            }
        }
    }

    /**
     * The request key is set only by the post and comment factories that take one. Without it,
     * back sends no result.
     */
    companion object {
        private const val KEY_REQUEST_KEY = "request_key"
        private const val KEY_POST_ID = "post_id"
        private const val KEY_COMMENT = "comment"
        private const val KEY_MESSAGE = "message"
        private const val KEY_IMAGE = "image"
        private const val KEY_MESSAGE_TEMP = "message_temp"

        fun newInstance(requestKey: String, postId: Int): ImageViewerFragment {
            return ImageViewerFragment().apply {
                arguments = bundleOf(KEY_REQUEST_KEY to requestKey, KEY_POST_ID to postId)
            }
        }

        /**
         * Opens a post viewer that returns no result.
         */
        fun newInstance(postId: Int): ImageViewerFragment {
            return ImageViewerFragment().apply {
                arguments = bundleOf(KEY_POST_ID to postId)
            }
        }

        /**
         * Parses the comment string that handleOnBackPressed put into the result bundle.
         */
        fun getComment(result: Bundle): CommentInfo {
            return CommentInfo(result.getString(KEY_COMMENT))
        }

        /**
         * The comment travels as its string form and is rebuilt with the string constructor in
         * onCreateView.
         */
        fun newInstance(requestKey: String, comment: CommentInfo): ImageViewerFragment {
            return ImageViewerFragment().apply {
                arguments = bundleOf(
                    KEY_REQUEST_KEY to requestKey,
                    KEY_COMMENT to comment.toString()
                )
            }
        }

        /**
         * This is the conversation MessageInfo, stored under KEY_MESSAGE.
         */
        fun newInstance(message: MessageInfo): ImageViewerFragment {
            return ImageViewerFragment().apply {
                arguments = bundleOf(
                    KEY_MESSAGE to message.toString()
                )
            }
        }

        /**
         * Shows a single page. No request key is set, so no result is sent.
         */
        fun newInstance(image: MediaInfo): ImageViewerFragment {
            return ImageViewerFragment().apply {
                arguments = bundleOf(
                    KEY_IMAGE to image.toString()
                )
            }
        }

        /**
         * This is the other MessageInfo type, from the message package, stored under its own key
         * so onCreateView parses it with the matching constructor.
         */
        fun newInstance(message: site.norlevia.android.httpclient.v1.message.info.MessageInfo): ImageViewerFragment {
            return ImageViewerFragment().apply {
                arguments = bundleOf(
                    KEY_MESSAGE_TEMP to message.toString()
                )
            }
        }
    }
}
