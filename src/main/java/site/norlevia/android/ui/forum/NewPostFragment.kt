/*
 * Screen for writing a forum post. It either starts a new post of a given type, restoring any
 * draft saved in preferences, or edits an existing post passed in as a string. NewPostViewModel
 * holds the form state: title, content, location, images, categories, poll due date and poll
 * options. The fragment wires observers, the map, the image and location pickers, the category
 * chips and the poll option rows to that state. The header menu builds a PostInfo, sends it back
 * as a fragment result under the create or edit key, clears the draft and pops the screen. Leaving
 * through back or through the location picker saves a draft, but only for posts without a post id.
 */
package site.norlevia.android.ui.forum

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentForumNewPostBinding
import site.norlevia.android.databinding.ViewForumNewPostCategoryBinding
import site.norlevia.android.databinding.ViewForumNewPostPollOptionBinding
import site.norlevia.android.databinding.ViewForumNewPostSelectedImageListItemViewAddBinding
import site.norlevia.android.databinding.ViewForumNewPostSelectedImageListItemViewImageBinding
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.httpclient.v1.forum.info.PostInfo.PostType
import site.norlevia.android.httpclient.v1.forum.util.ForumUtils
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.ui.common.ImagePickerDialogFragment
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.util.BaseFragment.EventObserver
import site.norlevia.android.ui.util.KeyboardUtils
import java.util.ArrayList
import java.util.Calendar

/**
 * Poll option rows are added as children of binding.pollOptionList ahead of one final child. All
 * counting here treats childCount - 1 as the number of option rows, so a childCount of 1 means no
 * rows exist yet.
 */
class NewPostFragment : BaseFragment() {

    /** Binding. */
    private lateinit var binding: FragmentForumNewPostBinding

    /** ViewModel for the binding. */
    private val viewModel: NewPostViewModel by viewModels()

    /** List adapter for the binding. */
    private lateinit var listAdapter: SelectedImageListAdapter

    /** The type of this post. */
    private var postType: Int = PostType.INFO_SHARE.value

