/*
 * Holds the state of a forum post detail screen: the post, one list that shows the post followed
 * by its comments, a comment draft, and click events for the view layer. Every list change edits
 * the private mutableList and then publishes a fresh ArrayList copy through itemList, so a list
 * already handed to observers is not changed by later edits. setPost has to run before
 * setCommentList, since setCommentList reads index 0 as the post item. The comment add and remove
 * paths also update commentCount and isCommented on the current post object in place, without
 * publishing post again.
 */
package site.norlevia.android.ui.forum

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo
import site.norlevia.android.httpclient.v1.forum.info.CategoryInfo
import site.norlevia.android.httpclient.v1.forum.info.PollOptionInfo
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.httpclient.v1.media.info.MediaInfo
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo
import site.norlevia.android.preference.ServerPrefUtils
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.view.BottomImageGridViewModel
import site.norlevia.android.util.StaticCacheUtils

class PostDetailViewModel: BottomImageGridViewModel() {
    val isScrollDownButtonShown: LiveData<Boolean> get() = _isScrollDownButtonShown
    /**
     * Starts true, so the scroll-down button shows until the view hides it.
     */
    private val _isScrollDownButtonShown = MutableLiveData(true)
    fun setScrollDownButtonShown(isScrollDownButtonShown: Boolean) {
        _isScrollDownButtonShown.value = isScrollDownButtonShown
    }


    val post: LiveData<PostInfo> get() = _post
    private val _post = MutableLiveData<PostInfo>()

    val itemList: LiveData<List<PostDetailListAdapter.Item>> get() = _itemList
    private val _itemList = MutableLiveData<List<PostDetailListAdapter.Item>>()

    /**
     * Backing store for itemList: once setPost has run, position 0 holds the post item and every
     * later position holds one comment item.
     */
    private val mutableList = mutableListOf<PostDetailListAdapter.Item>()


    fun setPost(post: PostInfo) {
        // Carries over the image selection of the post shown before, so refreshing the post keeps
        // the chosen image; -1 means nothing is selected and is not copied.
        val selectedImagePosition = _post.value?.selectedImagePosition ?: -1
        if (selectedImagePosition > -1) {
            post.selectedImagePosition = selectedImagePosition
        }
        _post.value = post

        val currentList = mutableList
        // Replaces an existing post item instead of inserting a second one; on the first call the
        // list is empty and the post goes in at index 0, ahead of any comments.
        if (currentList.isNotEmpty() && currentList[0].post != null) {
            currentList[0] = PostDetailListAdapter.Item(post = post)
        } else {
            currentList.add(0, PostDetailListAdapter.Item(post = post))
        }
        _itemList.value = ArrayList(currentList)
    }

    fun setCommentList(list: List<CommentInfo>) {
        val currentList = mutableList
        // Keeps only the post item and drops all old comments before appending the new ones in the
        // given order; this throws if the list is empty, so the post must be set first.
        val postItem = currentList[0]
        currentList.clear()
        currentList.add(postItem)
        for (comment in list) {
            currentList.add(PostDetailListAdapter.Item(comment = comment))
        }
        _itemList.value = ArrayList(currentList)
    }

    fun addComment(comment: CommentInfo) {
        val currentList = mutableList
        currentList.add(PostDetailListAdapter.Item(comment = comment))
        _itemList.value = ArrayList(currentList)

        // recount comments (all items except the post)
        _post.value?.apply {
            // With the post plus three comments the list has four items, so commentCount becomes
            // 3; post is changed in place and not published again.
            commentCount = _itemList.value!!.size - 1
            isCommented = true
        }
    }

    fun replaceComment(comment: CommentInfo) {
        replaceComment(comment.commentId, comment)
    }
    /**
     * Replaces only the first item whose comment has the same commentId; when no item matches,
     * nothing changes and itemList is not published.
     */
    private fun replaceComment(targetCommentId: Int, comment: CommentInfo) {
        val count = mutableList.size
        for (i in 0 until count) {
            val currentComment = mutableList[i].comment
            if (currentComment != null && currentComment.commentId == targetCommentId) {
                val currentList = mutableList
                currentList[i] = PostDetailListAdapter.Item(comment = comment)
                _itemList.value = ArrayList(currentList)
                break
            }
        }
    }

