/*
 * Drives the app's start screens one activity at a time under Robolectric, built the way the app
 * starts them, and checks where each screen sends the user by reading the next started activity
 * from the application's shadow. The splash tests run local HTTPS servers for the stats and
 * ad-config hosts on port 443, using a keystore named by a system property, and poll the main
 * looper until the splash starts something. The permission and language tests first set grants,
 * overlay access or stored preferences, because those values decide the route a click takes. Koin
 * is stopped after each test so the next application start can build it again.
 */
package com.ralnetor.app

import android.Manifest
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coder.apps.space.library.base.CodeApp
import coder.apps.space.library.helper.TinyDB
import com.ralnetor.app.admodule.loadConfig
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.main.MainFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import note.colornote.notepad.reminder.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import stubs.adconfig.AdConfigServer
import stubs.statsserver.StatsServer

/** The start path, each screen driven from its own activity, as App starts them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class StartPathTest {

    /**
     * One application per test. Its shadow records each activity start, and each read of
     * nextStartedActivity removes one entry, while peekNextStartedActivity leaves it in place.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // The application start sets up the global Koin context, which the main-host test reads
        // through GlobalContext. Stopping it here lets the next test's application start it
        // afresh.
        stopKoin()
    }

    /**
     * Moves the paused main looper's clock forward by the given time and runs every task that
     * falls due in that span. Robolectric's looper clock does not advance by itself.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The splash waits on the network and then 2 s: the looper runs while the fetch goes on. */
    private fun waitForTheNextScreen() {
        // At most 200 rounds, which is 20 s of looper time and 4 s of real sleep. The real sleep
        // lets the network threads make progress between rounds. The loop only peeks, so the start
        // stays queued for the caller's assertion. If nothing starts, the loop just ends and the
        // next assertion fails.
        for (i in 0 until 200) {
            idle(100)
            if (shadowOf(app).peekNextStartedActivity() != null) return
            Thread.sleep(20)
        }
    }

    private fun grantBoth() {
        // These are the two permissions the permission screen checks: read phone state and draw
        // over other apps. With both set, the user counts as one who has already granted them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        ShadowSettings.setCanDrawOverlays(true)
    }

    @Test
    fun appStartTracksTheCurrentActivity() {
        // setup() runs create, start and resume, so the current activity must already be tracked
        // when it returns.
        val activity = Robolectric.buildActivity(PromptActivity::class.java).setup().get()
        assertSame(activity, CodeApp.currentActivity)
    }

    @Test
    fun splashFetchesAndCachesTheAdConfigUsesTheCacheWhenTheHostFailsAndRoutesANewUser() {
        val keyStore = Paths.get(System.getProperty("stats.hosts.keystore"))
        // The stats host must also answer while the splash runs. Each use block closes its server
        // at the end, even when an assertion fails inside it.
        StatsServer(keyStore, "stats-hosts".toCharArray(), 443, null).use {
        AdConfigServer(keyStore, "stats-hosts".toCharArray(), 443, Paths.get("stubs/ad-config")).use { server ->
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            waitForTheNextScreen()
            // The first start makes exactly one fetch, to this one path.
            assertEquals(listOf("/04_Note/ad_manager.json"), server.requests())
            assertEquals("https://privacy-policy.example/privacy-policy.html", app.loadConfig()?.getPolicyLink())
            // A new user has neither permission: the permission screen comes next.
            assertEquals(AppPermissionActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

            // With serving switched off the host fails. The second splash must still send a
            // request, which brings the count to 2, and must read the same policy link from the
            // cached config. It must also route the user the same way.
            server.setServing(false)
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            waitForTheNextScreen()
            assertEquals(2, server.requests().size)
            assertEquals("https://privacy-policy.example/privacy-policy.html", app.loadConfig()?.getPolicyLink())
            assertEquals(AppPermissionActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        }
        }
    }

    @Test
    fun splashGoesOnWhenTheHostAnswersWithoutAConfig() {
        val keyStore = Paths.get(System.getProperty("stats.hosts.keystore"))
        // The config file's body is the JSON literal null, so the host answers successfully but
        // with no config. The splash must still move on to the permission screen.
        val root = Files.createTempDirectory("ad-config")
        Files.createDirectories(root.resolve("04_Note"))
        Files.writeString(root.resolve("04_Note/ad_manager.json"), "null")
        StatsServer(keyStore, "stats-hosts".toCharArray(), 443, null).use {
        AdConfigServer(keyStore, "stats-hosts".toCharArray(), 443, root).use {
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            waitForTheNextScreen()
            assertEquals(AppPermissionActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        }
        }
    }

    @Test
    fun permissionScreenRefusesWithoutTheTermsAndContinuesToTheLanguageScreen() {
        val activity = Robolectric.buildActivity(AppPermissionActivity::class.java).setup().get()
        // The terms are not ticked yet, so the click gives only a toast and starts no activity.
        activity.findViewById<View>(R.id.button_continue)!!.performClick()
        assertEquals("Please agree with our terms and privacy", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        // Both permissions are granted, so once the terms are ticked the continue click goes
        // straight to the language screen.
        grantBoth()
        activity.findViewById<CompoundButton>(R.id.is_terms_agree)!!.isChecked = true
        activity.findViewById<View>(R.id.button_continue)!!.performClick()
        assertEquals(LanguageActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun permissionScreenOpensThePrivacyPolicyAndSendsAUserWhoDeniedTwiceToTheAppSettings() {
        val activity = Robolectric.buildActivity(AppPermissionActivity::class.java).setup().get()
        // The terms checkbox is also a TextView whose text holds exactly one clickable span.
        // single() fails if there are none or several. Tapping that span starts a view of the
        // policy link, which shows as the data of the next started activity.
        val terms = activity.findViewById<TextView>(R.id.is_terms_agree)!!
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).single().onClick(terms)
        assertEquals("https://privacy-policy.example/privacy-policy.html", shadowOf(app).nextStartedActivity.dataString)

        // A stored denial count of 2, with the permissions still not granted, makes continue show
        // a bottom sheet instead of asking again. The sheet's own continue button opens this app's
        // details page in system settings.
        TinyDB(app).preferences.edit().putInt("phone_statePermissionsDeniedCount", 2).apply()
        (terms as CompoundButton).isChecked = true
        activity.findViewById<View>(R.id.button_continue)!!.performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<View>(R.id.button_continue)!!.performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun permissionScreenShowsTheUsStatePrivacySheetToUsersInTheUsa() {
        // Marking the user as in the USA in the stats preferences makes the state-privacy link
        // visible.
        app.getSharedPreferences("cdo_config_stats", 0).edit().putString("usa_legislation_user", "USA").apply()
        val activity = Robolectric.buildActivity(AppPermissionActivity::class.java).setup().get()
        val state = activity.findViewById<View>(R.id.text_state)!!
        assertEquals(View.VISIBLE, state.visibility)
        state.performClick()
        // The fragment is added by a posted transaction, so the looper must run before the lookup
        // by tag can find it.
        idle(100)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("QI_")!!.isAdded)
    }

    @Test
    fun languageScreenListsThirteenLanguagesAndStartSavesThePickAndGoesOn() {
        grantBoth()
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The list holds 13 entries. Position 4 is the one that is later saved as "fr".
        assertEquals(13, list.adapter!!.itemCount)
        // A fixed 1080×4000 layout gives enough room to bind view holders for all 13 rows. Without
        // it, findViewHolderForAdapterPosition would return null for rows that are not laid out.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        // Only the tapped row is ticked, no longer the stored one (English) too.
        list.measure(0, 0)
        // Laying out again rebinds the rows, so each checkbox shows the selection after the tap
        // and not the one from before.
        list.layout(0, 0, 1080, 4000)
        val ticked = (0 until 13).filter {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<CompoundButton>(R.id.rb_language_selected)!!.isChecked
        }
        assertEquals(listOf(4), ticked)
        activity.findViewById<View>(R.id.button_start)!!.performClick()

        // Start saves the picked language code and clears the first-start language flag. The
        // default of true in the read makes the check fail if the flag was never written.
        assertEquals("fr", TinyDB(app).preferences.getString("language", null))
        assertFalse(TinyDB(app).preferences.getBoolean("IS_LANGUAGE_ENABLED", true))
        assertEquals(AppActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // The main host (built on the library's BaseActivity) now shows in that language.
        val next = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // The main host must apply the saved language to its own resources when it is created.
        assertEquals("fr", next.resources.configuration.locales[0].language)
    }

    @Test
    fun promptScreenOpensAndClosesOnATap() {
        val activity = Robolectric.buildActivity(PromptActivity::class.java).setup().get()
        // texts() walks the whole decor view tree, so the overlay string is found wherever it sits
        // in the layout.
        assertTrue(texts(activity.window.decorView).contains(activity.getString(R.string.prompt_overlay)))
        activity.findViewById<View>(R.id.prompt_text)!!.rootView.findViewById<View>(android.R.id.content)
        (activity.findViewById<View>(R.id.prompt_text)!!.parent as View).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun mainHostShowsTheMainScreenWithTheFoldersFromTheDatabase() {
        runBlocking {
            // The folder is written through the repository from the global Koin context before the
            // activity exists, so the main screen has a row to show.
            GlobalContext.get().get<FolderRepository>()
                .createFolder(Folder(title = "Work", position = 0, creationDate = Clock.System.now()))
        }
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // The folders come from Room on its own threads: the looper runs until they are shown.
        for (i in 0 until 200) {
            // At most 200 rounds of 50 ms looper time plus 20 ms of real sleep. The loop stops as
            // soon as "Work" appears.
            idle(50)
            if (texts(activity.window.decorView).contains("Work")) break
            Thread.sleep(20)
        }
        // The container holds a host fragment. MainFragment is one of that host's child fragments,
        // not a direct fragment of the activity.
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
        assertTrue(host.childFragmentManager.fragments.any { it is MainFragment })
        assertTrue(texts(activity.window.decorView).contains("Work"))
    }
}
