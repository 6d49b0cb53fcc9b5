/*
 * Holds a target, an integer and a payload so one call can be run later, and on run picks the
 * receiver by kind. Target and payload are untyped and cast only inside run, so a value of the
 * wrong type for its kind fails with a ClassCastException when run, not when built. Kinds 1 and 2
 * hand a result to an ActivityResultRegistry under the integer as request code. The other kinds
 * pass the integer and payload on to the target or to static helpers.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.IntentSender

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.biometric.BiometricFragment
import androidx.profileinstaller.DeviceProfileWriter

import com.applovin.impl.fc
import com.applovin.impl.gc
import com.applovin.impl.z6
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinPostbackListener

import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

class DispatchRunnable3(
    val target: Any?,
    val action: Int,
    val fee: Any?,
    val kind: Int,
) : Runnable {
    /**
     * Takes the payload before the integer and reorders them for the primary constructor; kind
     * stays last in both.
     */
    constructor(target: Any?, fee: Any?, action: Int, kind: Int) : this(target, action, fee, kind)

    override fun run() {
        when (kind) {
            0 -> (target as BiometricFragment).r(action, fee as CharSequence?)
            1 -> {
                val registry = target as ActivityResultRegistry
                // The contract already produced its result synchronously, so its value goes
                // straight to the registered callback without launching anything.
                registry.dispatchResult(action, (fee as ActivityResultContract.SynchronousResult<*>).value)
            }
            2 -> {
                val registry = target as ActivityResultRegistry
                val exception = fee as IntentSender.SendIntentException
                // A failed IntentSender launch is reported as RESULT_CANCELED, with the exception
                // attached to an Intent so the callback can tell this case from a plain cancel.
                registry
                    .dispatchResult(
                        action,
                        Activity.RESULT_CANCELED,
                        Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                        )
            }
            3 -> (target as DeviceProfileWriter).b.a(action, fee as Serializable?)
            4 -> {
                val ads = fee as Collection<*>?
                MaxAdPlacer.b(target as MaxAdPlacer?, action, ads)
            }
            5 -> fc.G(target as AppLovinPostbackListener?, fee as String?, action)
            6 -> fc.d(target as AppLovinAdRewardListener?, fee as AppLovinAd?, action)
            7 -> gc.b(target as CopyOnWriteArraySet<*>?, action, fee as gc.a_2?)
            else -> z6.a_2.a(target as z6.a_2?, fee as z6?, action)
        }
    }
}
