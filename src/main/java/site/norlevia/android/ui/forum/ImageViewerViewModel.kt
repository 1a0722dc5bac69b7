/*
 * Relays image taps and pager position changes as one-shot Event values in LiveData; the pair
 * carries the item and the image index.
 */
package site.norlevia.android.ui.forum

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.ui.util.BaseFragment

class ImageViewerViewModel : ViewModel() {
    val onPostImageClick = MutableLiveData<BaseFragment.Event<Pair<PostInfo, Int>>>()
    val onCommentImageClick = MutableLiveData<BaseFragment.Event<Pair<CommentInfo, Int>>>()
    /**
     * The pair is (postId, position); ImageViewPager writes this value directly instead of calling
     * the method below.
     */
    val onPostImagePositionChanged = MutableLiveData<BaseFragment.Event<Pair<Int, Int>>>()

    /**
     * Both events fire when both arguments are non-null.
     */
    fun onImageClick(post: PostInfo?, comment: CommentInfo?, position: Int) {
        post?.let { onPostImageClick.value = BaseFragment.Event(it to  position) }
        comment?.let { onCommentImageClick.value = BaseFragment.Event(it to position) }
    }

    fun onPostImagePositionChanged(postId: Int, position: Int) {
        onPostImagePositionChanged.value = BaseFragment.Event(postId to position)
    }
}
