package site.norlevia.android

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.DeviceFcmRegistration

/**
 * The app's Application as Robolectric runs it. On a device FirebaseInitProvider initialises
 * Firebase before Application.onCreate; Robolectric starts no content providers, so this does
 * that one step first, and stores the FCM token that Play services would give a device
 * (robolectric.properties names this class).
 */
class TestApplication : Application() {
    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        DeviceFcmRegistration.register(this, "fcm-token-of-this-device")
        super.onCreate()
        // Crashlytics' handler ends the process on an uncaught exception, which would end the
        // whole test run without a word; here the exception is printed and the test goes on.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in $thread"); e.printStackTrace() }
    }
}
