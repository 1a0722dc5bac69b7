/*
 * Shows the signed-in user's profile from StaticCacheUtils.getMyProfile() and lets them change the
 * profile image or open an editor for each other field. Clicks arrive as view ids from
 * ProfileCheckViewModel. An image click opens a bottom sheet with three routes: pick from the
 * gallery, take a photo, or choose an avatar. Gallery and camera images go through cropping,
 * either CropImageFragment or CropImageContract depending on
 * Application.supportNewCropImageFunction. The cropped image is then uploaded, set on the cached
 * profile and sent with MeNetwork.update, while an avatar is set directly. The view model and
 * thumbnail refresh only when the update succeeds.
 */
package site.norlevia.android.ui.profile

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.canhub.cropper.CropImageContract
import com.google.android.material.chip.ChipGroup
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.Application
import site.norlevia.android.MainActivity
import site.norlevia.android.R
import site.norlevia.android.databinding.DialogProfileProfileCheckViewBottomMenuBinding
import site.norlevia.android.databinding.FragmentProfileProfileCheckBinding
import site.norlevia.android.databinding.ViewCommonChipNormalBinding
import site.norlevia.android.databinding.ViewProfileProfileCheckViewChildBinding
import site.norlevia.android.httpclient.v1.user.util.UserUtils
import site.norlevia.android.network.v2.me.MeNetwork
import site.norlevia.android.network.v2.media.MediaNetwork
import site.norlevia.android.ui.common.CropImageFragment
import site.norlevia.android.ui.common.ImagePickerDialogFragment
import site.norlevia.android.ui.dialog.BottomSheetDialog
import site.norlevia.android.ui.profile.edit.AgeEditFragment
import site.norlevia.android.ui.profile.edit.AvatarPickerDialogFragment
import site.norlevia.android.ui.profile.edit.ChildListEditFragment
import site.norlevia.android.ui.profile.edit.GenderEditFragment
import site.norlevia.android.ui.profile.edit.NicknameEditFragment
import site.norlevia.android.ui.profile.edit.PrefectureEditFragment
import site.norlevia.android.ui.profile.edit.SelfIntroductionEditFragment
import site.norlevia.android.ui.profile.edit.TagEditFragment
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.ImageUtils
import site.norlevia.android.util.StaticCacheUtils

class ProfileCheckFragment : BaseFragment() {
    private lateinit var binding: FragmentProfileProfileCheckBinding
    private val viewModel by viewModels<ProfileCheckViewModel>()
    /**
     * Bottom sheet opened from the image click, kept so the bottom menu handler can dismiss it and
     * then reset it to null.
     */
    private var dialog: Dialog? = null