    /**
     * Permission launcher for the image picker. When permission is granted it opens the picker
     * seeded with the current selection. The picker reports back under REQUEST_KEY_PICK_IMAGES on
     * childFragmentManager, which is handled by the listener in onCreateView. When permission is
     * denied, nothing happens.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                ImagePickerDialogFragment
                    .newInstance(REQUEST_KEY_PICK_IMAGES, false, viewModel.selectedImageUriList.value)
                    .show(childFragmentManager, this::class.java.simpleName)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each newInstance overload sets exactly one argument key. A post type leads to the saved
        // draft for that type, which may be null, while a post string is parsed and supplies
        // postType.
        val post: PostInfo? = when {
            requireArguments().containsKey(KEY_POST_TYPE) -> {
                postType = requireArguments().getInt(KEY_POST_TYPE)
                UserPrefUtils.getDraftPost(requireContext(), postType)
            }
            else -> {
                PostInfo(requireArguments().getString(KEY_POST)).also { postType = it.postType }
            }
        }
        binding = FragmentForumNewPostBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        // Set before setPost and before createPost is ever called, so the view model builds posts
        // of the right type.
        viewModel.postType = postType

        // Title EditText
        viewModel.title.observe(viewLifecycleOwner) { text ->
            if (text.contains("\n")) {
                binding.contentEditText.requestFocus()
                viewModel.title.value = text.replace("\n", "")
            }
            viewModel.updateMenuStatus()
        }

        // When incognito, switch the visibility from the area to the own building.
        viewModel.isIncognito.observe(viewLifecycleOwner) { isIncognito ->
            if (isIncognito && binding.radioButtonArea.isChecked) {
                binding.radioButtonArea.isChecked = false
                binding.radioButtonMyBuilding.isChecked = true
            }
        }

        // MapView
        binding.map.also {
            // Zoom and multi-touch are turned off, and the touch listener always returns true. The
            // map therefore never pans or zooms itself and works only as a preview that opens the
            // picker.
            it.setMultiTouchControls(false)
            it.setBuiltInZoomControls(false)
            it.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        // Only when a location is already set does a tap release save the draft
                        // and open the picker centred on that location. With no location, the tap
                        // is swallowed.
                        viewModel.location.value?.let { location ->
                            saveDraftPost()
                            showFragment(
                                LocationPickerFragment.newInstance(
                                    REQUEST_KEY_PICK_LOCATION,
                                    location.first,
                                    location.second
                                )
                            )
                        }
                    }
                }
                true
            }
            // Fixed tile source and a close zoom level for the preview. The centre follows the
            // location observer below.
            it.setTileSource(TileSourceFactory.MAPNIK)
            it.controller.setZoom(20)
        }
        viewModel.location.observe(viewLifecycleOwner) { location ->
            location?.let {
                binding.map.controller.setCenter(GeoPoint(location.first, location.second))
            }
        }
        // Opens the picker with no starting coordinates. The draft is saved first because this
        // screen is replaced while the picker is shown.
        viewModel.onMapClicked.observe(
            viewLifecycleOwner,
            EventObserver {
                saveDraftPost()
                showFragment(LocationPickerFragment.newInstance(REQUEST_KEY_PICK_LOCATION))
            }
        )

        // Setup the view
        post?.let {
            // Fills the view model from the draft or the edited post. When both are absent, the
            // form starts empty.
            viewModel.setPost(it)
            viewModel.content.observe(viewLifecycleOwner) { viewModel.updateMenuStatus() }
        }

        // SelectedImageListView
        viewModel.onAddImageClick.observe(
            viewLifecycleOwner,
            EventObserver { ImagePickerDialogFragment.requestPermission(requestPermission) }
        )
        // listAdapter is assigned further down in this method. LiveData delivers values only once
        // the view lifecycle is started, which is after onCreateView returns, so the lateinit
        // field is set by then.
        viewModel.selectedImageUriList.observe(viewLifecycleOwner) {
            listAdapter.setList(it)
        }

        // AreaHint TextView
        viewModel.onAreaHintClicked.observe(
            viewLifecycleOwner,
            EventObserver {
                // Explains the area visibility option by listing the buildings in the user's area,
                // read from preferences.
                AlertDialog
                    .Builder(requireContext(), R.style.Common_Dialog)
                    .setMessage(
                        getString(
                            R.string.forum_new_post_view_dialog_message_area,
                            UserPrefUtils.getAreaBuildingNameListAsString(requireContext())
                        )
                    )
                    .setPositiveButton(android.R.string.ok, null)
                    .create()
                    .show()
            }
        )

        // Setup RecyclerView
        binding.vm = viewModel
        binding.selectedImageListView.apply {
            itemAnimator = getRecyclerViewItemAnimator()
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Horizontal strip with an add tile at position 0, followed by the selected images.
            listAdapter = SelectedImageListAdapter(viewLifecycleOwner, viewModel)
                .also { adapter = it }
        }

        // The image picker is shown on childFragmentManager, so its result is listened for there.
        childFragmentManager.setFragmentResultListener(REQUEST_KEY_PICK_IMAGES, viewLifecycleOwner) { _, result ->
            viewModel.setSelectedImageUriList(ImagePickerDialogFragment.getSelectedImageUriList(result))
        }
        // The location result is listened for on the manager that owns this fragment, not on the
        // child manager. A null location from the picker leaves the current one unchanged.
        @Suppress("DEPRECATION")
        fragmentManager?.setFragmentResultListener(REQUEST_KEY_PICK_LOCATION, viewLifecycleOwner) { _, result ->
            LocationPickerFragment.getLocation(result)?.let { viewModel.setLocation(it) }
        }

        // Setup menu
        binding.includeHeader.headerMenu.setOnClickListener {
            // Copies the current option rows into the view model first, so that createPost
            // includes them.
            setPollOptions()
            val newPost = viewModel.createPost()
            // A post id means an edit, which keeps its existing visibility. Only new posts take
            // the area or building radio choice.
            if (newPost.hasPostId()) {
                // Update post
                setFragmentResult(REQUEST_KEY_EDIT_POST, bundleOf(KEY_POST to newPost.toString()))
            } else {
                // Create post
                newPost.isVisibleInArea = binding.radioButtonArea.isChecked
                setFragmentResult(REQUEST_KEY_CREATE_POST, bundleOf(KEY_POST to newPost.toString()))
            }
            // The draft for this post type is removed after both create and edit, then the screen
            // closes.
            UserPrefUtils.removeDraftPost(requireContext(), newPost.postType)
            popBackStack()
        }

        // Setup category
        if (PostInfo.isCategorySupported(postType)) {
            val parent = binding.category
            parent.removeAllViews()
            // Categories come from the info-share list for either info-share type and from the
            // notice list for every other type that supports categories.
            val layoutParams = ChipGroup.LayoutParams(ChipGroup.LayoutParams.WRAP_CONTENT, ChipGroup.LayoutParams.WRAP_CONTENT)
            val categories = if (PostType.INFO_SHARE.equals(postType) || PostType.INFO_SHARE_POLL.equals(postType)) {
                ForumUtils.getInfoShareCategoryList()
            } else {
                ForumUtils.getNoticeCategoryList()
            }
            for ((i, category) in categories.withIndex()) {
                val binding = ViewForumNewPostCategoryBinding.inflate(layoutInflater)
                binding.category = category

                val chip = binding.root as Chip
                // The checked state is set before the listener is attached, so restoring a saved
                // category does not report a change back to the view model.
                chip.isChecked = viewModel.categoryIdList.contains(category.id)
                chip.setOnCheckedChangeListener { buttonView, isChecked ->
                    viewModel.onSelectedCategoryChanged(buttonView, isChecked)
                }

                // Inserted at its list index after removeAllViews, so the chips keep the order of
                // the category list.
                parent.addView(binding.root, i, layoutParams)
            }
        }

        KeyboardUtils.showKeyboard(binding.titleEditText)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Poll options are not editable when updating an existing post, so the whole poll section
        // is hidden.
        if (viewModel.post.value?.hasPostId() == true) {
            // Update post
            binding.poll.visibility = View.GONE
        } else {
            if (PostType.INFO_SHARE.equals(postType) || PostType.INFO_SHARE_POLL.equals(postType)) {
                // Set Poll Option
                binding.poll.visibility = View.VISIBLE

                // The toggle's selected state holds whether the poll is expanded. Each click flips
                // it.
                binding.showOrHidePollView.setOnClickListener { view ->
                    showOrHidePollView(!view.isSelected)
                }

                // Add Poll option
                binding.addNewPollOption.setOnClickListener { addNewPollOption() }

                val pollOptionList = viewModel.post.value?.pollOptionList
                // A saved post with options opens the poll expanded. Otherwise it starts
                // collapsed, and no rows are built until the first expand.
                if (pollOptionList.isNullOrEmpty()) {
                    showOrHidePollView(false)
                } else {
                    showOrHidePollView(true)
                }

                // Poll due date
                binding.pollDueDateField.setOnClickListener {
                    val now = Calendar.getInstance()
                    val datePicker = DatePickerDialog(requireActivity())
                    // The stored due date uses the form year-month-day with a 1-based month.
                    // DatePicker months are 0-based, so the month is reduced by 1 here and
                    // increased by 1 when saved. For example, a stored month "03" opens at month
                    // index 2.
                    if (viewModel.pollDueDate.value.isNullOrEmpty()) {
                        datePicker.datePicker.updateDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
                    } else {
                        val split = viewModel.pollDueDate.value!!.split("-")
                        datePicker.datePicker.updateDate(split[0].toInt(), split[1].toInt() - 1, split[2].toInt())
                    }
                    // Days before today cannot be picked.
                    datePicker.datePicker.minDate = now.timeInMillis
                    datePicker.setOnDateSetListener { _, year, month, dayOfMonth ->
                        viewModel.setPollDueDate(String.format("%d-%02d-%02d", year, month + 1, dayOfMonth))
                    }
                    datePicker.show()
                }
            } else {
                // Remove Poll option
                binding.poll.visibility = View.GONE
            }
        }

        // Only new posts offer the visibility choice. The default is the user's own building when
        // neither option is checked.
        if (viewModel.post.value?.hasPostId() != true) {
            // Set Visible In Area
            if (!binding.radioButtonArea.isChecked && !binding.radioButtonMyBuilding.isChecked) {
                binding.radioButtonMyBuilding.isChecked = true
            }

            // Keep the two radio buttons mutually exclusive.
            binding.radioButtonArea.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) binding.radioButtonMyBuilding.isChecked = false
            }
            // Each radio button unchecks the other when checked, since the two are not grouped in
            // a way that does this for them.
            binding.radioButtonMyBuilding.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) binding.radioButtonArea.isChecked = false
            }
        }
    }

    /** Saves the current input as a draft before leaving. */
    override fun handleOnBackPressed() {
        // Poll rows are gathered before the draft is built, so typed options are saved too.
        setPollOptions()
        saveDraftPost()
        super.handleOnBackPressed()
    }

