/*
 * Supplies a log message only when called, using the exception's own message or a fixed fallback
 * when it has none.
 */
package app.stats

import com.pelririx.android.stats.exceptions.AdUnitException

/**
 * Lambda expression for lazy logging.
 */
internal class DispatchAdViewedExceptionMessage(private val exception: AdUnitException): () -> Any? {
    override fun invoke(): Any? {
        return exception.message ?: "dispatchAdViewedEvent: AdUnitException"
    }
}
