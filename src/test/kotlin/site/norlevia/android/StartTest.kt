/*
 * Checks, with a fresh backend and no saved login, that MainActivity's first screen is
 * StartFragment, with its sign-up, log-in and help controls shown and labelled and the logo view
 * gone.
 */
package site.norlevia.android

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import site.norlevia.android.ui.authentication.StartFragment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val backend = BackendRule()

    /** S1: with no saved login, a cold start shows the start screen and its three buttons. */
    @Test
    fun coldStartLoggedOutShowsStartScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // One idle drains the main-thread work queued during setup, such as fragment transactions,
        // before the views are looked up.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.fragments.any { it is StartFragment })
        val signup = activity.findViewById<Button>(R.id.signup)!!
        val login = activity.findViewById<Button>(R.id.login)!!
        val help = activity.findViewById<TextView>(R.id.help)!!
        assertEquals("Sign up", signup.text.toString())
        assertEquals("Log in", login.text.toString())
        assertEquals("Help", help.text.toString())
        // isShown also needs every ancestor visible and the view attached, so a button inside a
        // hidden parent fails here.
        assertTrue(signup.isShown && login.isShown && help.isShown)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.logo_view)!!.visibility)
    }
}
