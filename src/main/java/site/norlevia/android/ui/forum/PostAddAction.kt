/*
 * Only when the result flag is true, adds the post to the fragment's view model and refreshes its
 * list adapter.
 */
package site.norlevia.android.ui.forum

import site.norlevia.android.httpclient.v1.forum.info.PostInfo

class PostAddAction(val result: Boolean, val fragment: PostListBaseFragment, val post: PostInfo) {
    fun execute() {
        if (result) {
            fragment.postViewModel.add(post)
            fragment.listAdapter?.notifyDataSetChanged()
        }
    }
}
