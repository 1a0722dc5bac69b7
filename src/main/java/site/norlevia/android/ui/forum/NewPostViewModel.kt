/*
 * Holds the state of the post composer and turns it into a PostInfo to send. The screen binds
 * title, content and incognito directly, while categories, images, poll options, due date and
 * location arrive through the setter and click methods. Changes that can affect validity call
 * updateMenuStatus, which decides whether the send menu is enabled. setPost preloads the form from
 * an existing or draft post, and createPost writes the form back into that same object or into a
 * new one. Click handlers only emit one-shot Events for the fragment to act on.
 */
package site.norlevia.android.ui.forum

import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.httpclient.v1.forum.info.PollOptionInfo
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.httpclient.v1.forum.info.PostInfo.PostType.GIVEAWAY
import site.norlevia.android.httpclient.v1.forum.info.PostInfo.PostType.INFO_SHARE
import site.norlevia.android.httpclient.v1.forum.info.PostInfo.PostType.INFO_SHARE_POLL
import site.norlevia.android.httpclient.v1.forum.info.PostInfo.PostType.REQUEST
import site.norlevia.android.ui.util.BaseFragment.Event
import site.norlevia.android.util.StaticCacheUtils

class NewPostViewModel : ViewModel() {
    val title = MutableLiveData<String>()
    val content = MutableLiveData<String>()
    val isIncognito = MutableLiveData<Boolean>()
    /**
     * Holds a PostType value; -1 matches no branch in updateMenuStatus, so the menu stays disabled
     * until the fragment sets a type.
     */
    var postType = -1
    val categoryIdList = ArrayList<Int>()
    val pollOptionList = ArrayList<String>()
    private val _pollDueDate = MutableLiveData<String>()
    val pollDueDate: LiveData<String> = _pollDueDate
    private val _location = MutableLiveData<Pair<Double, Double>>()
    val location: LiveData<Pair<Double, Double>> = _location
    private val _post = MutableLiveData<PostInfo>()
    val post: LiveData<PostInfo> = _post
    private val _isMenuEnabled = MutableLiveData(false)
    val isMenuEnabled: LiveData<Boolean> = _isMenuEnabled
    /**
     * Working copy behind _selectedImageUriList; every change publishes a fresh ArrayList, so
     * observers never hold this mutable list.
     */
    private val imageUriList = mutableListOf<String>()
    private val _selectedImageUriList = MutableLiveData<List<String>>()
    val selectedImageUriList: LiveData<List<String>> = _selectedImageUriList
    val onAddImageClick = MutableLiveData<Event<String>>()
    val onAreaHintClicked = MutableLiveData<Event<String>>()
    val onMapClicked = MutableLiveData<Event<String>>()

    fun setPollDueDate(date: String) {
        _pollDueDate.value = date
    }

    fun clearPollDueDate() {
        _pollDueDate.value = null
    }

    fun setLocation(location: Pair<Double, Double>) {
        _location.value = location
    }

    fun setPost(post: PostInfo?) {
        if (post != null) {
            _post.value = post

            this.title.value = post.title
            content.value = post.content
            isIncognito.value = post.isIncognito
            categoryIdList.clear()
            categoryIdList.addAll(post.categoryIdList)
            // Only a post without an id restores its images and recomputes the menu here; for an
            // edited post, the menu state comes from comparing the form with the loaded post.
            if (!post.hasPostId()) {
                setSelectedImageUriList(post.imageUriList)
                updateMenuStatus()
            }
            if (INFO_SHARE.equals(post.postType) || INFO_SHARE_POLL.equals(post.postType)) {
                if (post.pollOptionList.isNotEmpty()) {
                    for (info in post.pollOptionList) {
                        pollOptionList.add(info.option)
                    }
                }
                setPollDueDate(post.pollDueDate)
            }
        }
    }

