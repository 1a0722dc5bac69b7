/*
 * Shows AdminSettingViewModel's members through data binding. Each row gets its Member, its
 * adapter position and the view model. The diff treats rows with the same userId as one item and
 * redraws a row only when its isAdmin flag has changed.
 */
package site.norlevia.android.ui.conversation.admin

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import site.norlevia.android.databinding.ViewConversationAdminSettingListItemViewBinding
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo

class MemberListAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: AdminSettingViewModel
) : ListAdapter<MemberListAdapter.Member, MemberListAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ViewConversationAdminSettingListItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position, viewLifecycleOwner, viewModel)
    }

    /**
     * Any change other than the admin flag, such as a new name under the same userId, does not
     * count as a content change, so that row is not rebound.
     */
    private object DiffCallback : DiffUtil.ItemCallback<Member>() {
        override fun areItemsTheSame(oldItem: Member, newItem: Member): Boolean {
            return oldItem.user.userId == newItem.user.userId
        }

        override fun areContentsTheSame(oldItem: Member, newItem: Member): Boolean {
            return oldItem.isAdmin == newItem.isAdmin
        }
    }

    class ViewHolder(private val binding: ViewConversationAdminSettingListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: Member,
            position: Int,
            viewLifecycleOwner: LifecycleOwner,
            viewModel: AdminSettingViewModel
        ) {
            binding.apply {
                setLifecycleOwner(viewLifecycleOwner)
                member = item
                this.position = position
                vm = viewModel
                // Applies the bindings now and not on the next frame, so a recycled row never
                // shows the previous member.
                executePendingBindings()
            }
        }
    }

    /**
     * Plain class, so the diff's callbacks, not equals, decide what has changed.
     */
    class Member(val user: SimpleUserInfo, val isAdmin: Boolean)
}
