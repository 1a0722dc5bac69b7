/*
 * Shows a bottom sheet grid of the device's images read from MediaStore, lets the user pick one or
 * several, and sends the chosen URI strings back through the fragment result API under the
 * caller's request key. Callers build it with newInstance, which packs the request key, the
 * single-choice flag and any preselected URIs into the arguments. onCreateView copies those
 * arguments into the view model and subscribes to its events. In single-choice mode an image tap
 * posts that URI and dismisses the sheet; otherwise Done posts the view model's current selection.
 * The image list is queried on the IO dispatcher and handed to the ListAdapter on the main thread.
 */
package site.norlevia.android.ui.common

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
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
import site.norlevia.android.databinding.DialogCommonBottomImagePickerBinding
import site.norlevia.android.databinding.ViewCommonBottomImagePickerDialogImageGridItemViewBinding
import site.norlevia.android.ui.util.BaseFragment

class ImagePickerDialogFragment : BottomSheetDialogFragment() {

    private val viewModel by viewModels<ImagePickerDialogViewModel>()

    override fun getTheme(): Int {
        return R.style.Common_BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DialogCommonBottomImagePickerBinding.inflate(layoutInflater)

        // A missing flag reads as false, meaning multi-select; the onImageSelect observer is
        // registered only in single-choice mode.
        val singleChoice = requireArguments().getBoolean(KEY_SINGLE_CHOICE, false)
        viewModel.setSingleChoice(singleChoice)
        if (singleChoice) {
            val fragment = this
            viewModel.onImageSelect.observe(viewLifecycleOwner, BaseFragment.EventObserver {
                notifyResult(arrayListOf(it))
                fragment.dismiss()
            })
        }

        // The !! relies on arguments built by newInstance, which always stores a list, possibly
        // empty; arguments without this key would throw here.
        viewModel.setSelectedImageUriList(requireArguments().getStringArrayList(KEY_SELECTED_IMAGE_URI_LIST)!!)
        val fragment = this
        viewModel.onCancelClick.observe(viewLifecycleOwner, BaseFragment.EventObserver {
            fragment.dismiss()
        })
        viewModel.onDoneClick.observe(viewLifecycleOwner, BaseFragment.EventObserver {
            notifyResult(viewModel.selectedImageUriList.value!!)
            fragment.dismiss()
        })
        // Done is enabled only with at least one selected URI, so an empty preselection starts
        // with Done disabled.
        viewModel.selectedImageUriList.observe(viewLifecycleOwner, {
            binding.done.isEnabled = it.isNotEmpty()
        })

        viewModel.setImageListAvailable(false)

        binding.vm = viewModel

        val recyclerView = binding.recyclerView
        // Removes the default item animations when the list or its items change.
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
        gridAdapter = ImageGridAdapter(viewLifecycleOwner, viewModel)
        recyclerView.adapter = gridAdapter
        loadImageList()

        return binding.root
    }

    /**
     * Assigned in onCreateView before loadImageList reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gridAdapter: ImageGridAdapter

    // Collects image content URIs, newest first, and hands them to the grid.
    private fun loadImageList() {
        viewModel.setImageListAvailable(true)
        val fragment = this
        val contentResolver = requireContext().contentResolver
        // The coroutine belongs to the view's lifecycle, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // A null projection returns every column, and the order string sorts rows by
            // DATE_ADDED, newest first.
            val cursor = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null,
                null,
                null,
                "${MediaStore.Images.Media.DATE_ADDED} DESC",
            )
            // If the query returns null, the adapter never receives a list and the grid stays
            // empty.
            if (cursor != null) {
                val imageUriList = arrayListOf<String>()
                if (cursor.moveToFirst()) {
                    do {
                        val id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID))
                        imageUriList.add(
                            "${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/$id")
                    } while (cursor.moveToNext())
                }
                cursor.close()
                // submitList is called on the main thread because it updates the RecyclerView.
                withContext(Dispatchers.Main) {
                    fragment.gridAdapter.submitList(imageUriList)
                }
            }
        }
    }

    private fun notifyResult(selectedImageUriList: List<String>) {
        val requestKey = requireArguments().getString(KEY_REQUEST_KEY)!!
        // A Bundle string-array-list entry needs an ArrayList, so an existing ArrayList is reused
        // and any other list is copied.
        val arrayListSelectedImageUriList = if(selectedImageUriList is ArrayList) {
            selectedImageUriList
        } else {
            ArrayList(selectedImageUriList)
        }
        // The result reaches whichever listener is registered for this request key.
        setFragmentResult(requestKey, bundleOf(KEY_SELECTED_IMAGE_URI_LIST to arrayListSelectedImageUriList))
    }

    companion object {
        private const val KEY_REQUEST_KEY = "request_key"
        private const val KEY_SINGLE_CHOICE = "single_choice"
        private const val KEY_SELECTED_IMAGE_URI_LIST = "selected_image_uri_list"

        fun newInstance(requestKey: String, singleChoice: Boolean) =
            newInstance(requestKey, singleChoice, emptyList())

        /**
         * A null imageUriList becomes an empty ArrayList, so the selection key is always present
         * in the arguments.
         */
        fun newInstance(requestKey: String, singleChoice: Boolean, imageUriList: List<String>?) =
            ImagePickerDialogFragment().apply {
                arguments = bundleOf(
                    KEY_REQUEST_KEY to requestKey,
                    KEY_SINGLE_CHOICE to singleChoice,
                    KEY_SELECTED_IMAGE_URI_LIST to ArrayList<String>().apply { imageUriList?.let{addAll(it)} },
                )
            }

        fun requestPermission(launcher: ActivityResultLauncher<String>) {
            // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES; earlier versions use
            // READ_EXTERNAL_STORAGE. The grant result arrives through the launcher's own callback.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                launcher.launch(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                launcher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }

        /**
         * Returns the first URI, or an empty string when the list is empty; single-choice results
         * hold exactly one element.
         */
        fun getSelectedImageUri(result: Bundle): String {
            val selectedImageUriList = getSelectedImageUriList(result)
            return if(selectedImageUriList.isNotEmpty()) {
                selectedImageUriList[0]
            } else {
                ""
            }
        }

        fun getSelectedImageUriList(result: Bundle): List<String> {
            // The !! throws if the bundle has no list under this key, as with a bundle not built
            // by notifyResult.
            return result.getStringArrayList(KEY_SELECTED_IMAGE_URI_LIST)!!
        }
    }

    /**
     * Binds each URI string, together with the shared view model, into a grid cell through data
     * binding.
     */
    private class ImageGridAdapter(
        private val viewLifecycleOwner: LifecycleOwner,
        private val viewModel: ImagePickerDialogViewModel,
    ) : ListAdapter<String, ImageGridAdapter.ViewHolder>(DiffCallback) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ViewCommonBottomImagePickerDialogImageGridItemViewBinding.inflate(layoutInflater, parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item, viewLifecycleOwner, viewModel)
        }

        open class ViewHolder(
            private val binding: ViewCommonBottomImagePickerDialogImageGridItemViewBinding,
        ) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: String, viewLifecycleOwner: LifecycleOwner, viewModel: ImagePickerDialogViewModel) {
                binding.lifecycleOwner = viewLifecycleOwner
                binding.imageUri = item
                binding.vm = viewModel
                // Applies the new bindings at once, so a recycled cell does not briefly show its
                // previous image.
                binding.executePendingBindings()
            }
        }

        /**
         * Items are compared by URI string equality for both identity and content, so a new list
         * only changes cells whose URIs were added, removed or moved.
         */
        object DiffCallback : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
