/*
 * A three-column grid that lists device images from MediaStore, newest first, and reports its
 * visibility to a shared BottomImageGridViewModel. Callers must call initialize before show or
 * dismiss, because the view model and adapter are set there. The show path queries the content
 * resolver on an IO coroutine and builds a content URI string for each row. It then hands a copy
 * of the list to a ListAdapter on the main thread. Each row is bound through data binding to its
 * URI and the same view model, which holds the selection.
 */
package site.norlevia.android.ui.view

import android.Manifest
import android.content.Context
import android.os.Build
import android.provider.MediaStore.Images
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import site.norlevia.android.databinding.ViewCommonBottomImageGridItemViewBinding

class BottomImageGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {
    /**
     * Reading this before initialize throws UninitializedPropertyAccessException, so dismiss and
     * show both depend on initialize having run.
     */
    private lateinit var viewModel: BottomImageGridViewModel
    private val imageList: ArrayList<Pair<String, Boolean>> = arrayListOf()

    init {
        layoutManager = GridLayoutManager(context, 3)
    }

    fun initialize(viewLifecycleOwner: LifecycleOwner, viewModel: BottomImageGridViewModel) {
        adapter = ImageGridAdapter(viewLifecycleOwner, viewModel)
        this.viewModel = viewModel
    }

    fun show() {
        internalShow()
    }

    fun dismiss() {
        visibility = GONE
        viewModel.show(false)
    }

    /**
     * The permission depends on the API level: level 32 or lower asks for READ_EXTERNAL_STORAGE,
     * and 33 or higher asks for READ_MEDIA_IMAGES. Only the permission request is launched; the
     * caller's launcher callback handles the result.
     */
    fun requestPermission(launcher: ActivityResultLauncher<String>) {
        if (Build.VERSION.SDK_INT < 33) {
            launcher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            launcher.launch(Manifest.permission.READ_MEDIA_IMAGES)
        }
    }


    private fun internalShow() {
        visibility = VISIBLE
        viewModel.show(true)
        // A new scope is created on each call, so the work is not tied to the view's lifecycle. If
        // the query returns a null cursor, nothing is submitted and the grid keeps its previous
        // contents.
        CoroutineScope(Dispatchers.IO).launch {
            context.contentResolver.query(
                Images.Media.EXTERNAL_CONTENT_URI, null, null, null,
                "date_added DESC"
            )?.also { cursor ->
                val loaded = arrayListOf<Pair<String, Boolean>>()
                if (cursor.moveToFirst()) {
                    do {
                        val id = cursor.getLong(cursor.getColumnIndex(Images.Media._ID))
                        // Each item is the collection URI plus "/" plus the row id; for example,
                        // id 42 becomes the external images URI followed by "/42". The Boolean is
                        // always false when loaded.
                        loaded.add(
                            Pair(
                                Images.Media.EXTERNAL_CONTENT_URI.toString() + "/" + id,
                                false
                            )
                        )
                    } while (cursor.moveToNext())
                }
                cursor.close()
                // imageList and the adapter are touched only on the main thread, so the cursor
                // results are gathered in a local list first.
                withContext(Dispatchers.Main) {
                    imageList.clear()
                    imageList.addAll(loaded)
                    // Submit a snapshot so later reloads are diffed and don't mutate the shown list
                    (adapter as ImageGridAdapter).submitList(imageList.toList())
                }
            }
        }
    }

    /**
     * Each row gets the same view model and lifecycle owner, so selection state lives in the view
     * model and not in the list items.
     */
    private class ImageGridAdapter(
        private val viewLifecycleOwner: LifecycleOwner,
        private val viewModel: BottomImageGridViewModel
    ) :
        ListAdapter<Pair<String, Boolean>, ImageGridAdapter.ViewHolder>(DiffCallback) {
        open class ViewHolder(private val binding: ViewCommonBottomImageGridItemViewBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(
                item: Pair<String, Boolean>,
                viewLifecycleOwner: LifecycleOwner,
                viewModel: BottomImageGridViewModel
            ) {
                // Setting the lifecycle owner lets LiveData expressions in the layout update the
                // row while the owner is active.
                binding.lifecycleOwner = viewLifecycleOwner
                binding.imageUri = item.first
                binding.vm = viewModel
                binding.executePendingBindings()
            }

        }

        /**
         * Both checks compare the URI and the flag, so an item whose flag changes is treated as a
         * removal plus an insertion rather than as a content change.
         */
        object DiffCallback : DiffUtil.ItemCallback<Pair<String, Boolean>>() {
            override fun areItemsTheSame(
                oldItem: Pair<String, Boolean>,
                newItem: Pair<String, Boolean>
            ): Boolean =
                oldItem.first == newItem.first && oldItem.second == newItem.second

            override fun areContentsTheSame(
                oldItem: Pair<String, Boolean>,
                newItem: Pair<String, Boolean>
            ): Boolean =
                oldItem.first == newItem.first && oldItem.second == newItem.second
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ViewCommonBottomImageGridItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(getItem(position), viewLifecycleOwner, viewModel)
        }
    }
}
