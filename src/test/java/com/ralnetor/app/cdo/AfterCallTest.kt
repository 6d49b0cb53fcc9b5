/*
 * Reaches the app through broadcasts, as phone and logging events would arrive, and checks what
 * happens next. A phone-state broadcast brings up Calldorado's after-call view, whose recent
 * button must start the splash with a position extra, the fromCDO flag and a new-task flag. That
 * same intent, replayed for a user who is past the first start, must lead through the splash to
 * the main host opened at the filtered list of recent notes. The second test checks that the
 * logging receiver changes a default-preference flag only when the provider is meta.
 */
package com.ralnetor.app.cdo

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import com.calldorado.CalldoradoApplication
import com.ralnetor.app.AppActivity
import com.ralnetor.app.SplashActivity
import com.ralnetor.app.TestApp
import com.ralnetor.app.filtered.FilteredItemModel
import coder.apps.space.library.helper.TinyDB
import java.time.Duration
import note.colornote.notepad.reminder.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

/** The app's part of Calldorado's after-call screen, reached through the app's receivers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AfterCallTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun anAfterCallButtonOpensTheAppAtTheNotesListItNames() {
        app.sendBroadcast(Intent("android.intent.action.PHONE_STATE"))
        idle()
        val afterCallView = CalldoradoApplication.t(app).g_3!!
        // The start comes from outside any activity, which is why the test asserts the new-task
        // flag. The button's position extra is 1, and the -1 default makes a missing extra fail
        // the check.
        afterCallView.rootView.findViewById<android.view.View>(R.id.button_recent)!!.performClick()
        val splashIntent = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splashIntent.component?.className)
        assertEquals(1, splashIntent.getIntExtra("position", -1))
        assertTrue(splashIntent.getBooleanExtra("fromCDO", false))
        assertTrue(splashIntent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // A user past the first start: both permissions, language chosen.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        ShadowSettings.setCanDrawOverlays(true)
        TinyDB(app).preferences.edit().putBoolean("IS_LANGUAGE_ENABLED", false).apply()
        // The splash is built with the after-call intent so it receives that intent's extras.
        Robolectric.buildActivity(SplashActivity::class.java, splashIntent).setup()
        // Polls for about 24 s at most until the splash starts the next screen. Peeking leaves
        // that start queued for the read that follows.
        for (i in 0 until 200) {
            idle()
            if (shadowOf(app).peekNextStartedActivity() != null) break
            Thread.sleep(20)
        }
        val mainIntent = shadowOf(app).nextStartedActivity
        assertEquals(AppActivity::class.java.name, mainIntent.component?.className)

        // The main host receives the intent that the splash passed on. After one looper pass, its
        // navigation must be at the filtered fragment with Recent as the model argument.
        val main = Robolectric.buildActivity(AppActivity::class.java, mainIntent).setup().get()
        idle()
        val destination = main.navController!!.currentBackStackEntry!!
        assertEquals(R.id.filteredFragment, destination.destination.id)
        assertEquals(FilteredItemModel.Recent, destination.arguments!!.getSerializable("model"))
    }

    @Test
    fun theLoggingReceiverSwitchesMetaLogging() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        // Enabling for meta sets the flag.
        app.sendBroadcast(Intent("note.colornote.notepad.reminder.app.ENABLE_LOGGING").putExtra("provider", "meta"))
        idle()
        assertTrue(preferences.getBoolean("meta_logging_enabled", false))

        // Disabling for another provider leaves the flag set.
        app.sendBroadcast(Intent("note.colornote.notepad.reminder.app.DISABLE_LOGGING").putExtra("provider", "other"))
        idle()
        assertTrue(preferences.getBoolean("meta_logging_enabled", false))
        // Disabling for meta clears the flag. Each read uses a default opposite to the expected
        // value, so a key that was never written fails the check.
        app.sendBroadcast(Intent("note.colornote.notepad.reminder.app.DISABLE_LOGGING").putExtra("provider", "meta"))
        idle()
        assertFalse(preferences.getBoolean("meta_logging_enabled", true))
    }
}
