/*
 * Binds each liker, person or team, to a row together with the LikeUserListViewModel and the view
 * lifecycle owner. Rows are matched by userId and redrawn when their toString forms differ. For a
 * team row with no image but a colour code, the default-image background is recoloured before the
 * pending bindings run.
 */
package site.norlevia.android.ui.forum

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import site.norlevia.android.databinding.ViewForumLikeUserListItemViewBinding
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo

/**
 * Rows of the users and teams that liked a post or a comment (LikeUserListFragment).
 */
class LikeUserListAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: LikeUserListViewModel,
) : ListAdapter<SimpleUserInfo, LikeUserListAdapter.ViewHolder>(DiffCallback) {

    private object DiffCallback : DiffUtil.ItemCallback<SimpleUserInfo>() {
        override fun areItemsTheSame(oldItem: SimpleUserInfo, newItem: SimpleUserInfo): Boolean =
            oldItem.userId == newItem.userId

        override fun areContentsTheSame(oldItem: SimpleUserInfo, newItem: SimpleUserInfo): Boolean =
            oldItem.toString() == newItem.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ViewForumLikeUserListItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), viewLifecycleOwner, viewModel)
    }

    class ViewHolder(
        private val binding: ViewForumLikeUserListItemViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SimpleUserInfo, viewLifecycleOwner: LifecycleOwner, viewModel: LikeUserListViewModel) {
            with(binding) {
                lifecycleOwner = viewLifecycleOwner
                user = item
                vm = viewModel
                // A team without an image shows its initial on a circle of the team's colour.
                if (!item.isUser && !item.hasImage() && item.colorCode.isNotEmpty()) {
                    // mutate gives this view its own copy of the drawable's state; without it
                    // setColor would recolour every view sharing that drawable from the same
                    // resource. The cast throws ClassCastException if the background is not a
                    // GradientDrawable.
                    val drawable = teamDefaultImage.background.mutate() as GradientDrawable
                    // parseColor accepts forms such as "#3366CC" or "#803366CC" and throws
                    // IllegalArgumentException on any other string, so colorCode must be in one of
                    // them.
                    drawable.setColor(Color.parseColor(item.colorCode))
                    teamDefaultImage.background = drawable
                }
                executePendingBindings()
            }
        }
    }
}
