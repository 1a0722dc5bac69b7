/*
 * Feeds a RecyclerView with keyword suggestions: each submitted KeywordInfo becomes a row inflated
 * from a data-binding layout. The row receives the item, the shared KeywordPickerViewModel and the
 * view's lifecycle owner. New lists are diffed by DiffCallback, so only rows that changed are
 * rebound.
 */
package site.norlevia.android.ui.forum

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import site.norlevia.android.databinding.ViewForumSuggestionListItemViewBinding
import site.norlevia.android.preference.SuggestionUtils

class KeywordListAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: KeywordPickerViewModel,
) : ListAdapter<SuggestionUtils.KeywordInfo, KeywordListAdapter.KeywordViewHolder>(DiffCallback) {

    /**
     * Rows count as the same item when their index matches. Contents count as equal when the
     * toString results match, so a change is redrawn only if it alters that string.
     */
    object DiffCallback : DiffUtil.ItemCallback<SuggestionUtils.KeywordInfo>() {
        override fun areItemsTheSame(
            oldItem: SuggestionUtils.KeywordInfo,
            newItem: SuggestionUtils.KeywordInfo
        ): Boolean = oldItem.index == newItem.index

        override fun areContentsTheSame(
            oldItem: SuggestionUtils.KeywordInfo,
            newItem: SuggestionUtils.KeywordInfo
        ): Boolean = oldItem.toString() == newItem.toString()
    }

    /**
     * attachToParent is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeywordViewHolder =
        KeywordViewHolder(
            ViewForumSuggestionListItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: KeywordViewHolder, position: Int) {
        val keywordInfo = getItem(position)
        holder.bind(keywordInfo, viewLifecycleOwner, viewModel)
    }

    class KeywordViewHolder(
        private val binding: ViewForumSuggestionListItemViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: SuggestionUtils.KeywordInfo,
            viewLifecycleOwner: LifecycleOwner,
            viewModel: KeywordPickerViewModel,
        ) {
            with (binding) {
                // The lifecycle owner lets the binding observe lifecycle-aware data in its
                // expressions. executePendingBindings applies the new values at once, so a
                // recycled row does not briefly show the previous item.
                lifecycleOwner = viewLifecycleOwner
                keyword = item
                vm = viewModel
                executePendingBindings()
            }
        }
    }
}
