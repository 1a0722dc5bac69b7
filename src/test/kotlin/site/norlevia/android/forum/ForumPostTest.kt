/*
 * Drives the forum screens of a Robolectric-started app against the backend held by BackendRule,
 * checking new posts, the giveaway image rule, post locations and the map of posts. Each test
 * opens the forum home, acts through view ids and waits with idleUntil for the expected fragment
 * or text. Stored data is checked by querying the backend's posts endpoint as the seeded user. A
 * post goes from the list's new-post button through NewPostFragment's header menu and back to the
 * list, where its title must show.
 */
package site.norlevia.android.forum

import android.view.View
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
    // Each test gets this backend, which it posts to directly or queries to confirm what the app
    // sent.
    @get:Rule
    val backend = BackendRule()

    /** F15: a new info-share post from the list's button shows on top and reaches the backend. */
    @Test
    fun createInfoSharePost() {
        val a = forumHome()
        a.click(R.id.new_post_button)
        idleUntil(what = "new post") { a.shownFragment<NewPostFragment>() != null }
        // The send menu starts disabled on an empty form and, per the later check, is enabled once
        // title and content are typed.
        assertFalse(a.view(R.id.header_menu)!!.isEnabled)
        a.type(R.id.title_edit_text, "自転車の空気入れ")
        a.type(R.id.content_edit_text, "貸し出します")
        assertTrue(a.view(R.id.header_menu)!!.isEnabled)
        a.click(R.id.header_menu)
        val list = a.forumWaitText<InfoSharePostListFragment>("自転車の空気入れ")
        // The title can be listed before the backend answers; waiting for a positive first id
        // means the top entry carries a backend id before the backend is queried.
        idleUntil(what = "post id") { list.viewModel.postIdList.value!![0] > 0 }
        // post_types=[0] limits the query to info-share posts, the type the list's button creates.
        val posts = backend.request("GET", "/api/v2/app/posts?post_types=[0]", token = backend.tokenOf("01200000001", "111111")).toString()
        assertTrue(posts.contains("自転車の空気入れ"))
    }

    /** F15 rule: a giveaway needs an image, so a title alone leaves the menu off. */
    @Test
    fun giveawayNeedsImage() {
        val a = forumHome()
        // tab1 selects the giveaway grid, so the new post created from there is a giveaway.
        a.forumTab(R.id.tab1_label)
        idleUntil(what = "grid") { a.shownFragment<GiveawayPostGridFragment>() != null }
        a.click(R.id.new_post_button)
        idleUntil(what = "new post") { a.shownFragment<NewPostFragment>() != null }
        a.type(R.id.title_edit_text, "椅子")
        // A title alone leaves the menu disabled, unlike the info-share case above, because no
        // image was picked.
        assertFalse(a.view(R.id.header_menu)!!.isEnabled)
    }


    /** F22, F21: a location picked for a new post is stored, and the post's detail opens it on a map. */
    @Test
    fun pickLocationThenShowIt() {
        val a = forumHome()
        a.click(R.id.new_post_button)
        val n = a.forumWaitText<NewPostFragment>(a.getString(R.string.forum_new_post_view_add_location))
        (forumFind(n.view, a.getString(R.string.forum_new_post_view_add_location))!!.parent as View).performClick()
        idleUntil(what = "picker") { a.shownFragment<LocationPickerFragment>() != null }
        // The picker's button confirms the shown location and returns to the new post.
        a.click(R.id.button)
        idleUntil(what = "back to post") { a.shownFragment<NewPostFragment>() != null }
        a.type(R.id.title_edit_text, "ここで集合")
        a.click(R.id.header_menu)
        a.forumWaitText<InfoSharePostListFragment>("ここで集合")
        // The regex needs a latitude starting with a nonzero digit, so a missing or zero latitude
        // keeps the wait going.
        idleUntil(what = "stored") {
            backend.request("GET", "/api/v2/app/posts?post_types=[0]", token = backend.tokenOf("01200000001", "111111")).toString()
                .contains(Regex("\"latitude\":[1-9]"))
        }
        a.forumTapRow("ここで集合")
        val d = a.forumWaitText<PostDetailFragment>("ここで集合")
        d.view!!.findViewById<View>(R.id.location)!!.performClick()
        idleUntil(what = "post location") { a.shownFragment<PostLocationFragment>() != null }
    }

    /** F20: the map of posts shows a marker for a post with a location; the marker opens the post. */
    @Test
    fun mapOfPosts() {
        // The post is created straight on the backend with a latitude and longitude, so the map
        // has a located post to mark.
        backend.request("POST", "/api/v2/app/posts", org.json.JSONObject().put("post_type", 0).put("title", "地図の投稿").put("content", "x")
            .put("latitude", 35.6812).put("longitude", 139.7671), backend.tokenOf("01200000001", "111111"))
        val a = forumHome()
        a.click(R.id.map_button)
        idleUntil(what = "map") { a.shownFragment<MapFragment>() != null }
        val map = a.view(R.id.map) as org.osmdroid.views.MapView
        // A one-pixel scroll changes the map's viewport before the marker overlay is awaited.
        map.scrollBy(1, 1)
        idleUntil(what = "marker") { map.overlays.any { it is org.osmdroid.views.overlay.Marker } }
        val marker = map.overlays.first { it is org.osmdroid.views.overlay.Marker } as org.osmdroid.views.overlay.Marker
        // The marker's private click listener is read by reflection and called with the marker and
        // map, which runs the app's handler with no touch event; the post's detail must then show.
        val listener = org.osmdroid.views.overlay.Marker::class.java.getDeclaredField("mOnMarkerClickListener").apply { isAccessible = true }
        (listener.get(marker) as org.osmdroid.views.overlay.Marker.OnMarkerClickListener).onMarkerClick(marker, map)
        a.forumWaitText<PostDetailFragment>("地図の投稿")
    }
}
