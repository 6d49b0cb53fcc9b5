/*
 * Runs one of thirty small actions, chosen by taskId, against a single target object fixed at
 * construction. run() maps ids 0 to 28 to their handlers, and every other id, negative ones
 * included, falls to the final mediation handler. Each handler first casts target to the type it
 * needs, so a mismatched id and target pair only shows up as a ClassCastException when run()
 * executes. Most handlers just pass the cast target to a static method of a library class, while
 * run1 and run5 carry their own logic.
 */
package unnamed

import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.compose.material.ripple.RippleHostView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.applovin.impl.bm
import com.applovin.impl.ca
import com.applovin.impl.dc
import com.calldorado.ThirdPartyLibraries
import com.calldorado.c1o.sdk.framework.SDKFactory
import com.calldorado.c1o.sdk.framework.TUException
import com.calldorado.stats.PeriodicDauTutelaWorker
import com.calldorado.ui.shared_wic_aftercall.viewpager.WicAftercallViewPager
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.bolts.CancellationTokenSource
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.internal.FacebookWebFallbackDialog
import com.facebook.internal.FetchedAppGateKeepersManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.FileLruCache
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.vungle.ads.internal.omsdk.OMInjector
import com.vungle.ads.internal.session.UnclosedAdDetector
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * target is typed Any, so the casts inside the handlers are the only type checks, and nothing
 * validates the id and target pairing at construction.
 */
class ActionRunnable3(target: Any, taskId: Int) : Runnable {
    val target: Any
    val taskId: Int
    override fun run() {
        // Example: taskId 13 casts target to com.applovin.impl.sdk.b, while taskId 29 or -1 both
        // reach the else branch and cast it to com.applovin.impl.mediation.g.
        when (taskId) {
            0 -> run0()
            1 -> run1()
            2 -> run2()
            3 -> run3()
            4 -> run4()
            5 -> run5()
            6 -> run6()
            7 -> run7()
            8 -> run8()
            9 -> run9()
            10 -> runViewObserver()
            11 -> run11()
            12 -> run12()
            13 -> runAppLovinSdkAction()
            14 -> run14()
            15 -> run15()
            16 -> runAppLovinImplAction()
            17 -> run17()
            18 -> run18()
            19 -> runCancellationTokenSource()
            20 -> run20()
            21 -> run21()
            22 -> run22()
            23 -> runFetchedAppSettingsCallback()
            24 -> run24()
            25 -> runFileLruCache()
            26 -> runDeviceAuthDialog()
            27 -> run27()
            28 -> runAppLovinSdkCallback()
            else -> runAppLovinMediationAction()
        }
    }

    private fun run0() {
        OMInjector.a(target as OMInjector)
    }

    private fun run1() {
        val k = ProcessLifecycleOwner.k
        val processLifecycleOwner = target as ProcessLifecycleOwner
        val c = processLifecycleOwner.c
        val h = processLifecycleOwner.h
        // When c is 0, d is set before ON_PAUSE is passed to h.f, and the next check reads that
        // flag.
        if (c == 0) {
            processLifecycleOwner.d = true
            h.f(Lifecycle.Event.ON_PAUSE)
        }
        // This check follows the first in the same call. With c and b both 0 and d false on entry,
        // one run passes ON_PAUSE, sets d, then passes ON_STOP and sets f. With c at 1 and d
        // false, neither event is passed.
        if (processLifecycleOwner.b == 0 && processLifecycleOwner.d) {
            h.f(Lifecycle.Event.ON_STOP)
            processLifecycleOwner.f = true
        }
    }

    private fun run2() {
        (target as com.calldorado.ui.news.bottomsheet.QI_).notifyDataSetChanged()
    }

    private fun run3() {
        RippleHostView.a(target as RippleHostView)
    }

    private fun run4() {
        (target as TextInputLayout).f.requestLayout()
    }

