/*
 * Renders a conversation's messages in a RecyclerView using one of four row layouts per item:
 * sent, received, deleted or system. Each row is bound together with the item that follows it in
 * the list, so a layout can compare itself with that neighbour. For example, a sent row shows a
 * date only when the next message falls on another day. Sent and received rows each own a nested
 * FileListAdapter in a two-column grid for multi-image attachments, while a single attachment is
 * loaded straight into attachedImage. The nested adapter must receive setMessage before it binds
 * anything, because its onBindViewHolder dereferences the stored message with !!.
 */
package site.norlevia.android.ui.conversation.message

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.shape.ShapeAppearanceModel
import site.norlevia.android.R
import site.norlevia.android.databinding.ViewConversationMessageViewAttachmentMultiImagesLastBinding
import site.norlevia.android.databinding.ViewConversationMessageViewAttachmentMultiImagesNormalBinding
import site.norlevia.android.databinding.ViewConversationMessageViewDeletedMessageBinding
import site.norlevia.android.databinding.ViewConversationMessageViewReceivedMessageBinding
import site.norlevia.android.databinding.ViewConversationMessageViewSentMessageBinding
import site.norlevia.android.databinding.ViewConversationMessageViewSystemMessageBinding
import site.norlevia.android.httpclient.v1.conversation.info.MessageInfo
import site.norlevia.android.httpclient.v1.util.DateTime
import site.norlevia.android.ui.util.HyperlinkUtils
import site.norlevia.android.util.ImageUtils

/**
 * Diffs message lists with DiffCallback and hands the same lifecycle owner and view model to every
 * holder it binds.
 */
class MessageListAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: MessageViewModel
) : ListAdapter<MessageInfo, MessageListAdapter.BaseViewHolder>(DiffCallback) {

    /**
     * Non-user messages always use the system layout. For user messages, isDeleted is checked
     * before isSent, so a deleted message the user sent gets TYPE_DELETED_MESSAGE, not
     * TYPE_SENT_MESSAGE.
     */
    override fun getItemViewType(position: Int): Int {
        val entity = getItem(position)
        return if (entity.isUserMessage) {
            when {
                entity.isDeleted -> TYPE_DELETED_MESSAGE
                entity.isSent -> TYPE_SENT_MESSAGE
                else -> TYPE_RECEIVED_MESSAGE
            }
        } else TYPE_SYSTEM_MESSAGE
    }

    /**
     * Any view type other than the three named ones falls through to the system holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            TYPE_DELETED_MESSAGE -> DeletedMessageViewHolder(ViewConversationMessageViewDeletedMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_SENT_MESSAGE -> SentMessageViewHolder(ViewConversationMessageViewSentMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                // Rounds all four corners of the single-attachment image by 50.
                attachedImage.shapeAppearanceModel = ShapeAppearanceModel.Builder().setAllCornerSizes(50f).build()
                attachments.apply {
                    // Each inflated row creates one FileListAdapter. When the holder is recycled,
                    // bind reuses that adapter by calling setMessage rather than building a new
                    // one.
                    val adapter = FileListAdapter(viewLifecycleOwner, viewModel)
                    this.adapter = adapter
                    layoutManager = GridLayoutManager(parent.context, 2).apply {
                        spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                // With an odd item count, the last cell spans both columns. For 3
                                // images, positions 0 and 1 take one column each and position 2
                                // takes two. The lookup reads itemCount each time, so it follows
                                // whatever list was last submitted.
                                return if (adapter.itemCount % 2 == 1 && position == adapter.itemCount -1) {
                                    2
                                } else 1
                            }
                        }
                    }
                }
            })
            TYPE_RECEIVED_MESSAGE -> ReceivedMessageViewHolder(ViewConversationMessageViewReceivedMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                attachedImage.shapeAppearanceModel = ShapeAppearanceModel.Builder().setAllCornerSizes(50f).build()
                attachments.apply {
                    val adapter = FileListAdapter(viewLifecycleOwner, viewModel)
                    this.adapter = adapter
                    layoutManager = GridLayoutManager(parent.context, 2).apply {
                        spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                return if (adapter.itemCount % 2 == 1 && position == adapter.itemCount -1) {
                                    2
                                } else 1
                            }
                        }
                    }
                }
            })
            else -> SystemMessageViewHolder(ViewConversationMessageViewSystemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // nextItem is the item at position + 1, and it is null only for the final position.
        // Holders use it to compare a row with its neighbour.
        if (position < itemCount - 1) {
            holder.bind(getItem(position), getItem(position + 1), viewLifecycleOwner, viewModel)
        } else {
            holder.bind(getItem(position), null, viewLifecycleOwner, viewModel)
        }
    }

    /**
     * The default bind does nothing, and subclasses override it to fill their own binding.
     */
    open class BaseViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

        open fun bind(item: MessageInfo, nextItem: MessageInfo?, viewLifecycleOwner: LifecycleOwner, viewModel: MessageViewModel) {
        }
    }

    class SentMessageViewHolder(private val binding: ViewConversationMessageViewSentMessageBinding) : BaseViewHolder(binding) {

        override fun bind(item: MessageInfo, nextItem: MessageInfo?, viewLifecycleOwner: LifecycleOwner, viewModel: MessageViewModel) {
            binding.apply {
                lifecycleOwner = viewLifecycleOwner
                // A missing createdAt falls back to the current time. The date label is set when
                // there is no next item or the next item's date differs; otherwise an empty string
                // is set.
                val createdAt = item.createdAt ?: DateTime.getNow()
                date = if (nextItem == null || nextItem.date != createdAt.date) {
                    createdAt.getSimpleDate(root.context)
                } else ""
                message = item
                this.nextMessage = nextItem
                this.vm = viewModel
                // Only the first matching branch runs: one file, then one local image URI, then
                // several files, then several URIs. A message with no attachments leaves both
                // attachedImage and the grid untouched here.
                if (item.fileList.size == 1) {
                    ImageUtils.loadContentThumbnail(attachedImage, item.fileList[0])
                } else if (item.imageUriList.size == 1) {
                    ImageUtils.loadImageWithContentUri(attachedImage, item.imageUriList[0])
                } else if (item.fileList.size > 1) {
                    (attachments.adapter as FileListAdapter).setMessage(item)
                } else if (item.imageUriList.size > 1) {
                    (attachments.adapter as FileListAdapter).setMessage(item)
                }
                // Only links that HyperlinkUtils recognises as group ids are forwarded to the view
                // model. Other link taps are ignored by this callback.
                HyperlinkUtils.setHyperLinks(
                    content, { view ->
                        if (HyperlinkUtils.isGroupId(view)) {
                            viewModel.onGroupLinkClicked(HyperlinkUtils.getGroupId(view))
                        }
                    }, item.content
                )
                // Applies the data-binding variables set above right away, so the row is measured
                // with this item's data rather than waiting for the next frame.
                executePendingBindings()
            }
        }
    }

    class ReceivedMessageViewHolder(private val binding: ViewConversationMessageViewReceivedMessageBinding) : BaseViewHolder(binding) {

        override fun bind(item: MessageInfo, nextItem: MessageInfo?, viewLifecycleOwner: LifecycleOwner, viewModel: MessageViewModel) {
            binding.apply {
                lifecycleOwner = viewLifecycleOwner
                message = item
                this.nextMessage = nextItem
                this.vm = viewModel
                // Received rows look only at fileList. Local image URIs are not consulted here.
                if (item.fileList.size == 1) {
                    ImageUtils.loadContentThumbnail(attachedImage, item.fileList[0])
                } else if (item.fileList.size > 1) {
                    (attachments.adapter as FileListAdapter).setMessage(item)
                }
                HyperlinkUtils.setHyperLinks(
                    content, { view ->
                        if (HyperlinkUtils.isGroupId(view)) {
                            viewModel.onGroupLinkClicked(HyperlinkUtils.getGroupId(view))
                        }
                    }, item.content
                )
                executePendingBindings()
            }
        }
    }

    class DeletedMessageViewHolder(private val binding: ViewConversationMessageViewDeletedMessageBinding) : BaseViewHolder(binding) {

        override fun bind(item: MessageInfo, nextItem: MessageInfo?, viewLifecycleOwner: LifecycleOwner, viewModel: MessageViewModel) {
            binding.apply {
                lifecycleOwner = viewLifecycleOwner
                message = item
                this.nextMessage = nextItem
                // A sent deletion shows a fixed string. A received deletion inserts the sender's
                // nickname wrapped in bold tags into the format string and parses the result as
                // HTML.
                if (item.isSent) {
                    textView.setText(R.string.conversation_message_view_sent_message_deleted)
                } else {
                    textView.text = HtmlCompat.fromHtml(
                        textView.context.getString(
                            R.string.conversation_message_view_received_message_deleted,
                            "<b>${item.user.getNickname(textView.context)}</b>"
                        ), HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                }
                executePendingBindings()
            }
        }
    }

    class SystemMessageViewHolder(private val binding: ViewConversationMessageViewSystemMessageBinding) : BaseViewHolder(binding) {

        override fun bind(item: MessageInfo, nextItem: MessageInfo?, viewLifecycleOwner: LifecycleOwner, viewModel: MessageViewModel) {
            binding.apply {
                lifecycleOwner = viewLifecycleOwner
                message = item
                this.nextMessage = nextItem
                // The system message content is treated as HTML markup.
                textView.text = Html.fromHtml(item.content, Html.FROM_HTML_MODE_LEGACY)
                executePendingBindings()
            }
        }
    }

    /**
     * The submitted strings, which are thumbnail URLs or content URIs, drive item count, view
     * types and diffing. The images themselves are loaded by position from the stored message's
     * fileList or imageUriList.
     */
    internal class FileListAdapter(
        private val viewLifecycleOwner: LifecycleOwner,
        private val viewModel: MessageViewModel,
    ) : ListAdapter<String, FileListAdapter.BaseViewHolder>(DiffCallback) {

        companion object {
            private const val VIEW_TYPE_NORMAL_IMAGE_VIEW = 1
            private const val VIEW_TYPE_LAST_IMAGE_VIEW = 2
        }

        private var message: MessageInfo? = null

        /**
         * hasFiles takes priority and yields each image's thumbnailUrl. Otherwise the local URIs
         * are used. If neither applies, an empty list is submitted, which clears the grid.
         */
        fun setMessage(message: MessageInfo) {
            this.message = message
            val urls = mutableListOf<String>()
            if (message.hasFiles()) {
                message.imageList.forEach {
                    urls.add(it.thumbnailUrl)
                }
            } else if (message.hasImageUriList()) {
                message.imageUriList.forEach { urls.add(it) }
            }
            submitList(urls)
        }

        override fun getItemViewType(position: Int): Int {
            // This view-type choice mirrors the span lookup, so the full-width cell uses the wider
            // last-image layout.
            return if (itemCount % 2 == 1 && position == itemCount - 1) { // odd number of images
                VIEW_TYPE_LAST_IMAGE_VIEW
            } else VIEW_TYPE_NORMAL_IMAGE_VIEW
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return if (viewType == VIEW_TYPE_LAST_IMAGE_VIEW) {
                LastImageViewHolder(ViewConversationMessageViewAttachmentMultiImagesLastBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            } else NormalImageViewHolder(ViewConversationMessageViewAttachmentMultiImagesNormalBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // Items exist only after setMessage has submitted a list, and setMessage stores
            // message first, so message is set whenever a bind happens.
            holder.bind(viewLifecycleOwner, viewModel, position, itemCount, message!!)
        }

        class NormalImageViewHolder(private val binding: ViewConversationMessageViewAttachmentMultiImagesNormalBinding) : BaseViewHolder(binding) {

            override fun bind(
                viewLifecycleOwner: LifecycleOwner,
                viewModel: MessageViewModel,
                position: Int,
                itemCount: Int,
                message: MessageInfo
            ) {
                binding.apply {
                    this.message = message
                    this.position = position
                    this.vm = viewModel
                }
                // Positions below fileList.size load file thumbnails. Any other position indexes
                // imageUriList with the same, unshifted position.
                if (position < message.fileList.size) {
                    ImageUtils.loadContentThumbnail(binding.attachedImage, message.fileList[position])
                } else {
                    ImageUtils.loadImageWithContentUri(binding.attachedImage, message.imageUriList[position])
                }
                binding.attachedImage.shapeAppearanceModel = createShapeAppearanceModel(position, itemCount)
            }
        }

        class LastImageViewHolder(private val binding: ViewConversationMessageViewAttachmentMultiImagesLastBinding) : BaseViewHolder(binding) {

            override fun bind(
                viewLifecycleOwner: LifecycleOwner,
                viewModel: MessageViewModel,
                position: Int,
                itemCount: Int,
                message: MessageInfo
            ) {
                binding.apply {
                    this.message = message
                    this.position = position
                    this.vm = viewModel
                }
                // Same source choice as the normal cell, keyed on position against fileList.size.
                if (position < message.fileList.size) {
                    ImageUtils.loadContentThumbnail(binding.attachedImage, message.fileList[position])
                } else {
                    ImageUtils.loadImageWithContentUri(binding.attachedImage, message.imageUriList[position])
                }
                binding.attachedImage.shapeAppearanceModel = createShapeAppearanceModel(position, itemCount)
            }
        }

        internal open class BaseViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Rounds by 50 only the outer corners of the whole grid. With 4 items: 0 gets
             * top-left, 1 top-right, 2 bottom-left, 3 bottom-right. With 2 items: 0 gets top-left
             * and bottom-left, 1 gets top-right and bottom-right. With 3 items: 0 gets top-left, 1
             * top-right, and the full-width item 2 gets both bottom corners.
             */
            fun createShapeAppearanceModel(position: Int, itemCount: Int): ShapeAppearanceModel {
                return ShapeAppearanceModel.Builder().apply {
                    when (position) {
                        0 -> setTopLeftCornerSize(50f)
                        1 -> setTopRightCornerSize(50f)
                    }
                    if (itemCount % 2 == 0) {
                        when (position) {
                            itemCount - 2 -> setBottomLeftCornerSize(50f)
                            itemCount - 1 -> setBottomRightCornerSize(50f)
                        }
                    } else {
                        // With an odd count only the last, full-width cell rounds the bottom, on
                        // both sides.
                        if (position == itemCount - 1) setBottomLeftCornerSize(50f).setBottomRightCornerSize(50f)
                    }
                }.build()
            }

            open fun bind(viewLifecycleOwner: LifecycleOwner, viewModel: MessageViewModel, position: Int, itemCount: Int, message: MessageInfo) {
            }
        }

        object DiffCallback : DiffUtil.ItemCallback<String>() {

            /**
             * Strings have no separate identity, so sameness and content both reduce to equality.
             * Duplicate URLs in one list compare as the same item.
             */
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<MessageInfo>() {

        /**
         * Rows with the same messageId are treated as the same item. Contents are compared through
         * toString, so a row is rebound only when that string output differs.
         */
        override fun areItemsTheSame(oldItem: MessageInfo, newItem: MessageInfo) = oldItem.messageId == newItem.messageId

        override fun areContentsTheSame(oldItem: MessageInfo, newItem: MessageInfo) = oldItem.toString() == newItem.toString()
    }

    companion object {
        /**
         * These values are returned by getItemViewType and matched in onCreateViewHolder, so each
         * must stay distinct.
         */
        const val TYPE_SENT_MESSAGE = 0
        const val TYPE_RECEIVED_MESSAGE = 1
        const val TYPE_SYSTEM_MESSAGE = 2
        const val TYPE_DELETED_MESSAGE = 3
    }
}