    /**
     * Runs when the media permission is granted; the chosen image comes back under
     * REQUEST_KEY_PICK_IMAGE to the child result listener in onCreateView.
     */
    private val requestMediaPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                ImagePickerDialogFragment.newInstance(REQUEST_KEY_PICK_IMAGE, true)
                    .show(childFragmentManager, javaClass.simpleName)
            }
        }

    /**
     * The camera writes into outputUri, which takePicture() sets just before launching; the crop
     * step runs only when the result is true.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        it.takeIf { it }?.apply {
            if (Application.supportNewCropImageFunction) {
                showFragment(CropImageFragment.newInstance(REQUEST_KEY_CROP_IMAGE, outputUri!!.toString()))
            } else {
                ImageUtils.cropImage(cropImage, outputUri!!)
            }
        }
    }

    private val requestCameraPermissionLeSdk32 =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { it.takeIf { it.containsValue(false) }?.apply { takePicture() } }

    /**
     * takePicture() runs only when the camera permission is granted.
     */
    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { it.takeIf { it }?.apply { takePicture() } }

    /**
     * Shared between takePicture() and the TakePicture callback, so it must still hold the file's
     * URI when the camera returns.
     */
    private var outputUri: Uri? = null

    /**
     * Used by the older crop path; a successful crop is uploaded and saved as the profile image.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            // Runs in the view lifecycle scope, so the work is cancelled if the view is destroyed
            // mid-upload.
            viewLifecycleOwner.lifecycleScope.launch {
                // The chain stops if the fragment has no context or the upload yields null, and
                // the profile is then left unchanged.
                context?.let { context ->
                    MediaNetwork.uploadUserImage(context, result.uriContent.toString())
                }?.also { image ->
                    StaticCacheUtils.getMyProfile().let { myself ->
                        myself.image = image
                        // Counts as a failure when the fragment has lost its context by this
                        // point.
                        val isSuccessful = context?.let { context -> MeNetwork.update(context, myself) } ?: false
                        // View updates go to the main thread and happen only after the server
                        // accepted the change.
                        withContext(Dispatchers.Main) {
                            if (isSuccessful) {
                                viewModel.setMe(myself)
                                ImageUtils.loadUserThumbnail(binding.profileImage, image)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lifecycle owner lets data-bound LiveData in the layout update with the view.
        binding = FragmentProfileProfileCheckBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            // Seeds the view model from the cached profile before any observer fires.
            viewModel.setMe(StaticCacheUtils.getMyProfile())

            // Ids are matched against this binding's views, so a click routes to the bottom sheet
            // or to one field editor.
            viewModel.onClick.observe(viewLifecycleOwner, EventObserver {
                when (it) {
                    // The menu layout binds the same view model, so its choices come back through
                    // onBottomMenuClick below.
                    profileImage.id, editImage.id -> {
                        val dialog = BottomSheetDialog(requireContext())
                        DialogProfileProfileCheckViewBottomMenuBinding.inflate(dialog.layoutInflater).apply {
                            lifecycleOwner = viewLifecycleOwner
                            vm = viewModel
                            dialog.setContentView(root)
                        }
                        dialog.show()
                        this@ProfileCheckFragment.dialog = dialog
                    }
                    editNickname.id -> showFragment(NicknameEditFragment())
                    editGender.id -> showFragment(GenderEditFragment())
                    editChild.id -> showFragment(ChildListEditFragment())
                    editAgeGroup.id -> showFragment(AgeEditFragment())
                    editPrefecture.id -> showFragment(PrefectureEditFragment())
                    editTag.id -> showFragment(TagEditFragment())
                    editSelfIntroduction.id -> showFragment(SelfIntroductionEditFragment())
                }
            })

            viewModel.onBottomMenuClick.observe(viewLifecycleOwner, EventObserver {
                when (it) {
                    R.id.menu_select_image -> {
                        // The menu only exists after the image click above, which stored the sheet
                        // in the dialog field.
                        dialog!!.dismiss()
                        dialog = null
                        // Hands over the launcher; once the permission is granted, the flow
                        // continues in requestMediaPermission.
                        ImagePickerDialogFragment.requestPermission(requestMediaPermission)
                    }

                    R.id.menu_take_picture -> {
                        dialog!!.dismiss()
                        dialog = null
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // The camera opens from the launcher callback only after the
                            // permission is granted.
                            requestCameraPermission.launch(Manifest.permission.CAMERA)
                        } else {
                            requestCameraPermission.launch(Manifest.permission.CAMERA)
                        }
                    }

                    R.id.menu_select_avatar -> {
                        dialog!!.dismiss()
                        dialog = null
                        // The chosen avatar returns under REQUEST_KEY_PICK_AVATAR on
                        // childFragmentManager.
                        AvatarPickerDialogFragment.newInstance(REQUEST_KEY_PICK_AVATAR)
                            .show(childFragmentManager, viewModel.javaClass.simpleName)
                    }
                }
            })

            // Set after the observers are registered, so the first bound clicks are already
            // handled.
            vm = viewModel
        }

        // Dialogs are shown on childFragmentManager, so their results are listened for there. A
        // null or empty URI string is ignored.
        childFragmentManager.setFragmentResultListener(REQUEST_KEY_PICK_IMAGE, viewLifecycleOwner) { _, result ->
            ImagePickerDialogFragment.getSelectedImageUri(result)?.takeIf { it.isNotEmpty() }?.apply {
                if (Application.supportNewCropImageFunction) {
                    showFragment(CropImageFragment.newInstance(REQUEST_KEY_CROP_IMAGE, this))
                } else {
                    // The older path parses the string back into a Uri before launching the crop
                    // contract.
                    ImageUtils.cropImage(cropImage, Uri.parse(this))
                }
            }
        }

        // An avatar needs no upload; the value returned by getSelectedAvatar becomes the profile
        // image as is.
        childFragmentManager.setFragmentResultListener(REQUEST_KEY_PICK_AVATAR, viewLifecycleOwner) { _, result ->
            AvatarPickerDialogFragment.getSelectedAvatar(result).run {
                viewLifecycleOwner.lifecycleScope.launch {
                    StaticCacheUtils.getMyProfile().let { myself ->
                        myself.image = this@run
                        val isSuccessful = MeNetwork.update(requireContext(), myself)
                        withContext(Dispatchers.Main) {
                            if (isSuccessful) {
                                viewModel.setMe(myself)
                                ImageUtils.loadUserThumbnail(binding.profileImage, this@run)
                            }
                        }
                    }
                }
            }
        }

        // This extension listens on the parent fragment manager and stays bound to the fragment
        // itself, not to its view.
        setFragmentResultListener(REQUEST_KEY_CROP_IMAGE) { _, result ->
            CropImageFragment.getUri(result).also { uri ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // Same upload-then-update chain as the cropImage callback, starting from the
                    // URI that CropImageFragment returns.
                    context?.let { context ->
                        MediaNetwork.uploadUserImage(context, uri)
                    }?.also { image ->
                        StaticCacheUtils.getMyProfile().let { myself ->
                            myself.image = image
                            val isSuccessful = context?.let { context -> MeNetwork.update(context, myself) } ?: false
                            withContext(Dispatchers.Main) {
                                if (isSuccessful) {
                                    viewModel.setMe(myself)
                                    ImageUtils.loadUserThumbnail(binding.profileImage, image)
                                }
                            }
                        }
                    }
                }
            }
        }

        // The layout gets the cached profile directly, and updateProfile() builds the child and
        // tag rows, which the layout does not bind.
        binding.me = StaticCacheUtils.getMyProfile()
        updateProfile()

        // When opened with the close flag, the back icon becomes a close icon, which matches the
        // back handling below.
        if (arguments?.getBoolean(KEY_SHOW_CLOSE_BUTTON, false) == true) {
            binding.includeHeader.headerBackButton.setImageResource(R.drawable.common_header_close)
        }
        return binding.root
    }

    /**
     * Creates a JPEG temp file named from a yyyyMMdd_HHmmss timestamp, to which createTempFile
     * adds a unique suffix, then starts the camera on it.
     */
    private fun takePicture() {
        try {
            val imageFileName: String = "NORLEVIA_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + "_"
            // This can be null when external storage is unavailable; createTempFile then falls
            // back to the default temp directory.
            val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            File.createTempFile(imageFileName, ".jpg", storageDir).apply {
                // The camera app needs a content URI from FileProvider. The authority must match
                // the provider declared for the app, or getUriForFile throws.
                outputUri = FileProvider.getUriForFile(
                    requireContext(),
                    "site.norlevia.android.fileprovider",
                    this
                )
                takePicture.launch(outputUri)
            }
        } catch (e: IOException) {
            // No picture is taken when the temporary file cannot be created
        }
    }


    /**
     * Rebuilds the child rows and tag chips from the cached profile on each call, and clears the
     * old views first so repeat calls add nothing twice.
     */
    private fun updateProfile() {
        val myself = StaticCacheUtils.getMyProfile()
        binding.apply {
            val layoutParams: ChipGroup.LayoutParams = ChipGroup.LayoutParams(
                ChipGroup.LayoutParams.WRAP_CONTENT,
                ChipGroup.LayoutParams.WRAP_CONTENT
            )
            child.apply {
                removeAllViews()
                // The index is also the insert position, so rows keep the order of childList.
                for (i in 0 until myself.childList.size) {
                    addView(
                        ViewProfileProfileCheckViewChildBinding.inflate((context as Activity).layoutInflater)
                            .apply {
                                child = myself.childList[i]
                            }.root,
                        i,
                        layoutParams
                    )
                }
            }
            tag.apply {
                removeAllViews()
                // Full tag objects are used when present; otherwise each id is resolved with
                // UserUtils.getTag. For example, an empty tagList and two ids give two chips.
                if (myself.tagList.isNotEmpty()) {
                    for (i in 0 until myself.tagList.size) {
                        addView(ViewCommonChipNormalBinding.inflate((context as Activity).layoutInflater).apply {
                            text = myself.tagList[i].text
                        }.root, i, layoutParams)
                    }
                } else {
                    for (i in 0 until myself.tagIdList.size) {
                        addView(ViewCommonChipNormalBinding.inflate((context as Activity).layoutInflater).apply {
                            text = UserUtils.getTag(myself.tagIdList[i]).text
                        }.root, i, layoutParams)
                    }
                }
            }
        }
    }

    override fun shouldHandleBackPressed() = true

    /**
     * With the close flag set, back clears every back stack and shows the main fragment for the
     * activity's current intent instead of popping this screen.
     */
    override fun handleOnBackPressed() {
        if (arguments?.getBoolean(KEY_SHOW_CLOSE_BUTTON, false) == true) {
            (activity as MainActivity).apply {
                removeAllBackStacks()
                showMainFragment(intent)
            }
        } else {
            super.handleOnBackPressed()
        }
    }

    companion object {
        /**
         * Argument key read both when building the header and when handling back.
         */
        private const val KEY_SHOW_CLOSE_BUTTON = "show_close_button"
        /**
         * The request keys tie each picker or crop screen to the listener registered in
         * onCreateView.
         */
        private const val REQUEST_KEY_PICK_IMAGE = "pick_image"
        private const val REQUEST_KEY_CROP_IMAGE = "crop_image"
        private const val REQUEST_KEY_PICK_AVATAR = "pick_avatar"

        /**
         * The flag is stored in the arguments, so it survives the fragment being recreated.
         */
        fun newInstance(showCloseButton: Boolean): ProfileCheckFragment =
            ProfileCheckFragment().apply {
                arguments = bundleOf(KEY_SHOW_CLOSE_BUTTON to showCloseButton)
            }
    }
}
