package site.norlevia.android.forum

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import site.norlevia.android.*
import site.norlevia.android.ui.forum.*

@RunWith(RobolectricTestRunner::class)
class ForumPostTest {
    @get:Rule
    val backend = BackendRule()

    /** F15: a new info-share post from the list's button shows on top and reaches the backend. */
    @Test
    fun createInfoSharePost() {
        val a = forumHome()
        a.click(R.id.new_post_button)
        idleUntil(what = "new post") { a.shownFragment<NewPostFragment>() != null }
        assertFalse(a.view(R.id.header_menu)!!.isEnabled)
        a.type(R.id.title_edit_text, "自転車の空気入れ")
        a.type(R.id.content_edit_text, "貸し出します")
        assertTrue(a.view(R.id.header_menu)!!.isEnabled)
        a.click(R.id.header_menu)
        val list = a.forumWaitText<InfoSharePostListFragment>("自転車の空気入れ")
        idleUntil(what = "post id") { list.viewModel.postIdList.value!![0] > 0 }
        val posts = backend.call("GET", "/api/v2/app/posts?post_types=[0]", token = backend.tokenOf("01200000001", "111111")).toString()
        assertTrue(posts.contains("自転車の空気入れ"))
    }

    /** F15 rule: a giveaway needs an image, so a title alone leaves the menu off. */
    @Test
    fun giveawayNeedsImage() {
        val a = forumHome()
        a.forumTab(R.id.tab1_label)
        idleUntil(what = "grid") { a.shownFragment<GiveawayPostGridFragment>() != null }
        a.click(R.id.new_post_button)
        idleUntil(what = "new post") { a.shownFragment<NewPostFragment>() != null }
        a.type(R.id.title_edit_text, "椅子")
        assertFalse(a.view(R.id.header_menu)!!.isEnabled)
    }
}
