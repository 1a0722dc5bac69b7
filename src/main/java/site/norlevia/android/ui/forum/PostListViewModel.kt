/*
 * Keeps the ordered post IDs for a paginated forum list and turns row clicks into Event objects on
 * per-action LiveData. Edits go to a private mutable list, and each change publishes a fresh
 * ArrayList copy to postIdList while the inherited progress-bar and empty-text flags are kept in
 * step. setList replaces the list, addAll appends a page, addNewPost prepends, replace swaps an ID
 * in place and remove deletes one.
 */
package site.norlevia.android.ui.forum

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import site.norlevia.android.httpclient.v1.forum.info.CategoryInfo
import site.norlevia.android.httpclient.v1.forum.info.PollOptionInfo
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.httpclient.v1.media.info.MediaInfo
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo
import site.norlevia.android.ui.util.BaseFragment.Event
import site.norlevia.android.ui.viewmodel.pagination.PaginationListViewModel

class PostListViewModel : PaginationListViewModel() {
    private val mutableList = mutableListOf<Int>()
    private val _postIdList = MutableLiveData<List<Int>>()
    val postIdList: LiveData<List<Int>> = _postIdList

    var onPostClick = MutableLiveData<Event<PostInfo>>()
    var onMapClick = MutableLiveData<Event<PostInfo>>()
    var onUserProfileClick = MutableLiveData<Event<SimpleUserInfo>>()
    var onPostMenuClick = MutableLiveData<Event<View>>()
    var onCategoryClick = MutableLiveData<Event<CategoryInfo>>()
    var onPostLikeClick = MutableLiveData<Event<PostInfo>>()
    var onLikeUserCountClick = MutableLiveData<Event<Int>>()
    var onPdfClick = MutableLiveData<Event<MediaInfo>>()
    var onNewPostButtonClick = MutableLiveData<Event<Int>>()
    var onMapButtonClick = MutableLiveData<Event<String>>()
    var onPollOptionClicked = MutableLiveData<Event<Pair<Int, Int>>>()
    var onAreaHintClicked = MutableLiveData<Event<PostInfo>>()
    var onGroupLinkClicked = MutableLiveData<Event<Int>>()
    var onSeeMoreClicked = MutableLiveData<Event<Int>>()

    /**
     * A non-null list replaces the contents. A null list with setCache false only hides the
     * progress bar and shows the empty text if nothing has been published yet or the last snapshot
     * was empty. A null list with setCache true changes nothing.
     */
    fun setList(list: List<Int>?, setCache: Boolean) {
        list?.let{
            showProgressBar.value = false
            showEmptyText.value = it.isEmpty()

            mutableList.clear()
            mutableList.addAll(it)
            // Publishing a copy keeps later edits of mutableList out of observers' lists, and
            // LiveData.value must be set on the main thread.
            _postIdList.value = ArrayList(mutableList)
        }

        if(!setCache && list == null) {
            showProgressBar.value = false
            showEmptyText.value = (_postIdList.value === null)
                    || (_postIdList.value?.isEmpty() == true)
        }
    }

    fun addAll(list: List<Int>?) {
        list?.let {
            mutableList.addAll(it)
            _postIdList.value = ArrayList(mutableList)
        }
    }

    /**
     * Only the first occurrence of postId is removed, and an absent ID still republishes the
     * unchanged list.
     */
    fun remove(postId: Int) {
        mutableList.remove(postId)
        showEmptyText.value = mutableList.isEmpty()
        _postIdList.value = ArrayList(mutableList)
    }

    fun addNewPost(postId: Int) {
        mutableList.add(0, postId)
        _postIdList.value = ArrayList(mutableList)
        showProgressBar.value = false
        // The snapshot was just published with at least one ID, so this always sets the empty text
        // to false.
        showEmptyText.value = (_postIdList.value === null)
                || (_postIdList.value?.isEmpty() == true)
    }

    /**
     * An absent postId changes nothing, but the same contents are still republished; for example
     * [5, 7] with replace(7, 9) becomes [5, 9].
     */
    fun replace(postId: Int, newPostId: Int) {
        val position = mutableList.indexOf(postId)
        if (position >= 0)
            mutableList[position] = newPostId
        _postIdList.value = ArrayList(mutableList)
    }

    fun onPostClick(post: PostInfo) {
        onPostClick.value = Event(post)
    }

    fun onMapClick(post: PostInfo) {
        onMapClick.value = Event(post)
    }

    fun onUserProfileClick(user: SimpleUserInfo?) {
        // Only a non-null user whose isUser flag is true raises the event, and other calls are
        // ignored.
        if (user?.isUser == true) {
            onUserProfileClick.value = Event(user)
        }
    }

    fun onPostMenuClick(view: View) {
        onPostMenuClick.value = Event(view)
    }

    fun onCategoryClick(category: CategoryInfo) {
        onCategoryClick.value = Event(category)
    }

    fun onPostLikeClick(post: PostInfo) {
        onPostLikeClick.value = Event(post)
    }

    fun onLikeUserCountClick(postId: Int) {
        onLikeUserCountClick.value = Event(postId)
    }

    fun onPdfClick(pdf: MediaInfo) {
        onPdfClick.value = Event(pdf)
    }

    fun onNewPostButtonClick(postType: Int) {
        onNewPostButtonClick.value = Event(postType)
    }

    fun onMapButtonClick() {
        // The payload is the string form of the LiveData object itself, not a user value.
        onMapButtonClick.value = Event(onMapButtonClick.toString())
    }

    fun onPollOptionClicked(postId: Int, option: PollOptionInfo) {
        // The event carries the post ID paired with the option's pollId.
        onPollOptionClicked.value = Event(Pair(postId, option.pollId))
    }

    fun onAreaHintClicked(post: PostInfo) {
        onAreaHintClicked.value = Event(post)
    }

    fun onGroupLinkClicked(conversationId: Int) {
        onGroupLinkClicked.value = Event(conversationId)
    }

    fun onSeeMoreClicked(postId: Int) {
        onSeeMoreClicked.value = Event(postId)
    }
}
