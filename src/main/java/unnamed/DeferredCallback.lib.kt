// Library-only bodies moved out of DeferredCallback (DeferredCallback.kt) and kept out of the
// build (excluded with unnamed/**): copies of AppLovin internals (fc.z, fc.k, x1.a). The class
// header stands as it was before the split; each body keeps its kind marker. The app's kinds 0
// (folder screen scroll restore) and 1 (BillingService subscription listeners) and all three
// constructors stay in DeferredCallback.kt.

package unnamed

import com.applovin.impl.fc
import com.applovin.impl.x1
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRequestListener
import com.applovin.mediation.MaxAdRevenueListener

class DeferredCallback : Runnable {
    override fun run() {
        when (kind) {
            // kind 2
            // Target and payload must have the types cast for this kind, or run throws
            // ClassCastException.
            2 -> {
                fc.z(flag, target as MaxAdRevenueListener, payload as MaxAd)
            }

            // kind 3
            3 -> {
                fc.k(flag, target as MaxAdRequestListener, payload as String)
            }

            // kind else
            else -> {
                x1.a(target as x1, flag, payload as Runnable)
            }
        }
    }
}
