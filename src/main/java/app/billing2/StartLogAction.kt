/*
 * Logs a fixed debug line about onStart having no context.
 */
package app.billing2

import com.pelririx.android.stats.logging.logd

class StartLogAction : () -> Unit {
    override fun invoke() {
        logd {
            "onStart: no context. Not starting billingclient"
        }
    }
}