    fun removeComment(commentId: Int) {
        val currentList = mutableList

        var targetIndex = -1
        val count = currentList.size
        for (i in 0 until count) {
            val currentComment = currentList[i].comment
            if (currentComment != null && currentComment.commentId == commentId) {
                targetIndex = i
                break
            }
        }
        // Even when no comment matches, the list is still published and the counts below are still
        // recomputed.
        if (targetIndex > -1) {
            currentList.removeAt(targetIndex)
        }
        _itemList.value = ArrayList(currentList)

        _post.value?.apply {
            commentCount = _itemList.value!!.size - 1

            // check if mine
            isCommented = false
            for(item in _itemList.value!!) {
                val userId = item.comment?.user?.userId ?: ""
                if (StaticCacheUtils.isMyUserId(userId)) {
                    isCommented = true
                    break
                }
            }
        }
    }

    /**
     * position indexes the combined list, where 0 is the post item and comments start at 1; the
     * count and isCommented are then recomputed the same way as in removeComment.
     */
    fun removeAt(position: Int) {
        val currentList = mutableList
        currentList.removeAt(position)
        _itemList.value = ArrayList(currentList)

        _post.value?.apply {
            commentCount = _itemList.value!!.size - 1

            // check if mine
            isCommented = false
            for(item in _itemList.value!!) {
                val userId = item.comment?.user?.userId ?: ""
                if (StaticCacheUtils.isMyUserId(userId)) {
                    isCommented = true
                    break
                }
            }
        }

    }


    fun hasPost(): Boolean {
        return _post.value != null
    }


    /**
     * Default for the user's own anonymity toggle; it only takes effect when the server and the
     * post also allow incognito, as checked in createComment.
     */
    val isIncognito = MutableLiveData(true)
    val commentText = MutableLiveData<String>()

    /**
     * Builds the comment to send from the draft: a draft set through setComment is updated with
     * the current text, and otherwise a new comment by the current profile is made. commentText
     * must hold a value, or the !! throws.
     */
    fun createComment(context: Context): CommentInfo {
        var comment = _comment.value
        if (comment != null) {
            comment.content = commentText.value!!

            // imageUrl
            if (!comment.hasCommentId()) {
                val imageUriList: List<String>? = selectedImageUriList.value
                if (imageUriList != null) {
                    // Clears first so the selected images replace the draft's list instead of
                    // adding to it; a null selection leaves the list as it was.
                    comment.imageUriList.clear()
                    comment.imageUriList.addAll(imageUriList)
                }
                // Incognito is true only when all three hold: the server allows incognito posts,
                // the post is incognito, and the user's toggle is on; a null toggle counts as off.
                comment.isIncognito = ServerPrefUtils.isIncognitoPostAvailable(context) && _post.value?.isIncognito == true && isIncognito.value ?: false
            }
        } else {
            comment = CommentInfo().apply {
                user = StaticCacheUtils.getMyProfile()
                content = commentText.value!!

                // imageUrl
                val imageUriList: List<String>? = selectedImageUriList.value
                if (imageUriList != null) {
                    this.imageUriList.addAll(imageUriList)
                }
                isIncognito = ServerPrefUtils.isIncognitoPostAvailable(context) && _post.value?.isIncognito == true && this@PostDetailViewModel.isIncognito.value ?: false
            }
        }
        return comment
    }
    /**
     * Resets the input after sending, so the next createComment builds a new comment instead of
     * editing the old one.
     */
    fun removeCommentText() {
        commentText.value = ""
        _comment.value = null
    }
    private val _comment = MutableLiveData<CommentInfo?>()
    var comment: LiveData<CommentInfo?> = _comment

