/*
 * Displays conversations where each row is bound with both its own conversation and the one before
 * it, so the row layout can compare adjacent entries. setList turns a plain list into these pairs
 * and hands them to ListAdapter, whose DiffUtil callback decides which rows rebind.
 */
package site.norlevia.android.ui.norlevia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import site.norlevia.android.databinding.ViewNorleviaConversationListItemViewBinding
import site.norlevia.android.httpclient.v1.conversation.info.SimpleConversationInfo

class ConversationListAdapter(private val viewLifecycleOwner: LifecycleOwner, private val viewModel: NorleviaConversationListViewModel) : ListAdapter<ConversationListAdapter.Item, ConversationListAdapter.UserViewHolder>(
    DiffCallback
) {
    object DiffCallback : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(
            oldItem: Item,
            newItem: Item
        ): Boolean {
            // Identity and contents both compare the toString of both pair members, so a row
            // counts as changed when its predecessor changes; inserting X before A turns (null, A)
            // into (X, A), and that row is replaced too.
            return oldItem.prevConversation?.toString() == newItem.prevConversation?.toString() && oldItem.conversation.toString() == newItem.conversation.toString()
        }

        override fun areContentsTheSame(
            oldItem: Item,
            newItem: Item
        ): Boolean {
            return oldItem.prevConversation?.toString() == newItem.prevConversation?.toString() && oldItem.conversation.toString() == newItem.conversation.toString()
        }
    }

    /**
     * prevConversation is null only for the first row.
     */
    class Item(val prevConversation: SimpleConversationInfo?, val conversation: SimpleConversationInfo)

    fun setList(list: List<SimpleConversationInfo>) {
        val array = mutableListOf<Item>()
        /**
         * For [A, B, C] this builds (null, A), (A, B), (B, C); an empty list submits an empty
         * list.
         */
        for (i in list.indices) {
            if (i == 0) {
                array.add(Item(null, list[i]))
            } else {
                array.add(Item(list[i - 1], list[i]))
            }
        }
        /**
         * submitList diffs against the current list in the background and then updates rows using
         * the callback above.
         */
        submitList(array)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder(ViewNorleviaConversationListItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val item = getItem(position)
        if (position == 0) {
            holder.bind(item.prevConversation, item.conversation, viewLifecycleOwner, viewModel)
        } else {
            holder.bind(item.prevConversation, item.conversation, viewLifecycleOwner, viewModel)
        }
    }

    class UserViewHolder(private val binding: ViewNorleviaConversationListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(prevItem: SimpleConversationInfo?, item: SimpleConversationInfo, viewLifecycleOwner: LifecycleOwner, viewModel: NorleviaConversationListViewModel) {
            with(binding) {
                lifecycleOwner = viewLifecycleOwner
                prevConversation = prevItem
                conversation = item
                vm = viewModel
                // Applies the bound values at once so recycled rows never show the previous pair.
                executePendingBindings()
            }
        }
    }
}
