/*
 * Tests stats upload: stored events go to the stats host in one batch and are deleted once it
 * accepts them, while events it refuses stay stored until StatsDispatchWorker sends them again.
 * Setup waits for the start's DAU, so each test begins with exactly one stored event.
 */
package com.pelririx.android.stats

import androidx.work.testing.TestListenableWorkerBuilder
import com.pelririx.android.billing.PelririxBillingStats
import com.pelririx.android.stats.workers.StatsDispatchWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatsUploadTest {
    private val host = SdkHost()

    @Before fun setUp() {
        host.setUp()
        PelririxBillingStats.initialise(host.app)
        host.await("the start's DAU is recorded") { host.events().size == 1 }
    }

    @After fun tearDown() = host.tearDown()

    @Test
    fun recordedEventsGoOutInABatchAndAreDeletedOnceTheStatsHostAcceptsThem() {
        // The stored DAU is kept so its eventId can be matched against the id the batch carries.
        val dau = host.events().single()

        PelririxStats.dispatchAdViewedEvent("unit-1")

        host.await("the stored events are deleted") { host.server.batches().isNotEmpty() && host.events().isEmpty() }
        val stats = host.server.batches().single().getJSONObject("stats")
        assertEquals("acid-1", stats.getString("acid"))
        val events = stats.getJSONArray("events")
        // associateBy keeps only the last event of a repeated name, so the checks below see one
        // event per name.
        val sent = (0 until events.length()).map { events.getJSONObject(it) }.associateBy { it.getString("name") }
        assertEquals(setOf("dau", "ad-viewed"), sent.keys)
        assertEquals(dau.eventId, sent.getValue("dau").getString("id"))
        assertEquals("unit-1", sent.getValue("ad-viewed").getJSONObject("optional-params").getString("adunit"))
    }

    @Test
    fun eventsTheStatsHostRefusesStayAndTheStatsWorkerSendsThemLater() {
        // While the server refuses, the ad view's upload fails and both events must stay stored.
        host.server.setAccepting(false)
        PelririxStats.dispatchAdViewedEvent("unit-1")
        host.await("the ad view is recorded") { host.events().size == 2 }
        // A second of looper time shows that the count stays at 2 rather than dropping later.
        host.idle(1_000)
        assertEquals(2, host.events().size)

        host.server.setAccepting(true)
        TestListenableWorkerBuilder<StatsDispatchWorker>(host.app).build().doWork()

        host.await("the stored events are deleted") { host.events().isEmpty() }
        // single() also requires that the server holds just one batch, with both events, after the
        // refused attempt.
        assertEquals(2, host.server.batches().single().getJSONObject("stats").getJSONArray("events").length())
    }
}
