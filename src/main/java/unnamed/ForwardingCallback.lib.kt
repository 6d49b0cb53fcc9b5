// Library-only bodies moved out of ForwardingCallback (ForwardingCallback.kt) and kept out of the
// build (excluded with unnamed/**): copies of AppLovin, commons-io, Compose runtime,
// datatransport, androidx.fragment, Facebook and Firebase Crashlytics internals, with the
// Function2 constructor only they use. The class header stands as it was before the split, with
// every supertype; each method carries a marker naming the interface it came from. The app's
// methods stay in ForwardingCallback.kt.

package unnamed

import android.view.Display
import android.view.View
import androidx.arch.core.util.Function
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.core.os.CancellationSignal
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController
import com.applovin.impl.aq
import com.applovin.impl.bi
import com.applovin.impl.ek
import com.applovin.impl.fe
import com.applovin.impl.fi
import com.applovin.impl.o9
import com.applovin.impl.sl
import com.applovin.impl.tl
import com.applovin.impl.ub
import com.applovin.impl.vq
import com.applovin.impl.yg
import com.applovin.impl.zh
import com.applovin.mediation.adapter.MaxAdapter
import com.ralnetor.app.admodule.ConsentManager
import com.facebook.GraphResponse
import com.facebook.gamingservices.ContextChooseDialog
import com.facebook.gamingservices.ContextCreateDialog
import com.facebook.gamingservices.ContextSwitchDialog
import com.facebook.gamingservices.cloudgaming.DaemonRequest
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.Utils
import java.io.IOException
import java.nio.file.Path
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import kotlin.jvm.functions.Function2
import org.apache.commons.io.file.SimplePathVisitor
import org.apache.commons.io.function.IOBiFunction
import org.apache.commons.io.function.IOConsumer

