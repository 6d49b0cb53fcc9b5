// Library-only bodies moved out of SwitchRunnable (SwitchRunnable.kt) and kept out of the build
// (excluded with unnamed/**): copies of Vungle, Compose UI (hover exit, accessibility and content
// capture), Facebook, AppLovin, androidx.biometric, Calldorado (cards page, foreground service),
// Material carousel, androidx.activity/fragment/room, Epoxy, Firebase installations and Lottie
// internals, and kind 1 of the maker's ads SDK (AdManager, not in the tree and created by nothing
// in the app). The class header stands as it was before the split; each body keeps its kind
// marker. The app's kinds 16, 19, 21 (search field focus) and 24 (job cancel) stay in
// SwitchRunnable.kt.

package unnamed

import com.pelririx.adssdk.ads.manager.AdManager
import android.os.Build
import android.os.Trace
import androidx.activity.ComponentDialog
import androidx.biometric.BiometricFragment
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.internal.InlineClassHelperKt
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.SemanticsNodeCopy
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.SemanticsConfigurationKt
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentTransition
import androidx.room.InvalidationTracker
import com.airbnb.epoxy.ActivityRecyclerPoolKt
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.utils.Logger
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.calldorado.CalldoradoApplication
import com.calldorado.log.QI_
import com.calldorado.receivers.ForegroundService
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage
import com.facebook.GraphRequest
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.codeless.CodelessMatcher
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.firebase.installations.FirebaseInstallations
import com.vungle.ads.AnalyticsClient
import com.vungle.ads.BaseAd
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.util.ActivityManager
import kotlin.collections.CollectionsKt

/**
 * Runs one of many unrelated jobs picked by caseIndex, which is fixed at construction; target
 * carries the object the chosen kind acts on and is cast to that kind's type, so a target of the
 * wrong type throws ClassCastException only when run() executes, not when the runnable is built.
 */
