/*
 * Walks the app from its launcher intent as a first-time user would, with the ad-config and stats
 * hosts served locally on port 443 from one keystore. run builds each activity the previous one
 * asked for, lets the looper run in next, reports what is shown, and asks act to play the user
 * only when the activity started nothing by itself. Every ending goes through stop, which prints
 * the reason and, when an activity was reached, draws its window into target/start.png.
 */
package com.ralnetor.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.nio.file.Paths
import java.time.Duration
import note.colornote.notepad.reminder.app.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSettings
import stubs.adconfig.AdConfigServer
import stubs.statsserver.StatsServer

/**
 * The start command (README): the app as the launcher starts it on a first run, under
 * Robolectric, with the ad-config and stats hosts served by their replacements in stubs/. On each
 * screen it does what a new user does (permissions: agree, grant, continue; language: pick one,
 * start), prints each activity and screen reached with its visible texts, saves the last screen
 * as target/start.png and says where it stopped and why.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val keyStore = Paths.get(System.getProperty("stats.hosts.keystore"))
        val password = "stats-hosts".toCharArray()
        // use closes both servers after run returns or throws, the ad-config server first; the
        // stats server is given target/start-stats.jsonl as its path.
        StatsServer(keyStore, password, 443, Paths.get("target/start-stats.jsonl")).use {
            AdConfigServer(keyStore, password, 443, Paths.get("stubs/ad-config")).use { run() }
        }
    }

    private fun run() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        // stop returns Unit, so return stop(...) prints the reason and ends run; with no activity
        // reached, no screen is saved.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: return stop("the manifest has no launcher activity")
        var last: Activity? = null
        var steps = 0
        // steps++ < 10 compares before incrementing: steps 0 to 9 pass, so at most ten activities
        // are started and a loop of screens still ends.
        while (intent != null && steps++ < 10) {
            // Only an explicit intent names a class to build; an intent without a component would
            // need another app, so the walk stops there.
            val name = intent!!.component?.className
                ?: return stop("the app asked the system for $intent, which has no app here", last)
            val activity = try {
                // Any throwable while creating, starting or resuming is caught, so the failure is
                // printed and the previous activity's screen is still saved.
                Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup().get()
            } catch (e: Throwable) {
                return stop("$name failed to start: $e", last)
            }
            last = activity
            // next runs before report, so the printed screens and texts are those left after the
            // looper has run.
            intent = next(activity)
            report(activity)
            // The user acts only when the activity started nothing on its own, and an intent that
            // results becomes the next step.
            if (intent == null) act(activity)?.let { intent = it }
        }
        stop("no further activity was started", last)
    }

    /** Runs the looper until the activity starts another one or nothing more happens. */
    private fun next(activity: Activity): Intent? {
        for (i in 0 until 20) {
            // Each round advances the looper's clock by 500 ms, so twenty rounds cover up to ten
            // seconds of posted work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val started = shadowOf(activity.application).nextStartedActivity
            // A runtime permission request also shows up as a started activity; it is printed and
            // skipped so it is not taken for the next screen.
            if (started?.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
                println("  system: asks the user for a permission")
            } else if (started != null) {
                return started
            }
            // Once the activity is finishing, waiting stops early and null is returned if nothing
            // was started.
            if (activity.isFinishing) break
        }
        return null
    }

    /** What a new user does on the screens that wait for them. */
    private fun act(activity: Activity): Intent? = when (activity) {
        is AppPermissionActivity -> {
            println("  user: agrees to the terms, grants phone state and overlay, continues")
            // The permissions are granted on the shadows before Continue is pressed, so the screen
            // finds them already held.
            shadowOf(activity.application).grantPermissions(Manifest.permission.READ_PHONE_STATE)
            ShadowSettings.setCanDrawOverlays(true)
            activity.findViewById<CompoundButton>(R.id.is_terms_agree)!!.isChecked = true
            activity.findViewById<View>(R.id.button_continue)!!.performClick()
            next(activity)
        }
        is LanguageActivity -> {
            val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
            // The list is measured and laid out by hand at 1080 by 2000, since without a layout
            // pass findViewHolderForAdapterPosition gives null and no row could be clicked.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 2000)
            // With an empty list the safe calls do nothing, and Start is pressed anyway.
            list.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
            println("  user: picks the first language and starts")
            activity.findViewById<View>(R.id.button_start)!!.performClick()
            next(activity)
        }
        else -> null
    }

    private fun report(activity: Activity) {
        println("activity: ${activity.javaClass.name}")
        if (activity is FragmentActivity) {
            screens(activity.supportFragmentManager.fragments).forEach { println("  screen: $it") }
        }
        texts(activity.window.decorView).forEach { println("  text: $it") }
    }

    /**
     * Visible fragments are listed depth-first, each followed by its visible child fragments.
     */
    private fun screens(fragments: List<Fragment>): List<String> = fragments.filter { it.isVisible }
        .flatMap { listOf(it.javaClass.name) + screens(it.childFragmentManager.fragments) }

    private fun texts(view: View): List<String> = when {
        // Hidden views and their whole subtrees are skipped, so only text a user could see is
        // printed.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun stop(why: String, last: Activity? = null) {
        println("stopped: $why")
        val root = last?.window?.decorView ?: return
        // coerceAtLeast(1) because createBitmap throws on a zero width or height, which a window
        // that was never laid out has.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality value 100 has no effect on the saved image.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved: target/start.png")
    }
}
