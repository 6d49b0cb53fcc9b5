// Library-only bodies moved out of ForwardingListener (ForwardingListener.kt) and kept out of the
// build (excluded with unnamed/**): copies of Guava, AppLovin, Firebase (Crashlytics, Remote
// Config, sessions), commons-io, Calldorado, Vungle, Facebook and Material internals, and the
// AppLovin start-up handler of the maker's ads SDK (AdManager, not in the tree and created by
// nothing in the app). The class header stands as it was before the split, with every supertype;
// each method carries a marker naming the interface it came from. The app's methods stay in
// ForwardingListener.kt.

package unnamed

import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.compose.foundation.text.input.TextFieldState
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.android.volley.Response
import com.android.volley.VolleyError
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.tl
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.pelririx.adssdk.ads.manager.AdManager
import com.calldorado.migration.cdo7.inm
import com.calldorado.stats.PeriodicDauTutelaWorker
import com.calldorado.stats.PeriodicDauUmlautWorker
import com.calldorado.ui.news.data.Lry
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import com.calldorado.ui.settings.adapters.QI_
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page.ReminderViewPage
import com.calldorado.ui.views.custom.DateTimePicker
import com.calldorado.util.workmanagers.CalldoradoCommunicationWorker
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.ImageRequest
import com.facebook.internal.ImageResponse
import com.facebook.login.widget.ProfilePictureView
import com.google.android.datatransport.Transformer
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.ump.ConsentInformation
import com.google.common.graph.EndpointPair
import com.google.common.graph.Network
import com.google.common.graph.ValueGraph
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.vungle.ads.internal.platform.AndroidPlatform
import com.willy.ratingbar.BaseRatingBar
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Objects
import kotlin.jvm.internal.Ref
import org.apache.commons.io.function.IOConsumer
import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream

/**
 * Every interface callback forwards to one call on the captured target. Where one method serves
 * several libraries, kind picks the branch, and target is cast to the type that branch needs. A
 * kind paired with the wrong target type fails with ClassCastException only when the callback
 * fires, not at construction.
 */
