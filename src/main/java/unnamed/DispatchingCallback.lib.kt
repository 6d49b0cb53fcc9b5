// Library-only methods moved out of DispatchingCallback (DispatchingCallback.kt) and kept out of
// the build (excluded with unnamed/**): copies of AppLovin (mediation and ad-event callbacks),
// datatransport (DefaultScheduler's critical section), androidx.work (the SerialExecutor
// resolver, with the constructor that fixes kind 6), Calldorado (its communication worker's
// Volley response) and Firebase Remote Config / Crashlytics internals. The class header stands as
// it was before the split, with every supertype; each method stands whole. The app's
// onProductDetailsResponse (BillingService) and the primary constructor stay in
// DispatchingCallback.kt.

package unnamed

import androidx.concurrent.futures.AbstractResolvableFuture
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.DirectExecutor
import androidx.work.impl.utils.taskexecutor.SerialExecutor

import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.volley.Response
import com.applovin.impl.cc
import com.applovin.impl.dc
import com.applovin.impl.fe
import com.applovin.impl.fi
import com.applovin.impl.gc
import com.applovin.impl.kb
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.po
import com.applovin.impl.to
import com.calldorado.log.QI_
import com.calldorado.ui.aftercall.reengagement.database.dao.Bo
import com.calldorado.ui.debug_dialog_items.scD
import com.calldorado.util.workmanagers.CalldoradoCommunicationWorker
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

import org.json.JSONArray

/**
 * One object can stand in for any of nine listener or callback types; the four fields mean
 * different things in each role. Only the two a methods and then branch on kind, while execute, j,
 * onResponse and onSuccess read the fields without checking kind. The kind 6 constructor takes
 * target, payload, callback and forwards them in primary order.
 */
