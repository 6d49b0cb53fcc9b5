/*
 * Supplies the current time by delegating straight to the system wall clock.
 */
package androidx.work.testing

import androidx.annotation.RestrictTo
import androidx.work.Clock

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class TestClock : Clock {
    override fun currentTimeMillis(): Long = System.currentTimeMillis()
}
