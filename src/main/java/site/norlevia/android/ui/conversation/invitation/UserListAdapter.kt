/*
 * Shows the users who can be invited in a RecyclerView through data binding. Each holder wraps one
 * inflated row binding, bound with the user, the view lifecycle owner and the invitation view
 * model that the row's tap and check state go through. Submitted lists are diffed by user id, then
 * by string form.
 */
package site.norlevia.android.ui.conversation.invitation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import site.norlevia.android.databinding.ViewConversationInvitationUserListItemViewBinding
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo

/**
 * Users who can be invited. Each row's check state follows vm.selectedUserIdList through the
 * lifecycle owner, and a tap toggles the selection.
 */
class UserListAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: InvitationViewModel
) : ListAdapter<SimpleUserInfo, UserListAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ViewConversationInvitationUserListItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), viewLifecycleOwner, viewModel)
    }

    class ViewHolder(private val binding: ViewConversationInvitationUserListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SimpleUserInfo, viewLifecycleOwner: LifecycleOwner, viewModel: InvitationViewModel) {
            binding.apply {
                // Without a lifecycle owner, LiveData in the layout is not observed, so the check
                // state would not follow vm.selectedUserIdList after binding.
                lifecycleOwner = viewLifecycleOwner
                user = item
                vm = viewModel
                // Applies the new user before the holder is shown instead of on the next frame.
                executePendingBindings()
            }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<SimpleUserInfo>() {
        override fun areItemsTheSame(oldItem: SimpleUserInfo, newItem: SimpleUserInfo): Boolean {
            // The same user id means the same row, so a refreshed list keeps its rows in place.
            return oldItem.userId == newItem.userId
        }

        override fun areContentsTheSame(oldItem: SimpleUserInfo, newItem: SimpleUserInfo): Boolean {
            return oldItem.toString() == newItem.toString()
        }
    }
}
