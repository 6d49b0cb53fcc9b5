/*
 * Invoking it logs the NoContextDauLog message at debug level.
 */
package events

import com.pelririx.android.stats.logging.logd

internal class DauLogAction : () -> Unit {
    override fun invoke() {
        logd(message = NoContextDauLog)
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
