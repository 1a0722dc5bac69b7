/*
 * Shows conversation summaries in a RecyclerView, filling each row through data binding. Each
 * holder owns one inflated binding. On bind it gets the item at that position plus the shared
 * lifecycle owner and view model, and DiffCallback decides which rows change when a new list is
 * submitted.
 */
package site.norlevia.android.ui.conversation.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import site.norlevia.android.databinding.ViewConversationSummaryListItemViewBinding
import site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo

internal class ConversationSummaryListAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: ConversationSummaryListViewModel,
) : ListAdapter<ConversationSummaryInfo, ConversationSummaryListAdapter.ViewHolder>(
    DiffCallback
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewConversationSummaryListItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), viewLifecycleOwner, viewModel)
    }

    class ViewHolder(
        private val binding: ViewConversationSummaryListItemViewBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: ConversationSummaryInfo,
            viewLifecycleOwner: LifecycleOwner,
            viewModel: ConversationSummaryListViewModel
        ) {
            binding.apply {
                // Without a lifecycle owner, LiveData used in the layout would not update the row.
                lifecycleOwner = viewLifecycleOwner
                conversationSummary = item
                vm = viewModel
                // Binds now rather than on the next frame, so a recycled row never briefly shows
                // its previous item.
                executePendingBindings()
            }
        }
    }
}
