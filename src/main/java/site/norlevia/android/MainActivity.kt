/*
 * Hosts the app's fragment container and routes launch and notification intents to the right
 * screen stack. It also reacts to in-app broadcasts for coin notices, token loss, maintenance, DRR
 * events, forced logout and finished downloads. onCreate and onNewIntent both feed handleIntent,
 * which builds the back stack through showFragment; each transaction is deferred with
 * launchWhenResumed, so it only runs while the activity is resumed. onStart registers the
 * broadcast receiver and runs a coroutine for the terms-of-use check, the update prompt and
 * prefetching; onStop undoes the registration. Downloads go through the system DownloadManager,
 * and their ids are kept so each completion broadcast can be matched to a request made here.
 */
package site.norlevia.android

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import site.norlevia.android.databinding.ActivityMainBinding
import site.norlevia.android.deploygate.DeployGateManager
import site.norlevia.android.firebase.util.CrashlyticsUtils
import site.norlevia.android.httpclient.v1.util.DateTime
import site.norlevia.android.network.util.NetworkUtils
import site.norlevia.android.network.v2.building.BuildingNetwork
import site.norlevia.android.network.v2.data.DataNetwork
import site.norlevia.android.network.v2.me.MeNetwork
import site.norlevia.android.preference.AppPrefUtils
import site.norlevia.android.preference.PrefUtils
import site.norlevia.android.preference.ServerPrefUtils
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.ui.MainFragment
import site.norlevia.android.ui.authentication.StartFragment
import site.norlevia.android.ui.common.AppUpdateDialogFragment
import site.norlevia.android.ui.conversation.ConversationInfoFragment
import site.norlevia.android.ui.conversation.menu.ConversationMenuFragment
import site.norlevia.android.ui.conversation.menu.MemberListFragment
import site.norlevia.android.ui.conversation.message.MessageFragment
import site.norlevia.android.ui.drr.DrrEventDialogFragment
import site.norlevia.android.ui.forum.PostDetailFragment
import site.norlevia.android.ui.profile.ProfileUpdatePromptFragment
import site.norlevia.android.ui.termsofuse.TermsOfUseFragment
import site.norlevia.android.ui.util.ToastUtils
import site.norlevia.android.util.BuildUtils
import site.norlevia.android.util.ImageUtils
import site.norlevia.android.util.StaticCacheUtils
import timber.log.Timber

/**
 * Extends FragmentActivity, so supportFragmentManager and lifecycleScope, used throughout, come
 * from the AndroidX fragment and lifecycle libraries.
 */
class MainActivity : FragmentActivity() {

    /**
     * One receiver instance serves both the app-action filter and the download filter; onStop
     * passes it to unregisterReceiver, which drops both registrations at once.
     */
    private var receiver: BroadcastReceiver? = null
    /**
     * Created in onCreate; it queues coin messages that arrive through the receiver and shows them
     * one at a time on the main looper.
     */
    private var coinNotificationHandler: CoinNotificationHandler? = null

    /**
     * Only created when Application.useDeployGate is true; the ?. calls in onStart and onStop do
     * nothing otherwise.
     */
    private var deployGateManager: DeployGateManager? = null

    /**
     * Doubles as the registration flag: non-null means the receiver is registered, so onStart
     * registers only once per start and onStop only unregisters after a registration.
     */
    private var intentFilter: IntentFilter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        coinNotificationHandler = CoinNotificationHandler(this)

        val appVersion = BuildUtils.getAppVersion()
        // Reports the installed version to the server only when it differs from the one
        // AppPrefUtils stored; the call runs on lifecycleScope and is cancelled with it.
        if (appVersion != AppPrefUtils.getLastAppVersion(this)) {
            lifecycleScope.launch {
                MeNetwork.setAppVersion(this@MainActivity, appVersion)
            }
        }

        if (Application.useDeployGate) {
            deployGateManager = DeployGateManager(this@MainActivity)
        }

        if (Application.showAppVersion) {
            val appName = applicationInfo.loadLabel(packageManager)
            val appVersion = BuildUtils.getAppVersion()
            ToastUtils.show(this, "$appName: $appVersion")
        }

        setContentView(ActivityMainBinding.inflate(layoutInflater).root)

