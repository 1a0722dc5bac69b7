/*
 * Turns a submitted list of blocked SimpleUserInfo entries into rows, each binding holding the
 * user, the shared BlockedUserListViewModel and the view lifecycle owner. DiffCallback, visible
 * outside the class, treats entries with the same userId as one row and rebinds that row only when
 * the two toString strings differ.
 */
package site.norlevia.android.ui.mypage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import site.norlevia.android.databinding.ViewMyPageBlockedUserListItemViewBinding
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo

/**
 * Rows of the blocked user list. Each row shows the user and an unblock button, whose click the
 * row binding passes to vm.onClick(user).
 */
class BlockedUserListAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: BlockedUserListViewModel
) : ListAdapter<SimpleUserInfo, BlockedUserListAdapter.BlockedUserViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockedUserViewHolder =
        BlockedUserViewHolder(
            ViewMyPageBlockedUserListItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: BlockedUserViewHolder, position: Int) {
        holder.bind(getItem(position), viewLifecycleOwner, viewModel)
    }

    class BlockedUserViewHolder(
        private val binding: ViewMyPageBlockedUserListItemViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: SimpleUserInfo,
            viewLifecycleOwner: LifecycleOwner,
            viewModel: BlockedUserListViewModel
        ) {
            // The owner lets LiveData used by the row layout refresh the row after it is bound.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.user = item
            binding.vm = viewModel
            // Forces the binding onto the views now, inside onBindViewHolder, so RecyclerView
            // measures the row with this user's data.
            binding.executePendingBindings()
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<SimpleUserInfo>() {
        override fun areItemsTheSame(oldItem: SimpleUserInfo, newItem: SimpleUserInfo): Boolean {
            // userId alone decides identity: the same userId with other fields changed counts as
            // the same row, and areContentsTheSame then decides whether it is rebound.
            return oldItem.userId == newItem.userId
        }

        override fun areContentsTheSame(oldItem: SimpleUserInfo, newItem: SimpleUserInfo): Boolean {
            return oldItem.toString() == newItem.toString()
        }
    }
}