class ForwardingListener(val target: Any?, val kind: Int) :
    com.google.common.base.Function<Any?, Any?>, AppLovinSdk.SdkInitializationListener, OnSuccessListener<Any?>,
    TextFieldState.NotifyImeListener, BaseRatingBar.OnRatingChangeListener, ActivityResultCallback<Any?>,
    Function<Any?, Any?>, AccessibilityViewCommand, Response.ErrorListener,
    SuccessContinuation<Any?, Any?>, ConsentInformation.OnConsentInfoUpdateFailureListener, Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>, OnCompleteListener<Any?>, Transformer<Any?, Any?>, IOFunction<Any?, Any?>,
    OnApplyWindowInsetsListener, QI_.scD, FileDownloadTask.Callback, IOConsumer<Any?>, inm, ImageRequest.Callback,
    NewsRepositoryKotlin.OnGetTopicWithNewsComplete, DateTimePicker.OnDateChangeListener {
    // Continuation.then: Firebase Crashlytics (kind 13), Remote Config (other kinds)
    override fun then(task: Task<Any?>): Any? {
        // Kind 13 expects a SuccessContinuation as target; every other kind expects a Task. The
        // incoming task is passed on unchanged in both branches.
        when (kind) {
            13 -> return CrashlyticsWorker.e(target as SuccessContinuation<Any?, Any?>, task)
            else -> return FirebaseRemoteConfig.e(target as Task<Any?>, task)
        }
    }

    // Function/Transformer/IOFunction.apply: Guava (kinds 0, 1), AppLovin (7), Firebase sessions (15),
    // commons-io (other kinds)
    override fun apply(o: Any?): Any? {
        // Only kinds 0, 1, 7 and 15 return inside this when. Any other kind, including an unlisted
        // one, reaches the buffer return below, and o is never read on that path.
        when (kind) {
            0 -> return (target as Network<Any?, Any?>).j(o)
            1 -> {
                val pair = o as EndpointPair<Any?>
                val value = (target as ValueGraph<Any?, Any?>).h(pair.b, pair.c)
                // requireNonNull throws NullPointerException when the graph lookup yields null.
                // Callers therefore get either a non-null value or an exception, never a null
                // result.
                Objects.requireNonNull(value)
                return value
            }
            7 -> return AppLovinNativeAdImpl.y(target as NativeAdHolder, o as tl?)
            15 -> return EventGDTLogger.a(target as EventGDTLogger, o as SessionEvent?)
        }

        // The stream passed in is ignored; the captured buffer is returned.
        return target as UnsynchronizedByteArrayOutputStream
    }

    // IOConsumer.accept (commons-io)
    override fun accept(t: Any?) {
        // Every observer is answered by rethrowing the captured exception.
        throw target as IOException
    }

    // inm.h (Calldorado DAU workers)
    override fun h(isScrolling: Boolean) {
        // Kind 22 casts target to PeriodicDauTutelaWorker; any other kind casts it to
        // PeriodicDauUmlautWorker.
        when (kind) {
            22 -> {
                val companion = PeriodicDauTutelaWorker.h
                // d() runs only when the flag is false. A true argument returns without touching
                // the worker.
                if (!isScrolling) {
                    (target as PeriodicDauTutelaWorker).d()
                }
            }

            else -> {
                val companion2 = PeriodicDauUmlautWorker.h
                if (!isScrolling) {
                    (target as PeriodicDauUmlautWorker).d()
                }
            }
        }
    }

    // OnSuccessListener.onSuccess (Vungle)
    override fun onSuccess(o: Any?) {
        // o is cast to a nullable AppSetIdInfo, so a null success value is forwarded as null
        // rather than failing the cast.
        AndroidPlatform.b(target as AndroidPlatform, o as AppSetIdInfo?)
    }

    // Deferred.DeferredHandler.handle (Firebase Crashlytics)
    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            // Kind 12 needs a CrashlyticsNativeComponentDeferredProxy target. Every other kind
            // needs a CrashlyticsRemoteConfigListener, which is routed through
            // RemoteConfigDeferredProxy.
            12 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    // SuccessContinuation.then (Firebase Remote Config)
    @Suppress("UNCHECKED_CAST")
    override fun then(o: Any?): Task<Any?> {
        // The cast to Task<Any?> is unchecked. Generic element types are erased at runtime, so a
        // mismatch would show up only where the task's result is later read.
        return ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, o as ConfigContainer?) as Task<Any?>
    }

    // DateTimePicker.OnDateChangeListener (Calldorado reminder page)
    override fun a(l: Long) {
        // The long value from the date picker is forwarded unchanged to the reminder page.
        ReminderViewPage.a(target as ReminderViewPage, l)
    }

    // FileDownloadTask.Callback.onComplete (Facebook)
    override fun onComplete(file: File) {
        // target must be a List; it is handed, together with the downloaded file, to the model
        // manager's task handler.
        ModelManager.TaskHandler.Companion.a(target as List<Any?>, file)
    }

    // OnCompleteListener.onComplete (Calldorado remote config)
    override fun onComplete(task: Task<Any?>) {
        // The completed task is not inspected. Success and failure both produce the same fixed log
        // line and nothing else.
        com.calldorado.log.QI_.g("CdoRemoteConfig", "fetch: variant = 4")
    }

    // QI_.scD (Calldorado settings adapter)
    override fun e() {
        (target as Ref.BooleanRef).element = true
    }

    // ImageRequest.Callback.onCompleted (Facebook)
    override fun onCompleted(response: ImageResponse?) {
        ProfilePictureView.a(target as ProfilePictureView, response)
    }

    // Response.ErrorListener.onErrorResponse (Calldorado communication worker)
    override fun onErrorResponse(e: VolleyError) {
        // The tag line is logged first, then the error's string form, and only after that is the
        // worker changed.
        com.calldorado.log.QI_.g("CalldoradoCommunication", "Volley Error")
        com.calldorado.log.QI_.g("CalldoradoCommunication", e.toString())

        (target as CalldoradoCommunicationWorker).j = true
        // The flag j is set before d() is called on the same worker. This call compiles through
        // the smart cast from the cast on the line above.
        target.d()
    }

    // NewsRepositoryKotlin.OnGetTopicWithNewsComplete (Calldorado news)
    override fun b(list: MutableList<Any?>?) {
        // A null target is allowed here. Each use of callback is null-guarded, so a missing
        // callback silently drops the result.
        val callback = target as com.calldorado.ui.news.QI_.CyB?

        try {
            // Only the first element is read. A null list, or a null first element, produces no
            // callback at all. An empty list throws IndexOutOfBoundsException, which is caught
            // below.
            val lry = if (list != null) list[0] as Lry? else null
            if (lry != null) {
                callback?.c(lry.b)
            }
        } catch (e: Exception) {

            // Any exception in the try lands here, such as an empty list or a first element that
            // is not an Lry. The callback then receives a new empty list instead of the topic
            // data.
            if (callback != null) {
                callback.c(ArrayList())
            }
        }
    }

    // AccessibilityViewCommand (Material BottomSheetDragHandleView)
    override fun g(view: View): Boolean {
        val handleView = target as BottomSheetDragHandleView
        // While the view's h flag is false the command reports false, and the sheet state is left
        // untouched.
        if (!handleView.h) {
            return false
        }
        val behavior = handleView.f
        val skipHalfExpanded = behavior.c
        // Cycles the sheet: collapsed and expanded go to half-expanded unless that state is skipped.
        val nextState = when (behavior.N) {
            // Worked case: a collapsed sheet goes to expanded when skipHalfExpanded is true, and
            // to half-expanded otherwise.
            BottomSheetBehavior.STATE_COLLAPSED ->
                if (skipHalfExpanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HALF_EXPANDED
            // Any state that is neither collapsed nor expanded falls to the last branch. For
            // example, half-expanded goes to expanded when i is true, and to collapsed otherwise.
            BottomSheetBehavior.STATE_EXPANDED ->
                if (skipHalfExpanded) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_HALF_EXPANDED
            else ->
                if (handleView.i) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        }
        // The chosen state is applied through f. Returning true reports the accessibility action
        // as handled.
        behavior.f(nextState)
        return true
    }

    // AppLovinSdk.SdkInitializationListener
    override fun onSdkInitialized(sdkConfiguration: AppLovinSdkConfiguration) {
        // target must be an AdManager; the SDK configuration is passed through unchanged.
        AdManager.k(target as AdManager, sdkConfiguration)
    }
}
