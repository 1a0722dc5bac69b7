package site.norlevia.android

import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import site.norlevia.android.ui.MainFragment
import site.norlevia.android.util.StaticCacheUtils

@RunWith(RobolectricTestRunner::class)
class LoggedInStartTest {
    @get:Rule
    val backend = BackendRule()

    /** S2: after a login, a new start of MainActivity shows the main tabs, not the start screen. */
    @Test
    fun coldStartWithSavedLoginShowsMainTabs() {
        startMainActivity().logInThroughStartScreen()
        StaticCacheUtils.loadCache(org.robolectric.RuntimeEnvironment.getApplication())
        val again = startMainActivity()
        idleUntil(what = "main tabs") { again.shownFragment<MainFragment>() != null }
        assertNotNull(again.shownFragment<MainFragment>())
    }
}
