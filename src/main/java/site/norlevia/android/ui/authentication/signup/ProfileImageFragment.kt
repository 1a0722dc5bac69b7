/*
 * Runs the final signup or profile-edit step, where the user either picks a bundled avatar or
 * picks and crops a photo, then submits. Each choice is stored in the activity-scoped
 * AuthenticationViewModel: newAccount.image holds an avatar and profileImageUri holds a cropped
 * photo URI, and setting one clears the other. The submit handler branches on
 * StaticCacheUtils.isLoggedIn(): a logged-in user's cached profile is filled from newAccount and
 * sent with MeNetwork.update, while a new user goes through UserNetwork.signup and then a
 * best-effort photo upload. A horizontal RecyclerView shows a fixed add-image cell followed by
 * avatars fetched when the view is created. Both submit paths end, on success, by marking
 * completion and switching to MainFragment after 1500 ms.
 */
package site.norlevia.android.ui.authentication.signup

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.Application
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentSignupProfileImageBinding
import site.norlevia.android.databinding.ViewSignupProfileImageImageListItemViewAddImageBinding
import site.norlevia.android.databinding.ViewSignupProfileImageImageListItemViewAvatarBinding
import site.norlevia.android.httpclient.v1.media.info.ImageInfo
import site.norlevia.android.network.v2.me.MeNetwork
import site.norlevia.android.network.v2.media.MediaNetwork
import site.norlevia.android.network.v2.user.UserNetwork
import site.norlevia.android.ui.MainFragment
import site.norlevia.android.ui.authentication.AuthenticationViewModel
import site.norlevia.android.ui.common.CropImageFragment
import site.norlevia.android.ui.common.ImagePickerDialogFragment
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.ImageUtils
import site.norlevia.android.util.ImageUtils.Companion.loadImageWithContentUri
import site.norlevia.android.util.ImageUtils.Companion.loadUserThumbnail
import site.norlevia.android.util.StaticCacheUtils

/**
 * Holds two view models: ProfileImageViewModel, scoped to this fragment, carries button state,
 * click events and the avatar list, and AuthenticationViewModel, scoped to the activity, is shared
 * with the other fragments of that activity.
 */
class ProfileImageFragment : BaseFragment() {
    /**
     * Works together with the handleOnBackPressed override below, which ignores back presses while
     * a submission is running or finished.
     */
    override fun shouldHandleBackPressed(): Boolean {
        return true
    }

    companion object {
        /**
         * The pick key is heard on childFragmentManager because the picker dialog is shown as a
         * child fragment, while the crop key is heard through setFragmentResultListener, which
         * uses the parent fragment manager that CropImageFragment is shown in.
         */
        private const val REQUEST_KEY_PICK_IMAGE = "pick_image"
        private const val REQUEST_KEY_CROP_IMAGE = "crop_image"
    }

