/*
 * Once the activity is resumed, this shows one of two screens: a web view fragment picked by the
 * launch intent's type extra, or, when StaticCacheUtils.isLoggedIn() is false, a phone number
 * fragment. After that it checks whether the user is a resident. The companion builds the launch
 * intents whose extras showDrrWeb reads back. Both onCreate and onNewIntent lead into showDrrWeb.
 * onNewIntent first saves the new intent and pops the top fragment.
 */
package site.norlevia.android.ui.drr

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.R
import site.norlevia.android.databinding.ActivityMainBinding
import site.norlevia.android.network.v2.me.MeNetwork
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.util.StaticCacheUtils

class DrrActivity : FragmentActivity() {

    companion object {
        /**
         * These keys and type values link the companion's intent builders to showDrrWeb. A missing
         * or unknown type value falls through to the check_status page.
         */
        private const val EXTRA_TYPE = "TYPE"
        private const val EXTRA_EVENT_ID = "EVENT_ID"
        private const val TYPE_SAFETY_STATUS_REGISTRATION = "SAFETY_STATUS_REGISTRATION"
        private const val TYPE_PERSONAL_INFO_REGISTRATION = "PERSONAL_INFO_REGISTRATION"

        /**
         * The event ID is stored as an Int. showDrrWeb reads it back with a default of -1, so an
         * intent built here carries the given ID through.
         */
        fun createSafetyStatusRegistrationIntent(context: Context, eventId: Int): Intent {
            return Intent(context, DrrActivity::class.java).apply {
                putExtra(EXTRA_TYPE, TYPE_SAFETY_STATUS_REGISTRATION)
                putExtra(EXTRA_EVENT_ID, eventId)
            }
        }

        /**
         * No event ID is set, so this intent selects only the personal_info_registration page.
         */
        fun createPersonalInfoRegistrationIntent(context: Context): Intent {
            return Intent(context, DrrActivity::class.java).apply {
                putExtra(EXTRA_TYPE, TYPE_PERSONAL_INFO_REGISTRATION)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(ActivityMainBinding.inflate(layoutInflater).root)
        // Android 15では強制でedge-to-edgeなのでedge-to-edgeの対応を行う
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // The insets are applied as margins on the main container instead of as padding.
            ViewCompat.setOnApplyWindowInsetsListener(
                findViewById<ViewGroup>(R.id.main)!!
            ) { v, insets ->
                val systemBars = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                            or WindowInsetsCompat.Type.statusBars()
                            or WindowInsetsCompat.Type.ime()
                )
                // The cast needs the container's parent to give it margin layout params. System
                // bar, status bar and keyboard insets become margins on all four sides. Returning
                // CONSUMED keeps child views from applying the same insets again.
                val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = systemBars.top
                layoutParams.bottomMargin = systemBars.bottom
                layoutParams.leftMargin = systemBars.left
                layoutParams.rightMargin = systemBars.right
                v.layoutParams = layoutParams
                WindowInsetsCompat.CONSUMED
            }
        }
        // The fragment is not added here but once the activity reaches the resumed state.
        showDrrWeb(intent);
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Kept as the activity's intent, so a later showDrrWeb() shows this event.
        setIntent(intent)
        // popBackStack is asynchronous and removes the fragment that was added for the previous
        // intent.
        lifecycleScope.launch {
            withResumed {
                // 一番上の画面を閉じる
                supportFragmentManager.popBackStack()
            }
        }
        showDrrWeb(intent)
    }

    /**
     * Re-runs the screen choice and the resident check using the intent the activity holds now.
     */
    fun showDrrWeb() {
        showDrrWeb(intent)
    }

    private fun showDrrWeb(intent: Intent) {
        lifecycleScope.launch {
            // Runs once, when the activity is next resumed; coming back to the activity later
            // (from a call, the file chooser or Home) neither replaces the screen nor asks again.
            withResumed {
                val transaction = supportFragmentManager.beginTransaction()
                // Without a cached login, the intent type is ignored and the phone number screen
                // is shown.
                if (StaticCacheUtils.isLoggedIn()) {
                    when (intent.getStringExtra(EXTRA_TYPE)) {
                        TYPE_SAFETY_STATUS_REGISTRATION -> {
                            // -1 is used when the extra is absent and is passed to the fragment
                            // unchanged.
                            val eventId = intent.getIntExtra(EXTRA_EVENT_ID, -1)
                            transaction.replace(
                                R.id.main,
                                DrrWebViewFragment.newInstance(eventId)
                            )
                        }
                        TYPE_PERSONAL_INFO_REGISTRATION -> transaction.replace(
                            R.id.main,
                            DrrWebViewFragment.newInstance("personal_info_registration")
                        )
                        else -> transaction.replace(
                            R.id.main,
                            DrrWebViewFragment.newInstance("check_status")
                        )
                    }
                } else {
                    transaction.replace(R.id.main, PhoneNumberFragment())
                }
                // Each call adds one unnamed back-stack entry, which a later onNewIntent pops.
                transaction.addToBackStack(null).commit()

                // 居住者かの確認
                if (UserPrefUtils.isResidentStatusRegistered(applicationContext)) {
                    if (!UserPrefUtils.isResident(applicationContext)) {
                        finish()
                    }
                } else {
                    // The dialog cannot be cancelled, so the user must choose Yes or No. Yes
                    // records resident as true. No shows an info dialog whose OK finishes the
                    // activity and records resident as false.
                    AlertDialog.Builder(this@DrrActivity, R.style.Common_Dialog)
                        .setMessage(R.string.my_page_view_menu_drr_dialog_message_confirmation)
                        .setPositiveButton(R.string.yes) { _, _ ->
                            lifecycleScope.launch {
                                // This coroutine runs in lifecycleScope without NonCancellable, so
                                // unlike the No branch it is cancelled if the activity is
                                // destroyed before it completes.
                                MeNetwork.setAccount(
                                    applicationContext,
                                    true
                                )
                            }
                        }
                        .setNegativeButton(R.string.no) { _, _ ->
                            AlertDialog.Builder(this@DrrActivity, R.style.Common_Dialog)
                                .setTitle(R.string.my_page_view_menu_drr_dialog_title_info)
                                .setMessage(R.string.my_page_view_menu_drr_dialog_message_info)
                                .setPositiveButton(android.R.string.ok) { _, _ ->
                                    finish()
                                }
                                .setCancelable(false)
                                .create().show()
                            // This starts while the info dialog is still open and keeps running
                            // if the user presses OK and the activity finishes first.
                            lifecycleScope.launch {
                                // NonCancellable lets setAccount finish even after lifecycleScope
                                // is cancelled when the activity is destroyed.
                                withContext(NonCancellable) {
                                    MeNetwork.setAccount(
                                        applicationContext,
                                        false
                                    )
                                }
                            }
                        }
                        .setCancelable(false)
                        .create().show()
                }
            }
        }
    }
}
