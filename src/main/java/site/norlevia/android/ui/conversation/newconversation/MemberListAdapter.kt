/*
 * Shows the new group's members in a horizontal RecyclerView through data binding. Each holder
 * wraps one inflated row binding, and each bind gives the row its user, its adapter position, the
 * view lifecycle owner and the new-conversation view model. The position is what lets the layout
 * treat the first item differently. New lists are diffed by user id, then by string form.
 */
package site.norlevia.android.ui.conversation.newconversation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import site.norlevia.android.databinding.ViewConversationNewConversationMemberListItemViewBinding
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo

/**
 * The horizontal row of members shown on the new-group screen (the current user first, then the
 * invited users). The position is bound so the first item gets its leading space.
 */
class MemberListAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: NewConversationViewModel
) : ListAdapter<SimpleUserInfo, MemberListAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ViewConversationNewConversationMemberListItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is taken at bind time, so the layout sees a new value only when the row is
        // bound again.
        holder.bind(getItem(position), position, viewLifecycleOwner, viewModel)
    }

    class ViewHolder(private val binding: ViewConversationNewConversationMemberListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: SimpleUserInfo,
            position: Int,
            viewLifecycleOwner: LifecycleOwner,
            viewModel: NewConversationViewModel
        ) {
            binding.apply {
                lifecycleOwner = viewLifecycleOwner
                user = item
                // The this. prefix picks the binding variable over the parameter of the same name.
                this.position = position
                vm = viewModel
                // Evaluates the row now, including its position-dependent spacing.
                executePendingBindings()
            }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<SimpleUserInfo>() {
        override fun areItemsTheSame(oldItem: SimpleUserInfo, newItem: SimpleUserInfo): Boolean {
            return oldItem.userId == newItem.userId
        }

        override fun areContentsTheSame(oldItem: SimpleUserInfo, newItem: SimpleUserInfo): Boolean {
            return oldItem.toString() == newItem.toString()
        }
    }
}
