/*
 * Shows the hidden conversation summaries with data binding. Each row gets its summary and the
 * HiddenConversationSummaryListViewModel, whose onClick turns a summary into an event. The diff
 * rules come from the shared DiffCallback in the summary package, so both lists compare items the
 * same way.
 */
package site.norlevia.android.ui.conversation.hiddensummary

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import site.norlevia.android.databinding.ViewHiddenConversationListItemViewBinding
import site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo
import site.norlevia.android.ui.conversation.summary.DiffCallback

class HiddenConversationSummaryListAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: HiddenConversationSummaryListViewModel
) : ListAdapter<ConversationSummaryInfo, HiddenConversationSummaryListAdapter.ViewHolder>(
    DiffCallback
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ViewHiddenConversationListItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), viewLifecycleOwner, viewModel)
    }

    class ViewHolder(private val binding: ViewHiddenConversationListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: ConversationSummaryInfo,
            viewLifecycleOwner: LifecycleOwner,
            viewModel: HiddenConversationSummaryListViewModel
        ) {
            binding.apply {
                // Lets LiveData read in the layout update the row while the view lifecycle is
                // active.
                setLifecycleOwner(viewLifecycleOwner)
                conversationSummary = item
                vm = viewModel
                // Binds at once so a recycled row never briefly shows the previous summary.
                executePendingBindings()
            }
        }
    }
}
