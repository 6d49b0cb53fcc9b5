/*
 * Tests that events raised during start, before the app registers its Firebase callback, still
 * reach that callback once it is set.
 */
package com.pelririx.android.stats

import com.pelririx.android.billing.PelririxBillingStats
import com.pelririx.android.stats.events.FirebaseStatBroadcast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirebaseRelayTest {
    private val host = SdkHost()

    @Before fun setUp() = host.setUp()
    @After fun tearDown() = host.tearDown()

    @Test
    fun eventsOfTheStartReachTheCallbackTheAppSetsAfterIt() {
        PelririxBillingStats.initialise(host.app)
        host.await("the config answer is kept") { host.configHandled() }

        // The callback is registered only after the config answer has been handled, so both events
        // below were raised before any callback existed; they are compared as a set, so their
        // order and any repeats do not matter.
        host.listen()

        assertEquals(
            setOf(FirebaseStatBroadcast.EVENT_REFERRAL_FEATURE_NOT_SUPPORTED, FirebaseStatBroadcast.EVENT_FIRST_CONFIG_REQUESTED),
            host.firebaseEvents.map { it.first }.toSet()
        )
    }
}