    /**
     * Starts or stops the SDK from SDKFactory depending on four conditions, then schedules a daily
     * worker after either branch. Starting needs consent from com.calldorado.QI_.d, a true z from
     * configs.g(), the stored tutelaEnabled flag (false when absent) and a target SDK of 35 or
     * lower. Example: with consent and the flag set but targetSdkVersion 36, the code takes the
     * else branch.
     */
    private fun run5() {
        val libraries = target as ThirdPartyLibraries
        libraries.a()
        val context = libraries.a
        val consentGiven = com.calldorado.QI_.d(context)
        val configs = libraries.b
        // The && short-circuits, so configs.g() is not called on this line when consent is false.
        val conditionsAccepted = consentGiven && configs.g().z
        val tutelaEnabled = configs.g().a.getBoolean("tutelaEnabled", false)
        if (tutelaEnabled && conditionsAccepted && context.applicationContext.applicationInfo.targetSdkVersion <= 35) {
            if (SDKFactory.getTheSDK() != null) {
                // Maps the SDK's running-state string to the state enum
                val state = when (SDKFactory.getTheSDK().getRunningState(context)) {
                    "Running" -> ThirdPartyLibraries.QI_.RUNNING
                    "Starting" -> ThirdPartyLibraries.QI_.STARTING
                    "Stopping" -> ThirdPartyLibraries.QI_.STOPPING
                    "Scheduled" -> ThirdPartyLibraries.QI_.SCHEDULED
                    else -> ThirdPartyLibraries.QI_.NOT_RUNNING
                }
                // Only a NOT_RUNNING or STOPPING state leads to a fresh start. Any unrecognised
                // state string also maps to NOT_RUNNING and so triggers one.
                if (state != ThirdPartyLibraries.QI_.RUNNING && state != ThirdPartyLibraries.QI_.STARTING &&
                    state != ThirdPartyLibraries.QI_.SCHEDULED
                ) {
                    val currentState = when (SDKFactory.getTheSDK().getRunningState(context)) {
                        "Running" -> ThirdPartyLibraries.QI_.RUNNING
                        "Starting" -> ThirdPartyLibraries.QI_.STARTING
                        "Stopping" -> ThirdPartyLibraries.QI_.STOPPING
                        "Scheduled" -> ThirdPartyLibraries.QI_.SCHEDULED
                        else -> ThirdPartyLibraries.QI_.NOT_RUNNING
                    }
                    com.calldorado.log.QI_.g("ThirdPartyLibraries", "Current tutela State: $currentState")
                    val filter = IntentFilter()
                    filter.addAction("SdkDeploymentKeyBroadcast")
                    filter.addAction("SdkDeploymentKeyStatusExtra")
                    // Registration sits outside the try, so if it throws, the exception leaves
                    // run5 and the worker below is not scheduled.
                    SDKFactory.getTheSDK().registerReceiver(context.applicationContext, libraries.c, filter)
                    // If initialize throws, startDataCollection is skipped. Any Exception from
                    // either call is logged with its message, and execution continues to the
                    // worker scheduling.
                    try {
                        SDKFactory.getTheSDK().initialize(context.applicationContext, "YOUR_TUTELA_DEPLOYMENT_KEY")
                        SDKFactory.getTheSDK().startDataCollection(context.applicationContext)
                        com.calldorado.log.QI_.g("ThirdPartyLibraries", "Tutela initialized and starts data collection!")
                    } catch (e: Exception) {
                        com.calldorado.log.QI_.l("ThirdPartyLibraries", "Tutela error " + e.message)
                    }
                } else {
                    com.calldorado.log.QI_.g("ThirdPartyLibraries", "Tutela is running...")
                }
            } else {
                com.calldorado.log.QI_.g("ThirdPartyLibraries", "Tutela is running...")
            }
        } else {
            com.calldorado.log.QI_.j(
                "ThirdPartyLibraries",
                "Tutela not initialized. Here are the conditions: isTutelaEnabled = " +
                    configs.g().a.getBoolean("tutelaEnabled", false) + ", conditionsAccepted = " + conditionsAccepted +
                    " ,targetSdk should be <= 30 your target sdk = " +
                    context.applicationContext.applicationInfo.targetSdkVersion + " ,getCCPA = " + configs.g().z
            )
            // When the conditions fail, an SDK that is RUNNING, STARTING or SCHEDULED is stopped,
            // and one that is NOT_RUNNING or STOPPING is left as it is.
            if (SDKFactory.getTheSDK() != null) {
                val state = when (SDKFactory.getTheSDK().getRunningState(context)) {
                    "Running" -> ThirdPartyLibraries.QI_.RUNNING
                    "Starting" -> ThirdPartyLibraries.QI_.STARTING
                    "Stopping" -> ThirdPartyLibraries.QI_.STOPPING
                    "Scheduled" -> ThirdPartyLibraries.QI_.SCHEDULED
                    else -> ThirdPartyLibraries.QI_.NOT_RUNNING
                }
                if (state == ThirdPartyLibraries.QI_.RUNNING || state == ThirdPartyLibraries.QI_.STARTING ||
                    state == ThirdPartyLibraries.QI_.SCHEDULED
                ) {
                    // Only TUException is caught here, and the deactivated message is logged even
                    // after a caught failure.
                    try {
                        SDKFactory.getTheSDK().stopDataCollection(context)
                    } catch (e: TUException) {
                        e.printStackTrace()
                        com.calldorado.log.QI_.g("ThirdPartyLibraries", "stop tutela error: $e")
                    }
                    com.calldorado.log.QI_.j("ThirdPartyLibraries", "Tutela is deactivated!")
                }
            }
        }
        // Daily periodic worker, first run delayed by two minutes
        val applicationContext = context.applicationContext
        // The work is enqueued as unique periodic work under the same name as its tag. With KEEP,
        // an already enqueued request is left untouched, so calling run5 repeatedly does not
        // restart the initial delay or the 24-hour cycle.
        val builder = PeriodicWorkRequest.Builder(PeriodicDauTutelaWorker::class.java, 24L, TimeUnit.HOURS)
        builder.c.add("dau_tutela_worker_tag")
        val request = builder.d(2L, TimeUnit.MINUTES).a()
        WorkManager.Companion.a(applicationContext)
            .f("dau_tutela_worker_tag", ExistingPeriodicWorkPolicy.KEEP, request)
    }

