/*
 * Shows a list of activities in a RecyclerView, with one data-bound row view per ActivityInfo. The
 * row count and each row's item are read straight from the view model's activityList value.
 * DiffCallback matches rows by activity id and compares their contents by string form. For each
 * row, ActivityViewHolder hands the item, view model and lifecycle owner to the binding. It also
 * draws a coloured initial for teams that have no image.
 */
package site.norlevia.android.ui.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import site.norlevia.android.databinding.ViewActivityListItemViewBinding
import site.norlevia.android.httpclient.v1.activity.info.ActivityInfo

class ActivityListAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: ActivityListViewModel
) : ListAdapter<ActivityInfo, ActivityListAdapter.ActivityViewHolder>(DiffCallback) {

    class ActivityViewHolder(
        private val binding: ViewActivityListItemViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets the binding variables and then runs executePendingBindings, so a recycled row shows
         * the new item before it is drawn.
         */
        fun bind(item: ActivityInfo, viewLifecycleOwner: LifecycleOwner, viewModel: ActivityListViewModel) {
            binding.apply {
                lifecycleOwner = viewLifecycleOwner
                activity = item
                vm = viewModel

                // Teams without an image show their initial on a background in the team colour
                if (!item.hasImage() && item.isTeam()) {
                    val textView = teamDefaultImage
                    textView.text = item.teamName.substring(0, 1)
                    // mutate gives this row its own copy of the drawable, so tinting it does not
                    // change rows that share the same background resource.
                    textView.background.mutate().apply {
                        (this as GradientDrawable).setColor(Color.parseColor(item.teamColorCode))
                        textView.background = this
                    }
                }

                executePendingBindings()
            }
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<ActivityInfo>() {
        /**
         * Two entries are the same row when their activityId values are equal.
         */
        override fun areItemsTheSame(oldItem: ActivityInfo, newItem: ActivityInfo): Boolean =
            oldItem.activityId == newItem.activityId

        /**
         * If the string forms match, the row counts as unchanged and is not bound again.
         */
        override fun areContentsTheSame(oldItem: ActivityInfo, newItem: ActivityInfo): Boolean =
            oldItem.toString() == newItem.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityViewHolder {
        val binding = ViewActivityListItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ActivityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActivityViewHolder, position: Int) {
        holder.bind(getItem(position), viewLifecycleOwner, viewModel)
    }

    /**
     * When the view model's list is null, the count is 0, so no row asks for an item.
     */
    override fun getItemCount(): Int =
        viewModel.activityList.value?.size ?: 0

    override fun getItem(position: Int): ActivityInfo =
        viewModel.activityList.value!![position]
}
