/*
 * Tests that a config fetched by ConfigDispatchWorker replaces the stored log batch size and that
 * the next stats upload keeps to it. The start's own config request is awaited first, so the
 * worker's request is the second one the server counts.
 */
package com.pelririx.android.stats

import androidx.work.testing.TestListenableWorkerBuilder
import com.pelririx.android.billing.PelririxBillingStats
import com.pelririx.android.stats.workers.ConfigDispatchWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigWorkerTest {
    private val host = SdkHost()

    @Before fun setUp() = host.setUp()
    @After fun tearDown() = host.tearDown()

    @Test
    fun theConfigWorkerKeepsTheNewBatchSizeAndTheNextBatchHoldsNoMore() {
        PelririxBillingStats.initialise(host.app)
        host.await("the start's config and DAU") { host.configHandled() && host.events().size == 1 }
        // The server's batch size is changed only after the first config has been handled, so only
        // the worker's request receives the value 1.
        host.server.logBatch = 1

        TestListenableWorkerBuilder<ConfigDispatchWorker>(host.app).build().doWork()
        host.await("the new config is kept") { host.configHandled(2) }
        assertEquals(1, StatsUtils.prefs(host.app).prefs.getInt("log_batch", 0))
        PelririxStats.dispatchAdViewedEvent("unit-1")

        // With a batch size of 1 and two stored events (the DAU and the ad view), one batch goes
        // out carrying one event and the other event stays stored.
        host.await("one event is sent and deleted") { host.server.batches().size == 1 && host.events().size == 1 }
        assertEquals(1, host.server.batches().single().getJSONObject("stats").getJSONArray("events").length())
    }
}