    /**
     * Always intercepts back, so the draft save in handleOnBackPressed runs every time.
     */
    override fun shouldHandleBackPressed() = true

    override fun onResume() {
        super.onResume()
        // The osmdroid map needs the fragment's resume and pause calls passed on to it.
        binding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }

    /**
     * Edits are never saved as drafts, because only posts without an id reach setDraftPost. Poll
     * options come from viewModel.pollOptionList, which each row's text watcher keeps up to date.
     */
    private fun saveDraftPost() {
        val newPost = viewModel.createPost()
        if (newPost.hasPostId().not()) {
            // Create post
            newPost.isVisibleInArea = binding.radioButtonArea.isChecked
            UserPrefUtils.setDraftPost(requireContext(), newPost)
        }
    }

    /**
     * Rows are built only on the first expand, when childCount is 1. Collapsing just hides them,
     * so typed options survive a collapse and a later expand.
     */
    private fun showOrHidePollView(show: Boolean) {
        binding.pollDueDateField.isVisible = show
        binding.showOrHidePollView.isSelected = show
        binding.pollOptionList.isVisible = show

        if (show) {
            if (binding.pollOptionList.childCount == 1) {
                val pollOptionList = viewModel.post.value?.pollOptionList
                if (pollOptionList.isNullOrEmpty()) {
                    addOptionView(0, "")
                    addOptionView(1, "")
                } else {
                    for (i in pollOptionList.indices) {
                        addOptionView(i, pollOptionList[i].option)
                    }
                }
                binding.apply {
                    // The row count is childCount - 1. For example, five saved options give
                    // childCount 6, and 5 < 5 is false, so the add controls are disabled.
                    val enable = binding.pollOptionList.childCount - 1 < MAX_OPTION_COUNT
                    addNewPollOptionText.isEnabled = enable
                    addNewPollOptionImage.isEnabled = enable
                }
            }
        }
    }

