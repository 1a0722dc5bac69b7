/*
 * Runs the app once under Robolectric against a local backend and reports what appears: the
 * backend address, the Application class, the launched activity, its visible view tree and a PNG
 * of the window. start finds the launcher activity through the package manager, so it follows
 * whatever the manifest declares, and dump walks the decor view recursively.
 */
package site.norlevia.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import site.norlevia.android.network.util.ApiClient
import site.norlevia.backend.Server
import java.io.File
import java.io.FileOutputStream

/**
 * "Starts the program": starts the backend stand-in, then Robolectric creates the Application
 * named in the manifest and this launches the manifest's LAUNCHER activity, lets it settle,
 * prints its view tree and writes target/screenshots/start.png. Surefire's default includes skip
 * it; README: mvn -q -Pstart test
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class AppLauncher {
    @Test
    fun start() {
        val server = Server.start(0)
        // Set before the activity is built so app code reading this property sees the backend's
        // address.
        System.setProperty(ApiClient.SERVER_URL_PROPERTY, server.baseUrl)
        println("Backend: ${server.baseUrl}")
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        val launch: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no LAUNCHER activity in the manifest")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(cls, launch).setup().get()
        // Fifty rounds of idling plus 20 ms sleeps give background work about a second of wall
        // time to post its results to the main looper.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        println("Activity: ${activity.javaClass.name}")
        dump(activity.window.decorView, 0)
        val root: View = activity.window.decorView
        // With the xhdpi density of 2, the 411dp by 731dp screen is about 822 by 1462 pixels;
        // createBitmap throws on a zero width or height.
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val out = File(System.getProperty("start.screenshot", "target/screenshots/start.png"))
        out.absoluteFile.parentFile.mkdirs()
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${out.absolutePath} (${bmp.width}x${bmp.height})")
        server.stop()
    }

    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        // Only ids whose top byte is non-zero, such as 0x7F0A0001 shifted right 24 bits to 0x7F,
        // are resource ids with an entry name; ids made at runtime, like 5, give 0 and are
        // skipped.
        val id = if (v.id != View.NO_ID && (v.id ushr 24) != 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