class DispatchingCallback(
    val target: Any?,
    val callback: Any?,
    val kind: Int,
    val payload: Any?,
) : ProductDetailsResponseListener,
    Response.Listener<Any>,
    Continuation<Any?, Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    fi.a_2,
    OnSuccessListener<Any>,
    dc.a_2,
    gc.a_2 {
    // kind 6
    constructor(target: SerialExecutor, payload: String, callback: Function0<*>) : this(
        target,
        callback,
        6,
        payload
    )

    /**
     * Kind 10 sends the three fields to b0.d; every other kind goes to c0.d with callback cast as
     * a List. In both cases source and result follow the three fields.
     */
    override fun a(source: kb?, result: cc?) {
        when (this.kind) {
            10 -> com.applovin.impl.b0.d(
                this.target as com.applovin.impl.b0?,
                this.callback as com.applovin.impl.sdk.j?,
                this.payload as com.applovin.impl.z?,
                source,
                result
            )

            else -> com.applovin.impl.c0.d(
                this.target as com.applovin.impl.c0?,
                this.callback as List<*>?,
                this.payload as com.applovin.impl.sdk.j?,
                source,
                result
            )
        }
    }

    /**
     * Kinds 7 and 8 go to MediationServiceImpl and pass value as a String; any other kind treats
     * value as an s0 and calls r0.M.
     */
    override fun a(value: Any?) {
        when (kind) {
            7 -> MediationServiceImpl.b(
                target as MediationServiceImpl?,
                callback as com.applovin.impl.mediation.g?,
                payload as fi?,
                value as String?
            )
            8 -> MediationServiceImpl.f(
                target as MediationServiceImpl?,
                callback as fe?,
                payload as com.applovin.impl.mediation.ads.a_2.a_3?,
                value as String?
            )
            else -> com.applovin.impl.r0.M(
                target as com.applovin.impl.s0.a_2?,
                callback as po?,
                payload as to?,
                value as com.applovin.impl.s0?
            )
        }
    }


    /**
     * The event is written to the store under its transport context first, and only after that is
     * scheduler.a.a called for that context with 1; the method always returns null.
     */
    override fun execute(): Any? {
        val scheduler = target as DefaultScheduler
        val eventStore: EventStore = scheduler.d
        val event = payload as EventInternal
        val transportContext = callback as TransportContext
        eventStore.n0(transportContext, event)
        scheduler.a.a(transportContext, 1)
        return null
    }

    override fun j(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // completed is shared by the cancel listener and the queued task and is the only link
        // between the two.
        val completed = AtomicBoolean(false)
        val cancelListener = AtomicFlagRunnable(completed, 0)
        val executor = DirectExecutor.INSTANCE
        val cancellationFuture: AbstractResolvableFuture<*>? = completer.c
        // The listener is added only when completer.c is non-null; otherwise nothing is attached,
        // and the task is still queued.
        if (cancellationFuture != null) {
            cancellationFuture.addListener(cancelListener, executor)
        }
        // The task takes callback as its Function0 with kind 7 and runs on the SerialExecutor in
        // target; the method then returns payload, which must be a String or null.
        val task = CompleterRunnable(completed, completer, 7, callback as Function0<*>?)
        (target as SerialExecutor).execute(task)
        return payload as String?
    }

    override fun onResponse(response: Any?) {
        val worker = target as CalldoradoCommunicationWorker

        val body = callback as JSONArray
        val continueProcess = payload as Ref.BooleanRef
        // A null response makes the !! below throw, and a non-numeric one makes toInt throw
        // NumberFormatException; both land in the catch, which sets j to true and calls d, as a
        // non-200 code would.
        val responseCode = response as String?
        try {
            QI_.g("CalldoradoCommunication", "Volley Response")
            QI_.g("CalldoradoCommunication", responseCode)
            if (responseCode!!.toInt() == 200) {
                scD.a(worker.h, "INVESTIGATION_KEY_NETWORK_COMM_END")
                // Stored events are deleted only when the sent body had at least one entry; an
                // empty body skips the delete.
                if (body.length() > 0) {
                    val deleteCount = Bo.b(worker.applicationContext).d()
                    QI_.g(
                        CalldoradoCommunicationWorker::class.java.name,
                        "Events removed:$deleteCount"
                    )
                }
                QI_.g(
                    "CalldoradoCommunication",
                    "continueProc=" + continueProcess.element
                )
                val html = worker.i
                if (html != null && html.length != 0) {
                    // keep only the text between <body> and </body>
                    val start = worker.i!!.indexOf("<body>") + 6
                    val end = worker.i!!.indexOf("</body>", start)
                    worker.i = worker.i!!.substring(start, end)
                    worker.j = false
                }
            } else {
                QI_.g(
                    "CalldoradoCommunication",
                    "ERROR http response code: $responseCode"
                )
                // Any code other than 200 sets j to true; a 200 sets it to false only when there
                // was text to trim, and leaves it unchanged otherwise.
                worker.j = true
            }

            // Both the 200 path and the error-code path end with worker.d().
            worker.d()
        } catch (e: Exception) {
            QI_.g("CalldoradoCommunication", e.message)
            worker.j = true
            worker.d()
        }
    }

    /**
     * Kind 2 goes to ConfigRealtimeHttpClient.b, kind 3 to CrashlyticsTasks.a, and every other
     * kind to FirebaseRemoteConfig.i; the incoming task is always passed last, after the three
     * fields.
     */
    override fun then(task: Task<Any?>): Any? { // Continuation
        when (kind) {
            2 -> return ConfigRealtimeHttpClient.b(
                target as ConfigRealtimeHttpClient?,
                callback as Task<Void>?,
                payload as Task<Void>?,
                task
            )
            3 -> return CrashlyticsTasks.a(
                target as TaskCompletionSource<Void>?,
                callback as AtomicBoolean?,
                payload as CancellationTokenSource?,
                task
            )
            else -> return FirebaseRemoteConfig.i(
                target as FirebaseRemoteConfig?,
                callback as Task<Void>?,
                payload as Task<Void>?,
                task
            )
        }
    }

    /**
     * kind is not read here: result is cast to ConfigContainer and passed, after the three fields,
     * to RolloutsStateSubscriptionsHandler.a.
     */
    override fun onSuccess(result: Any?) { // success listener
        val container = result as ConfigContainer?
        RolloutsStateSubscriptionsHandler.a(
                    target as RolloutsStateSubscriptionsHandler?,
                    callback as Task<Void>?,
                    payload as RolloutsStateSubscriber?,
                    container)
    }
}
