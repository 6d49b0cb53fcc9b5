// Library-only bodies moved out of CallbackRouter (CallbackRouter.kt) and kept out of the build
// (excluded with unnamed/**): copies of AppLovin, Calldorado, Facebook, Firebase, datatransport,
// androidx.work/fragment and commons-io internals, with the Resolver constructor (kind 22) only
// they use; and the banner revenue handler of the maker's ads SDK (AdManager, not in the tree and
// created by nothing in the app). The class header stands as it was before the split, with every
// supertype; each method keeps its marker comment naming the interface. The app's methods stay in
// CallbackRouter.kt.

package unnamed

import android.animation.Animator
import android.content.Context
import android.util.Log
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.SpecialEffectsController
import androidx.transition.Transition
import androidx.work.DirectExecutor
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetailsResponseListener
import com.applovin.impl.af
import com.applovin.impl.gc
import com.applovin.impl.ph
import com.applovin.impl.qh
import com.applovin.impl.td
import com.applovin.impl.xq
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.ads.MaxAdView
import com.pelririx.adssdk.ads.manager.AdManager
import com.calldorado.Calldorado
import com.calldorado.CalldoradoApplication
import com.calldorado.configs.Ghu
import com.calldorado.migration.cdo7.inm
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.settings.SettingsActivity
import com.calldorado.util.CampaignUtil
import com.calldorado.util.IntentUtil
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.FetchedAppSettings
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.functions.Function0
import org.apache.commons.io.filefilter.EmptyFileFilter
import org.apache.commons.io.filefilter.SizeFileFilter
import org.apache.commons.io.function.IOSupplier

/**
 * One object serves every callback interface in its header. Where one interface has several
 * bodies, kind picks the branch. Target and payload are then cast to whatever that branch expects,
 * so a kind paired with the wrong objects fails with ClassCastException when the callback fires,
 * not when the router is built.
 */
