/*
 * Always sends the SubRenewed Firebase event, then also sends the given key's event when it is not
 * null.
 */
package app.stats

import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.firebase.FirebaseKey

fun sendSubRenewedFirebaseEvent(key: FirebaseKey?) {
    FirebaseKey.SubRenewed.key.let { subRenewed ->
        PelririxStats.sendFirebaseEvent(subRenewed)

        key?.let {
            PelririxStats.sendFirebaseEvent(it.key)
        }
    }
}
