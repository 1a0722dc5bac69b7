/*
 * Shows avatars in a three-column bottom-sheet grid, loads them over the network, and hands the
 * chosen one back to whoever opened the dialog as a fragment result. onCreateView connects the
 * grid adapter and two observers to one shared AvatarPickerDialogViewModel. It then starts a load
 * that fills the view model's list, or dismisses the dialog if nothing comes back. The view
 * model's select event is turned into a result bundle under the caller's request key. Callers
 * create the dialog with newInstance and decode the result with getSelectedAvatar.
 */
package site.norlevia.android.ui.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.R
import site.norlevia.android.databinding.DialogProfileEditAvatarPickerBinding
import site.norlevia.android.databinding.ViewProfileEditAvatarPickerDialogAvatarGridItemViewBinding
import site.norlevia.android.httpclient.v1.media.info.ImageInfo
import site.norlevia.android.network.v2.user.UserNetwork
import site.norlevia.android.ui.util.BaseFragment

class AvatarPickerDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * The request key is kept in the fragment arguments, which survive re-creation, and is
         * read back when an avatar is selected.
         */
        fun newInstance(requestKey: String): AvatarPickerDialogFragment =
            AvatarPickerDialogFragment().apply {
                arguments = bundleOf(KEY_REQUEST_KEY to requestKey)
            }

        private const val KEY_REQUEST_KEY = "request_key"

        private const val KEY_AVATAR = "avatar"

        /**
         * This mirrors the bundle built in onCreateView: the avatar is stored as its toString()
         * and rebuilt with the ImageInfo constructor. The !! throws if the bundle has no avatar
         * entry, so pass only results delivered for this dialog's request key.
         */
        fun getSelectedAvatar(result: Bundle): ImageInfo = result.getString(KEY_AVATAR)!!.let(::ImageInfo)
    }

    /**
     * viewModels() scopes the instance to this fragment, so the observers and every grid item
     * share it.
     */
    private val viewModel: AvatarPickerDialogViewModel by viewModels()

    override fun getTheme(): Int = R.style.Common_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DialogProfileEditAvatarPickerBinding.inflate(layoutInflater)
        with(binding.recyclerView) {
            layoutManager = GridLayoutManager(context, 3)
            adapter = AvatarGridAdapter(viewLifecycleOwner, viewModel)
        }
        viewModel.onAvatarSelect.observe(viewLifecycleOwner, BaseFragment.EventObserver {
            // The result is set before dismiss() so the selection is delivered under the caller's
            // key.
            val requestKey = requireArguments().getString(KEY_REQUEST_KEY)!!
            setFragmentResult(
                requestKey,
                bundleOf(KEY_AVATAR to it.toString()),
            )
            dismiss()
        })

        viewModel.avatarList.observe(viewLifecycleOwner) { avatarList ->
            val adapter = binding.recyclerView.adapter as AvatarGridAdapter
            adapter.submitList(avatarList)
        }

        binding.vm = viewModel
        // The coroutine is tied to the view lifecycle, so it is cancelled if the view is destroyed
        // before the load finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            val avatarList = UserNetwork.getAvatarList(requireContext())
            // setAvatarList writes LiveData with setValue, which must run on the main thread.
            withContext(Dispatchers.Main) {
                // Nothing to pick from, so the dialog closes itself
                if (avatarList.isNotEmpty()) {
                    viewModel.setAvatarList(avatarList)
                } else {
                    dismiss()
                }
            }
        }
        return binding.root
    }

    /**
     * Binds each ImageInfo to a grid cell and passes the lifecycle owner and view model into every
     * item binding.
     */
    private class AvatarGridAdapter(
        private val viewLifecycleOwner: LifecycleOwner,
        private val viewModel: AvatarPickerDialogViewModel,
    ) : ListAdapter<ImageInfo, AvatarGridAdapter.ViewHolder>(DiffCallback) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding =
                ViewProfileEditAvatarPickerDialogAvatarGridItemViewBinding.inflate(inflater, parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item, viewLifecycleOwner, viewModel)
        }

        /**
         * Both checks use equality, so a changed ImageInfo counts as a different item rather than
         * an update of the same one.
         */
        object DiffCallback : DiffUtil.ItemCallback<ImageInfo>() {
            override fun areItemsTheSame(oldItem: ImageInfo, newItem: ImageInfo) =
                oldItem == newItem

            override fun areContentsTheSame(
                oldItem: ImageInfo,
                newItem: ImageInfo,
            ) = oldItem == newItem
        }

        open class ViewHolder(private val binding: ViewProfileEditAvatarPickerDialogAvatarGridItemViewBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(
                item: ImageInfo,
                viewLifecycleOwner: LifecycleOwner,
                viewModel: AvatarPickerDialogViewModel,
            ) {
                // The lifecycle owner lets LiveData expressions in the item layout update.
                // executePendingBindings applies the new values at once, so a recycled cell does
                // not briefly keep its old avatar.
                binding.lifecycleOwner = viewLifecycleOwner
                binding.avatar = item
                binding.vm = viewModel
                binding.executePendingBindings()
            }
        }
    }
}
