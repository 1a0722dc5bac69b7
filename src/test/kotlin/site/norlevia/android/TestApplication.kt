package site.norlevia.android

import com.google.firebase.FirebaseApp

/**
 * The app's Application as Robolectric runs it. On a device FirebaseInitProvider initialises
 * Firebase before Application.onCreate; Robolectric starts no content providers, so this does
 * that one step first (robolectric.properties names this class).
 */
class TestApplication : Application() {
    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}
