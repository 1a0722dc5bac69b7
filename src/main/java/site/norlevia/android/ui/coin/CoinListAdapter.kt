/*
 * Shows coin records in a RecyclerView and binds each row together with the record just above it.
 * ListAdapter diffs each submitted list with DiffCallback, and onBindViewHolder looks up the
 * previous item itself, so the row layout receives both its own record and the preceding one.
 */
package site.norlevia.android.ui.coin

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import site.norlevia.android.databinding.ViewCoinListItemViewBinding
import site.norlevia.android.httpclient.v1.coin.info.CoinInfo

class CoinListAdapter(private val viewLifecycleOwner: LifecycleOwner) :
    ListAdapter<CoinInfo, CoinListAdapter.CoinViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinViewHolder =
        CoinViewHolder(
            ViewCoinListItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: CoinViewHolder, position: Int) {
        // Position 0 has no predecessor, so prevCoin is null there; the row at position 3 gets
        // items 2 and 3.
        val prevItem = if (position == 0) null else getItem(position - 1)
        val item = getItem(position)
        holder.bind(prevItem, item, viewLifecycleOwner)
    }

    class CoinViewHolder(
        private val binding: ViewCoinListItemViewBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(prevItem: CoinInfo?, item: CoinInfo, viewLifecycleOwner: LifecycleOwner) {
            // Setting the owner on every bind lets LiveData expressions in the recycled row
            // observe the current view lifecycle.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.prevCoin = prevItem
            binding.coin = item
            // Applying the bindings now means the row shows the new values before it is drawn,
            // rather than on the next frame.
            binding.executePendingBindings()
        }
    }

    /**
     * Both checks compare only createdAt, so two records with the same creation time count as the
     * same, unchanged item.
     */
    object DiffCallback : DiffUtil.ItemCallback<CoinInfo>() {
        override fun areItemsTheSame(oldItem: CoinInfo, newItem: CoinInfo): Boolean {
            return oldItem.createdAt == newItem.createdAt
        }

        override fun areContentsTheSame(oldItem: CoinInfo, newItem: CoinInfo): Boolean {
            return oldItem.createdAt == newItem.createdAt
        }
    }
}