    private fun run6() {
        ToolTipPopup.b(target as ToolTipPopup)
    }

    private fun run7() {
        (target as Toolbar).o()
    }

    private fun run8() {
        UnclosedAdDetector.b(target as UnclosedAdDetector)
    }

    private fun run9() {
        UserMetadata.a(target as UserMetadata)
    }

    private fun runViewObserver() {
        ViewObserver.a(target as ViewObserver)
    }

    private fun run11() {
        // Copies the height once into the static j, so later readers see the value from the latest
        // run, not a live measurement.
        com.calldorado.ui.aftercall.fragments.QI_.j = (target as WicAftercallViewPager).d.height
    }

    private fun run12() {
        val workManagerInitializer = target as WorkInitializer
        workManagerInitializer.d.a(ForwardingCallback(workManagerInitializer, 9))
    }

    private fun runAppLovinSdkAction() {
        com.applovin.impl.sdk.b.a(target as com.applovin.impl.sdk.b)
    }

    private fun run14() {
        com.applovin.exoplayer2.ui.b.b((target as com.applovin.exoplayer2.ui.b))
    }

    private fun run15() {
        bm.e((target as bm))
    }

    private fun runAppLovinImplAction() {
        ca.a((target as ca))
    }

    private fun run17() {
        // Here target is the FlushReason itself, not a queue, and it is passed to the static
        // AppEventQueue.c.
        AppEventQueue.c((target as FlushReason))
    }

    private fun run18() {
        // target must be a Bundle, and the cast checks only its class, not its contents.
        UserDataStore.b((target as Bundle))
    }

    private fun runCancellationTokenSource() {
        CancellationTokenSource.a((target as CancellationTokenSource))
    }

    private fun run20() {
        // Only the TaskCompletionSource class is checked at run time. The type argument is erased,
        // so any TaskCompletionSource passes.
        Task.g((target as TaskCompletionSource<Any?>))
    }

    private fun run21() {
        FacebookWebFallbackDialog.d((target as FacebookWebFallbackDialog))
    }

    private fun run22() {
        FetchedAppGateKeepersManager.a((target as FetchedAppGateKeepersManager.Callback))
    }

    private fun runFetchedAppSettingsCallback() {
        FetchedAppSettingsManager.c((target as FetchedAppSettingsManager.FetchedAppSettingsCallback))
    }

    private fun run24() {
        // target must be a File array. The cast checks the array type, so a List of files would
        // fail here.
        FileLruCache.b((target as Array<File>))
    }

    private fun runFileLruCache() {
        FileLruCache.a((target as FileLruCache))
    }

    private fun runDeviceAuthDialog() {
        DeviceAuthDialog.n((target as DeviceAuthDialog))
    }

    private fun run27() {
        (target as dc).notifyDataSetChanged()
    }

    private fun runAppLovinSdkCallback() {
        com.applovin.impl.sdk.f.a((target as com.applovin.impl.sdk.f))
    }

    private fun runAppLovinMediationAction() {
        com.applovin.impl.mediation.g.l((target as com.applovin.impl.mediation.g))
    }

    /**
     * The vals are assigned only here, so target and taskId stay fixed for the life of the
     * Runnable, and every call to run() reaches the same handler.
     */
    init {
        this.target = target
        this.taskId = taskId
    }
}