    /**
     * Registered at construction, as the Activity Result API requires. The picker dialog opens
     * only when permission is granted; a denial does nothing, so the user stays on this screen
     * with no message.
     */
    private val requestMediaPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                ImagePickerDialogFragment.newInstance(
                    REQUEST_KEY_PICK_IMAGE,
                    true
                ).show(childFragmentManager, javaClass.simpleName)
            }
        }

    /**
     * Cropper launcher used only when Application.supportNewCropImageFunction is false. Cancel and
     * error leave the previous selection and button state unchanged.
     */
    private val cropImage =
        registerForActivityResult(CropImageContract()) { result: CropImageView.CropResult ->
            when {
                result.isSuccessful -> {
                    val cropped = result.uriContent.toString()
                    viewModel.setEnabled(true)
                    // Clearing the avatar matters because the submit handler checks
                    // newAccount.image first and treats any non-null value as a chosen avatar,
                    // which would skip the photo upload. This line assumes newAccount already
                    // holds a value.
                    sharedViewModel.newAccount.value!!.image = null
                    sharedViewModel.profileImageUri.value = cropped

                    ImageUtils.loadImageWithContentUri(binding.profileImage, cropped)
                }

                else -> {
                    // canceled or error
                }
            }
        }

    internal val sharedViewModel: AuthenticationViewModel by activityViewModels()
    internal val viewModel: ProfileImageViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentSignupProfileImageBinding

    override fun handleOnBackPressed() {
        // Swallows back while a request is running and after success, so the user cannot leave
        // during a request or during the 1500 ms wait before navigation.
        if (viewModel.isInProgress.value == true || viewModel.isCompleted.value == true) {
            return
        }
        super.handleOnBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentSignupProfileImageBinding.inflate(layoutInflater).apply {
                // Lets the layout's LiveData bindings update only while the view lifecycle is
                // alive.
                lifecycleOwner = viewLifecycleOwner
                viewModel.onButtonClick.observe(
                    viewLifecycleOwner,
                    EventObserver {
                        // Sets the in-progress flag before any network work, so the back handler
                        // blocks navigation from this point on.
                        viewModel.setInProgress(true)
                        // Scoped to the view lifecycle, so the whole submission is cancelled if
                        // the view is destroyed.
                        viewLifecycleOwner.lifecycleScope.launch {
                            // Read once before any suspending call; later steps reuse this value
                            // instead of calling requireContext again.
                            val context = requireContext()
                            if (StaticCacheUtils.isLoggedIn()) { // Known User & Existing User: Update Only
                                // Changes the completion text before the request so that, for an
                                // existing user, it reads as a profile update rather than a
                                // signup.
                                view?.findViewById<TextView>(R.id.action_completion_text)
                                    ?.setText(R.string.signup_profile_image_view_profile_updated_text)
                                // The cached profile is changed field by field from newAccount,
                                // then the whole object is sent with MeNetwork.update.
                                val myProfile = StaticCacheUtils.getMyProfile()
                                myProfile.nickname = sharedViewModel.newAccount.value!!.nickname
                                myProfile.birthdate = sharedViewModel.newAccount.value!!.birthdate
                                myProfile.isPublicAgeGroup =
                                    sharedViewModel.newAccount.value!!.isPublicAgeGroup
                                myProfile.gender = sharedViewModel.newAccount.value!!.gender
                                myProfile.isPublicGender =
                                    sharedViewModel.newAccount.value!!.isPublicGender
                                // Precedence: an avatar in newAccount.image wins; otherwise a
                                // non-empty profileImageUri is uploaded; otherwise
                                // newAccount.image, which is null in this branch, is copied.
                                // Example: image null and profileImageUri "" gives myProfile.image
                                // = null. profileImageUri must be non-null here, which holds once
                                // one of the selection handlers has run.
                                if (sharedViewModel.newAccount.value!!.image != null) {
                                    // Select Avatar
                                    myProfile.image = sharedViewModel.newAccount.value!!.image
                                } else {
                                    // Select Image or not select Image
                                    if (sharedViewModel.profileImageUri.value!!.isNotEmpty()) {
                                        // upload image and update my image
                                        val uploadedImage =
                                            MediaNetwork.uploadUserImage(
                                                context,
                                                sharedViewModel.profileImageUri.value!!
                                            )
                                        // A failed upload stops the submission before
                                        // MeNetwork.update, so the profile is not sent. It also
                                        // clears the in-progress flag so the user can retry.
                                        if (uploadedImage == null) {
                                            withContext(Dispatchers.Main) {
                                                viewModel.setInProgress(false)
                                                AlertDialog.Builder(context, R.style.Common_Dialog)
                                                    .setMessage(R.string.signup_profile_image_view_profile_update_error)
                                                    .setPositiveButton(android.R.string.ok, null)
                                                    .create()
                                                    .show()
                                            }
                                            return@launch
                                        }
                                        myProfile.image = uploadedImage
                                    } else {
                                        // Not Select Image
                                        myProfile.image = sharedViewModel.newAccount.value!!.image
                                    }
                                }
                                // Sent in every logged-in case that reaches this point: avatar,
                                // uploaded photo, or no image.
                                val updateSucceeded =
                                    MeNetwork.update(context, myProfile)
                                val errorMessage =
                                    context.getString(R.string.signup_profile_image_view_profile_update_error)
                                withContext(Dispatchers.Main) {
                                    if (updateSucceeded) {
                                        // inProgress stays true and completed becomes true, so
                                        // back stays blocked until navigation. The delayed action
                                        // is posted only if the view still exists.
                                        viewModel.setCompleted(true)
                                        view?.postDelayed({
                                            // Clears the back stack first so that back from
                                            // MainFragment cannot return into the signup flow.
                                            removeAllBackStack()
                                            showFragment(MainFragment.newInstance())
                                        }, 1500)
                                    } else {
                                        viewModel.setInProgress(false)
                                        AlertDialog.Builder(context, R.style.Common_Dialog)
                                            .setMessage(errorMessage)
                                            .setPositiveButton(android.R.string.ok, null)
                                            .create()
                                            .show()
                                    }
                                }
                            } else { // New User & Signup
                                // Receives the whole shared view model. first reports success and
                                // second holds the error message, which the failure branch expects
                                // to be non-null.
                                val result = UserNetwork.signup(context, sharedViewModel)
                                if (result.first) { // Signup Succeeded
                                    // After a successful signup, an avatar needs no further
                                    // request here. A non-empty photo URI is uploaded and set with
                                    // a separate MeNetwork.update.
                                    if (sharedViewModel.newAccount.value!!.image == null) {
                                        if (sharedViewModel.profileImageUri.value!!.isEmpty()) {
                                            // success
                                        } else {
                                            val uploadedImage =
                                                MediaNetwork.uploadUserImage(
                                                    context,
                                                    sharedViewModel.profileImageUri.value!!
                                                )
                                            if (uploadedImage != null) {
                                                val myProfile = StaticCacheUtils.getMyProfile()
                                                myProfile.image = uploadedImage
                                                MeNetwork.update(context, myProfile)
                                            }
                                        }
                                    }
                                    withContext(Dispatchers.Main) {
                                        viewModel.setCompleted(true)
                                        view?.postDelayed({
                                            removeAllBackStack()
                                            showFragment(MainFragment.newInstance())
                                        }, 1500)
                                    }
                                } else { // Signup Failed
                                    // Shows the message that signup returned and clears the
                                    // in-progress flag so the user can retry.
                                    withContext(Dispatchers.Main) {
                                        viewModel.setInProgress(false)
                                        AlertDialog.Builder(context, R.style.Common_Dialog)
                                            .setMessage(result.second!!)
                                            .setPositiveButton(android.R.string.ok, null)
                                            .create()
                                            .show()
                                    }
                                }
                            }
                        }
                    }
                )

                viewModel.onImageSelectClick.observe(
                    viewLifecycleOwner,
                    EventObserver {
                        // Routes through the permission launcher above; the picker opens only
                        // after permission is granted.
                        ImagePickerDialogFragment.requestPermission(requestMediaPermission)
                    }
                )
                viewModel.onAvatarSelectClick.observe(
                    viewLifecycleOwner,
                    EventObserver {
                        // Shows the avatar thumbnail in the same profileImage view that a cropped
                        // photo uses.
                        ImageUtils.loadUserThumbnail(profileImage, it)
                        // Set to "" rather than null, so the isEmpty checks and !! reads in the
                        // submit handler still hold, and the avatar branch is taken.
                        sharedViewModel.profileImageUri.value = ""
                        sharedViewModel.newAccount.value!!.image = it
                        viewModel.setEnabled(true)
                    }
                )

                // checkNotNull throws on a null list. The cast relies on the adapter being set a
                // few lines below.
                viewModel.avatarList.observe(
                    viewLifecycleOwner
                ) {
                    // LiveData delivers only once the view lifecycle is at least STARTED, which is
                    // after onCreateView returns, so the adapter exists before this runs.
                    checkNotNull(it)
                    ((horizontalListView.adapter) as ImageListAdapter).setAvatarList(it)
                }
                // Binds the fragment's view model into the layout for its click and enabled-state
                // expressions.
                this.vm = viewModel
                horizontalListView.apply {
                    itemAnimator = getRecyclerViewItemAnimator()
                    layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = ImageListAdapter(viewLifecycleOwner, viewModel)
                }
                // An empty URI from the picker is ignored. Otherwise the flag chooses between the
                // in-app CropImageFragment, whose result arrives under REQUEST_KEY_CROP_IMAGE, and
                // the library cropper launcher.
                childFragmentManager.setFragmentResultListener(
                    REQUEST_KEY_PICK_IMAGE,
                    viewLifecycleOwner
                ) { _: String, bundle: Bundle ->
                    ImagePickerDialogFragment.getSelectedImageUri(bundle).also {
                        if (it.isNotEmpty()) {
                            if (Application.supportNewCropImageFunction) {
                                showFragment(CropImageFragment.newInstance(REQUEST_KEY_CROP_IMAGE,
                                    it
                                ))
                                return@setFragmentResultListener
                            }
                            ImageUtils.cropImage(cropImage, Uri.parse(it))
                        }
                    }
                }
                // Follows the same steps as the launcher's success path: it enables the button,
                // clears the avatar, stores the URI and previews it.
                setFragmentResultListener(REQUEST_KEY_CROP_IMAGE) { _, bundle: Bundle ->
                    CropImageFragment.getUri(bundle).also {
                        viewModel.setEnabled(true)
                        sharedViewModel.newAccount.value!!.image = null
                        sharedViewModel.profileImageUri.value = it

                        ImageUtils.loadImageWithContentUri(profileImage, it)
                    }
                }

            }
        // Fetched each time the view is created. An empty result leaves the list unset, so the
        // adapter shows only the add-image cell.
        viewLifecycleOwner.lifecycleScope.launch {
            val avatarList = UserNetwork.getAvatarList(requireContext())
            withContext(Dispatchers.Main) {
                if (avatarList.isNotEmpty()) {
                    viewModel.setAvatarList(avatarList)
                }
            }
        }
        return binding.root
    }

    /**
     * Position 0 is always the add-image cell, and avatars follow shifted by one. Items and counts
     * come from its own avatarList through overridden getItem and getItemCount, not from
     * submitList.
     */
    private class ImageListAdapter(
        private val viewLifecycleOwner: LifecycleOwner,
        private val viewModel: ProfileImageViewModel
    ) : ListAdapter<ImageInfo, ImageListAdapter.ViewHolder>(DiffCallback) {

        companion object {
            private const val TYPE_SELECT_IMAGE = 0
            private const val TYPE_AVATAR = 1
        }

        /**
         * Filled only by setAvatarList.
         */
        private val avatarList = ArrayList<ImageInfo>()

        /**
         * The base holder's bind does nothing; each subclass binds its own layout.
         */
        open class ViewHolder(private val binding: ViewBinding) :
            RecyclerView.ViewHolder(binding.root) {
            open fun bind(
                item: ImageInfo?,
                viewLifecycleOwner: LifecycleOwner,
                viewModel: ProfileImageViewModel
            ) {
            }
        }

        private class ImageSelectViewHolder(
            private val binding: ViewSignupProfileImageImageListItemViewAddImageBinding
        ) : ViewHolder(binding) {

            /**
             * Ignores the item, because the add-image cell only needs the view model to send its
             * click.
             */
            override fun bind(
                item: ImageInfo?,
                viewLifecycleOwner: LifecycleOwner,
                viewModel: ProfileImageViewModel
            ) {
                binding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    this.vm = viewModel
                    executePendingBindings()
                }
            }
        }

        private class AvatarViewHolder(
            private val binding: ViewSignupProfileImageImageListItemViewAvatarBinding
        ) : ViewHolder(binding) {

            /**
             * Binds the avatar so the layout can show it and pass it back through the view model
             * when tapped.
             */
            override fun bind(
                item: ImageInfo?,
                viewLifecycleOwner: LifecycleOwner,
                viewModel: ProfileImageViewModel
            ) {
                binding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    this.vm = viewModel
                    this.avatar = item
                    executePendingBindings()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Literal 0 matches TYPE_SELECT_IMAGE, so position 0 gets the add-image holder.
            return if (viewType == 0) {
                ImageSelectViewHolder(
                    ViewSignupProfileImageImageListItemViewAddImageBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            } else {
                AvatarViewHolder(
                    ViewSignupProfileImageImageListItemViewAvatarBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(getItem(position), viewLifecycleOwner, viewModel)
        }

        /**
         * Position 0 gets a fresh empty ImageInfo as a placeholder. Example: with 3 avatars,
         * getItemCount is 4, position 1 maps to avatarList[0] and position 3 to avatarList[2].
         */
        override fun getItem(position: Int): ImageInfo {
            return if (position == 0) {
                ImageInfo()
            } else {
                avatarList[position - 1]
            }
        }

        override fun getItemCount(): Int {
            return avatarList.size + 1
        }

        override fun getItemViewType(position: Int): Int {
            return if (position == 0) {
                TYPE_SELECT_IMAGE
            } else {
                TYPE_AVATAR
            }
        }

        /**
         * Treats two items as the same, and as unchanged, when their toString outputs match.
         */
        object DiffCallback : DiffUtil.ItemCallback<ImageInfo>() {

            override fun areItemsTheSame(
                oldItem: ImageInfo,
                newItem: ImageInfo
            ): Boolean = oldItem.toString() == newItem.toString()

            override fun areContentsTheSame(
                oldItem: ImageInfo,
                newItem: ImageInfo
            ): Boolean = oldItem.toString() == newItem.toString()
        }

        /**
         * Replaces the list and rebinds every row with notifyDataSetChanged, so there is no
         * item-level diff or animation.
         */
        fun setAvatarList(list: List<ImageInfo>) {
            this.avatarList.clear()
            this.avatarList.addAll(list)
            notifyDataSetChanged()
        }
    }
}
