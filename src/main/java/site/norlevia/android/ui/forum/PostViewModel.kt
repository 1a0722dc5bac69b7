/*
 * Caches forum posts by postId and republishes a fresh map copy through LiveData after every
 * change, so observers receive a new Map instance while the PostInfo objects inside stay shared
 * with the cache. getPost reads the last published copy rather than the working map, so it returns
 * null until something has been added. Image-position and poll updates mutate the shared post in
 * place and then republish.
 */
package site.norlevia.android.ui.forum

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.httpclient.v1.forum.info.PostInfo

class PostViewModel : ViewModel() {
    /**
     * Working store that only this class writes; _postMap receives shallow copies of it.
     */
    private val mutableMap = mutableMapOf<Int, PostInfo>()
    private val _postMap = MutableLiveData<Map<Int, PostInfo>>()

    fun add(post: PostInfo?) {
        if (post != null) {
            if (mutableMap.containsKey(post.postId)) {
                // Keep the image position the user had selected for the existing post
                post.selectedImagePosition = mutableMap[post.postId]!!.selectedImagePosition
                mutableMap.replace(post.postId, post)
            } else {
                mutableMap.put(post.postId, post)
            }
            // A new HashMap each time lets LiveData observers see a different Map reference even
            // when only a post's fields changed.
            _postMap.value = HashMap(mutableMap)
        }
    }

    fun updatePollAnswer(postId: Int, pollId: Int) {
        if (mutableMap.containsKey(postId)) {
            val answeredPost = mutableMap[postId]!!
            answeredPost.isPollAnswered = true
            answeredPost.pollAnswerCount++
            for (pollAnswer in answeredPost.pollAnswerList) {
                if (pollAnswer.pollId == pollId) {
                    pollAnswer.count++
                    pollAnswer.isAnswered = true
                }
            }
        }
        // Republishes even when postId is not in the cache.
        _postMap.value = HashMap(mutableMap)
    }

    fun addAll(list: List<PostInfo>?) {
        if (list != null) {
            for (post in list) {
                if (mutableMap.containsKey(post.postId)) {
                    mutableMap.replace(post.postId, post)
                } else {
                    mutableMap.put(post.postId, post)
                }
            }
            _postMap.value = HashMap(mutableMap)
        }
    }

    fun updateSelectedImagePosition(postId: Int, selectedImagePosition: Int) {
        getPost(postId)?.let {
            it.selectedImagePosition = selectedImagePosition
            add(it)
        }
    }

    fun getPost(postId: Int): PostInfo? {
        return _postMap.value?.let { map ->
            map[postId]
        }
    }

    fun updateImagePosition(postId: Int, position: Int) {
        val post = getPost(postId)?.apply {
            selectedImagePosition = position
        }
        add(post)
    }
}
