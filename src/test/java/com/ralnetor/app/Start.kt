package com.ralnetor.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the app as the launcher starts it, under Robolectric. Prints each
 * activity and screen reached with its visible texts, saves the last screen as target/start.png,
 * and says where it stopped and why.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: return stop("the manifest has no launcher activity")
        var last: Activity? = null
        var steps = 0
        while (intent != null && steps++ < 10) {
            val name = intent.component!!.className
            val activityClass = try {
                Class.forName(name).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                return stop("$name is not in the build yet", last)
            }
            val activity = try {
                Robolectric.buildActivity(activityClass, intent).setup().get()
            } catch (e: Throwable) {
                return stop("$name failed to start: $e", last)
            }
            last = activity
            intent = null
            for (i in 0 until 20) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                intent = shadowOf(app).nextStartedActivity
                if (intent != null || activity.isFinishing) break
            }
            report(activity)
        }
        stop("no further activity was started", last)
    }

    private fun report(activity: Activity) {
        println("activity: ${activity.javaClass.name}")
        if (activity is FragmentActivity) {
            screens(activity.supportFragmentManager.fragments).forEach { println("  screen: $it") }
        }
        texts(activity.window.decorView).forEach { println("  text: $it") }
    }

    private fun screens(fragments: List<Fragment>): List<String> = fragments.filter { it.isVisible }
        .flatMap { listOf(it.javaClass.name) + screens(it.childFragmentManager.fragments) }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun stop(why: String, last: Activity? = null) {
        println("stopped: $why")
        val root = last?.window?.decorView ?: return
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved: target/start.png")
    }
}
