package site.norlevia.android.profile

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import site.norlevia.android.BackendRule
import site.norlevia.android.R
import site.norlevia.android.click
import site.norlevia.android.idleUntil
import site.norlevia.android.shownFragment
import site.norlevia.android.type
import site.norlevia.android.ui.profile.ProfileCheckFragment

@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {
    @get:Rule
    val backend = BackendRule()

    /** P1: My page > profile shows my profile; the nickname is edited and saved on the server. */
    @Test
    fun editNickname() {
        val a = openMyProfile()
        click(a, R.id.edit_nickname)
        a.type(R.id.nickname, "はなこ2")
        a.click(R.id.button)
        idleUntil(what = "back on profile") { a.shownFragment<ProfileCheckFragment>() != null }
        assertEquals("はなこ2", backend.me().getString("nickname"))
    }

    private fun click(a: site.norlevia.android.MainActivity, id: Int) = a.click(id)
}