    fun createPost(): PostInfo {
        // When editing, the loaded PostInfo is changed in place; a new post gets the cached own
        // profile as its author.
        return (_post.value ?: PostInfo().apply {
            user = StaticCacheUtils.getMyProfile()
        }).also { post ->
            post.postType = postType
            post.title = title.value ?: ""
            post.content = content.value ?: ""
            post.isIncognito = isIncognito.value == true
            post.categoryIdList = ArrayList(categoryIdList)

            // The resolved category objects are cleared, so the id list set above is what the post
            // carries.
            post.categoryList.clear()

            val images = post.imageUriList
            images.clear()
            val imageUriList = _selectedImageUriList.value
            images.addAll(imageUriList ?: emptyList())


            // Any poll option turns the post into INFO_SHARE_POLL whatever postType says. Blank
            // options are dropped, and an empty due date leaves the post's existing one.
            if (pollOptionList.isNotEmpty()) {
                post.pollOptionList.clear()
                for (option in pollOptionList) {
                    if (option.isNotEmpty()) {
                        post.pollOptionList.add(PollOptionInfo().apply { this.option = option })
                    }
                }

                post.postType = INFO_SHARE_POLL.value

                pollDueDate.value?.let { pollDueDate ->
                    if (pollDueDate.isNotEmpty()) {
                        post.pollDueDate = pollDueDate
                    }
                }
            }

            location.value?.let {
                post.latitude = it.first
                post.longitude = it.second
            }
        }
    }

    fun updateMenuStatus(){
        // A loaded post with an id is an edit: the menu is enabled when the title is non-empty and
        // the title, content or categories differ from the loaded post.
        _isMenuEnabled.value = if(_post.value?.hasPostId() == true){
            title.value!!.isNotEmpty() && (title.value!! != post.value!!.title || content.value != _post.value!!.content || isCategoryIdChanged())
        }else{
            if (!title.value.isNullOrEmpty()) {
                when (postType) {
                    INFO_SHARE.value, INFO_SHARE_POLL.value -> {
                        // Either no poll at all or at least two filled options; e.g. options
                        // ["Yes", ""] count as 1, so the menu stays disabled.
                        pollOptionList.count { it.isNotEmpty() } != 1
                    }

                    GIVEAWAY.value -> {
                        // A giveaway needs at least one selected image.
                        !selectedImageUriList.value.isNullOrEmpty()
                    }

                    REQUEST.value -> {
                        true
                    }

                    else -> {
                        false
                    }
                }
            } else {
                false
            }
        }
    }

    private fun isCategoryIdChanged(): Boolean {
       return _post.value?.let {
            // Equal size with every old id still present counts as unchanged, so order is ignored;
            // with no loaded post the result is true.
            it.categoryIdList.size != categoryIdList.size || it.categoryIdList.any{!categoryIdList.contains(it)}
        } ?: true
    }

    fun onSelectedCategoryChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // At most three categories. Checking a fourth unchecks the box, which calls this method
        // again with isChecked false; that tag is not in the list, so takeIf yields null and
        // nothing changes.
        if (isChecked && categoryIdList.size == 3) {
            compoundButton.isChecked = false
            return
        }

        (compoundButton.tag as Int)
            .takeIf { isChecked && !categoryIdList.contains(it) || !isChecked && categoryIdList.contains(it) }
            ?.let {
                if (isChecked) {
                    categoryIdList.add(it)
                } else {
                    categoryIdList.remove(it)
                }
                updateMenuStatus()
            }
    }

    fun setSelectedImageUriList(list: List<String>) {
        _selectedImageUriList.apply {
            imageUriList.clear()
            imageUriList.addAll(list)
            value = ArrayList(imageUriList)
        }
        updateMenuStatus()
    }

    fun onAddImageClick() {
        onAddImageClick.value = Event(onAddImageClick.toString())
    }

    fun onUnselectImageClick(imageUri: String) {
        _selectedImageUriList.apply {
            imageUriList.remove(imageUri)
            value = ArrayList(imageUriList)
        }
        updateMenuStatus()
    }

    fun onAreaHintClicked() {
        onAreaHintClicked.value = Event(onAreaHintClicked.toString())
    }

    fun onMapClicked() {
        onMapClicked.value = Event(onMapClicked.toString())
    }

    /**
     * With the location cleared, createPost leaves the post's latitude and longitude as they
     * already were.
     */
    fun onMapDeleted() {
        _location.value = null
    }

}
