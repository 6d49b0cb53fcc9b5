/*
 * Checks when the app asks for app-open, interstitial and native ads, and how it carries on when
 * no ad arrives. Each load is recorded in loadRequests as a string of the ad kind and unit id. The
 * tests therefore set a unit id first and then compare the recorded strings. setUp clears the
 * shared ad state (the app-open manager, the loading flag and the recorded requests) because it
 * outlasts any single activity and would otherwise carry over from the previous test. Koin is
 * stopped after each test.
 */
package com.ralnetor.app.admodule

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import coder.apps.space.library.helper.TinyDB
import com.google.android.gms.ads.loadRequests
import com.google.android.gms.ads.nativead.NativeAd
import com.ralnetor.app.App
import com.ralnetor.app.AppActivity
import com.ralnetor.app.AppPermissionActivity
import com.ralnetor.app.LanguageActivity
import com.ralnetor.app.SplashActivity
import com.ralnetor.app.TestApp
import java.time.Duration
import note.colornote.notepad.reminder.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Ads as the app asks for them. No ad server is reachable here: each load is kept in the ads
 * stand-in's loadRequests and fails, and the test checks that the app goes on as its failure
 * callback says.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AdsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // As a new process starts: no ad manager yet, nothing loading, no ad asked for.
        App.appOpenManager = null
        isLoading = false
        loadRequests.clear()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun idle(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun returningToTheAppAsksForAnAppOpenAdExceptForPremiumUsers() {
        // The unit id set here appears after the colon in the recorded request.
        openNonCdoAdUnitId = "open-non-cdo"
        // The splash leaves this manager for free users (scheduleStart).
        App.appOpenManager = AppOpenManager()
        val controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        // The app-open load has already been recorded by the time setup has brought the activity
        // to the foreground.
        assertEquals(listOf("app_open:open-non-cdo"), loadRequests.toList())
        idle()

        // The activity goes to the background and comes back as a premium user with a stored
        // app-open count of 5. It must record no new load.
        controller.pause().stop()
        app.setPremium(true)
        TinyDB(app).preferences.edit().putInt("appOpenCount", 5).apply()
        loadRequests.clear()
        controller.start().resume()
        idle()
        assertTrue(loadRequests.isEmpty())
    }

    @Test
    fun interstitialsComeEverySecondTimeForFreeUsersAndNeverForPremiumOnes() {
        interAdUnitId = "inter"
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val noAdShown = mutableListOf<Boolean>()
        // On the first call, no load is recorded and the callback receives true.
        activity.showInterstitialByLevel { noAdShown += it }
        assertTrue(loadRequests.isEmpty())
        // No ad is ready on the second time: the app goes on at once and loads one.
        activity.showInterstitialByLevel { noAdShown += it }
        assertEquals(listOf("interstitial:inter"), loadRequests.toList())
        assertEquals(listOf(true, true), noAdShown)
        idle()

        app.setPremium(true)
        loadRequests.clear()
        // For a premium user, two more calls record no load, but each call still runs the
        // callback, which brings the result count to 4.
        activity.showInterstitialByLevel { noAdShown += it }
        activity.showInterstitialByLevel { noAdShown += it }
        assertTrue(loadRequests.isEmpty())
        assertEquals(4, noAdShown.size)
    }

    @Test
    fun theLanguageScreenAsksForANativeAdAndShowsOneThatArrives() {
        nativeNonCdoAdUnitId = "native-non-cdo"
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        assertEquals(listOf("native:native-non-cdo"), loadRequests.toList())
        idle()
        val container = activity.findViewById<ViewGroup>(R.id.ad_native)!!
        // The native load fails, so the container stays empty.
        assertEquals(0, container.childCount)

        // A hand-built ad with a null body and icon must still fill in the headline and
        // call-to-action views.
        container.bindNativeAdView(object : NativeAd() {
            override val headline = "A headline"
            override val body: String? = null
            override val callToAction = "Install"
            override val icon: Image? = null
            override val starRating = 4.5
        })
        assertEquals("A headline", container.findViewById<TextView>(R.id.ad_headline)!!.text.toString())
        assertEquals("Install", container.findViewById<TextView>(R.id.ad_call_to_action)!!.text.toString())
    }

    /**
     * Builds a splash and polls, for about 24 s at most, until it routes a new user to the
     * permission screen. Reading that start removes it, so the next call's poll cannot see a start
     * left over from this one.
     */
    private fun startSplash(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        for (i in 0 until 200) {
            idle()
            if (shadowOf(app).peekNextStartedActivity() != null) break
            Thread.sleep(20)
        }
        assertEquals(AppPermissionActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        return splash
    }

    @Test
    fun consentIsCheckedBeforeAdsOnlineAndSkippedWithTheAdsOffline() {
        // An active network with the internet capability counts as online. The failure messages
        // print the recorded requests.
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        // Online, the splash creates a consent manager and records both an app-open load and an
        // interstitial load.
        val online = startSplash()
        assertNotNull(online.consentManager)
        assertTrue(loadRequests.toString(), loadRequests.any { it.startsWith("app_open:") })
        assertTrue(loadRequests.toString(), loadRequests.any { it.startsWith("interstitial:") })

        loadRequests.clear()
        // With the default network inactive, the splash creates no consent manager and records no
        // ad load.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        val offline = startSplash()
        assertNull(offline.consentManager)
        assertTrue(loadRequests.isEmpty())
    }
}
