/*
 * Robolectric tests of the settings area under My page, run against the backend that BackendRule
 * provides. They cover the menu entries and the pages they open, log-out, the blocked-user list,
 * account deletion, and the notification settings with their permission request. Most tests reach
 * the screen through settings(), then drive it by clicks and wait with idleUntil for the fragment
 * or server state each step should produce. Server state is read straight from backend.server's
 * user fields, so each test checks both what the screen shows and what was stored. Dialogs are
 * confirmed through okLatestDialog before the next wait.
 */
package site.norlevia.android.mypage

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import site.norlevia.android.BackendRule
import site.norlevia.android.R
import site.norlevia.android.idleUntil
import site.norlevia.android.settle
import site.norlevia.android.preference.CacheUtils
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.shownFragment
import site.norlevia.android.type
import site.norlevia.android.ui.authentication.StartFragment
import site.norlevia.android.ui.common.WebViewFragment
import site.norlevia.android.ui.conversation.hiddensummary.HiddenConversationSummaryListFragment
import site.norlevia.android.ui.mypage.AccountDeletionFragment
import site.norlevia.android.ui.mypage.BlockedUserListFragment
import site.norlevia.android.ui.mypage.NotificationSettingsFragment
import site.norlevia.android.util.BuildUtils
import site.norlevia.android.util.NorleviaUtils

