/*
 * Shows the user's children as a list with an extra "add" row, and keeps the cached profile and
 * the server in step with it. Each list the view model emits goes to the adapter and is copied
 * into the cached profile's child list, which is then sent with MeNetwork.update. Row taps, delete
 * taps and the add row arrive as view model events that open ChildEditFragment or a confirmation
 * dialog. The adapter reports one row more than its list holds and binds each row to the
 * fragment's view lifecycle and the shared view model.
 */
package site.norlevia.android.ui.profile.edit

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentProfileEditChildListBinding
import site.norlevia.android.databinding.ViewProfileEditChildListAddViewBinding
import site.norlevia.android.databinding.ViewProfileEditChildListChildViewBinding
import site.norlevia.android.httpclient.v1.me.info.Myself
import site.norlevia.android.httpclient.v1.user.info.ChildInfo
import site.norlevia.android.network.v2.me.MeNetwork
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.StaticCacheUtils

class ChildListEditFragment : ProfileEditBaseFragment() {
    /**
     * Hands the base class the profile held in StaticCacheUtils, the same object this fragment
     * edits below.
     */
    override fun createProfile(): Myself = StaticCacheUtils.getMyProfile()

    private val viewModel: ChildListEditViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding's lifecycle owner is set so LiveData used in the layout updates while the
        // view exists.
        val binding = FragmentProfileEditChildListBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        val adapter = ChildListAdapter(viewLifecycleOwner, viewModel)
        binding.listView.adapter = adapter
        viewModel.childList.observe(viewLifecycleOwner) { newList ->
            (binding.listView.adapter as ChildListAdapter).submitList(newList)
            // The cached profile's child list is replaced in place with the new list before the
            // whole profile is sent.
            viewLifecycleOwner.lifecycleScope.launch {
                val myProfile = StaticCacheUtils.getMyProfile()
                myProfile.childList.clear()
                myProfile.childList.addAll(newList)
                MeNetwork.update(requireContext(), myProfile)
                withContext(Dispatchers.Main) {

                }
            }
        }
        // Runs after the observer is attached and seeds the view model from the cached profile.
        viewModel.setList(StaticCacheUtils.getMyProfile().childList)
        viewModel.onClick.observe(viewLifecycleOwner, BaseFragment.EventObserver {
            // A tapped row opens the editor for that child; the add row at 65 opens it with no
            // child.
            showFragment(ChildEditFragment.newInstance(it))
        })
        viewModel.onDeleteClick.observe(viewLifecycleOwner, BaseFragment.EventObserver {
            // Deletion only happens after the user confirms; cancel leaves the list unchanged.
            AlertDialog.Builder(context)
                .setMessage(R.string.profile_edit_child_list_view_dialog_message)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    viewModel.delete(it)
                }
                .setNegativeButton(R.string.cancel, null)
                .create().show()
        })
        viewModel.onAddClick.observe(viewLifecycleOwner, BaseFragment.EventObserver {
            showFragment(ChildEditFragment())
        })
        return binding.root
    }

    class ChildListAdapter(
        private val viewLifecycleOwner: LifecycleOwner,
        private val viewModel: ChildListEditViewModel
    ) : ListAdapter<ChildInfo, RecyclerView.ViewHolder>(DiffCallback) {
        companion object {
            private const val VIEW_TYPE_CHILD = 1
            private const val VIEW_TYPE_ADD = 2
        }

        // The last row is always the "add" row.
        override fun getItemViewType(position: Int): Int =
            if (position < itemCount - 1) VIEW_TYPE_CHILD else VIEW_TYPE_ADD

        /**
         * The add row has no backing item, so a blank ChildInfo is returned for it instead of
         * reading past the submitted list.
         */
        override fun getItem(position: Int): ChildInfo =
            if (position < itemCount - 1) super.getItem(position) else ChildInfo()

        /**
         * With three children the count is 4: positions 0 to 2 are child rows and 3 is the add
         * row. An empty list still yields one row, the add row.
         */
        override fun getItemCount(): Int = super.getItemCount() + 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == VIEW_TYPE_CHILD) {
                ChildViewHolder(
                    ViewProfileEditChildListChildViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            } else {
                AddViewHolder(
                    ViewProfileEditChildListAddViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

        /**
         * Child rows get their item and the view model; the add row only needs the view model for
         * its click.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ChildViewHolder) {
                holder.bind(getItem(position), viewLifecycleOwner, viewModel)
            } else if (holder is AddViewHolder) {
                holder.bind(viewLifecycleOwner, viewModel)
            }
        }

        class ChildViewHolder(private val binding: ViewProfileEditChildListChildViewBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(
                item: ChildInfo,
                viewLifecycleOwner: LifecycleOwner,
                viewModel: ChildListEditViewModel
            ) {
                binding.lifecycleOwner = viewLifecycleOwner
                binding.child = item
                binding.vm = viewModel
                // Binds at once, so a recycled row does not briefly show the previous child.
                binding.executePendingBindings()
            }
        }

        class AddViewHolder(private val binding: ViewProfileEditChildListAddViewBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(
                viewLifecycleOwner: LifecycleOwner,
                viewModel: ChildListEditViewModel
            ) {
                binding.lifecycleOwner = viewLifecycleOwner
                binding.vm = viewModel
                binding.executePendingBindings()
            }
        }

        /**
         * Both checks compare toString() output, so an item counts as the same only when its
         * string form is unchanged; an edit that changes the string is shown as a removal plus an
         * insertion rather than an in-place update.
         */
        object DiffCallback : DiffUtil.ItemCallback<ChildInfo>() {
            override fun areItemsTheSame(oldItem: ChildInfo, newItem: ChildInfo): Boolean =
                oldItem.toString() == newItem.toString()

            override fun areContentsTheSame(oldItem: ChildInfo, newItem: ChildInfo): Boolean =
                oldItem.toString() == newItem.toString()
        }
    }
}
