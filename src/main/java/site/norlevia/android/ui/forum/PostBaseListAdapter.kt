/*
 * Feeds a RecyclerView of posts from a list of post ids instead of submitted items. setPostIdList
 * replaces the ids and redraws every row, and each position is turned into a PostInfo by asking
 * the shared PostViewModel. On bind, holders get that item with the lifecycle owner and the list
 * and image viewer view models.
 */
package site.norlevia.android.ui.forum

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import site.norlevia.android.databinding.ViewForumPostListItemViewBinding
import site.norlevia.android.httpclient.v1.forum.info.PostInfo

open class PostBaseListAdapter(private val viewLifecycleOwner: LifecycleOwner,
                          private val viewModel: PostListViewModel,
                          private val sharedViewModel: PostViewModel,
                          private val imageViewerViewModel: ImageViewerViewModel
): ListAdapter<PostInfo, PostBaseListAdapter.PostBaseViewHolder>(PostBaseListAdapter.DiffCallback) {
    /**
     * Ordered ids that define positions; getItemCount and getItem read this list, not the
     * ListAdapter's current list.
     */
    private val postIdList: MutableList<Int> = mutableListOf()

    object DiffCallback : DiffUtil.ItemCallback<PostInfo>() {
        override fun areItemsTheSame(oldItem: PostInfo, newItem: PostInfo): Boolean =
            oldItem.postId == newItem.postId

        // Two posts count as unchanged when their toString output matches.
        override fun areContentsTheSame(oldItem: PostInfo, newItem: PostInfo): Boolean =
            oldItem.toString() == newItem.toString()
    }

    open class PostBaseViewHolder(private val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        open fun bind(item: PostInfo,
                      viewLifecycleOwner: LifecycleOwner,
                      viewModel: PostListViewModel,
                      imageViewerViewModel: ImageViewerViewModel) {}
    }

    /**
     * Scans positions in order through getItem and returns the first match, or -1 if absent; for
     * ids [7, 9] and postId 9 it returns 1.
     */
    fun getPostPosition(postId: Int): Int {
        for (i in 0 until itemCount) {
            if (getItem(i).postId == postId)
                return i
        }
        return -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostBaseViewHolder {
        val binding =
            ViewForumPostListItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PostBaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PostBaseViewHolder, position: Int) {
        holder.bind(getItem(position), viewLifecycleOwner, viewModel, imageViewerViewModel)
    }

    override fun getItemCount(): Int {
        return postIdList.size
    }

    // Items are resolved by id through the shared view model rather than the adapter's own list
    override fun getItem(position: Int): PostInfo {
        // The !! throws when the shared view model has no post for this id, so every listed id
        // must resolve there.
        return sharedViewModel.getPost(postIdList[position])!!
    }

    fun setPostIdList(list: List<Int>) {
        postIdList.clear()
        postIdList.addAll(list)
        // A full refresh is needed because the ids change directly, without DiffUtil seeing it.
        notifyDataSetChanged()
    }
}
