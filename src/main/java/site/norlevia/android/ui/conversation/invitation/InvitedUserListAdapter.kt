/*
 * Shows invited users in a RecyclerView through data binding. onCreateViewHolder inflates one row
 * binding per holder, and onBindViewHolder hands the row its user, the fragment's view lifecycle
 * owner and the shared view model, which the row's click handlers call. When a new list is
 * submitted, DiffCallback works out which rows change.
 */
package site.norlevia.android.ui.conversation.invitation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import site.norlevia.android.databinding.ViewConversationInvitedUserListItemViewBinding
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo

/**
 * Users invited to the conversation. A row tap opens the user and its cancel button asks to cancel
 * the invitation, both through the view model.
 */
class InvitedUserListAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: InvitedUserListViewModel
) : ListAdapter<SimpleUserInfo, InvitedUserListAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ViewConversationInvitedUserListItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), viewLifecycleOwner, viewModel)
    }

    class ViewHolder(private val binding: ViewConversationInvitedUserListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SimpleUserInfo, viewLifecycleOwner: LifecycleOwner, viewModel: InvitedUserListViewModel) {
            binding.apply {
                // Lets LiveData used in the row layout update while the fragment's view lives.
                lifecycleOwner = viewLifecycleOwner
                user = item
                vm = viewModel
                // Evaluates the bindings now, so a recycled row does not show its previous user
                // until the next frame.
                executePendingBindings()
            }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<SimpleUserInfo>() {
        override fun areItemsTheSame(oldItem: SimpleUserInfo, newItem: SimpleUserInfo): Boolean {
            return oldItem.userId == newItem.userId
        }

        override fun areContentsTheSame(oldItem: SimpleUserInfo, newItem: SimpleUserInfo): Boolean {
            // Contents match when the string forms match, so a field that toString leaves out
            // would not cause a rebind.
            return oldItem.toString() == newItem.toString()
        }
    }
}
