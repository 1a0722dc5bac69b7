/*
 * Shows a selectable list of prefectures for profile editing and saves the chosen one. The
 * fragment fills the view model with the list from UserUtils. The view model publishes that list
 * through LiveData, and the observer hands it to PrefectureListAdapter, which adds a leading "not
 * selected" row. Each item binding receives the view model, and its click events come back here,
 * where the prefecture id is written into the cached profile and saveProfile is called.
 */
package site.norlevia.android.ui.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentProfileEditPrefectureBinding
import site.norlevia.android.databinding.ViewProfileEditPrefectureListItemViewBinding
import site.norlevia.android.httpclient.v1.me.info.Myself
import site.norlevia.android.httpclient.v1.user.info.PrefectureInfo
import site.norlevia.android.httpclient.v1.user.util.UserUtils
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.StaticCacheUtils

class PrefectureEditFragment: ProfileEditBaseFragment() {
    private lateinit var binding: FragmentProfileEditPrefectureBinding
    private val viewModel: PrefectureEditViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProfileEditPrefectureBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.listView.itemAnimator = getRecyclerViewItemAnimator()

        // The adapter starts empty and only gets rows once the prefectureList observer submits
        // data.
        binding.listView.adapter = PrefectureListAdapter(viewLifecycleOwner, viewModel)

        // Observe the prefecture list.
        viewModel.prefectureList.observe(viewLifecycleOwner) {
            val adapter: PrefectureListAdapter = binding.listView.adapter as PrefectureListAdapter
            adapter.submitList(it)
        }

        // Set prefecture list.
        val prefectureList = UserUtils.getPrefectureList()
        viewModel.setList(prefectureList)

        // Observe selected prefecture item.
        viewModel.onClick.observe(viewLifecycleOwner, BaseFragment.EventObserver {
            val myProfile = StaticCacheUtils.getMyProfile()
            // The cached profile object is changed in place before being passed to saveProfile.
            myProfile.prefectureId = it.id
            saveProfile(myProfile)
        })

        // Scroll to current prefecture.
        val currentPrefectureId: Int = viewModel.selectedPrefectureId.value!!
        // The id is used directly as the adapter position, and row 0 is the placeholder, so id 5
        // scrolls to position 5, which shows list entry 4; ids of 0 or below leave the list at the
        // top.
        if (currentPrefectureId > 0) {
            // Default not selected item.
            binding.listView.scrollToPosition(currentPrefectureId)
        }

        return binding.root
    }

    /**
     * Sets prefectureId to 1 on the cached profile, unlike the click path, which uses the tapped
     * item's id.
     */
    override fun createProfile(): Myself {
        val myProfile = StaticCacheUtils.getMyProfile()
        myProfile.prefectureId = 1
        return myProfile
    }

    class PrefectureListAdapter(
        private val viewLifecycleOwner: LifecycleOwner,
        private val viewModel: PrefectureEditViewModel
    ): ListAdapter<PrefectureInfo, PrefectureListAdapter.PrefectureViewHolder>(PrefectureListAdapter.DiffCallback) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrefectureViewHolder {
            val binding = ViewProfileEditPrefectureListItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PrefectureViewHolder(binding)
        }

        override fun onBindViewHolder(holder: PrefectureViewHolder, position: Int) {
            holder.bind(getItem(position), viewLifecycleOwner, viewModel)
        }

        /**
         * Shifts every position by one to make room for the placeholder row: position 0 returns
         * null and position 3 returns list entry 2.
         */
        override fun getItem(position: Int): PrefectureInfo? {
            if (position == 0) {
                // Not selected.
                return null
            }
            return super.getItem(position - 1)
        }

        override fun getItemCount(): Int {
            // Counts the placeholder row, so a 47-entry list yields 48 rows.
            return super.getItemCount() + 1
        }

        class PrefectureViewHolder(
            private val binding: ViewProfileEditPrefectureListItemViewBinding
        ): RecyclerView.ViewHolder(binding.root) {
            fun bind(item: PrefectureInfo?,
                     viewLifecycleOwner: LifecycleOwner,
                     viewModel: PrefectureEditViewModel) {
                binding.lifecycleOwner = viewLifecycleOwner
                // A null item becomes a placeholder with id -1 and the localized not-selected
                // label.
                binding.prefecture = item ?: PrefectureInfo(
                    -1,
                    itemView.context.getString(R.string.profile_edit_prefecture_view_not_selected)
                )
                binding.vm = viewModel
                binding.executePendingBindings()
            }
        }

        object DiffCallback : DiffUtil.ItemCallback<PrefectureInfo>() {
            override fun areItemsTheSame(oldItem: PrefectureInfo, newItem: PrefectureInfo): Boolean {
                return oldItem.id == newItem.id
            }

            /**
             * Only ids are compared, so an entry whose name changes under the same id is not
             * rebound.
             */
            override fun areContentsTheSame(oldItem: PrefectureInfo, newItem: PrefectureInfo): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
