/*
 * A Runnable that forwards to one of six calls chosen by kind, with five untyped slots cast to
 * each target's parameter types when it runs. The general constructor fills the slots in order.
 * The URL constructor fixes kind 2 and puts value in secondary and ref in tertiary, which is where
 * branch 2 reads them. Only kind 3 does more than forward: it runs a block and reports success or
 * failure to both a LiveData and a future completer.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData
import androidx.tracing.Trace
import androidx.work.`ConfigurationKt$createDefaultTracer$tracer$1`
import androidx.work.Operation
import com.applovin.impl.he
import com.applovin.impl.ka
import com.applovin.impl.la
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.x4
import com.facebook.internal.security.OidcSecurityUtil
import com.vungle.ads.AnalyticsClient
import com.vungle.ads.internal.protos.Sdk
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class DispatchRunnable : Runnable {
    val kind: Int
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?
    val quaternary: Any?
    val quinary: Any?

    constructor(
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        quaternary: Any?,
        quinary: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.quinary = quinary
    }

    constructor(url: URL, ref: Ref.ObjectRef<*>, value: String, lock: ReentrantLock, cond: Condition) {
        this.kind = 2
        this.primary = url
        this.tertiary = ref
        this.secondary = value
        this.quaternary = lock
        this.quinary = cond
    }

    /**
     * Generic casts are not checked at run time, so a wrong element type fails only later, when
     * the value is used. A wrong class fails here with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> AnalyticsClient.a(
                primary as Sdk.SDKError.Reason,
                secondary as String,
                tertiary as String,
                quaternary as String,
                quinary as String,
            )
            1 -> {
                val interstitial = secondary as he
                val audio = tertiary as com.applovin.impl.mediation.g
                MediationServiceImpl.h(
                    primary as MediationServiceImpl,
                    interstitial,
                    audio,
                    quaternary as Activity,
                    quinary as com.applovin.impl.mediation.ads.a_2.a_3,
                )
            }
            2 -> OidcSecurityUtil.a(
                primary as URL,
                tertiary as Ref.ObjectRef<String>,
                secondary as String,
                quaternary as ReentrantLock,
                quinary as Condition,
            )
            3 -> {
                val sliceName = secondary as String
                val block = tertiary as () -> Any?
                val liveData = quaternary as MutableLiveData<Operation.State>
                val completer = quinary as CallbackToFutureAdapter.Completer<Any?>
                val tracer = primary as `ConfigurationKt$createDefaultTracer$tracer$1`

                // Trace.d() is read once, so the same value decides both the tracer call and the
                // matching endSection in finally.
                val tracingEnabled = Trace.d()
                try {
                    if (tracingEnabled) {
                        tracer.a(sliceName)
                    }
                    // Any Throwable from the block is caught and passed to the LiveData and to
                    // completer.c rather than thrown out of run.
                    try {
                        block()
                        val success = Operation.a
                        // postValue hands the state to the main thread, so LiveData observers see
                        // it later, while the completer gets the same object at once.
                        liveData.postValue(success)
                        completer.a(success)
                    } catch (t: Throwable) {
                        liveData.postValue(Operation.State.FAILURE(t))
                        completer.c(t)
                    }
                } finally {
                    // Because this is in finally, endSection still runs when the catch branch
                    // itself throws.
                    if (tracingEnabled) {
                        android.os.Trace.endSection()
                    }
                }
            }
            // quaternary is passed without a cast, so la.a receives whatever object was stored in
            // it.
            4 -> la.a(
                primary as la,
                secondary as String,
                tertiary as ka,
                quaternary,
                quinary as JSONObject,
            )
            else -> x4.i(
                primary as x4,
                secondary as View,
                tertiary as FrameLayout,
                quaternary as ViewTreeObserver,
                quinary as GlobalLayoutListener,
            )
        }
    }
}
