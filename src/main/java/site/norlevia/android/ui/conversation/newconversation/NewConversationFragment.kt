/*
 * Creates a new conversation, or edits an existing one when the passed conversation has an id. The
 * conversation arrives as a string in the arguments and seeds NewConversationViewModel, and data
 * binding connects the title, description and member list to that view model. The view model's
 * button event uploads any picked image through MediaNetwork before calling ConversationNetwork.
 * Picking an image runs in this order: permission request, picker dialog, then one of two crop
 * paths, each of which ends in viewModel.setImageUri. isOngoing blocks back navigation while a
 * request runs, and a back press with a request key hands the unsaved draft to the caller.
 */
package site.norlevia.android.ui.conversation.newconversation

import android.app.AlertDialog
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.canhub.cropper.CropImageContract

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import site.norlevia.android.Application
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentConversationNewConversationBinding
import site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo
import site.norlevia.android.network.v2.conversation.ConversationNetwork
import site.norlevia.android.network.v2.media.MediaNetwork
import site.norlevia.android.ui.common.CropImageFragment
import site.norlevia.android.ui.common.ImagePickerDialogFragment
import site.norlevia.android.ui.conversation.menu.ConversationMenuViewModel
import site.norlevia.android.ui.conversation.message.MessageFragment
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.util.KeyboardUtils
import site.norlevia.android.util.ImageUtils
import site.norlevia.android.util.StaticCacheUtils

class NewConversationFragment : BaseFragment() {
    private lateinit var binding: FragmentConversationNewConversationBinding
    private lateinit var memberListAdapter: MemberListAdapter
    /**
     * Shown only when an image uri is set; the image-upload paths dismiss it and clear the
     * reference on both failure and completion.
     */
    private var progressDialog: Dialog? = null

    private val viewModel by viewModels<NewConversationViewModel>()
    /**
     * Activity-scoped, so the conversation saved by an edit reaches the conversation menu screen
     * that this fragment pops back to.
     */
    private val sharedConversationMenuViewModel by activityViewModels<ConversationMenuViewModel>()

    companion object {
        private const val KEY_REQUEST_KEY = "request_key"
        private const val KEY_CONVERSATION = "conversation"

        private const val REQUEST_KEY_PICK_IMAGE = "pick_image"
        private const val REQUEST_KEY_CROP_IMAGE = "crop_image"

        // The conversation travels as its toString form and is rebuilt with the
        // ConversationInfo(String) constructor; without a request key, back navigation posts no
        // result.
        fun newInstance(conversation: ConversationInfo): NewConversationFragment {
            return NewConversationFragment().apply {
                arguments = bundleOf(
                    KEY_CONVERSATION to conversation.toString()
                )
            }
        }

        // The caller listens on requestKey, and handleOnBackPressed posts the current draft under
        // it.
        fun newInstance(requestKey: String, conversation: ConversationInfo): NewConversationFragment {
            return NewConversationFragment().apply {
                arguments = bundleOf(
                    KEY_REQUEST_KEY to requestKey,
                    KEY_CONVERSATION to conversation.toString()
                )
            }
        }

        // Rebuilds the draft from a result bundle posted by handleOnBackPressed.
        fun getConversation(result: Bundle): ConversationInfo {
            return ConversationInfo(result.getString(KEY_CONVERSATION, ""))
        }
    }

    override fun handleOnBackPressed() {
        // While a create or update is running, back presses are ignored, so the coroutine decides
        // when the screen closes.
        if (viewModel.isOngoing().value == true) {
            return
        }
        val args = requireArguments()
        if (args.containsKey(KEY_REQUEST_KEY)) {
            // The draft carries the picked image uri, or "" when none was picked, so the caller
            // can restore the unsaved image too.
            val conversation = viewModel.createConversation()
            conversation.imageUri = viewModel.imageUri.value ?: ""
            setFragmentResult(
                args.getString(KEY_REQUEST_KEY, ""),
                bundleOf(KEY_CONVERSATION to conversation.toString())
            )
        }
        super.handleOnBackPressed()
    }