@Suppress("UNCHECKED_CAST")
class CallbackRouter(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : MaxAdRevenueListener,
    ConsumeResponseListener,
    ProductDetailsResponseListener,
    CampaignUtil.ReferralListener,
    ViewIndexingTrigger.OnShakeListener,
    Continuation<Any?, Any?>,
    ConsentInformation.OnConsentInfoUpdateSuccessListener,
    CancellationSignal.OnCancelListener,
    IOSupplier<Any?>,
    FileDownloadTask.Callback,
    NativeAd.OnNativeAdLoadedListener,
    NestedScrollView.OnScrollChangeListener,
    Deferred.DeferredHandler<Any?>,
    inm,
    SynchronizationGuard.CriticalSection<Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    com.applovin.impl.h4.b,
    gc.a,
    gc.b {

    /**
     * Builds the kind 22 router that j expects: the executor becomes target and the function
     * becomes payload, and j casts them back in that order.
     */
    constructor(executor: Executor, function: Function0<Unit>) : this(22, executor, function)

    // com.applovin.impl.h4.b
    override fun a(event: com.applovin.impl.h4.a) {
        // Both casts run on each event, so this interface needs target to hold the h4 owner and
        // payload the h4.b listener; the event is passed on unchanged as the third argument.
        val owner = target as com.applovin.impl.h4
        val listener = payload as com.applovin.impl.h4.b
        com.applovin.impl.h4.d(owner, listener, event)
    }

    // com.applovin.impl.gc.a
    override fun a(obj: Any?) {
        // The event is cast once for all branches; each branch then pairs the s0.a listener in
        // target with a payload of a different type and a different static call on r0.
        val event = obj as com.applovin.impl.s0
        // Kinds 24, 25, 27 and 28 have their own branches and any other kind, for example 26,
        // falls to the af branch. So a kind 25 router calls r0.D with a td payload, while a kind
        // 26 router casts payload to af and calls r0.l.
        when (kind) {
            24 -> {
                val listener = target as com.applovin.impl.s0.a
                val ad = payload as qh.b
                com.applovin.impl.r0.N(listener, ad, event)
            }
            25 -> {
                val listener = target as com.applovin.impl.s0.a
                val ad = payload as td
                com.applovin.impl.r0.D(listener, ad, event)
            }
            27 -> {
                val listener = target as com.applovin.impl.s0.a
                val ad = payload as xq
                com.applovin.impl.r0.f0(listener, ad, event)
            }
            28 -> {
                val listener = target as com.applovin.impl.s0.a
                val ad = payload as ph
                com.applovin.impl.r0.e0(listener, ad, event)
            }
            else -> {
                val listener = target as com.applovin.impl.s0.a
                val ad = payload as af
                com.applovin.impl.r0.l(listener, ad, event)
            }
        }
    }

    // com.applovin.impl.gc.b
    override fun a(obj: Any?, arg: com.applovin.impl.a9) {
        // No kind check here: this interface expects target to be an r0 and payload a qh, and the
        // extra a9 argument is passed through as the fourth argument of r0.h0.
        val event = obj as com.applovin.impl.s0
        val listener = target as com.applovin.impl.r0
        val ad = payload as qh
        com.applovin.impl.r0.h0(listener, ad, event, arg)
    }

    // ReferralListener
    override fun c() {
        // CampaignUtil.d runs on the settings activity first, and the organic listener's a is
        // called only after it returns; an exception from the first call stops the second.
        CampaignUtil.d(payload as SettingsActivity)
        (target as Calldorado.OrganicListener).a()
    }

    // CriticalSection.execute
    override fun execute(): Any? {
        // Both branches yield null, so the guard always returns null and its work is done through
        // calls on the uploader.
        val result = when (kind) {
            19 -> {
                val uploader = target as Uploader
                // Kind 19 hands the whole iterable to uploader.c.c in a single call.
                uploader.c.c(payload as Iterable<Any?>)
                null
            }

            else -> {
                // Any kind other than 19 reports dropped events. Each map entry gives one call
                // with its count widened to Long, the INVALID_PAYLOD reason and the key, in
                // HashMap iteration order, which is not fixed. So {"a" to 3, "b" to 1} makes two
                // calls, with 3L and 1L, and an empty map makes none.
                val uploader = target as Uploader
                val map = payload as HashMap<String, Int>
                for ((key, value) in map.entries) {
                    uploader.i.i(
                        value.toLong(),
                        LogEventDropped.Reason.INVALID_PAYLOD,
                        key
                    )
                }
                null
            }
        }
        return result
    }

    // IOSupplier.get
    @Throws(IOException::class)
    override fun get(): Any? {
        // Whatever filter.e returns for the computed flag is what get returns; an IOException from
        // Files.size or Files.list goes straight to the caller, as the throws clause declares.
        val result = when (kind) {
            10 -> {
                val filter = target as EmptyFileFilter
                val path = payload as Path
                // A directory counts as empty when its listing has no first entry. The stream is
                // closed by use because Files.list holds the directory open until then, and
                // findFirst stops after one entry, so a large directory is not read in full.
                if (Files.isDirectory(path)) {
                    Files.list(path).use { filter.e(it.findFirst().isPresent.not()) }
                } else {
                    // A regular file counts as empty only when its size is 0 bytes.
                    filter.e(Files.size(path) == 0L)
                }
            }
            else -> {
                // Every kind except 10 casts target to SizeFileFilter and payload to Path.
                val filter = target as SizeFileFilter
                filter.e(Files.size(payload as Path) < 0L)
            }
        }
        return result
    }

    // inm
    override fun h(alreadyReported: Boolean) {
        // The Ghu object is reached through the application object for this context. Its r field
        // takes the Calendar's time, not the current clock, and is then passed to j under the key
        // latestDauReportedtimestamp; this happens whatever alreadyReported holds.
        val context = target as Context
        val ghu: Ghu = CalldoradoApplication.t(context).b.a()
        ghu.r = (payload as Calendar).timeInMillis
        ghu.j("latestDauReportedtimestamp", ghu.r, true, false)
        // Only when the flag is false are one external broadcast and then one ActiveUsers stat
        // sent; when it is true the method ends after storing the timestamp.
        if (!alreadyReported) {
            IntentUtil.g(
                context,
                "active_users_cdo",
                IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase,
                "active_users_reported_once_a_day",
                null
            )
            StatsReceiver.o(context, "ActiveUsers", null)
        }
    }

    // DeferredHandler.handle
    override fun handle(provider: Provider<Any?>) {
        (target as Deferred.DeferredHandler<Any?>).handle(provider)
        (payload as Deferred.DeferredHandler<Any?>).handle(provider)
    }

    // CallbackToFutureAdapter.Resolver
    override fun j(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // The same AtomicBoolean instance goes to the listener registered on the completer's
        // future and to the runnable handed to the executor, so both work on one shared flag.
        val atomicBoolean = AtomicBoolean(false)
        val listener = SetTrueRunnable(
            atomicBoolean,
            1
        )
        val future = completer.c
        // DirectExecutor runs the listener on the thread that finishes the future, with no hop to
        // another thread; when the future is null, no listener is added.
        future?.addListener(listener, DirectExecutor.INSTANCE)
        // Payload must be the function given to the kind 22 constructor, and target must be its
        // executor; the runnable is scheduled only after the listener is in place.
        val runnable = DispatchRunnable5(atomicBoolean, completer, payload as () -> Unit)
        (target as Executor).execute(runnable)
        // Unit is returned as the resolver's result object.
        return Unit
    }

    // CancellationSignal.OnCancelListener
    override fun onCancel() {
        // Kind 9 ends an Animator; every other kind cancels a Transition.
        when (kind) {
            9 -> {
                val operation = payload as SpecialEffectsController.Operation
                val anim = target as Animator
                // end() moves the animator to its final state at once. The log line is written
                // only when the FragmentManager tag is loggable at level 2, which is Log.VERBOSE.
                anim.end()
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v(
                        "FragmentManager",
                        "Animator from operation $operation has been canceled."
                    )
                }
            }

            else -> {
                val transition = target as Transition
                val completeTransition = payload as androidx.fragment.app.g
                // The transition is cancelled first, and payload, cast to g, is run only after
                // cancel() returns.
                transition.cancel()
                completeTransition.run()
            }
        }
    }

    // FileDownloadTask.Callback
    override fun onComplete(file: File) {
        // The task handler, the model and the downloaded file are passed on in that order to the
        // companion's b.
        ModelManager.TaskHandler.Companion.b(target as ModelManager.TaskHandler, payload as Model, file)
    }

    // ViewIndexingTrigger.OnShakeListener
    override fun onShake() {
        // The FetchedAppSettings in target and the String in payload go to CodelessManager.b each
        // time a shake is reported.
        CodelessManager.b(target as FetchedAppSettings, payload as String)
    }

    // Continuation.then
    override fun then(task: Task<Any?>): Any? {
        // A continuation's return value becomes the result of the task that follows, so each
        // branch's ConfigFetchHandler or ConfigRealtimeHttpClient result is passed on unchanged.
        val result = when (kind) {
            // Kind 5 carries a Date and kind 6 a String map. Any other kind carries a second Task,
            // which is passed along with the finished one.
            5 -> {
                val date = payload as Date
                ConfigFetchHandler.c(target as ConfigFetchHandler, date, task)
            }
            6 -> {
                val map = payload as HashMap<String, String>
                ConfigFetchHandler.d(target as ConfigFetchHandler, map, task)
            }
            else -> {
                ConfigRealtimeHttpClient.a(target as ConfigRealtimeHttpClient, payload as Task<Any?>, task)
            }
        }
        return result
    }

    // MaxAdRevenueListener
    override fun onAdRevenuePaid(ad: MaxAd) {
        // Each revenue event arrives with its MaxAd; the banner view held in payload since
        // construction is passed with it to AdManager.a.
        val bannerAdView = payload as MaxAdView
        val adManager = target as AdManager
        AdManager.a(adManager, bannerAdView, ad)
    }
}
