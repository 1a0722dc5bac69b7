/*
 * Shows a list of UserInfo rows in a RecyclerView through data binding, with
 * NorleviaUserListViewModel shared by every row. Each bind gives a row the lifecycle owner, the
 * user and the view model, then rebuilds the row's tag chips. A chip is highlighted when its tag
 * id appears in the search config the view model holds at bind time. DiffCallback matches rows by
 * userId and treats their contents as unchanged when the toString forms are equal.
 */
package site.norlevia.android.ui.norlevia

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import site.norlevia.android.databinding.ViewNorleviaUserListItemViewBinding
import site.norlevia.android.databinding.ViewNorleviaUserListItemViewCategoryBinding
import site.norlevia.android.httpclient.v1.user.info.UserInfo
import site.norlevia.android.httpclient.v1.user.util.UserUtils

internal class UserListAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: NorleviaUserListViewModel
) : ListAdapter<UserInfo, UserListAdapter.UserViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UserViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ViewNorleviaUserListItemViewBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: UserViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(
            item,
            viewLifecycleOwner,
            viewModel
        )
    }

    class UserViewHolder(
        private val binding: ViewNorleviaUserListItemViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: UserInfo,
            viewLifecycleOwner: LifecycleOwner,
            viewModel: NorleviaUserListViewModel
        ) {
            binding.apply {
                lifecycleOwner = viewLifecycleOwner
                user = item
                vm = viewModel

                val chipGroup = chipGroup
                // Holders are recycled, so the chips of the previously bound user must be cleared
                // first; otherwise they would pile up with the new ones.
                chipGroup.removeAllViews()

                // A single params object is reused for every chip in this row.
                val layoutParams = ChipGroup.LayoutParams(
                    ChipGroup.LayoutParams.WRAP_CONTENT,
                    ChipGroup.LayoutParams.WRAP_CONTENT
                )

                // Tag objects take priority, and ids are read only when tagList is empty; when
                // both lists are empty, the row shows no chips.
                if (item.tagList.isNotEmpty()) {
                    val count = item.tagList.count()
                    for(i in 0 until count) {
                        val tagBinding = ViewNorleviaUserListItemViewCategoryBinding
                            .inflate((chipGroup.context as Activity).layoutInflater)
                        val category = item.tagList[i]
                        tagBinding.apply {
                            text = category.text
                            val searchConfig = viewModel.searchConfig.value
                            // The config is read once, not observed, so highlights change only on
                            // rebind. The value is null without a config; with config tag ids [3,
                            // 7], a category with id 7 gives true.
                            highlighted = searchConfig?.tagIdList?.contains(category.id)
                        }
                        // Inserting at index i keeps the chips in list order.
                        chipGroup.addView(
                            tagBinding.root,
                            i,
                            layoutParams
                        )
                    }
                } else if (item.tagIdList.isNotEmpty()) {
                    // No tag objects present: resolve the tags from their ids
                    val count = item.tagIdList.count()
                    for(i in 0 until count) {
                        val tagBinding = ViewNorleviaUserListItemViewCategoryBinding
                            .inflate((chipGroup.context as Activity).layoutInflater)
                        // A null entry in tagIdList throws NullPointerException here.
                        val categoryId = item.tagIdList[i]!!
                        tagBinding.apply {
                            text = UserUtils.getTag(categoryId).text
                            val searchConfig = viewModel.searchConfig.value
                            highlighted = searchConfig?.tagIdList?.contains(categoryId)
                        }
                        chipGroup.addView(
                            tagBinding.root,
                            i,
                            layoutParams
                        )
                    }
                }
                // Applies the bindings now rather than on the next frame, so the row has its data
                // before RecyclerView measures it.
                executePendingBindings()
            }
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<UserInfo>() {
        override fun areItemsTheSame(
            oldItem: UserInfo,
            newItem: UserInfo
        ): Boolean {
            // Rows with the same userId count as the same item, so an update animates in place
            // instead of remove-and-insert.
            return oldItem.userId == newItem.userId
        }

        override fun areContentsTheSame(
            oldItem: UserInfo,
            newItem: UserInfo
        ): Boolean {
            // Contents count as equal only when the string forms of both items are equal; any
            // difference triggers a rebind.
            return oldItem.toString() == newItem.toString()
        }
    }
}