/**
 * Runs on the Robolectric runner so Android views, loopers and shadows work on the JVM; JUnit
 * makes a new instance per test, so each test gets its own BackendRule.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * The default phone and passcode are the account most tests act as; deleteAccount passes the
     * second account's pair instead. The activity is returned with the settings screen already
     * opened.
     */
    private fun settings(phone: String = "01200000001", passcode: String = "111111") =
        myPage(phone, passcode).apply { clickText(R.string.settings_view_title) }

    /**
     * Presses OK on the most recent alert dialog; the !! fails the test at once if none has been
     * shown, so callers wait for a dialog that appears asynchronously.
     */
    private fun okLatestDialog() {
        ShadowAlertDialog.getLatestAlertDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the work posted by the button's listener, so a following
        // idleUntil can see its effects.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** M10: hidden conversations, terms, privacy policy, licences and the app version. */
    @Test
    fun settingsEntries() {
        val activity = settings()
        // The version line must read exactly what BuildUtils reports, compared as plain text.
        assertEquals(BuildUtils.getAppVersion(), activity.findViewById<TextView>(R.id.app_version)!!.text.toString())
        activity.myPageClick(R.id.menu_hidden_message_list)
        // This only checks that the hidden-conversation list opens; back then returns to settings
        // before the web pages are tried.
        idleUntil(what = "hidden list") { activity.shownFragment<HiddenConversationSummaryListFragment>() != null }
        activity.onBackPressedDispatcher.onBackPressed()
        // Terms of use and privacy policy take the same path: each pair is a menu item and the URL
        // its WebView must load.
        for ((id, url) in listOf(R.id.menu_terms_of_use to NorleviaUtils.getUrlOfTermsOfUse(activity),
                R.id.menu_privacy_policy to NorleviaUtils.getUrlOfPrivacyPolicy())) {
            activity.myPageClick(id)
            idleUntil(what = "web page") { activity.shownFragment<WebViewFragment>() != null }
            // The WebView shadow records the URL passed to loadUrl, so this checks the request
            // made, not any page content.
            assertEquals(url, shadowOf(activity.findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl)
            activity.onBackPressedDispatcher.onBackPressed()
            // Waiting for the web fragment to go keeps the next menu click from landing while the
            // page is still closing.
            idleUntil(what = "settings") { activity.shownFragment<WebViewFragment>() == null }
        }
        activity.myPageClick(R.id.menu_oss_license)
        // The licence entry starts a separate activity rather than a fragment, so it is read from
        // the intents the shadow activity recorded.
        val licences = shadowOf(activity).nextStartedActivity
        assertEquals("com.google.android.gms.oss.licenses.OssLicensesMenuActivity", licences.component!!.className)
        // The screen lists the libraries with their licences, as the build wrote them from the dependencies.
        val shown = org.robolectric.Robolectric.buildActivity(com.google.android.gms.oss.licenses.OssLicensesMenuActivity::class.java, licences)
            .setup().get().window.decorView.let { site.norlevia.android.conversations.allViews(it) }.filterIsInstance<TextView>().joinToString { it.text }
        // The regex needs the Apache licence label followed, somewhere later in the joined text,
        // by the androidx core artifact entry; the joined text doubles as the failure message.
        assertTrue(shown, Regex("\\(The Apache Software License, Version 2\\.0\\) .*\\(androidx\\.core:core:1\\.13\\.1 ").containsMatchIn(shown))
    }

    /** M12: log out after the confirmation, back to the start screen. */
    @Test
    fun logOut() {
        val activity = settings()
        // Log-out asks for confirmation first; only after OK does the app return to the start
        // screen.
        activity.myPageClick(R.id.menu_logout)
        okLatestDialog()
        idleUntil(what = "start screen") { activity.shownFragment<StartFragment>() != null }
    }

    /** M9: blocked users: the list, pull to refresh, unblock. */
    @Test
    fun blockedUsersRefreshAndUnblock() {
        val activity = settings()
        activity.myPageClick(R.id.menu_blocked_user_list)
        idleUntil(what = "blocked list") { activity.shownFragment<BlockedUserListFragment>() != null }
        // The backend's user record is changed in place: adding the second account's id to the
        // first account's block set makes that user blocked without any app call.
        @Suppress("UNCHECKED_CAST")
        val blocks = backend.server.userField("01200000001", "blocks") as MutableSet<String>
        blocks.add(backend.server.userField("01200000002", "id") as String)
        val fragment = activity.shownFragment<BlockedUserListFragment>()!!
        // The list's refresh layout is driven directly below rather than by a swipe gesture.
        val swipe = fragment.binding.includeListView.swipeRefreshLayout
        // a pull while the first load is still out could be overtaken by it: pull until the row shows
        idleUntil(what = "row") { activity.viewWithText("たろう") != null || false.also { if (!swipe.isRefreshing) swipe.refresh() } }
        settle() // the pulls still out land first
        // Unblocking goes through the row's button; the wait below needs both the server set
        // emptied and the row gone.
        activity.clickText(R.string.blocked_user_list_view_unblock)
        idleUntil(what = "unblocked") { blocks.isEmpty() && activity.viewWithText("たろう") == null }
        // blocked again: an unblock that fails keeps the row, and the stored list
        blocks.add(backend.server.userField("01200000002", "id") as String)
        // A pull reloads the list so the re-added block shows again.
        swipe.refresh()
        idleUntil(what = "row again") { activity.viewWithText("たろう") != null }
        val network = shadowOf(activity.getSystemService(android.net.ConnectivityManager::class.java))
        // With the default network inactive, the next unblock meets the no-internet case, which
        // the wait recognises by its toast.
        network.setDefaultNetworkActive(false)
        activity.clickText(R.string.blocked_user_list_view_unblock)
        idleUntil(what = "refused") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.error_toast_no_internet_access) }
        network.setDefaultNetworkActive(true)
        // With the network back, a condition that is already true gives one idle pass before the
        // checks.
        idleUntil { true }
        assertTrue(activity.viewWithText("たろう") != null)
        // One stored entry: the refused unblock left the cached blocked list as the last pull
        // wrote it.
        assertEquals(1, CacheUtils.getBlockedUserList(activity)!!.size)
    }

    /** M11: the delete button needs a reason, and "other" a comment; the only admin of a group gets its dialog. */
    @Test
    fun deletionReasonRulesAndOnlyAdminError() {
        val taro = backend.server.userField("01200000002", "id") as String
        // Every stored conversation gets the second account as a member, setting up the only-admin
        // case that deletion must stop at.
        backend.server.storeList("convs").forEach { it.field<MutableSet<String>>("members").add(taro) }
        val activity = settings()
        activity.myPageClick(R.id.menu_delete_account)
        idleUntil(what = "deletion") { activity.shownFragment<AccountDeletionFragment>() != null }
        val button = activity.findViewById<android.view.View>(R.id.button)!!
        val radios = activity.findViewById<android.view.ViewGroup>(R.id.radio_button_list)!!
        // Finds the radio button inside the i-th row of the reason list; the rows are built at run
        // time, hence the wait below.
        fun radio(i: Int) = radios.getChildAt(i).findViewById<RadioButton>(R.id.radio_button)!!
        idleUntil(what = "reasons") { radios.childCount > 0 }
        // With no reason picked, the delete button is off.
        assertFalse(button.isEnabled)
        // The last reason is the one that needs a comment: picking it alone leaves the button off
        // until text is typed.
        radio(radios.childCount - 1).performClick()
        assertFalse(button.isEnabled)
        activity.type(R.id.comment, "too many mails")
        assertTrue(button.isEnabled)
        // Picking the first reason unchecks the last, so the rows act as one group, and the button
        // stays on.
        radio(0).performClick()
        assertFalse(radio(radios.childCount - 1).isChecked)
        assertTrue(button.isEnabled)
        activity.myPageClick(R.id.button)
        // The wait answers false while no dialog exists, and otherwise checks the latest dialog's
        // message for 管理者.
        idleUntil(what = "only-admin dialog") {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog() ?: return@idleUntil false).message?.toString()?.contains("管理者") == true
        }
        // The refused deletion left the account undeleted on the server.
        assertEquals(false, backend.server.userField("01200000001", "deleted"))
    }

    /** M11: a deleted account returns to the start screen. */
    @Test
    fun deleteAccount() {
        // Runs as the second account with its own passcode; with no conversation changes here,
        // picking the first reason is enough for deletion to go through.
        val activity = settings("01200000002", "222222")
        activity.myPageClick(R.id.menu_delete_account)
        idleUntil(what = "deletion") { activity.shownFragment<AccountDeletionFragment>() != null }
        val radios = activity.findViewById<android.view.ViewGroup>(R.id.radio_button_list)!!
        radios.getChildAt(0).findViewById<RadioButton>(R.id.radio_button)!!.performClick()
        activity.myPageClick(R.id.button)
        // Deletion is first checked on the server, then the confirmation dialog is awaited and
        // accepted to reach the start screen.
        idleUntil(what = "deleted") { backend.server.userField("01200000002", "deleted") == true }
        idleUntil(what = "dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        okLatestDialog()
        idleUntil(what = "start screen") { activity.shownFragment<StartFragment>() != null }
    }

    /** M4: each switch and "all" save locally and on the server. */
    @Test
    fun notificationSwitches() {
        // Granting the notification permission up front keeps the screen from asking for it,
        // unlike in notificationPermissionRefused.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val activity = myPage()
        // The finally block restores the flags even when an assertion fails part way.
        try { notificationSwitchesIn(activity) } finally {
            // the flags are cached per process, and Robolectric runs every test in this one
            with(site.norlevia.android.ui.util.NotificationUtils.Companion.NotificationType) {
                // Each of the six notification types is switched back on.
                for (type in listOf(MESSAGE, INFO_SHARE, GIVEAWAY, REQUEST, NOTICE, SAFETY)) {
                    site.norlevia.android.ui.util.NotificationUtils.setNotificationEnabled(activity, type, true)
                }
            }
        }
    }

    /**
     * Drives the switches in a fixed order, each step relying on the last. Turning giveaway off
     * clears "all" and the local and server flags, and "all" then turns giveaway back on. A second
     * "all" turns every switch off, and the server is polled until all its flags are false.
     */
    private fun notificationSwitchesIn(activity: site.norlevia.android.MainActivity) {
        activity.clickText(R.string.notification_settings_view_title)
        idleUntil(what = "notification settings") { activity.shownFragment<NotificationSettingsFragment>() != null }
        val all = activity.findViewById<CompoundButton>(R.id.all)!!
        assertTrue(all.isChecked)
        activity.myPageClick(R.id.giveaway)
        assertFalse(all.isChecked)
        // The local flag changes at once, while the server flag is awaited on the next line.
        assertFalse(UserPrefUtils.isNotificationEnabled(activity, "giveaway"))
        idleUntil(what = "server giveaway off") { !serverNotification().getBoolean("giveaway") }
        activity.myPageClick(R.id.all)
        assertTrue(activity.findViewById<CompoundButton>(R.id.giveaway)!!.isChecked)
        idleUntil(what = "server giveaway on") { serverNotification().getBoolean("giveaway") }
        activity.myPageClick(R.id.all)
        for (id in listOf(R.id.info_share, R.id.giveaway, R.id.request, R.id.notice, R.id.safety, R.id.message)) {
            assertFalse(activity.findViewById<CompoundButton>(id)!!.isChecked)
        }
        // Every key in the server's notification object must be false.
        idleUntil(what = "server all off") { serverNotification().keySet().none { serverNotification().getBoolean(it) } }
    }

    /**
     * Re-read on each call, so every poll sees the latest stored object; the cast fails if the
     * field is not a JSONObject.
     */
    private fun serverNotification() = backend.server.userField("01200000001", "notification") as org.json.JSONObject

    /** M4: without the permission it is asked for; a refusal shows the dialog, whose cancel leaves. */
    @Test
    fun notificationPermissionRefused() {
        val activity = myPage()
        activity.clickText(R.string.notification_settings_view_title)
        idleUntil(what = "notification settings") { activity.shownFragment<NotificationSettingsFragment>() != null }
        // No permission was granted in this test, so opening the screen requests it; the shadow
        // keeps the last request.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions.single())
        // Delivers a denial by hand with the same request code, as if the user had refused.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Idling lets the app react to the denial and show its explanation dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()!!
        assertEquals(activity.getString(R.string.notification_settings_view_dialog_message), shadowOf(dialog).message.toString())
        // The dialog's negative button leaves the notification settings.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idleUntil(what = "left") { activity.shownFragment<NotificationSettingsFragment>() == null }
    }
}

