/*
 * Shows a conversation's PDFs in a RecyclerView through data binding. Each holder wraps one
 * inflated row binding, and each bind gives the row its media item, the view lifecycle owner and
 * the PDF view model that handles taps. Submitted lists are diffed, with rows matched by media
 * URL.
 */
package site.norlevia.android.ui.conversation.media

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import site.norlevia.android.databinding.ViewConversationPdfListItemViewBinding
import site.norlevia.android.httpclient.v1.media.info.MediaInfo

/**
 * PDFs shared in a conversation. A row tap goes to vm.onPdfClick, which downloads the file.
 */
class PdfListAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: PdfListViewModel
) : ListAdapter<MediaInfo, PdfListAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ViewConversationPdfListItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), viewLifecycleOwner, viewModel)
    }

    class ViewHolder(private val binding: ViewConversationPdfListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MediaInfo, viewLifecycleOwner: LifecycleOwner, viewModel: PdfListViewModel) {
            binding.apply {
                lifecycleOwner = viewLifecycleOwner
                // The row layout reads the item through this pdf variable.
                pdf = item
                vm = viewModel
                // Binds at once, so a recycled row does not briefly show the previous PDF.
                executePendingBindings()
            }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<MediaInfo>() {
        override fun areItemsTheSame(oldItem: MediaInfo, newItem: MediaInfo): Boolean {
            // The media URL is the identity, so two entries with the same URL count as one row for
            // diffing.
            return oldItem.mediaUrl == newItem.mediaUrl
        }

        override fun areContentsTheSame(oldItem: MediaInfo, newItem: MediaInfo): Boolean {
            // The string forms decide whether a matched row is rebound.
            return oldItem.toString() == newItem.toString()
        }
    }
}
