/*
 * Robolectric test of the profile update prompt shown on a launcher start. After a normal login,
 * the saved profile is rewritten so that its image has an empty URL, and the static cache is
 * reloaded. A second MainActivity is then started with ACTION_MAIN. The test expects
 * ProfileUpdatePromptFragment, and after "next" it expects ProfileCheckFragment.
 */
package site.norlevia.android.profile

import android.content.Intent
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import site.norlevia.android.BackendRule
import site.norlevia.android.MainActivity
import site.norlevia.android.R
import site.norlevia.android.click
import site.norlevia.android.idleUntil
import site.norlevia.android.logInThroughStartScreen
import site.norlevia.android.shownFragment
import site.norlevia.android.startMainActivity
import site.norlevia.android.ui.profile.ProfileCheckFragment
import site.norlevia.android.ui.profile.ProfileUpdatePromptFragment
import site.norlevia.android.util.StaticCacheUtils
import site.norlevia.android.preference.UserPrefUtils

@RunWith(RobolectricTestRunner::class)
class ProfilePromptTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * P9: a launcher start whose saved profile has an image without a URL (the one case the login's
     * mandatory-field check lets through) shows the prompt; "next" opens the profile check.
     */
    @Test
    fun launchWithEmptyImageShowsPromptThenProfileCheck() {
        startMainActivity().logInThroughStartScreen()
        val app = RuntimeEnvironment.getApplication()
        // Only the image URL of the cached profile is blanked before the profile is saved back to
        // preferences, so every other mandatory field stays filled.
        UserPrefUtils.setMyProfile(app, StaticCacheUtils.getMyProfile().apply { image.imageUrl = "" })
        // Reloading StaticCacheUtils from preferences makes the new activity read the altered
        // profile.
        StaticCacheUtils.loadCache(app)
        // Robolectric's setup drives the activity through create, start and resume, as a start
        // from the launcher with ACTION_MAIN would.
        val again = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        idleUntil(what = "prompt") { again.shownFragment<ProfileUpdatePromptFragment>() != null }
        again.click(R.id.next)
        idleUntil(what = "profile check") { again.shownFragment<ProfileCheckFragment>() != null }
        assertNotNull(again.shownFragment<ProfileCheckFragment>())
    }
}