class ForwardingCallback(val target: Any?, val kind: Int) : IOBiFunction<Any?, IOException?, Any?>,
    ObserverHandle, CancellationSignal.OnCancelListener,
    ConsentManager.OnConsentGatheringCompleteListener,
    FragmentResultListener, SynchronizationGuard.CriticalSection<Any?>, Continuation<Any?, Any?>, IOConsumer<Any?>,
    ub.a_2, Function<Any?, Any?>, zh.a_2, DaemonRequest.Callback, LoginClient.OnCompletedListener,
    com.applovin.impl.sdk.c.b, MaxAdapter.OnCompletionListener, yg.a_2, fi.b, com.applovin.impl.h4.b,
    com.applovin.impl.j2.c, com.applovin.impl.i2.d,
    vq.b.a_2 {
    // secondary constructor (kind 1; no app caller)
    /**
     * Kind 1 matches no explicit branch in any `when` below, so objects built this way always take
     * the else paths.
     */
    constructor(function: Function2<*, *, *>) : this(function, 1)

    // a_6 (AppLovin: adview kind 11, ub other kinds)
    override fun a_6(): Any? {
        when (kind) {
            11 -> return com.applovin.impl.adview.a_2.v(target as com.applovin.impl.adview.a_2)
            else -> return ub.d.c(target as ub.a_2)
        }
    }

    // a(Display) (AppLovin vq)
    override fun a(display: Display) {
        vq.a(target as vq, display)
    }

    // a(View) (AppLovin o9)
    override fun a(view: View?) {
        o9.a(target as o9, view)
    }

    // a(): zh (AppLovin bi)
    override fun a(): zh {
        return bi.b.b(target as com.applovin.impl.n8)
    }

    // h4.b (AppLovin)
    override fun a(item: com.applovin.impl.h4.a_2) {
        com.applovin.impl.h4.a(target as com.applovin.impl.h4, item)
    }

    // sdk.c.b (AppLovin)
    override fun a(item: com.applovin.impl.sdk.c.a_2) {
        com.applovin.impl.sdk.d.d(target as com.applovin.impl.sdk.d, item)
    }

    // yg.a_2 (AppLovin: ek kind 21, h8 other kinds)
    /**
     * Both branches require `source` to be an sl; kind 21 goes to ek.n, any other kind to h8.a.
     */
    override fun a(source: yg) {
        when (kind) {
            21 -> ek.n(target as ek, source as sl)
            else -> com.applovin.impl.h8.a(target as com.applovin.impl.h8, source as sl)
        }
    }

    // a(Long) (AppLovin z8)
    override fun a(l: Long): Long {
        return (target as com.applovin.impl.z8).a(l)
    }

    // IOConsumer.accept (commons-io)
    override fun accept(initParams: Any?) {
        (target as StringBuilder).append(initParams as String?)
    }

    // fi.b (AppLovin)
    override fun a(flag: Boolean, first: Any?, second: Any?) {
        fi.b(target as fi.a_2, flag, first, second)
    }

    // IOBiFunction.apply (commons-io SimplePathVisitor)
    @Throws(IOException::class)
    override fun apply(path: Any?, exception: IOException?): Any? {
        return SimplePathVisitor.a(target as SimplePathVisitor, path as Path?, exception)
    }

    // ObserverHandle.dispose (Compose runtime snapshots)
    override fun dispose() {
        // The copy-and-replace below runs while holding SnapshotKt.c, so no other registration or
        // removal under that lock can interleave with it.
        synchronized(SnapshotKt.c) {
            val list =
                SnapshotKt.h
            // A new list is built and swapped in rather than edited in place, so anyone still
            // holding the old list sees it unchanged.
            val destination = ArrayList<Any?>()
            var removedOne = false
            // Drops only the first registration equal to this observer.
            for (obj in list) {
                // If the same observer was registered twice, one registration survives this call;
                // if none matches, the list is replaced by an equal copy.
                if (!removedOne && obj == target) {
                    removedOne = true
                } else {
                    destination.add(obj)
                }
            }
            SnapshotKt.h = destination
        }
    }

    // Function.apply (AppLovin: aq kind 12, sdk.ad.b kind 13, fe other kinds)
    override fun apply(item: Any?): Any? {
        when (kind) {
            12 -> return aq.k1(target as aq, item as tl?)
            13 -> return com.applovin.impl.sdk.ad.b.V(target as AdHolder, item as tl?)
            else -> return fe.w(target as fe, item as tl?)
        }
    }

    // SynchronizationGuard.CriticalSection.execute (datatransport; kind 9 is WorkInitializer's)
    /**
     * Kinds 5 and 6 return the store's result; kind 7 and every other kind return null.
     */
    override fun execute(): Any? {
        when (kind) {
            5 -> return (target as ClientHealthMetricsStore).h()
            6 -> return (target as EventStore).K()
            7 -> {
                (target as Uploader).i.g()
                return null
            }
            else -> {
                val workInitializer = target as WorkInitializer
                // Runs once per returned transport context; an empty result does nothing.
                for (transportContext in workInitializer.b.M() as Iterable<TransportContext>) {
                    workInitializer.c.a(transportContext, 1)
                }
                return null
            }
        }
    }

    // CancellationSignal.OnCancelListener (androidx.fragment)
    override fun onCancel() {
        (target as SpecialEffectsController.Operation).a()
    }

    // MaxAdapter.OnCompletionListener (AppLovin mediation)
    override fun onCompletion(status: MaxAdapter.InitializationStatus, errorMessage: String?) {
        com.applovin.impl.mediation.e.b(target as fi, status, errorMessage)
    }

    // DaemonRequest.Callback (Facebook gaming services)
    override fun onCompleted(graphResponse: GraphResponse?) {
        // Kind 15 routes to the choose dialog, kind 16 to the create dialog, any other kind to the
        // switch dialog.
        when (kind) {
            15 -> ContextChooseDialog.a(target as ContextChooseDialog, graphResponse)
            16 -> ContextCreateDialog.b(target as ContextCreateDialog, graphResponse)
            else -> ContextSwitchDialog.a(target as ContextSwitchDialog, graphResponse)
        }
    }

    // LoginClient.OnCompletedListener (Facebook login)
    override fun onCompleted(result: LoginClient.Result?) {
        LoginFragment.n(target as LoginFragment, result)
    }

    // Continuation.then (Firebase Crashlytics)
    override fun then(task: Task<Any?>): Any? {
        return Utils.a(target as CountDownLatch, task)
    }
}