    override fun shouldHandleBackPressed(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConversationNewConversationBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.memberListView.apply {
            itemAnimator = getRecyclerViewItemAnimator()
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The adapter gets the view model itself, so member rows can act on the same state
            // this fragment observes.
            memberListAdapter = MemberListAdapter(viewLifecycleOwner, viewModel)
            adapter = memberListAdapter
        }

        // swallow the enter key so the title stays on a single line
        binding.titleEditText.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                return@setOnKeyListener true
            }
            false
        }

        // Title and description both re-run updateButton, so the button state follows every edit
        // of either field.
        viewModel.getTitle().observe(viewLifecycleOwner) {
            viewModel.updateButton()
        }
        viewModel.getDescription().observe(viewLifecycleOwner) {
            viewModel.updateButton()
        }
        // Only requests permission here; the picker opens later, in requestPermission's callback,
        // and only if permission is granted.
        viewModel.onAddImageClick.observe(viewLifecycleOwner, EventObserver {
            ImagePickerDialogFragment.requestPermission(requestPermission)
        })
        viewModel.onButtonClick.observe(viewLifecycleOwner, EventObserver {
            if (viewModel.imageUri.value.isNullOrEmpty().not()) {
                // The progress dialog appears only when an image was chosen. Its message depends
                // on hasConversationId, which selects edit or create wording.
                progressDialog = AlertDialog.Builder(requireContext(), R.style.Common_Dialog)
                    .setCancelable(false)
                    .setView(View.inflate(requireContext(), R.layout.dialog_authentication_common_progress_bar, null).also { view ->
                        val messageResourceId = when {
                            viewModel.conversation.value?.hasConversationId() == true -> R.string.conversation_new_conversation_view_dialog_message_edit
                            else -> R.string.conversation_new_conversation_view_dialog_message_create
                        }
                        view.findViewById<TextView>(R.id.text)!!.setText(messageResourceId)
                    }).create().also {
                        it.show()
                    }
            }

            // Set before the coroutine starts, so back presses are already blocked while the
            // request runs.
            viewModel.isOngoing().value = true

            lifecycleScope.launch {
                val conversation = viewModel.conversation.value!!
                val context = requireContext()

                // A conversation with an id is updated; one without an id is created.
                if (conversation.hasConversationId()) {
                    // edit
                    if (viewModel.imageUri.value == null) {
                        val result = ConversationNetwork.updateConversation(context, viewModel.createConversation())
                        withContext(Dispatchers.Main) {
                            viewModel.isOngoing().value = false
                            // The result pair holds a success flag first and the conversation
                            // second. On failure the screen stays open, with isOngoing cleared so
                            // the user can retry.
                            if (result.first) {
                                sharedConversationMenuViewModel.setConversation(result.second)
                                popBackStack()
                            }
                        }
                    } else {
                        // The image is uploaded first, and the value it returns becomes the image
                        // field of the update request.
                        val image = MediaNetwork.uploadConversationImage(context, viewModel.imageUri.value!!)
                        // A failed upload ends the whole operation; no conversation call is made,
                        // and the dialog and the ongoing flag are reset.
                        if (image == null) {
                            withContext(Dispatchers.Main) {
                                viewModel.isOngoing().value = false
                                progressDialog?.dismiss()
                                progressDialog = null
                            }
                            return@launch
                        }
                        val result = ConversationNetwork.updateConversation(context, viewModel.createConversation().apply {
                            this.image = image
                        })
                        withContext(Dispatchers.Main) {
                            viewModel.isOngoing().value = false
                            progressDialog?.dismiss()
                            progressDialog = null
                            if (result.first) {
                                sharedConversationMenuViewModel.setConversation(result.second)
                                popBackStack()
                            }
                        }
                    }
                } else {
                    // create
                    val image = MediaNetwork.uploadConversationImage(context, viewModel.imageUri.value!!)
                    if (image == null) {
                        withContext(Dispatchers.Main) {
                            viewModel.isOngoing().value = false
                            progressDialog?.dismiss()
                            progressDialog = null
                        }
                        return@launch
                    }
                    val result = ConversationNetwork.createConversation(context, viewModel.createConversation().apply {
                        this.image = image
                    })
                    withContext(Dispatchers.Main) {
                        viewModel.isOngoing().value = false
                        progressDialog?.dismiss()
                        progressDialog = null
                        if (result.first) {
                            // After success, popBackStack(2) runs first and then the message
                            // screen for the returned conversation is shown.
                            popBackStack(2)
                            showFragment(MessageFragment.newInstance(result.second))
                        }
                    }
                }
            }
        })

        // The member list is rebuilt on each conversation change, with my profile first and then
        // the invited users; two invited users give three items.
        viewModel.conversation.observe(viewLifecycleOwner) { conversation ->
            memberListAdapter.submitList(ArrayList<SimpleUserInfo>().apply {
                add(StaticCacheUtils.getMyProfile())
                addAll(conversation.invitedUserList)
            })
            // Image preference: the conversation's own imageUri first, then the uri picked in this
            // screen, then the stored conversation thumbnail.
            if (conversation.imageUri.isNullOrEmpty().not()) {
                ImageUtils.loadImageWithContentUri(binding.conversationImage, conversation.imageUri!!)
            } else if (viewModel.imageUri.value.isNullOrEmpty().not()) {
                ImageUtils.loadImageWithContentUri(binding.conversationImage, viewModel.imageUri.value!!)
            } else {
                ImageUtils.loadConversationThumbnail(binding.conversationImage, conversation)
            }
        }
        // Only on the first build: coming back from the crop screen keeps what was typed.
        if (viewModel.conversation.value == null) {
            // Read only when the view model holds no conversation yet, so the arguments never
            // overwrite the edited state.
            val conversation = requireArguments().getString(KEY_CONVERSATION)
            viewModel.setConversation(ConversationInfo(conversation))
        }

        binding.vm = viewModel

        // The picker dialog is shown on childFragmentManager, so its result is listened for there.
        // An empty uri means nothing was picked and is ignored.
        childFragmentManager.setFragmentResultListener(REQUEST_KEY_PICK_IMAGE, viewLifecycleOwner) { _, result ->
            ImagePickerDialogFragment.getSelectedImageUri(result).let { uri ->
                if (uri.isNotEmpty()) {
                    // This flag chooses between the in-app CropImageFragment and the external crop
                    // contract launched through cropImage.
                    if (Application.supportNewCropImageFunction) {
                        showFragment(CropImageFragment.newInstance(REQUEST_KEY_CROP_IMAGE, uri))
                    } else {
                        ImageUtils.cropImage(cropImage, Uri.parse(uri))
                    }
                }
            }
        }
        // The ktx setFragmentResultListener registers on parentFragmentManager, where the crop
        // screen shown by showFragment is expected to post REQUEST_KEY_CROP_IMAGE.
        setFragmentResultListener(REQUEST_KEY_CROP_IMAGE) { _, result ->
            CropImageFragment.getUri(result).let { uri ->
                ImageUtils.loadImageWithContentUri(binding.conversationImage, uri)
                // The preview is updated directly as well as through the view model, so the new
                // image shows at once.
                viewModel.setImageUri(uri)
            }
        }

        // The keyboard opens only for an empty or missing title, which is typical of a new draft
        // rather than an edit.
        if (viewModel.getTitle().value == null || viewModel.getTitle().value?.isEmpty() == true) {
            KeyboardUtils.showKeyboard(binding.titleEditText)
        }

        return binding.root
    }

    /**
     * Registered as a property initializer because the Activity Result API requires launchers to
     * be registered before the fragment reaches STARTED.
     */
    private val requestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            ImagePickerDialogFragment
                .newInstance(REQUEST_KEY_PICK_IMAGE, true)
                .show(childFragmentManager, javaClass.simpleName)
        }
    }

    /**
     * Failed or cancelled crops are ignored. A successful crop updates the preview and the view
     * model exactly as the crop-fragment path does.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            // use the returned uri
            ImageUtils.loadImageWithContentUri(binding.conversationImage, result.uriContent.toString())
            viewModel.setImageUri(result.uriContent.toString())
        }
    }
}
