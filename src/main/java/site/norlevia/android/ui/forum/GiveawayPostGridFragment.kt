/*
 * Shows giveaway posts as a grid with no header, reusing the base grid fragment for loading and
 * item handling. It fixes the post type filter to GIVEAWAY alone and supplies an adapter whose
 * only change is the item layout. The fragment's view models are handed through to the adapter,
 * and each view holder binds its post and list view model into the giveaway grid item binding.
 */
package site.norlevia.android.ui.forum

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import site.norlevia.android.databinding.ViewForumGiveawayGridItemViewBinding
import site.norlevia.android.httpclient.v1.forum.info.PostInfo

class GiveawayPostGridFragment : PostGridBaseFragment() {
    override fun getPostTypes(): IntArray {
        return intArrayOf(PostInfo.PostType.GIVEAWAY.value)
    }

    /**
     * Receives the view models from the base fragment, so it must be called after they are
     * available there.
     */
    override fun createListAdapter(): PostBaseListAdapter {
        return GiveawayPostGridAdapter(
            viewLifecycleOwner, viewModel, postViewModel, imageViewerViewModel
        )
    }

    override fun isHeaderShown(): Boolean {
        return false
    }

    private class GiveawayPostGridAdapter(
        private val viewLifecycleOwner: LifecycleOwner,
        private val viewModel: PostListViewModel,
        private val sharedViewModel: PostViewModel,
        private val imageViewerViewModel: ImageViewerViewModel
    ) : PostBaseListAdapter(
        viewLifecycleOwner, viewModel, sharedViewModel, imageViewerViewModel
    ) {
        /**
         * Inflates against the parent without attaching, as RecyclerView needs; viewType is
         * ignored, so every row uses the giveaway grid layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
            val binding = ViewForumGiveawayGridItemViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return PostViewHolder(binding)
        }

        class PostViewHolder(private val binding: ViewForumGiveawayGridItemViewBinding) : PostBaseViewHolder(
            binding
        ) {
            override fun bind(
                item: PostInfo,
                viewLifecycleOwner: LifecycleOwner,
                viewModel: PostListViewModel,
                imageViewerViewModel: ImageViewerViewModel
            ) {
                binding.lifecycleOwner = viewLifecycleOwner
                binding.post = item
                binding.vm = viewModel
                // Applies the new bindings now rather than on the next frame, so a recycled cell
                // does not briefly show the previous post.
                binding.executePendingBindings()
            }
        }
    }
}
