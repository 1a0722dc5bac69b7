/*
 * Shows a conversation's images in a RecyclerView, split into sections by year and month.
 * addImageList flattens the media into one list in which each section header carries only a date
 * and each image item carries only its media. getItemViewType tells the two apart by whether the
 * date is set, and onCreateViewHolder and onBindViewHolder pick the matching binding. The view
 * model goes into every image row's binding, and isDateView reports which positions are headers.
 */
package site.norlevia.android.ui.conversation.media

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import site.norlevia.android.databinding.ViewConversationImageGridItemBinding
import site.norlevia.android.databinding.ViewConversationImageGridSectionBinding
import site.norlevia.android.httpclient.v1.media.info.MediaInfo

class ImageListAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: ImageListViewModel
) : ListAdapter<Item, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Always opens with a header, then adds another before any image whose createdAt differs in
     * year or month from the previous image's, as judged by isSameYearMonth. Example: images from
     * March, March and February give header, image, image, header, image. submitList replaces the
     * adapter's whole list rather than appending to it.
     */
    fun addImageList(imageList: List<MediaInfo>) {
        val list = mutableListOf<Item>()
        imageList.forEachIndexed { index, info ->
            if (index == 0) {
                list.add(Item(info.createdAt, null))
                list.add(Item(null, info))
            } else {
                val prev = imageList[index - 1]
                if (!info.createdAt.isSameYearMonth(prev.createdAt)) {
                    list.add(Item(info.createdAt, null))
                }
                list.add(Item(null, info))
            }
        }
        submitList(list)
    }

    object DiffCallback : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return true
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            return true
        }
    }

    /**
     * Any item with a non-null dateTime counts as a header, whatever its media.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item.dateTime != null) VIEW_TYPE_DATE else VIEW_TYPE_IMAGE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_DATE) {
            val binding = ViewConversationImageGridSectionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return DateViewHolder(binding)
        }
        val binding = ViewConversationImageGridItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ImageViewHolder(binding)
    }

    /**
     * Dispatches on holder class rather than view type. This works because onCreateViewHolder ties
     * each view type to exactly one holder class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DateViewHolder) {
            holder.bind(getItem(position), viewLifecycleOwner)
        } else if (holder is ImageViewHolder) {
            holder.bind(getItem(position), viewLifecycleOwner, viewModel)
        }
    }

    class DateViewHolder(
        private val binding: ViewConversationImageGridSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Item, viewLifecycleOwner: LifecycleOwner) {

            binding.lifecycleOwner = viewLifecycleOwner
            binding.dateTime = item.dateTime
            // Applies the binding at once, so a recycled row shows its new date before it is drawn
            // rather than on a later frame.
            binding.executePendingBindings()
        }
    }

    class ImageViewHolder(
        private val binding: ViewConversationImageGridItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Item, viewLifecycleOwner: LifecycleOwner, viewModel: ImageListViewModel) {

            binding.lifecycleOwner = viewLifecycleOwner
            binding.image = item.media
            binding.vm = viewModel
            binding.executePendingBindings()
        }
    }

    fun isDateView(position: Int): Boolean {
        return getItemViewType(position) == VIEW_TYPE_DATE
    }

    companion object {
        private const val VIEW_TYPE_DATE: Int = 1

        private const val VIEW_TYPE_IMAGE: Int = 2
    }
}