    /**
     * Loads a comment for editing and puts its text into the input; passing null clears both.
     */
    fun setComment(comment: CommentInfo?) {
        _comment.value = comment
        commentText.value = comment?.content ?: ""
    }

    // event
    var onClick = MutableLiveData<BaseFragment.Event<Int>>()
    var onUserProfileClick = MutableLiveData<BaseFragment.Event<SimpleUserInfo>>()
    var onPostMenuClick = MutableLiveData<BaseFragment.Event<View>>()
    var onPostLikeClick = MutableLiveData<BaseFragment.Event<PostInfo>>()
    var onCategoryClick = MutableLiveData<BaseFragment.Event<CategoryInfo>>()
    var onPdfClick = MutableLiveData<BaseFragment.Event<MediaInfo>>()
    var onCommentMenuClick = MutableLiveData<BaseFragment.Event<View>>()
    var onCommentLikeClicked = MutableLiveData<BaseFragment.Event<CommentInfo>>()
    var onLikeUserCountClicked = MutableLiveData<BaseFragment.Event<Pair<Int, Int>>>()
    val onScrollDownClick = MutableLiveData<BaseFragment.Event<String>>()
    var onPollOptionClicked = MutableLiveData<BaseFragment.Event<Pair<Int, Int>>>()
    var onAreaHintClicked = MutableLiveData<BaseFragment.Event<PostInfo>>()
    var onMapClick = MutableLiveData<BaseFragment.Event<PostInfo>>()
    var onGroupLinkClicked = MutableLiveData<BaseFragment.Event<Int /* conversationId */>>()

    fun onClick(view: View) {
        onClick.value = BaseFragment.Event(view.id)
    }

    fun onUserProfileClick(user: SimpleUserInfo?) {
        // Fires only for a non-null user whose isUser is true; any other author produces no event.
        if (user != null && user.isUser) {
            onUserProfileClick.value = BaseFragment.Event(user)
        }
    }
    fun onPostMenuClick(view: View) {
        onPostMenuClick.value = BaseFragment.Event(view)
    }
    fun onPostLikeClick(post: PostInfo) {
        onPostLikeClick.value = BaseFragment.Event(post)
    }
    fun onCategoryClick(category: CategoryInfo) {
        onCategoryClick.value = BaseFragment.Event(category)
    }
    fun onPdfClick(pdf: MediaInfo) {
        onPdfClick.value = BaseFragment.Event(pdf)
    }
    fun onCommentMenuClick(view: View) {
        onCommentMenuClick.value = BaseFragment.Event(view)
    }
    fun onCommentLikeClicked(comment: CommentInfo) {
        onCommentLikeClicked.value = BaseFragment.Event(comment)
    }
    fun onPostLikeUserCountClicked() {
        // -1 in the second slot marks a like list for the post itself, while
        // onCommentLikeUserCountClicked puts the comment id there; both need the post to be set,
        // or the !! throws.
        onLikeUserCountClicked.value = BaseFragment.Event(Pair(_post.value!!.postId, -1) )
    }
    fun onCommentLikeUserCountClicked(commentId: Int) {
        onLikeUserCountClicked.value = BaseFragment.Event(Pair(_post.value!!.postId, commentId) )
    }
    fun onScrollDownClick() {
        onScrollDownClick.value = BaseFragment.Event(onScrollDownClick.toString())
    }
    fun onPollOptionClicked(postId: Int, option: PollOptionInfo) {
        // Sends the post id together with the option's pollId.
        onPollOptionClicked.value = BaseFragment.Event(Pair(postId, option.pollId))
    }
    fun onAreaHintClicked(post: PostInfo) {
        onAreaHintClicked.value = BaseFragment.Event(post)
    }
    fun onMapClick(post: PostInfo) {
        onMapClick.value = BaseFragment.Event(post)
    }
    fun onGroupLinkClicked(conversationId: Int) {
        onGroupLinkClicked.value = BaseFragment.Event(conversationId)
    }
}
