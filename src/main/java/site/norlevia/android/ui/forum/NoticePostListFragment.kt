/*
 * Shows notice and safety posts inside the home screen, with no header and no new-post button. The
 * list counts as ready only once the notice category list is loaded.
 */
package site.norlevia.android.ui.forum

import site.norlevia.android.httpclient.v1.forum.info.PostInfo.PostType.NOTICE
import site.norlevia.android.httpclient.v1.forum.info.PostInfo.PostType.SAFETY
import site.norlevia.android.httpclient.v1.forum.util.ForumUtils

class NoticePostListFragment : PostListBaseFragment() {
    override fun isHeaderShown(): Boolean = false
    override fun isNewPostButtonShown(): Boolean = false
    override fun getPostTypes(): IntArray = intArrayOf(NOTICE.value, SAFETY.value)
    override fun isCategoryListReady(): Boolean = ForumUtils.getNoticeCategoryList().isNotEmpty()

    override fun handleLatestPostId(postId: Int) {
        // Reports the newest notice id to the enclosing HomeFragment; with no parent fragment,
        // nothing happens.
        parentFragment?.also {
            (it as HomeFragment).handleCheckedNoticePostId(postId)
        }
    }
}
