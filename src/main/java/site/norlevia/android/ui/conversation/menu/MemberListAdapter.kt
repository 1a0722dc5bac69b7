/*
 * Shows conversation members in a RecyclerView through data binding. Each row's binding receives
 * its Member, the shared MemberListViewModel and the view lifecycle owner, so handlers in the row
 * layout can call the view model directly. When a new list is submitted, ListAdapter works out the
 * row changes with DiffCallback.
 */
package site.norlevia.android.ui.conversation.menu

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import site.norlevia.android.databinding.ViewConversationMemberListItemViewBinding
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo

class MemberListAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: MemberListViewModel
)
    : ListAdapter<MemberListAdapter.Member,MemberListAdapter.ViewHolder>(DiffCallback)
{

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewConversationMemberListItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).let {
            ViewHolder(it)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position),viewLifecycleOwner,viewModel)
    }

    private object DiffCallback : DiffUtil.ItemCallback<Member>() {
        override fun areItemsTheSame(
            oldItem: Member,
            newItem: Member
        ): Boolean {
            // Rows count as the same item when the user ids match, so a member keeps its row
            // across list updates.
            return oldItem.user.userId == newItem.user.userId
        }
        override fun areContentsTheSame(
            oldItem: Member,
            newItem: Member
        ): Boolean {
            // Contents are compared only by the user's toString output, and isAdmin takes no part
            // in this check.
            return oldItem.user.toString() == newItem.user.toString()
        }
    }

    /**
     * Pairs a user with whether they came from the conversation's admin list. Because this is a
     * plain class, equality is by reference.
     */
    class Member(
        val user: SimpleUserInfo,
        val isAdmin: Boolean
    )

    class ViewHolder (
        private val binding: ViewConversationMemberListItemViewBinding
    ) : RecyclerView.ViewHolder(binding.root)
    {
        fun bind(item : Member, viewLifecycleOwner: LifecycleOwner, viewModel: MemberListViewModel) {
            binding.apply {
                // The lifecycle owner lets LiveData used in the layout update the row.
                // executePendingBindings applies the new values at once, so a recycled row shows
                // its new member before it is drawn.
                lifecycleOwner = viewLifecycleOwner
                member = item
                vm = viewModel
                executePendingBindings()
            }
        }
    }


}