        // On API 35 and above, the main view's margins follow the combined system bar, status bar
        // and IME insets, so its bottom margin grows while the keyboard is open. Returning
        // CONSUMED stops the insets from being passed on to child views.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)!!) { v, insets ->
                val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.ime())

                v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = barInsets.top
                    bottomMargin = barInsets.bottom
                    leftMargin = barInsets.left
                    rightMargin = barInsets.right
                }
                WindowInsetsCompat.CONSUMED
            }

        }

        // Queues the first screen before the login-dependent network calls below are launched.
        handleIntent(intent, false)

        if (StaticCacheUtils.isLoggedIn()) {
            if (ServerPrefUtils.isCrashlyticsUserIdSet(this)) {
                CrashlyticsUtils.setUserId(this@MainActivity, StaticCacheUtils.getMyUserId())
            }
            lifecycleScope.launch {
                // When the settings are recorded as saved in the backend they are fetched from it;
                // otherwise saveNotificationSettings sends them.
                if (UserPrefUtils.areNotificationSettingsSavedInBackend(this@MainActivity)) {
                    MeNetwork.getNotificationSettings(this@MainActivity)
                } else {
                    MeNetwork.saveNotificationSettings(this@MainActivity)
                }
            }
        }

        // The launcher's callback ignores the grant result. Launching from onCreate works because
        // the property initializer registered the launcher during construction, before the STARTED
        // state.
        if (Build.VERSION.SDK_INT >= 33) {
            // Ask the user for the notification permission
            requestNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onStart() {
        super.onStart()

        // After onStop clears intentFilter, the next onStart builds a new filter and a new
        // receiver object.
        if (intentFilter == null) {
            intentFilter = IntentFilter().apply {
                addAction(NorleviaIntent.ACTION_COIN_RECEIVED)
                addAction(NorleviaIntent.ACTION_INVALID_TOKEN_NOTIFIED)
                addAction(NorleviaIntent.ACTION_SERVER_MAINTENANCE_ERROR_NOTIFIED)
                addAction(NorleviaIntent.ACTION_DRR_EVENT_NOTIFIED)
                addAction(NorleviaIntent.ACTION_FORCE_LOGOUT_NOTIFIED)
            }
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Coin messages go to the handler rather than straight to the view, so they
                    // queue up and are shown one after another.
                    if (NorleviaIntent.ACTION_COIN_RECEIVED == intent.action) {
                        if (coinNotificationHandler != null) {
                            val message = Message()
                            message.what = CoinNotificationHandler.SHOW_COIN_NOTIFICATION
                            message.obj = intent.getStringExtra(
                                NorleviaIntent.EXTRA_COIN_MESSAGE
                            )
                            coinNotificationHandler!!.sendMessage(message)
                        }
                    } else if (NorleviaIntent.ACTION_INVALID_TOKEN_NOTIFIED == intent.action) {
                        // The check keeps reset from running when no user is logged in.
                        if (StaticCacheUtils.isLoggedIn()) {
                            reset()
                        }
                    } else if (NorleviaIntent.ACTION_SERVER_MAINTENANCE_ERROR_NOTIFIED == intent.action) {
                        // The retry-after extra is optional; a missing or empty value selects the
                        // message string without a time.
                        val retryAfter = intent.getStringExtra(NorleviaIntent.EXTRA_RETRY_AFTER)
                        lifecycleScope.launchWhenResumed {
                            // While dialog holds a value, further maintenance broadcasts create
                            // nothing; pressing OK finishes the activity.
                            if (dialog == null) {
                                dialog = AlertDialog.Builder(context, R.style.Common_Dialog)
                                    .setTitle(R.string.server_error_dialog_server_maintenance_title)
                                    .setMessage(
                                        if (retryAfter?.isNotEmpty() == true) {
                                            // The space between the date and time parts is
                                            // replaced with 'T' before DateTime parses the text;
                                            // its date and its time fill the two placeholders of
                                            // the message string.
                                            val retryAfterTime =
                                                DateTime(retryAfter.replace(" ", "T"))
                                            getString(
                                                R.string.server_error_dialog_server_maintenance_message_with_retry_after,
                                                retryAfterTime.getDate(),
                                                retryAfterTime.getTime(context)
                                            )
                                        } else {
                                            getString(R.string.server_error_dialog_server_maintenance_message)
                                        }
                                    )
                                    .setPositiveButton(android.R.string.ok) { _, _ ->
                                        finish()
                                    }
                                    .create()
                                dialog!!.show()
                            }
                        }
                    } else if (NorleviaIntent.ACTION_DRR_EVENT_NOTIFIED == intent.action) {
                        // A missing event id reads as -1, which showDrrEventDialog ignores.
                        showDrrEventDialog(intent.getIntExtra(NorleviaIntent.EXTRA_EVENT_ID, -1))
                    } else if (NorleviaIntent.ACTION_FORCE_LOGOUT_NOTIFIED == intent.action) {
                        // Unlike reset, this only rebuilds the back stack with
                        // StartFragment(false); prefs and caches are left untouched.
                        lifecycleScope.launchWhenResumed {
                            with(supportFragmentManager) {
                                // Pops everything from the first entry inclusive, then one more
                                // pop. getBackStackEntryAt(0) expects at least one entry. The pops
                                // are queued ahead of the StartFragment transaction committed
                                // after them.
                                popBackStack(
                                    getBackStackEntryAt(0).id,
                                    FragmentManager.POP_BACK_STACK_INCLUSIVE,
                                )
                                popBackStack()
                                beginTransaction()
                                    .replace(R.id.main, StartFragment.newInstance(false))
                                    .addToBackStack(null)
                                    .commit()
                            }
                        }
                    } else if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                        val downloadId =
                            intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                        // Only ids enqueued by this activity are handled; removing the id first
                        // means a second broadcast for it is ignored.
                        if (downloadIdList.contains(downloadId)) {
                            downloadIdList.remove(downloadId)

                            val cursor = downloadManager.query(
                                DownloadManager.Query().setFilterById(downloadId)
                            )
                            // An empty cursor, as for a download no longer known, shows nothing.
                            // The cursor is closed in either case.
                            if (cursor.moveToFirst()) {
                                val colIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                                val status = cursor.getInt(colIndex)
                                // Success with a resolvable uri offers to open the file, success
                                // with a null uri does nothing, and any other status shows the
                                // failure toast.
                                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                    val uri = downloadManager.getUriForDownloadedFile(downloadId)
                                    if (uri != null) {
                                        AlertDialog.Builder(context, R.style.Common_Dialog)
                                            .setMessage(R.string.common_file_download_dialog_message)
                                            .setPositiveButton(android.R.string.ok) { _, _ ->
                                                try {
                                                    // The MIME type comes from the content resolver.
                                                    // FLAG_GRANT_READ_URI_PERMISSION lets the receiving
                                                    // app read the content uri. When no app can handle
                                                    // it, a toast is shown instead.
                                                    val intent =
                                                        Intent(Intent.ACTION_VIEW)
                                                            .setDataAndType(
                                                                uri,
                                                                contentResolver.getType(uri)
                                                            )
                                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                                    startActivity(intent)
                                                } catch (e: ActivityNotFoundException) {
                                                    ToastUtils.show(
                                                        context,
                                                        R.string.error_toast_can_not_open_downloaded_file
                                                    )
                                                }
                                            }
                                            .setNegativeButton(R.string.cancel, null)
                                            .create()
                                            .show()
                                    }
                                } else {
                                    ToastUtils.show(
                                        context,
                                        R.string.common_file_download__toast_failed_to_download
                                    )
                                }
                            }
                            cursor.close()
                        }
                    }
                }
            }
            // Download completion broadcasts come from the system download service, so on API 33+
            // that filter is registered exported, while the app's own actions use a not-exported
            // registration.
            val downloadFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
                registerReceiver(receiver, downloadFilter, Context.RECEIVER_EXPORTED)
            } else {
                registerReceiver(receiver, intentFilter)
                registerReceiver(receiver, downloadFilter)
            }
        }

        // Runs on every onStart, so each return to the foreground repeats the version, terms and
        // prefetch calls. A null version result skips both the terms check and the update prompt,
        // but the logged-in prefetch below still runs.
        lifecycleScope.launch {
            DataNetwork.getVersion(this@MainActivity)?.also { appInfo ->
                ServerPrefUtils.getTermsOfUse(this@MainActivity)?.also { termsOfUse ->
                    if (StaticCacheUtils.isLoggedIn()) {
                        // A stored accepted version of 1 is replaced by the value from
                        // MeNetwork.getAcceptedTermsOfUseVersion before comparing. For example, an
                        // accepted version of 2 against a server version of 3 shows
                        // TermsOfUseFragment.
                        var version =
                            UserPrefUtils.getAcceptedTermsOfUseVersion(this@MainActivity)
                        if (version == 1) {
                            version = MeNetwork.getAcceptedTermsOfUseVersion(
                                this@MainActivity
                            )
                        }
                        if (version < termsOfUse.version) {
                            withContext(Dispatchers.Main) {
                                showFragment(TermsOfUseFragment.newInstance(termsOfUse))
                            }
                        }
                    }
                }
                if (appInfo.isNewAppAvailable) {
                    // A forced update prompts on every start. Otherwise the prompt appears only
                    // when the installed version differs from the one saved at the last prompt.
                    // For example, a saved value equal to the installed version skips a non-forced
                    // prompt, and saving here keeps it from returning for that version.
                    if (appInfo.isForceUpdate ||
                        BuildUtils.getAppVersion() != ServerPrefUtils.getLastAppVersion(
                            this@MainActivity
                        )
                    ) {
                        ServerPrefUtils.setLastAppVersion(
                            this@MainActivity,
                            BuildUtils.getAppVersion()
                        )
                        lifecycleScope.launchWhenResumed {
                            AppUpdateDialogFragment.newInstance(
                                appInfo
                            ).show(
                                supportFragmentManager,
                                AppUpdateDialogFragment.javaClass.simpleName
                            )
                        }
                    }
                }
            }

            // Everything below requires a logged-in user. The building info is read after
            // MeNetwork.getBuilding stores it, and is asserted non-null.
            if (!StaticCacheUtils.isLoggedIn()) return@launch

            // prefetch building data and account state
            MeNetwork.getBuilding(this@MainActivity)
            val myBuildingInfo = UserPrefUtils.getBuildingInfo(this@MainActivity)!!
            BuildingNetwork.getSettings(this@MainActivity, myBuildingInfo.id)
            // notifyAppOpened is only sent when AppPrefUtils reports no open for today.
            if (!AppPrefUtils.wasAppOpenedToday(this@MainActivity)) {
                MeNetwork.notifyAppOpened(this@MainActivity)
            }
            // The account is fetched only while resident status is not recorded as registered.
            if (!UserPrefUtils.isResidentStatusRegistered(this@MainActivity)) {
                MeNetwork.getAccount(this@MainActivity)
            }
        }

        // Paired with unregisterCallback in onStop, so the callback is only registered while the
        // activity is started.
        deployGateManager?.registerCallback()
    }

    override fun onStop() {
        super.onStop()
        // One unregisterReceiver call removes both registrations made in onStart, because they
        // share the receiver.
        if (intentFilter != null) {
            intentFilter = null
            unregisterReceiver(receiver)
        }

        deployGateManager?.unregisterCallback()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy each time the activity is destroyed, configuration changes
        // included.
        CrashlyticsUtils.record()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A launcher tap that reaches the existing activity keeps the current screens instead of
        // rebuilding them.
        if (Intent.ACTION_MAIN == intent.action && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            return
        }
        handleIntent(intent, true)
    }

    /**
     * For a reopened intent the old back stack is cleared first. Then the base screen is added:
     * MainFragment when logged in, StartFragment(true) otherwise. Detail screens for the view mode
     * are stacked above it. Each showFragment call queues its own back stack entry, so back
     * navigation steps through them in reverse. For example, an admin-nominated intent for
     * conversation 12 ends with MainFragment, MessageFragment, ConversationMenuFragment and
     * MemberListFragment.
     */
    private fun handleIntent(intent: Intent?, isReopened: Boolean) {
        if (intent == null) return

        if (isReopened) {
            removeAllBackStacks()
        }

        if (StaticCacheUtils.isLoggedIn()) {
            showMainFragment(intent)
        } else {
            showFragment(StartFragment.newInstance(true))
        }

        // A missing view mode counts as forum; a missing or non-positive post id adds nothing on
        // top. The three safety modes have no branch here and act only through showMainFragment's
        // arguments.
        when (intent.getIntExtra(EXTRA_VIEW_MODE, VIEW_MODE_FORUM)) {
            VIEW_MODE_FORUM -> {
                val postId = intent.getIntExtra(EXTRA_POST_ID, -1)
                if (postId > 0) {
                    showFragment(PostDetailFragment.newInstance(postId))
                }
            }

            VIEW_MODE_MESSAGE -> {
                val conversationId = intent.getIntExtra(EXTRA_CONVERSATION_ID, -1)
                if (conversationId > 0) {
                    showFragment(MessageFragment.newInstance(conversationId))
                } else {
                    intent.getStringExtra(EXTRA_USER_ID)?.also {
                        showFragment(MessageFragment.newInstance(it))
                    }
                }
            }

            VIEW_MODE_GROUP_INVITATION -> {
                val conversationId = intent.getIntExtra(EXTRA_CONVERSATION_ID, -1)
                if (conversationId > 0) {
                    showFragment(ConversationInfoFragment.newInstance(conversationId))
                }
            }

            VIEW_MODE_GROUP_JOIN_REQUEST -> {
                val conversationId = intent.getIntExtra(EXTRA_CONVERSATION_ID, -1)
                if (conversationId > 0) {
                    showFragment(MessageFragment.newInstance(conversationId))
                    showFragment(ConversationMenuFragment.newInstance(conversationId))
                }
            }

            VIEW_MODE_GROUP_ADMIN_NOMINATED -> {
                val conversationId = intent.getIntExtra(EXTRA_CONVERSATION_ID, -1)
                if (conversationId > 0) {
                    showFragment(MessageFragment.newInstance(conversationId))
                    showFragment(ConversationMenuFragment.newInstance(conversationId))
                    showFragment(MemberListFragment.newInstance(conversationId))
                }
            }

            VIEW_MODE_DRR_EVENT_NOTIFIED -> showDrrEventDialog(intent.getIntExtra(EXTRA_EVENT_ID, -1))
        }

        // The profile prompt is only considered for an ACTION_MAIN intent on first creation, never
        // for a reopened one. A missing profile, or one whose isLoggedIn is false, skips it. An
        // empty or missing image url, an invalid gender or an invalid age shows
        // ProfileUpdatePromptFragment once, and each missing item is reported separately.
        if (Intent.ACTION_MAIN == intent.action && !isReopened) {
            StaticCacheUtils.getMyProfile()?.also {
                if (!it.isLoggedIn) {
                    return
                }
                if (it.image?.imageUrl?.isNotEmpty() != true || !it.isValidGender() || !it.isValidAge()) {
                    showFragment(ProfileUpdatePromptFragment())
                    // The expression is true for a null image, a null url or an empty url, the
                    // same cases the check above treats as missing.
                    if (it.image?.imageUrl?.isEmpty() != false) {
                        CrashlyticsUtils.report("Image is not set")
                    }
                    if (!it.isValidAge()) {
                        CrashlyticsUtils.report("Age is not set")
                    }
                    if (!it.isValidGender()) {
                        CrashlyticsUtils.report("Gender is not set")
                    }
                }
            }
        }
    }

    fun showMainFragment(intent: Intent) {
        // The first argument comes from the view mode. Forum and unknown modes give 0, group
        // invitation gives 1, message, join request and admin nominated give 2, and the three
        // safety modes give 3. For example, a join-request intent (4) passes 2 with all four flags
        // false, while an invitation intent (3) passes 1 with the first flag true. A missing post
        // type passes -1.
        val viewMode = intent.getIntExtra(EXTRA_VIEW_MODE, VIEW_MODE_FORUM)
        showFragment(
            MainFragment.newInstance(
                when (viewMode) {
                    VIEW_MODE_FORUM -> 0

                    VIEW_MODE_MESSAGE,
                    VIEW_MODE_GROUP_JOIN_REQUEST,
                    VIEW_MODE_GROUP_ADMIN_NOMINATED -> 2

                    VIEW_MODE_GROUP_INVITATION -> 1

                    VIEW_MODE_SAFETY_PERSONAL_INFO_REGISTRATION -> 3

                    VIEW_MODE_SAFETY_URGENT_CONTACT_REGISTRATION -> 3

                    VIEW_MODE_SAFETY_SUPPORT_INFO_REGISTRATION -> 3

                    else -> 0
                },
                intent.getIntExtra(EXTRA_POST_TYPE, -1),
                viewMode == VIEW_MODE_GROUP_INVITATION,
                viewMode == VIEW_MODE_SAFETY_PERSONAL_INFO_REGISTRATION,
                viewMode == VIEW_MODE_SAFETY_URGENT_CONTACT_REGISTRATION,
                viewMode == VIEW_MODE_SAFETY_SUPPORT_INFO_REGISTRATION,
            )
        )
    }

    /**
     * Deferred until resumed. It pops every entry from the first one inclusive, plus a trailing
     * pop, and expects at least one entry when it runs. Transactions that callers queue afterwards
     * run after these pops.
     */
    fun removeAllBackStacks() {
        lifecycleScope.launchWhenResumed {
            with(supportFragmentManager) {
                popBackStack(
                    getBackStackEntryAt(0).id,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE,
                )
                popBackStack()
            }
        }
    }

    /**
     * Adds the fragment on top of the current screen without popping anything.
     */
    fun showFragment(fragment: Fragment) {
        showFragment(fragment, false)
    }

    /**
     * A missing extra yields -1, and only positive ids show the dialog. It is shown once, when the
     * activity is next resumed, so each intent shows one dialog.
     */
    private fun showDrrEventDialog(eventId: Int) {
        if (eventId > 0) {
            lifecycleScope.launch {
                withResumed {
                    DrrEventDialogFragment.newInstance(eventId).show(
                        supportFragmentManager,
                        DrrEventDialogFragment.javaClass.simpleName,
                    )
                }
            }
        }
    }

    /**
     * Each call launches its own launchWhenResumed coroutine, so the transaction waits until the
     * activity is resumed. With removeCurrentFragment set, popBackStack is queued before this
     * transaction commits, so the top entry is dropped and the new fragment takes its place. Every
     * commit adds an unnamed back stack entry.
     */
    private fun showFragment(fragment: Fragment, removeCurrentFragment: Boolean) {
        lifecycleScope.launchWhenResumed {
            val transaction = with(supportFragmentManager) {
                beginTransaction().replace(R.id.main, fragment)
                    .also {
                        if (removeCurrentFragment) {
                            popBackStack()
                        }
                    }
            }
            transaction.addToBackStack(null).commit()
        }
    }

    /**
     * A property initializer runs during construction, so the launcher is registered before
     * onCreate uses it.
     */
    private val requestNotificationPermission: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { _ ->
        }

    /**
     * The save runs on lifecycleScope and is cancelled with it.
     */
    fun acceptTermsOfUse(version: Int) {
        lifecycleScope.launch {
            MeNetwork.saveAcceptedTermsOfUseVersion(this@MainActivity, version)
        }
    }

    /**
     * Holds the maintenance dialog; while it is non-null, later maintenance broadcasts create no
     * new dialog.
     */
    var dialog: Dialog? = null

    fun downloadPdf(url: String) {
        downloadPdf(url, null)
    }

    /**
     * The file name is the text after the last '/', so "docs/report.pdf" is saved as "report.pdf".
     * An auth value is only sent when it is non-empty.
     */
    fun downloadPdf(url: String, auth: String?) {
        val fileName = url.split("/").last()
        val mimetype = "application/pdf"
        download(url, fileName, mimetype, auth)
    }

    fun downloadImage(url: String) {
        // The extension is the text after the last '.'. Only jpg, jpeg, png and gif are kept, so
        // "photo.png" saves as png with image/png, while "photo.webp" saves as jpeg with
        // image/jpeg. The name is the app name, an underscore and a timestamp whose kk hour field
        // runs 01 to 24.
        val extension = url.split(".").last()
        val fileExtension =
            if (extension == "jpg" || extension == "jpeg" || extension == "png" || extension == "gif") {
                extension
            } else {
                "jpeg"
            }
        download(
            url,
            getString(R.string.app_name) + "_" + SimpleDateFormat("yyyy-MM-dd-kk-mm-ss").format(Date()) + "." + fileExtension,
            "image/$fileExtension",
            null
        )
    }

    /**
     * Creates the public Downloads directory if it is missing. A SecurityException there returns
     * before the start toast, so nothing is enqueued. Authorization is sent only for a non-empty
     * auth, while User-Agent is always sent. The enqueued id goes into downloadIdList so the
     * receiver registered in onStart can match its completion broadcast.
     */
    private fun download(url: String, fileName: String, mimetype: String, auth: String?) {
        Timber.d("url=$url fileName=$fileName mimetype=$mimetype")
        try {
            val downloadDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            if (!downloadDir.exists()) {
                downloadDir.mkdirs()
            }
        } catch (e: SecurityException) {
            return
        }
        ToastUtils.show(this, R.string.common_file_download_toast_started_to_download)
        val request = DownloadManager.Request(Uri.parse(url))
        if (auth != null && auth.isNotEmpty()) {
            request.addRequestHeader("Authorization", auth)
        }

        downloadManager.enqueue(
            request
                .addRequestHeader("User-Agent", NetworkUtils.getUserAgent(this))
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                .setMimeType(mimetype)
        ).also { downloadIdList.add(it) }
    }

    /**
     * Looked up through getSystemService on first use and reused afterwards.
     */
    private var _downloadManager: DownloadManager? = null
    private val downloadManager: DownloadManager
        get() {
            if (_downloadManager == null) {
                _downloadManager = getSystemService(DownloadManager::class.java)
            }
            return _downloadManager!!
        }
    /**
     * Ids of downloads started here whose completion broadcast has not yet been handled.
     */
    private val downloadIdList = arrayListOf<Long>()

    /**
     * Clears the static cache, all prefs and the image disk cache on the IO dispatcher. Once
     * resumed, it replaces the whole back stack with StartFragment(false). withContext suspends
     * until the IO block returns, so the clearing finishes before the back-stack reset is
     * scheduled.
     */
    fun reset() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                StaticCacheUtils.clear()
                PrefUtils.deleteAll(this@MainActivity)
                ImageUtils.clearDiskCache(this@MainActivity)
            }
            withContext(Dispatchers.Main) {
                lifecycleScope.launchWhenResumed {
                    with(supportFragmentManager) {
                        popBackStack(
                            getBackStackEntryAt(0).id,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                        )
                        popBackStack()
                        beginTransaction()
                            .replace(R.id.main, StartFragment.newInstance(false))
                            .addToBackStack(null)
                            .commit()
                    }
                }
            }
        }
    }

    /**
     * Runs on the main looper and looks up the coin notification view through the activity each
     * time, so showing and hiding happen on the UI thread.
     */
    private class CoinNotificationHandler(private val activity: Activity) :
        Handler(Looper.getMainLooper()) {

        /**
         * Messages waiting to be shown, in arrival order; the head is the one on screen, and it is
         * removed by the HIDE message carrying it.
         */
        val queuedCoinMessages = arrayListOf<String>()

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SHOW_COIN_NOTIFICATION -> {
                    // A SHOW message with an obj adds it to the queue. The delayed SHOW sent after
                    // a hide has no obj and only shows the head. When the view is missing or
                    // already visible, nothing is shown now, and the message waits for the current
                    // hide.
                    if (msg.obj != null) {
                        queuedCoinMessages.add(msg.obj as String)
                    }
                    if (queuedCoinMessages.isNotEmpty()) {
                        val coinMessage = queuedCoinMessages[0]
                        val notification = activity.findViewById<View>(R.id.coin_notification)
                        if (notification != null && notification.visibility == View.GONE) {
                            (notification.findViewById<View>(R.id.coin_notification_text) as TextView).text =
                                coinMessage
                            notification.visibility = View.VISIBLE
                            val hideMessage = Message().also {
                                it.what = HIDE_COIN_NOTIFICATION
                                it.obj = coinMessage
                            }
                            // For example, A and B arriving together: A is visible at 0 ms and B
                            // is queued. The hide at 2000 ms removes A, the SHOW at 3000 ms shows
                            // B, and the hide at 5000 ms empties the queue.
                            sendMessageDelayed(hideMessage, 2000)
                        }
                    }
                }

                HIDE_COIN_NOTIFICATION -> {
                    activity.findViewById<View>(R.id.coin_notification)?.also {
                        it.visibility = View.GONE
                    }
                    // Removing by value drops the first equal string, so duplicate texts are each
                    // shown in turn.
                    queuedCoinMessages.remove(msg.obj as String)
                    if (queuedCoinMessages.isNotEmpty()) {
                        sendEmptyMessageDelayed(SHOW_COIN_NOTIFICATION, 1000)
                    }
                }
            }
        }

        companion object {
            const val SHOW_COIN_NOTIFICATION = 1
            const val HIDE_COIN_NOTIFICATION = 2
        }
    }

    /**
     * Extra keys and view-mode codes shared by the factory methods and the intent readers; a
     * missing view mode reads as VIEW_MODE_FORUM in both handleIntent and showMainFragment.
     */
    companion object {
        private const val EXTRA_VIEW_MODE = "view_mode"
        private const val EXTRA_POST_TYPE = "post_type"
        private const val EXTRA_POST_ID = "post_id"
        private const val EXTRA_CONVERSATION_ID = "conversation_id"
        private const val EXTRA_EVENT_ID = "event_id"
        private const val EXTRA_USER_ID = "user_id"
        private const val VIEW_MODE_FORUM = 1
        private const val VIEW_MODE_MESSAGE = 2
        private const val VIEW_MODE_GROUP_INVITATION = 3
        private const val VIEW_MODE_GROUP_JOIN_REQUEST = 4
        private const val VIEW_MODE_GROUP_ADMIN_NOMINATED = 5
        private const val VIEW_MODE_DRR_EVENT_NOTIFIED = 6
        private const val VIEW_MODE_SAFETY_PERSONAL_INFO_REGISTRATION = 7
        private const val VIEW_MODE_SAFETY_URGENT_CONTACT_REGISTRATION = 8
        private const val VIEW_MODE_SAFETY_SUPPORT_INFO_REGISTRATION = 9

        /**
         * handleIntent opens MessageFragment only for a positive conversation id; otherwise it
         * tries the user id, which this intent does not carry.
         */
        fun createMessageIntent(context: Context, conversationId: Int): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(EXTRA_VIEW_MODE, VIEW_MODE_MESSAGE)
            intent.putExtra(EXTRA_CONVERSATION_ID, conversationId)
            return intent
        }

        fun createMessageIntent(context: Context, userId: String): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(EXTRA_VIEW_MODE, VIEW_MODE_MESSAGE)
            intent.putExtra(EXTRA_USER_ID, userId)
            return intent
        }

        /**
         * The post type is only passed to MainFragment; PostDetailFragment receives just the id
         * and opens only when it is positive.
         */
        fun createPostIntent(context: Context, postId: Int, postType: Int): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(EXTRA_VIEW_MODE, VIEW_MODE_FORUM)
            intent.putExtra(EXTRA_POST_ID, postId)
            intent.putExtra(EXTRA_POST_TYPE, postType)
            return intent
        }

        fun createConversationInvitationIntent(context: Context, conversationId: Int): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(EXTRA_VIEW_MODE, VIEW_MODE_GROUP_INVITATION)
            intent.putExtra(EXTRA_CONVERSATION_ID, conversationId)
            return intent
        }

        /**
         * Opens MainFragment with 2, then stacks MessageFragment and ConversationMenuFragment for
         * a positive id.
         */
        fun createConversationJoinRequestIntent(context: Context, conversationId: Int): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(EXTRA_VIEW_MODE, VIEW_MODE_GROUP_JOIN_REQUEST)
            intent.putExtra(EXTRA_CONVERSATION_ID, conversationId)
            return intent
        }

        fun createConversationAdminNominatedIntent(context: Context, conversationId: Int): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(EXTRA_VIEW_MODE, VIEW_MODE_GROUP_ADMIN_NOMINATED)
            intent.putExtra(EXTRA_CONVERSATION_ID, conversationId)
            return intent
        }

        /**
         * The dialog appears once the activity is resumed, above a MainFragment created with 0.
         */
        fun createDrrEventNotifiedIntent(context: Context, eventId: Int): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(EXTRA_VIEW_MODE, VIEW_MODE_DRR_EVENT_NOTIFIED)
            intent.putExtra(EXTRA_EVENT_ID, eventId)
            return intent
        }

        /**
         * The safety factories carry only the view mode, so the screen depends solely on the flags
         * showMainFragment passes.
         */
        fun createSafetyPersonalInfoRegistrationIntent(context: Context): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(EXTRA_VIEW_MODE, VIEW_MODE_SAFETY_PERSONAL_INFO_REGISTRATION)
            return intent
        }

        fun createSafetyUrgentContactRegistrationIntent(context: Context): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(EXTRA_VIEW_MODE, VIEW_MODE_SAFETY_URGENT_CONTACT_REGISTRATION)
            return intent
        }

        fun createSafetySupportInfoRegistrationIntent(context: Context): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(EXTRA_VIEW_MODE, VIEW_MODE_SAFETY_SUPPORT_INFO_REGISTRATION)
            return intent
        }
    }
}
