/*
 * Backs a form that edits a conversation's title, description and image. setConversation seeds the
 * fields from a ConversationInfo, and updateButton derives whether the submit button is enabled.
 * createConversation writes the edited text back into that same ConversationInfo object.
 */
package site.norlevia.android.ui.conversation.newconversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo
import site.norlevia.android.ui.util.BaseFragment.Event

class NewConversationViewModel : ViewModel() {

    private val _isButtonEnabled = MutableLiveData<Boolean>(false)
    val isButtonEnabled: LiveData<Boolean> = _isButtonEnabled

    private val _conversation = MutableLiveData<ConversationInfo>()
    val conversation: LiveData<ConversationInfo> = _conversation

    private val title = MutableLiveData<String>("")
    private val description = MutableLiveData<String>("")

    private val _imageUri = MutableLiveData<String?>()
    val imageUri: LiveData<String?> = _imageUri

    val onAddImageClick = MutableLiveData<Event<String>>()
    val onButtonClick = MutableLiveData<Event<String>>()

    private val isOngoing = MutableLiveData(false)

    fun updateButton() {
        // The cases are checked in order. An empty or null title always disables. A conversation
        // without an id needs a non-empty image. One with an id is enabled when the title or
        // description differs from its stored values, and otherwise only when an image is set.
        _isButtonEnabled.value = if (
            title.value == null
            || title.value!!.isEmpty()
        ) {
            false
        } else if (
            conversation.value == null
            || !conversation.value!!.hasConversationId()
        ) {
            imageUri.value != null && imageUri.value!!.isNotEmpty()
        } else if (title.value != conversation.value!!.title) {
            true
        } else if (description.value != conversation.value!!.description) {
            true
        } else if (imageUri.value == null || imageUri.value!!.isEmpty()) {
            false
        } else {
            true
        }
    }

    fun setConversation(conversation: ConversationInfo) {
        _conversation.value = conversation
        title.value = conversation.title
        description.value = conversation.description
        // Title and description are set before setImageUri, so the updateButton call inside it
        // sees them; with no image, updateButton is not run here.
        if (conversation.imageUri != null && conversation.imageUri.isNotEmpty()) {
            setImageUri(conversation.imageUri)
        }
    }

    fun createConversation(): ConversationInfo {
        // Requires setConversation to have been called first, since the double bang throws on a
        // null conversation; a null description is stored as an empty string.
        return conversation.value!!.apply {
            title = this@NewConversationViewModel.title.value!!
            description = this@NewConversationViewModel.description.value ?: ""
        }
    }

    /**
     * Hands out the mutable title, so changes made through it do not run updateButton unless the
     * caller does.
     */
    fun getTitle(): MutableLiveData<String> {
        return title
    }

    fun getDescription(): MutableLiveData<String> {
        return description
    }

    fun setImageUri(imageUri: String) {
        _imageUri.value = imageUri
        updateButton()
    }

    fun onAddImageClick() {
        onAddImageClick.value = Event(onAddImageClick.toString())
    }

    fun onButtonClick() {
        onButtonClick.value = Event(onButtonClick.toString())
    }

    fun clearTitle() {
        title.value = ""
    }

    fun isOngoing(): MutableLiveData<Boolean> {
        return isOngoing
    }
}
