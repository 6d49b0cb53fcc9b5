/*
 * Tests a single start of the stats SDK: it sends one config request carrying the package name,
 * the acid from the manifest metadata and the stored client id, keeps the answer's batch size,
 * enqueues three unique workers and stores exactly one DAU.
 */
package com.pelririx.android.stats

import com.pelririx.android.billing.PelririxBillingStats
import com.pelririx.android.stats.events.InternalEventKey
import androidx.work.WorkInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val host = SdkHost()

    @Before fun setUp() = host.setUp()
    @After fun tearDown() = host.tearDown()

    @Test
    fun startAsksTheConfigHostKeepsItsAnswerSchedulesTheWorkersAndRecordsADau() {
        PelririxBillingStats.initialise(host.app)

        // Two separate waits, because the config round trip and the DAU write run apart and either
        // one may finish first.
        host.await("the config answer is kept") { host.configHandled() }
        host.await("a DAU is recorded") { host.events().isNotEmpty() }

        val request = host.server.configRequests().single()
        assertEquals(host.app.packageName, request.getString("package"))
        assertEquals("acid-1", request.getString("acid"))
        assertEquals(StatsUtils.prefs(host.app).getClid(), request.getString("clid"))
        assertTrue(StatsUtils.prefs(host.app).cgid.startsWith("cg-"))
        // getInt returns the default 0 when the key is missing, so 50 shows a batch size was
        // stored from the config answer.
        assertEquals(50, StatsUtils.prefs(host.app).prefs.getInt("log_batch", 0))
        for (work in listOf("quick_config_dispatch_worker", "quick_stats_dispatch_worker", "quick_billing_polling")) {
            // The work name is the assert message, so a failure says which worker was not
            // enqueued.
            assertEquals(work, listOf(WorkInfo.State.ENQUEUED), host.unique(work))
        }
        assertEquals(listOf(InternalEventKey.DAU), host.events().map { it.name })
    }
}
