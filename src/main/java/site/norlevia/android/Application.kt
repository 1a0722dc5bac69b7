/*
 * Sets up process-wide state when the app starts: logging, forum and user data, a full preference
 * and cache reset, night mode, the notification channel, crash reporting and Stetho. onCreate runs
 * these steps in a fixed order. The stored last app version is read before it is overwritten, so
 * the reset decision reflects the previous launch. Companion flags derived from the build type
 * decide which of these tools are turned on.
 */
package site.norlevia.android

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate
import com.facebook.stetho.Stetho
import com.google.firebase.crashlytics.FirebaseCrashlytics
import site.norlevia.android.httpclient.v1.forum.util.ForumUtils
import site.norlevia.android.httpclient.v1.user.util.UserUtils
import site.norlevia.android.preference.AppPrefUtils
import site.norlevia.android.preference.PrefUtils
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.ui.util.NotificationUtils
import site.norlevia.android.util.BuildUtils
import site.norlevia.android.util.ImageUtils
import site.norlevia.android.util.StaticCacheUtils
import timber.log.Timber

open class Application : android.app.Application() {
    override fun onCreate() {
        super.onCreate()

        try {
            // 念のため、リソース名をTimberでロギングしておく
            Timber.d("Resource=" + getString(R.string.resource))
        } catch (e: Resources.NotFoundException) {
            // リソースが無い場合は何もしない
        }

        val appVersion = BuildUtils.getAppVersion()
        if (useTimber) {
            // Planted only outside prod builds, so release builds log nothing through Timber.
            Timber.plant(TimberSetting(getString(R.string.app_name), appVersion))
        }

        val context: Context = this
        ForumUtils.load(context)
        UserUtils.load(context)
        val lastAppVersion = AppPrefUtils.getLastAppVersion(context)
        if (lastAppVersion.isEmpty() || lastAppVersion.contains("x")) {
            val myself = UserPrefUtils.getMyProfile(context)
            myself?.userId?.isNotEmpty()

            // 前回のバージョンが無い、または開発版のバージョンの場合は、設定をすべて消す
            PrefUtils.deleteAll(context)
            StaticCacheUtils.clear()

            // 画像のディスクキャッシュは別スレッドで消す
            object : Thread() {
                override fun run() {
                    ImageUtils.clearDiskCache(this@Application)
                }
            }.start()
        }

        if (appVersion != lastAppVersion) {
            AppPrefUtils.setLastAppVersion(context, appVersion)
        }
        // Runs after StaticCacheUtils.clear(), so after a wipe the cache is refilled from the
        // now-empty preferences.
        StaticCacheUtils.loadCache(context)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        NotificationUtils.initNotificationChannel(context)
        // Collection stays enabled in every build except debug versions.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(useCrashlytics)
        if (useStetho) {
            Stetho.initializeWithDefaults(context)
        }
    }

    private class TimberSetting(appName: String, appVersion: String) : Timber.DebugTree() {
        private val appName: String
        private val appVersion: String

        init {
            this.appName = appName
            this.appVersion = appVersion
        }

        override fun createStackElementTag(element: StackTraceElement): String {
            return appName +
                    "(" +
                    appVersion +
                    ") " +
                    super.createStackElementTag(element) +
                    "#" +
                    element.methodName +
                    "(" +
                    element.lineNumber +
                    ")"
        }
    }

    /**
     * Each flag is fixed once, when the companion is initialized, from BuildUtils build checks.
     */
    companion object {
        /**
         * 新しいリクエスト機能を利用するか。
         */
        val supportNewRequestFunction = false

        /**
         * 新しい画像切り抜き機能を利用するか。
         */
        val supportNewCropImageFunction = true

        /**
         * Timberを利用してロギングを行うか。
         */
        val useTimber = !BuildUtils.isProdBuild()

        /**
         * Firebase Crashlyticsでクラッシュログを有効にするか。
         */
        val useCrashlytics = !BuildUtils.isDebugVersion()

        /**
         * ダミーの電話番号をサポートするか。
         */
        val supportDummyPhoneNumber = BuildUtils.isDevBuild()

        /**
         * Stethoを使用するか。
         */
        val useStetho = BuildUtils.isDevBuild()

        /**
         * DeployGateを使用するか。
         */
        val useDeployGate = !BuildUtils.isProdBuild()

        /**
         * アプリのバージョンを表示するか。
         */
        val showAppVersion = BuildUtils.isDevBuild()
    }
}
