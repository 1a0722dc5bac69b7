/*
 * Builds and binds forum post rows for a list, adding to the shared base adapter the per-item
 * rendering of the team avatar colour, category chips, poll block and linked content.
 * onCreateViewHolder inflates a row and prepares its image pager once per holder, and
 * PostViewHolder.bind fills that row for each post it is given. Poll and link interactions go to
 * PostListViewModel. Category chips are rebuilt only when the post or its categories change, while
 * the poll block is rebuilt on every bind.
 */
package site.norlevia.android.ui.forum

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleOwner

import com.google.android.material.chip.ChipGroup

import site.norlevia.android.databinding.ViewForumPostListItemViewBinding
import site.norlevia.android.databinding.ViewForumPostListItemViewCategoryBinding
import site.norlevia.android.databinding.ViewForumPostListItemViewPollAnswerBinding
import site.norlevia.android.databinding.ViewForumPostListItemViewPollOptionBinding
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.httpclient.v1.forum.util.ForumUtils
import site.norlevia.android.ui.util.HyperlinkUtils

class PostListAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: PostListViewModel,
    private val sharedViewModel: PostViewModel,
    private val imageViewerViewModel: ImageViewerViewModel
) : PostBaseListAdapter(
    viewLifecycleOwner, viewModel, sharedViewModel, imageViewerViewModel
) {
    /**
     * The image pager is initialised here, once per holder, so later binds only call setPost on
     * it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        val binding = ViewForumPostListItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding.imageViewPager.initialize(viewLifecycleOwner, imageViewerViewModel)
        return PostViewHolder(binding)
    }

    class PostViewHolder(private val binding: ViewForumPostListItemViewBinding)
        : PostBaseViewHolder(binding) {

        override fun bind(
            item: PostInfo,
            viewLifecycleOwner: LifecycleOwner,
            viewModel: PostListViewModel,
            imageViewerViewModel: ImageViewerViewModel
        ) {
            binding.lifecycleOwner = viewLifecycleOwner
            // The previous post is read before it is replaced so the category check below can
            // compare old and new.
            val oldPost = binding.post
            binding.post = item
            binding.vm = viewModel

            val teamDefaultImage = binding.teamDefaultImage
            // Only a non-user author with no image and a non-empty colour code gets a tint;
            // Color.parseColor throws on a code it cannot parse.
            if (!item.user.isUser && !item.user.hasImage() && item.user.colorCode.isNotEmpty()) {
                // mutate() gives this view its own drawable state, so the tint does not spread to
                // other views that share the same background.
                val drawable = teamDefaultImage.background.mutate() as GradientDrawable
                drawable.setColor(Color.parseColor(item.user.colorCode))
                teamDefaultImage.background = drawable
            }
            binding.imageViewPager.setPost(item)
            // 同じ投稿でカテゴリが変わっていなければカテゴリ表示は作り直さない
            if (oldPost?.postId != item.postId ||
                (!oldPost.categoryIdList.all { item.categoryIdList.contains(it) }
                        || binding.categoryView.childCount != item.categoryIdList.size)
            ) {
                // This runs when there was no previous post, the postId differs, an old category
                // id is missing from the new list, or the chip count differs from
                // categoryIdList.size. Note that chips built from categoryList are still counted
                // against categoryIdList.
                binding.categoryView.apply {
                    removeAllViews()
                    val layoutParams = ChipGroup.LayoutParams(
                        ChipGroup.LayoutParams.WRAP_CONTENT, ChipGroup.LayoutParams.WRAP_CONTENT)
                    // With no category objects, chips are built from the ids, resolved as
                    // info-share or notice categories.
                    if (item.categoryList.isEmpty()) {
                        for (index in 0 until item.categoryIdList.size) {
                            addView(
                                ViewForumPostListItemViewCategoryBinding.inflate(
                                    (context as Activity).layoutInflater).apply {
                                    vm = viewModel
                                    category = if (item.isInfoShare) {
                                        ForumUtils.getInfoShareCategory(item.categoryIdList[index])
                                    } else if (item.isNotice) {
                                        ForumUtils.getNoticeCategory(item.categoryIdList[index])
                                    } else {
                                        // This leaves only the apply block, so for a post that is
                                        // neither info-share nor notice the chip is still added,
                                        // just without a category.
                                        return@apply
                                    }
                                }.root, index, layoutParams)
                        }
                    } else {
                        for (index in 0 until item.categoryList.size) {
                            addView(
                                ViewForumPostListItemViewCategoryBinding.inflate(
                                    (context as Activity).layoutInflater).apply {
                                    vm = viewModel
                                    category = item.categoryList[index]
                                }.root, index, layoutParams)
                        }
                    }
                }
            }
            // The poll area is cleared on every bind, so a recycled row never keeps another post's
            // options or results.
            binding.pollView.apply {
                removeAllViews()
                if (item.isPoll) {
                    // Results are shown to the author, after answering, or once the poll is
                    // closed; otherwise selectable options are shown.
                    if (item.isMyPost || item.isPollAnswered || item.isPollClosed) {
                        for (pollAnswer in item.pollAnswerList) {
                            addView(
                                ViewForumPostListItemViewPollAnswerBinding.inflate(
                                    (binding.pollView.context as Activity).layoutInflater).apply {
                                    answer = pollAnswer
                                    // The bar and spacer weights add up to 100 and use integer
                                    // division. For example, 1 vote of 3 gives 33 and 67, and with
                                    // no votes the bar gets 0 and the spacer 100.
                                    backgroundResult.layoutParams = LinearLayout.LayoutParams(
                                        0, MATCH_PARENT, if (item.pollAnswerCount > 0) {
                                            ((pollAnswer.count * 100) / item.pollAnswerCount).toFloat()
                                        } else {
                                             0f
                                        })
                                    backgroundSpace.layoutParams = LinearLayout.LayoutParams(
                                        0, WRAP_CONTENT, if (item.pollAnswerCount > 0)
                                            100f - ((pollAnswer.count * 100) / item.pollAnswerCount) else 100f
                                    )

                                }.root)
                        }
                        binding.pollTotalAnswerCount.visibility = View.VISIBLE
                    } else {
                        // Each option row carries the view model and postId, so a tap can be tied
                        // to this post.
                        for (pollOption in item.pollOptionList) {
                            addView(
                                ViewForumPostListItemViewPollOptionBinding.inflate(
                                    (binding.pollView.context as Activity).layoutInflater).apply {
                                    vm = viewModel
                                    postId = item.postId
                                    option = pollOption
                                    // Options stay visible on read-only posts but cannot be
                                    // selected.
                                    pollOptionText.isEnabled = !item.isReadOnly
                                }.root)
                        }
                        binding.pollTotalAnswerCount.visibility = View.GONE
                    }
                } else {
                    binding.pollTotalAnswerCount.visibility = View.GONE
                }
            }
            // Group links go to onGroupLinkClicked and post links to onSeeMoreClicked; any other
            // link view is ignored.
            HyperlinkUtils.setHyperLinks(
                binding.content, { v: View ->
                when {
                    HyperlinkUtils.isGroupId(v) -> {
                        viewModel.onGroupLinkClicked(HyperlinkUtils.getGroupId(v))
                    }
                    HyperlinkUtils.isPostId(v) -> {
                        viewModel.onSeeMoreClicked(HyperlinkUtils.getPostId(v))
                    }
                }
            }, item.content, item.postId, 100)
            // This applies the new binding values at once, so a recycled row does not briefly show
            // the previous post's data.
            binding.executePendingBindings()
        }
    }
}