    /**
     * Rebuilds the view model's list from the rows in order and skips blank rows. Two rows holding
     * "A" and an empty string give ["A"]. The final non-row child is left out.
     */
    fun setPollOptions() {
        viewModel.pollOptionList.clear()
        for (i in 0 until binding.pollOptionList.childCount - 1) {
            binding.pollOptionList.getChildAt(i)
                .findViewById<TextView>(R.id.option_text)
                ?.let {
                    if (it.text.isNotEmpty()) {
                        viewModel.pollOptionList.add(it.text.toString())
                    }
                }
        }
    }

    /**
     * The new row's index equals the current row count. With 4 rows the new row goes in at index
     * 4, and enable becomes 5 < 5, which is false.
     */
    private fun addNewPollOption() {
        val index = binding.pollOptionList.childCount - 1
        if (index < MAX_OPTION_COUNT) {
            // < 5 means add new option will not >= 6 option.
            addOptionView(index, "")
            binding.apply {
                val enable = index + 1 < MAX_OPTION_COUNT
                addNewPollOptionText.isEnabled = enable
                addNewPollOptionImage.isEnabled = enable
            }
        }
    }

    /**
     * Removes a row by position. Row 0 has no delete action, so a delete always leaves at least
     * one row.
     */
    private fun deleteOptionView(index: Int) {
        binding.pollOptionList.removeViewAt(index)
        // Every remaining child is renumbered, so the hints read 1..n with no gaps and each delete
        // icon's tag is its row's position. Children without option_text are skipped by the
        // null-safe calls.
        for (i in 0 until binding.pollOptionList.childCount) {
            androidx.databinding.DataBindingUtil.getBinding<ViewForumNewPostPollOptionBinding>(binding.pollOptionList[i])
                ?.let { it.index = i; it.executePendingBindings() }
            binding.pollOptionList[i].findViewById<TextView>(R.id.option_text)?.let {
                it.hint =
                    requireContext().getString(R.string.forum_new_post_view_poll_option_hint, i + 1)
            }
        }
        // After a removal the row count is below MAX_OPTION_COUNT, so adding becomes possible
        // again. The options and the menu state are then refreshed to match the remaining rows.
        binding.addNewPollOptionText.isEnabled = true
        binding.addNewPollOptionImage.isEnabled = true
        setPollOptions()
        viewModel.updateMenuStatus()
    }

