/*
 * Tests how one start fills a gap in daily-active-user records: with the last DAU stamped three
 * days back, it records a DAU for today and synthetic DAUs for each of the two days in between.
 */
package com.pelririx.android.stats

import com.pelririx.android.billing.PelririxBillingStats
import com.pelririx.android.stats.events.InternalEventKey
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DauTest {
    private val host = SdkHost()

    @Before fun setUp() = host.setUp()
    @After fun tearDown() = host.tearDown()

    @Test
    fun aStartThreeDaysAfterTheLastDauRecordsTodayAndTheTwoDaysMissed() {
        val day = TimeUnit.DAYS.toMillis(1)
        // Three days of milliseconds before now, so the expected DAU times are now, now minus one
        // day and now minus two days.
        StatsUtils.prefs(host.app).prefs.edit().putLong("latest_dau_timestamp", System.currentTimeMillis() - 3 * day).commit()

        PelririxBillingStats.initialise(host.app)

        host.await("three DAUs are recorded") { host.events().size == 3 }
        val daus = host.events().sortedByDescending { it.time }
        assertEquals(List(3) { InternalEventKey.DAU }, daus.map { it.name })
        // Sorted newest first, today's real DAU carries synthetic false and the two filled-in days
        // carry true.
        assertEquals(listOf(false, true, true), daus.map { JSONObject(it.optionalParams!!).getBoolean("synthetic") })
        // Neighbouring DAUs must lie exactly one day apart: for times t, t - day and t - 2·day the
        // differences are day and day.
        assertEquals(listOf(day, day), daus.zipWithNext { a, b -> a.time - b.time })
    }
}
