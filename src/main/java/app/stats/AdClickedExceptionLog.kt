/*
 * Supplies the message logged for an AdUnitException during ad-click dispatch.
 */
package app.stats

import com.pelririx.android.stats.exceptions.AdUnitException

/**
 * Lambda expression for lazy logging.
 */
internal class AdClickedExceptionLog(private val exception: AdUnitException): () -> Any? {
    override fun invoke(): Any? {
        // Uses a fixed text when the exception carries no message.
        return exception.message ?: "dispatchAdClickedEvent: AdUnitException"
    }
}