    /**
     * Inflates one option row bound to its position and inserts it at that position in
     * pollOptionList, ahead of the final child.
     */
    private fun addOptionView(index: Int, savedText: String) {
        val binding = ViewForumNewPostPollOptionBinding
            .inflate(LayoutInflater.from(requireContext()), null, false)
            .also { it.index = index }
        if (savedText.isNotEmpty()) {
            // Saved text is set before the watcher is attached, so restoring it does not trigger
            // setPollOptions or a menu update.
            binding.optionText.setText(savedText)
        }
        binding.optionText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val textLength = s?.length ?: 0
                // Shows the current length against a fixed 25 in the counter. Every edit also
                // refreshes the view model's option list and the menu state.
                binding.textCount.text = requireContext()
                    .getString(
                        R.string.forum_new_post_view_text_length,
                        textLength,
                        25
                    )
                setPollOptions()
                viewModel.updateMenuStatus()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        if (index == 0) {
            // The first row cannot be removed. INVISIBLE keeps its space, so the rows stay
            // aligned.
            binding.deleteOption.visibility = View.INVISIBLE
        } else {
            binding.deleteOption.setOnClickListener {
                // The position is read from the tag at click time rather than captured, so it
                // follows the renumbering done in deleteOptionView.
                val tag = it.tag as Int
                deleteOptionView(tag)
            }
        }
        this.binding.pollOptionList.addView(binding.root, index)
    }

    companion object {
        /**
         * Key to store post in the bundle.
         *
         * The value will be a [String].
         * The String can be converted back to a [PostInfo] with [getPost].
         */
        const val KEY_POST = "post"

        /** Key to store post type in the bundle. It's an Integer. */
        const val KEY_POST_TYPE = "post_type"

        /**
         * The maximum number of poll option rows. The add controls are disabled once this count is
         * reached.
         */
        const val MAX_OPTION_COUNT = 5

        /** The request key with which the results from LocationPickerFragment will be sent. */
        const val REQUEST_KEY_PICK_LOCATION = "pick_location"

        /** The result of this request key has [KEY_POST]. */
        const val REQUEST_KEY_CREATE_POST = "create_post"

        /** The result of this request key has [KEY_POST]. */
        const val REQUEST_KEY_EDIT_POST = "edit_post"

        /** The request key with which the results from ImagePickerDialogFragment will be sent. */
        private const val REQUEST_KEY_PICK_IMAGES = "pick_images"

        /** Create a new instance of NewPostFragment. */
        fun newInstance(postType: Int) = NewPostFragment().apply {
            // Only the type is passed. onCreateView then loads any draft saved for that type.
            arguments = bundleOf(KEY_POST_TYPE to postType)
        }

        /**
         * Create a new instance of NewPostFragment with a [post].
         *
         * NewPostFragment will edit the [post] and send it back to the caller.
         */
        fun newInstance(post: PostInfo) = NewPostFragment().apply {
            // The post travels as its string form and is rebuilt with PostInfo in onCreateView.
            arguments = bundleOf(KEY_POST to post.toString())
        }

        /** Get [PostInfo] from the [result]. */
        fun getPost(result: Bundle): PostInfo = PostInfo(result.getString(KEY_POST))
    }

