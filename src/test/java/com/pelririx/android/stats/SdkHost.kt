package com.pelririx.android.stats

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.billing.BillingManager
import app.billing2.PrefsHolder
import app.identity.QuickStatsStore
import app.stats.SdkState
import com.pelririx.android.billing.PelririxBillingStats
import com.pelririx.android.stats.events.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import pelririx.stats.json.Timing
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import referrer.InstallReferrerFetcher
import stubs.keystore.AndroidKeyStoreProvider
import stubs.statsserver.StatsServer
import java.nio.file.Paths

/**
 * The host the stats SDK runs in under Robolectric: the device keystore stand-in, the app's
 * manifest ids, an online network, a test WorkManager, a process in the foreground and the stand-in config and stats
 * servers. The SDK's singletons outlive a Robolectric test, so each test starts them afresh.
 */
class SdkHost {
    val app: Application = RuntimeEnvironment.getApplication()
    val firebaseEvents = mutableListOf<Pair<String, Bundle>>()
    lateinit var server: StatsServer

    fun setUp() {
        AndroidKeyStoreProvider.install()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply {
                putString("com.pelririx.android.acid", "acid-1")
                putString("com.pelririx.android.apid", "apid-1")
            }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        )
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.STARTED
        resetSdk()
        val keyStore = Paths.get(System.getProperty("stats.hosts.keystore"))
        server = StatsServer(keyStore, "stats-hosts".toCharArray(), 443, null)
    }

    fun tearDown() {
        await("no request is in flight") { requestsDone() }
        server.close()
    }

    /**
     * No config or stats request is in flight: each answer has been handled.
     */
    fun requestsDone() = !Timing.paused && !Timing.enabled

    /**
     * The config host has answered n config requests and the last answer has been handled.
     */
    fun configHandled(n: Int = 1) = server.configRequests().size == n && requestsDone()

    private fun resetSdk() {
        PelririxStats.sdkState = SdkState.NOT_INITIALISED
        PelririxStats::class.java.getDeclaredField("firebaseEventCallback").apply { isAccessible = true }.set(PelririxStats, null)
        PelririxBillingStats.isInitialized = false
        PrefsHolder.localPrefs = null
        BillingManager.billingClient?.endConnection()
        BillingManager.billingClient = null
        InstallReferrerFetcher.callCount = 0
        StatsUtils.localPrefs = QuickStatsStore(app)
        StatsUtils::class.java.getDeclaredField("dbInstance").apply { isAccessible = true }.set(StatsUtils, null)
    }

    /**
     * The app's Firebase callback as the SDK sees it: here it records each event.
     */
    fun listen() = PelririxStats.listenToFirebaseEvents { name, bundle -> firebaseEvents += name to bundle }

    fun events(): List<Event> = runBlocking(Dispatchers.IO) { StatsUtils.getEvents(app) }

    fun unique(name: String): List<WorkInfo.State> =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().map { it.state }

    /**
     * Runs the main looper for a while, for work that should leave nothing to see.
     */
    fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Runs the main looper while the SDK's threads work, until the condition holds.
     */
    fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting until $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