class SwitchRunnable(
    val target: Any?,
    val caseIndex: Int
) : Runnable {
    override fun run() {
        // Any caseIndex not matched by a kind below, such as 29 or -1, falls through to the else
        // branch at the end.
        when (caseIndex) {
            // kind 0
            0 -> {
                // Like most kinds here, this one only casts target and passes it to a static
                // method; run() adds no check of its own, so a null target throws at the cast.
                ActivityManager.a(target as ActivityManager)
            }

            // kind 1
            1 -> {
                AdManager.f(target as AdManager)
            }

            // kind 2
            2 -> {
                // Here, as in kinds 6 and else, the target type differs from the class called:
                // target must be a VungleThreadPoolExecutor, which is handed to AnalyticsClient.
                AnalyticsClient.b(target as VungleThreadPoolExecutor)
            }

            // kind 3
            3 -> {
                val androidComposeView = target as AndroidComposeView
                // x0 is cleared before r0 is read, so it stays false even when the checks below
                // throw.
                androidComposeView.x0 = false
                // A null r0 throws NullPointerException from the !! before anything is dispatched.
                val motionEvent = androidComposeView.r0!!
                // 10 is the masked action for ACTION_HOVER_EXIT, as the message says; any other
                // pending action aborts with IllegalStateException instead of being passed on.
                if (motionEvent.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                // Only a confirmed hover-exit event reaches N.
                androidComposeView.N(motionEvent)
            }

            // kind 4
            4 -> {
                val androidComposeViewAccessibilityDelegateCompat = target as AndroidComposeViewAccessibilityDelegateCompat
                // Each step gets its own trace section, with endSection in finally so begin and
                // end stay paired even when a step throws.
                Trace.beginSection("measureAndLayout")
                try {
                    androidComposeViewAccessibilityDelegateCompat.d.x(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    androidComposeViewAccessibilityDelegateCompat.n()
                } finally {
                    Trace.endSection()
                }
                // J is reset only after both steps finish; if either throws, J keeps its earlier
                // value.
                androidComposeViewAccessibilityDelegateCompat.J = false
            }

            // kind 5
            5 -> {
                val androidContentCaptureManager = target as AndroidContentCaptureManager
                // Nothing happens unless c() returns true; then the view's x(true) runs before
                // semanticsOwner.a() and the earlier root copy q are passed to n and l.
                if (androidContentCaptureManager.c()) {
                    val androidComposeView2 = androidContentCaptureManager.b
                    androidComposeView2.x(true)
                    androidContentCaptureManager.n(androidComposeView2.semanticsOwner.a(), androidContentCaptureManager.q)
                    androidContentCaptureManager.l(androidComposeView2.semanticsOwner.a(), androidContentCaptureManager.q)
                    val nodeMap = androidContentCaptureManager.b()
                    val keys = nodeMap.b
                    val jArr = nodeMap.a
                    val length = jArr.size - 2
                    val intObjectMap = androidContentCaptureManager.p
                    // Walk the map's control bytes; a byte below 0x80 marks an occupied slot.
                    if (length >= 0) {
                        // Each step reads one 64-bit word of jArr; word i covers slots i*8 to
                        // i*8+7 of keys, so the slot is (i shl 3) + i3, e.g. word 2, byte 5 gives
                        // slot 21.
                        var i = 0
                        while (true) {
                            var j = jArr[i]
                            // When this test equals the constant, the whole word is skipped and
                            // the loop goes straight to the next word.
                            if (((j.inv() shl 7) and j and -9187201950435737472L) != -9187201950435737472L) {
                                // i2 is 8 for every word before the last and 7 for the last: with
                                // length 2, i = 0 gives (0 - 2).inv() = 1, ushr 31 gives 0, so 8;
                                // i = 2 gives 0.inv() = -1, ushr 31 gives 1, so 7.
                                val i2 = 8 - ((i - length).inv() ushr 31)
                                for (i3 in 0 until i2) {
                                    if ((j and 0xffL) < 128L) {
                                        val id = keys[(i shl 3) + i3]
                                        // semanticsNodeCopy is the copy p holds for this id, or
                                        // null when p has none.
                                        val semanticsNodeCopy = intObjectMap.c(id) as SemanticsNodeCopy?
                                        val semanticsNodeWithAdjustedBounds = nodeMap.c(id) as SemanticsNodeWithAdjustedBounds?
                                        val semanticsNode = semanticsNodeWithAdjustedBounds?.a
                                        // A slot that is occupied in the map but yields no node is
                                        // treated as a broken state and throws.
                                        if (semanticsNode == null) {
                                            InlineClassHelperKt.c("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val semanticsConfiguration = semanticsNode.d
                                        val i4 = semanticsNode.g
                                        // With an earlier copy, text is only sent when the value
                                        // read from property u differs between copy and current
                                        // configuration; without one, every node carrying u sends
                                        // its current value.
                                        if (semanticsNodeCopy != null) {
                                            for (entry in semanticsConfiguration) {
                                                val key = entry.key
                                                if (key == SemanticsProperties.u) {
                                                    val list = SemanticsConfigurationKt.a(semanticsNodeCopy.a, SemanticsProperties.u) as List<*>?
                                                    val editableText = if (list != null) CollectionsKt.B(list) as AnnotatedString? else null
                                                    val list2 = SemanticsConfigurationKt.a(semanticsConfiguration, SemanticsProperties.u) as List<*>?
                                                    val editableText2 = if (list2 != null) CollectionsKt.B(list2) as AnnotatedString? else null
                                                    if (editableText != editableText2) {
                                                        val obj = editableText2.toString()
                                                        // Session calls only run on API 29 or later and only
                                                        // when d is set; otherwise the change is dropped
                                                        // without error.
                                                        if (Build.VERSION.SDK_INT >= 29) {
                                                            val contentCaptureSession = androidContentCaptureManager.d
                                                            if (contentCaptureSession != null) {
                                                                val autofillId = contentCaptureSession.a(i4)
                                                                if (autofillId != null) {
                                                                    contentCaptureSession.c(autofillId, obj)
                                                                } else {
                                                                    // An id for which a gives no autofill id throws
                                                                    // here, as in the branch below, ending the whole
                                                                    // run.
                                                                    InlineClassHelperKt.c("Invalid content capture ID")
                                                                    throw NullPointerException()
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            for (entry2 in semanticsConfiguration) {
                                                val key2 = entry2.key
                                                if (key2 == SemanticsProperties.u) {
                                                    val list3 = SemanticsConfigurationKt.a(semanticsConfiguration, SemanticsProperties.u) as List<*>?
                                                    val string = (if (list3 != null) CollectionsKt.B(list3) as AnnotatedString? else null).toString()
                                                    if (Build.VERSION.SDK_INT >= 29) {
                                                        val contentCaptureSession2 = androidContentCaptureManager.d
                                                        if (contentCaptureSession2 != null) {
                                                            val autofillId2 = contentCaptureSession2.a(i4)
                                                            if (autofillId2 != null) {
                                                                contentCaptureSession2.c(autofillId2, string)
                                                            } else {
                                                                InlineClassHelperKt.c("Invalid content capture ID")
                                                                throw NullPointerException()
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Shifting by 8 brings the next slot's byte into the low byte
                                    // tested above.
                                    j = j shr 8
                                }
                                // Only the last word has i2 below 8, so this break ends the walk
                                // on the same word the i == length check would.
                                if (i2 != 8) {
                                    break
                                }
                            }
                            if (i == length) {
                                break
                            }
                            i++
                        }
                    }
                    // After d() is called on p, the second walk stores a fresh SemanticsNodeCopy
                    // per occupied slot of b() under the same key, which the first walk of a later
                    // run reads back as the earlier copy.
                    intObjectMap.d()
                    val nodeMap2 = androidContentCaptureManager.b()
                    val keys2 = nodeMap2.b
                    val objArr3 = nodeMap2.c
                    val jArr2 = nodeMap2.a
                    val length2 = jArr2.size - 2
                    if (length2 >= 0) {
                        var i5 = 0
                        while (true) {
                            var j2 = jArr2[i5]
                            if (((j2.inv() shl 7) and j2 and -9187201950435737472L) != -9187201950435737472L) {
                                val i6 = 8 - ((i5 - length2).inv() ushr 31)
                                for (i7 in 0 until i6) {
                                    if ((j2 and 0xffL) < 128L) {
                                        val i8 = (i5 shl 3) + i7
                                        // keys2 and objArr3 are read at the same slot index, so
                                        // each copy pairs a node with its own id.
                                        intObjectMap.i(keys2[i8], SemanticsNodeCopy((objArr3[i8] as SemanticsNodeWithAdjustedBounds).a, androidContentCaptureManager.b()))
                                    }
                                    j2 = j2 shr 8
                                }
                                if (i6 != 8) {
                                    break
                                }
                            }
                            if (i5 == length2) {
                                break
                            }
                            i5++
                        }
                    }
                    // q becomes a copy of the current root, which the next run passes to n and l;
                    // r is cleared last, so a throw earlier leaves r unchanged.
                    androidContentCaptureManager.q = SemanticsNodeCopy(androidComposeView2.semanticsOwner.a(), androidContentCaptureManager.b())
                    androidContentCaptureManager.r = false
                }
            }

            // kind 6
            6 -> {
                // target must be a GraphRequest even though the call goes to
                // AppEventsConversionsAPITransformerWebRequests.
                AppEventsConversionsAPITransformerWebRequests.a(target as GraphRequest)
            }

            // kind 7
            7 -> {
                AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity)
            }

            // kind 8
            8 -> {
                AppLovinNativeAdImpl.b(target as AppLovinNativeAdImpl)
            }

            // kind 9
            9 -> {
                BaseAd.b(target as BaseAd)
            }

            // kind 10
            10 -> {
                BaseAdLoader.a(target as BaseAdLoader)
            }

            // kind 11
            11 -> {
                (target as BiometricFragment).b.v = false
            }

            // kind 12
            12 -> {
                CardsViewPage.e(target as CardsViewPage)
            }

            // kind 13
            13 -> {
                (target as CarouselLayoutManager).l1()
            }

            // kind 14
            14 -> {
                CodelessMatcher.a(target as CodelessMatcher)
            }

            // kind 15
            15 -> {
                ComponentDialog.a(target as ComponentDialog)
            }

            // kind 17
            17 -> {
                // The 4 is passed as is with target; the cast only checks ArrayList, so a list of
                // any element type passes it.
                FragmentTransition.c(4, target as ArrayList<*>)
            }

            // kind 18
            18 -> {
                val epoxyRecyclerView = target as EpoxyRecyclerView
                // Work happens only while h is set, and h is cleared first, so a second run finds
                // it false and does nothing.
                if (epoxyRecyclerView.h) {
                    epoxyRecyclerView.h = false
                    val adapter = epoxyRecyclerView.adapter
                    if (adapter != null) {
                        // swapAdapter with true recycles the views shown while detaching the
                        // adapter; the old adapter is kept in d, and d is left alone when there
                        // was none.
                        epoxyRecyclerView.swapAdapter(null, true)
                        epoxyRecyclerView.d = adapter
                    }
                    if (ActivityRecyclerPoolKt.a(epoxyRecyclerView.context)) {
                        epoxyRecyclerView.recycledViewPool.a()
                    }
                }
            }

            // kind 20
            20 -> {
                FirebaseInstallations.d(target as FirebaseInstallations)
            }

            // kind 22
            22 -> {
                val foregroundService = target as ForegroundService
                // Nothing happens while l is true; otherwise c from the app's j() chooses n(),
                // logged as a shutdown from timeout, when it is 0, and k() for any other value,
                // negatives included.
                val z = foregroundService.l
                if (!z) {
                    if (CalldoradoApplication.t(foregroundService).j().c == 0) {
                        foregroundService.n()
                        QI_.g("ForegroundService", "Shutting down service from timeout")
                    } else {
                        foregroundService.k()
                    }
                }
            }

            // kind 23
            23 -> {
                InvalidationTracker.a(target as InvalidationTracker)
            }

            // kind 25
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val lottieTask = target as LottieTask<Any>
                // d holds the finished result; while it is null the run does nothing.
                val lottieResult = lottieTask.d
                if (lottieResult != null) {
                    val t = lottieResult.a
                    if (t != null) {
                        // Listeners are notified under the task's lock but over a copy of the
                        // list, so a listener that adds or removes listeners during onResult does
                        // not disturb the loop.
                        synchronized(lottieTask) {
                            for (lottieListener in ArrayList(lottieTask.a)) {
                                lottieListener.onResult(t)
                            }
                        }
                    } else {
                        // A result without a value is taken as a failure and its b goes to the
                        // failure listeners; with none registered it is logged through Logger.c
                        // instead.
                        val th2 = lottieResult.b
                        synchronized(lottieTask) {
                            val arrayList = ArrayList(lottieTask.b)
                            if (arrayList.isEmpty()) {
                                Logger.c("Lottie encountered an error but no failure listener was added:", th2)
                            } else {
                                val it = arrayList.iterator()
                                while (it.hasNext()) {
                                    it.next().onResult(th2)
                                }
                            }
                        }
                    }
                }
            }

            // kind 26
            26 -> {
                MaxAdPlacer.c(target as MaxAdPlacer)
            }

            // kind 27
            27 -> {
                MaxAdViewImpl.i(target as MaxAdViewImpl)
            }

            // kind 28
            28 -> {
                MaxNativeAdView.c(target as MaxNativeAdView)
            }

            // kind else
            else -> {
                // target must be an AppLovinCommunicatorMessage, handed to MessagingServiceImpl.
                MessagingServiceImpl.c(target as AppLovinCommunicatorMessage)
            }
        }
    }
}
