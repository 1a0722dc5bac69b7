/*
 * Shows pending join requests in a RecyclerView through data binding. onCreateViewHolder inflates
 * one row binding per holder, and each bind gives the row its applicant, the fragment's view
 * lifecycle owner and the join-request view model, whose click events JoinRequestListFragment
 * observes. When the fragment submits a new list, DiffCallback decides which rows change.
 */
package site.norlevia.android.ui.conversation.joinrequest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import site.norlevia.android.databinding.ViewConversationJoinRequestListItemViewBinding
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo

/**
 * Pending join requests of a group. A row tap opens the applicant, and its accept and decline
 * buttons answer the request, all through the view model.
 */
class JoinRequestListAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: JoinRequestListViewModel
) : ListAdapter<SimpleUserInfo, JoinRequestListAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ViewConversationJoinRequestListItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads the list last submitted, so a request removed by the view model disappears
        // once the updated list is submitted.
        holder.bind(getItem(position), viewLifecycleOwner, viewModel)
    }

    class ViewHolder(private val binding: ViewConversationJoinRequestListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SimpleUserInfo, viewLifecycleOwner: LifecycleOwner, viewModel: JoinRequestListViewModel) {
            binding.apply {
                lifecycleOwner = viewLifecycleOwner
                user = item
                vm = viewModel
                // Forces the row to show this applicant at once, because a recycled holder still
                // holds the previous one.
                executePendingBindings()
            }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<SimpleUserInfo>() {
        override fun areItemsTheSame(oldItem: SimpleUserInfo, newItem: SimpleUserInfo): Boolean {
            return oldItem.userId == newItem.userId
        }

        override fun areContentsTheSame(oldItem: SimpleUserInfo, newItem: SimpleUserInfo): Boolean {
            // Contents are compared through toString, so only differences that toString shows
            // cause a rebind.
            return oldItem.toString() == newItem.toString()
        }
    }
}