    /**
     * Lists adapter.
     *
     * @param viewModel view model for the binding
     */
    private class SelectedImageListAdapter(
        private val viewLifecycleOwner: LifecycleOwner,
        private val viewModel: NewPostViewModel
    ) : ListAdapter<String, SelectedImageListAdapter.ViewHolder>(SelectedImageListAdapter.DiffCallback) {

        /**
         * The adapter keeps its own copy of the URIs and overrides getItem and getItemCount, so
         * the list held by ListAdapter is not what gets displayed.
         */
        private val imageUriList = ArrayList<String>()

        fun setList(list: List<String>) {
            imageUriList.clear()
            imageUriList.addAll(list)
            // Every change rebinds all rows, including the add tile.
            notifyDataSetChanged()
        }

        /**
         * Position 0 is the add tile, and the images are shifted by one. With two images, position
         * 2 maps to imageUriList[1].
         */
        override fun getItem(position: Int): String = when (position) {
            0 -> ADD_IMAGE
            else -> imageUriList[position - 1]
        }

        /**
         * One extra slot for the add tile, so an empty selection still shows it.
         */
        override fun getItemCount() = imageUriList.size + 1

        override fun getItemViewType(position: Int) = when (position) {
            0 -> TYPE_ADD
            else -> TYPE_IMAGE
        }

        /**
         * The view type decides which binding is inflated. The add tile gets its own layout, and
         * every other position gets the image layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
            TYPE_ADD -> AddViewHolder(
                ViewForumNewPostSelectedImageListItemViewAddBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> ImageViewHolder(
                ViewForumNewPostSelectedImageListItemViewImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        /**
         * Every holder receives the lifecycle owner and the view model, so bound layouts can
         * observe LiveData and send clicks to the view model.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) =
            holder.bind(getItem(position), viewLifecycleOwner, viewModel)

        /** ViewHolder with a [binding]. */
        open class ViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

            // The base bind does nothing. The subclasses below bind their own layouts.
            open fun bind(
                item: String,
                viewLifecycleOwner: LifecycleOwner,
                viewModel: NewPostViewModel
            ) = Unit
        }

        private class ImageViewHolder(private val binding: ViewForumNewPostSelectedImageListItemViewImageBinding) :
            ViewHolder(binding) {

            /**
             * Binds the URI and the view model, then runs the pending bindings so the recycled row
             * shows the new image at once.
             */
            override fun bind(
                item: String,
                viewLifecycleOwner: LifecycleOwner,
                viewModel: NewPostViewModel
            ) {
                binding.lifecycleOwner = viewLifecycleOwner
                binding.imageUri = item
                binding.vm = viewModel
                binding.executePendingBindings()
            }
        }

        private class AddViewHolder(private val binding: ViewForumNewPostSelectedImageListItemViewAddBinding) :
            ViewHolder(binding) {

            /**
             * Needs only the view model. The item passed in is the ADD_IMAGE marker and is
             * ignored.
             */
            override fun bind(
                item: String,
                viewLifecycleOwner: LifecycleOwner,
                viewModel: NewPostViewModel
            ) {
                binding.lifecycleOwner = viewLifecycleOwner
                binding.vm = viewModel
                binding.executePendingBindings()
            }
        }

        /** DiffUtil.ItemCallback for image URIs. */
        object DiffCallback : DiffUtil.ItemCallback<String>() {

            /**
             * URIs are compared by string value for both identity and contents.
             */
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        }

        companion object {
            /**
             * Marker item returned for position 0, the add tile.
             */
            const val ADD_IMAGE = "ADD_IMAGE"
            private const val TYPE_ADD = 0
            private const val TYPE_IMAGE = 1
        }
    }
}
