/*
 * Tests the billing side of the stats SDK under Robolectric through SdkHost: a BillingPollWorker
 * run when no billing connection can be made, and a purchase reported through PelririxStats that
 * must reach the stats host. Each test starts only after initialise has stored the start's single
 * DAU event, so every event list asserted below counts from that one.
 */
package com.pelririx.android.stats

import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.testing.TestListenableWorkerBuilder
import app.billing.BillingManager
import com.pelririx.android.billing.PelririxBillingStats
import com.pelririx.android.billing.workers.BillingPollWorker
import com.pelririx.android.stats.events.InternalEventKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BillingStatsTest {
    private val host = SdkHost()

    @Before fun setUp() {
        host.setUp()
        PelririxBillingStats.initialise(host.app)
        // Waiting here keeps the start's DAU, which is written asynchronously, from landing in the
        // middle of a test and changing its event counts.
        host.await("the start's DAU is recorded") { host.events().size == 1 }
    }

    @After fun tearDown() = host.tearDown()

    @Test
    fun aPollWithNoPlayStoreRecordsNoPurchaseAndSchedulesTheNextPoll() {
        val result = TestListenableWorkerBuilder<BillingPollWorker>(host.app).build().doWork()
        // There is nothing to await after the poll, since nothing new should appear; a second of
        // looper time gives any stray event the chance to show up before the asserts run.
        host.idle(1_000)

        assertEquals(ListenableWorker.Result.success(), result)
        assertFalse(BillingManager.billingClient!!.isReady)
        assertEquals(listOf(InternalEventKey.DAU), host.events().map { it.name })
        // getLong returns the default 0 when the key is absent, so the expected -1 shows that the
        // poll wrote the key even though no purchase was fetched.
        assertEquals(-1L, BillingManager.localPrefs.prefs.getLong("last_fetched_purchases", 0))
        assertEquals(listOf(WorkInfo.State.ENQUEUED), host.unique("quick_billing_polling"))
    }

    @Test
    fun aReportedPurchaseBecomesAStoredPurchaseUpdateThatGoesOut() {
        val purchase = """{"orderId":"GPA.1234","productId":"premium","purchaseToken":"token-1"}"""

        PelririxStats.reportPurchase(purchase)

        // Both conditions are needed: a batch on the server and an empty event store together mean
        // the upload finished and its events, DAU included, were deleted.
        host.await("the purchase update is sent and deleted") { host.server.batches().isNotEmpty() && host.events().isEmpty() }
        val events = host.server.batches().single().getJSONObject("stats").getJSONArray("events")
        val update = (0 until events.length()).map { events.getJSONObject(it) }.single { it.getString("name") == "purchase-update" }
        val params = update.getJSONObject("optional-params")
        assertEquals("1.2.1.201", params.getString("billing-sdk"))
        assertEquals("GPA.1234", params.getJSONObject("purchase-update").getJSONObject("purchase").getString("orderId"))
    }
}
