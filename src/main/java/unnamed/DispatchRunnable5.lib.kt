// Library-only bodies moved out of DispatchRunnable5 (DispatchRunnable5.kt) and kept out of the
// build (excluded with unnamed/**): copies of AppLovin, Vungle, Firebase (Remote Config,
// Crashlytics), androidx.work, androidx.room, androidx.concurrent (CallbackToFutureAdapter
// completers), Calldorado (the news card) and Facebook (bolts, login handlers) internals, with the
// two constructors that fix kinds 1 and 18 (kind 18's is called from CallbackRouter.lib.kt). The
// class header stands as it was before the split; each body keeps its kind marker. The app's kind
// 15 (QuickNoteTileService) and the primary constructor stay in DispatchRunnable5.kt.

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.os.Bundle
import android.view.View

import androidx.browser.customtabs.CustomTabsSession
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.room.QueryInterceptorDatabase
import androidx.work.Logger
import androidx.work.WorkerParameters
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.model.WorkSpecKt

import com.applovin.impl.be
import com.applovin.impl.fc
import com.applovin.impl.fi
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.td
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinPostbackListener
import com.calldorado.ui.news.NewsCardLayout
import com.calldorado.ui.news.data.NewsItemKotlin
import com.calldorado.ui.news.scD
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.gms.common.util.BiConsumer
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.AssetDownloader
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.load.`MraidJsLoader$downloadJs$1$2`
import com.vungle.ads.internal.model.Placement
import com.vungle.ads.internal.network.Response
import com.vungle.ads.internal.network.TpatSender

import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.collections.builders.ListBuilder

import note.colornote.notepad.reminder.app.R

/**
 * One Runnable whose run picks a body by kind; target, extra and argument carry that body's inputs
 * and are read back only through casts, so each instance must be built with the types its kind
 * expects or run throws ClassCastException. The two secondary constructors take their values in a
 * different order than the primary one: kind 1's takes target, argument, extra and kind 18's
 * target, extra, argument. Both forward them into the primary order with the kind fixed.
 */
class DispatchRunnable5(
    val target : Any?, val extra : Any?,
    val kind : Int,
    val argument : Any?) : Runnable {
    // kind 1
    constructor(target : AppLovinAdServiceImpl?, argument: AppLovinError?, extra: AppLovinAdLoadListener?)
            : this(target, extra, 1, argument)

    // kind 18
    constructor(target : AtomicBoolean?, extra : CallbackToFutureAdapter.Completer<*>?, argument: (() -> Any?)?)
            : this(target, extra, 18, argument)

    /**
     * run casts the fields back for the chosen kind and mostly hands them straight to one static
     * method. Most casts are nullable, so a null field is passed on as null; kinds 7, 11, 12, 17
     * and 18 cast some fields as non-null and throw when those fields are null.
     */
    override fun run() {
        // Only the listed kind values have their own branch; every other value, whatever it is,
        // runs the else branch's fi call.
        when(kind) {
            // kind 0
            0 -> {
                // Kinds 0 and 1 both go to AppLovinAdServiceImpl with the listener in extra; kind
                // 0 carries an AppLovinAd in argument and calls g, kind 1 an AppLovinError and
                // calls c.
                val ad = argument as AppLovinAd?
                AppLovinAdServiceImpl.g(target as AppLovinAdServiceImpl?, ad, extra as AppLovinAdLoadListener?)
            }
            // kind 1
            1 -> {
                val listener = extra as AppLovinAdLoadListener?
                AppLovinAdServiceImpl.c(target as AppLovinAdServiceImpl?, argument as AppLovinError?, listener)
            }
            // kind 2
            2 -> {
                // Each field is cast into its own local first, so a field of the wrong type fails
                // here, before AssetDownloader.a runs.
                val downloader = target as AssetDownloader?
                val request = extra as DownloadRequest?
                val assetListener = argument as AssetDownloadListener?
                AssetDownloader.a(downloader, request, assetListener)
            }
            // kind 3
            3 -> {
                // The BiConsumer's type arguments are unchecked at runtime, so any BiConsumer
                // passes this cast and a mismatch only shows up inside
                // ConfigGetParameterHandler.a.
                val configContainer = argument as ConfigContainer?
                ConfigGetParameterHandler.a(
                    target as BiConsumer<String, ConfigContainer>?,
                    extra as String?,
                    configContainer
                )
            }
            // kind 4
            4 -> {
                // The map cast is unchecked as well: any Map passes here, whatever its key and
                // value types.
                val crashlyticsCore = target as CrashlyticsCore?
                CrashlyticsCore.i(
                    crashlyticsCore,
                    extra as Throwable?,
                    argument as Map<String, String>?
                )
            }
            // kind 5
            5 -> {
                // Kinds 5 and 6 share the DefaultAdLoader in target but lay out the rest
                // differently: kind 5 has a Throwable in extra and the Placement in argument, kind
                // 6 the Placement in extra and a Response in argument.
                val placement = argument as Placement?
                `DefaultAdLoader$fetchAdMetadata$1`.a(target as DefaultAdLoader?, extra as Throwable?, placement)
            }
            // kind 6
            6 -> {
                val response = argument as Response?
                `DefaultAdLoader$fetchAdMetadata$1`.b(target as DefaultAdLoader?, extra as Placement?, response)
            }
            // kind 7
            7 -> {
                // Kinds 7 and 18 have the same body. The AtomicBoolean in target is read once
                // before any work: if it is already true, the block never runs and completer is
                // not touched. Otherwise the block's result goes to completer.a, and any Throwable
                // the block throws, errors included, goes to completer.c instead, so one of the
                // two is called.
                val completer = extra as CallbackToFutureAdapter.Completer<Any?>
                val block = argument as () -> Any?
                if (!(target as AtomicBoolean).get()) {
                    try {
                        completer.a(block.invoke())
                    } catch (e: Throwable) {
                        completer.c(e)
                    }
                }
            }
            // kind 8
            8 -> {
                val loadedAd = argument as com.applovin.impl.mediation.d.b?
                MaxAdViewImpl.d(
                    target as MaxAdViewImpl?,
                    extra as com.applovin.impl.mediation.ads.a_2.a_3?,
                    loadedAd
                )
            }
            // kind 9
            9 -> {
                // Kind 9 passes three File values to b in field order target, extra, argument;
                // kind 10 passes a download error, the request and a file to a of the same class.
                val outFile = argument as File?
                `MraidJsLoader$downloadJs$1$2`.b(target as File?, extra as File?, outFile)
            }
            // kind 10
            10 -> {
                val file = argument as File?
                `MraidJsLoader$downloadJs$1$2`.a(
                    target as AssetDownloadListener.DownloadError?,
                    extra as DownloadRequest?,
                    file
                )
            }
            // kind 11
            11 -> {
                // target must be a NewsCardLayout; extra may be null, and a null item selects the
                // hiding branch below.
                val theNewsCardLayout = this.target as NewsCardLayout
                val theNewsItem = this.extra as NewsItemKotlin?
                if (theNewsItem != null) {
                    // With an item present, the view found by cdo_livenews_placeholder under field
                    // c is hidden before the item's values are shown.
                    theNewsCardLayout.c.findViewById<View>(
                        R.id.cdo_livenews_placeholder
                    ).visibility = View.GONE

                    // The item is stored in p before any text is set.
                    theNewsCardLayout.p = theNewsItem

                    // Flag m swaps the layout: when true, d shows the string from argument and f
                    // the item's c; when false, d shows the item's c and f the item's d, and
                    // argument is not read at all.
                    if (theNewsCardLayout.m) {
                        theNewsCardLayout.d.text = argument as String?
                        theNewsCardLayout.f.text = theNewsItem.c
                    } else {
                        theNewsCardLayout.d.text = theNewsItem.c
                        theNewsCardLayout.f.text = theNewsItem.d
                    }

                    // displayText starts as the item's i and is run through scD.a, then scD.b with
                    // field l; if either throws an Exception, the raw i is kept, so a failing
                    // format never stops the card from being filled.
                    var displayText = theNewsItem.i
                    try {
                        displayText = scD.b(
                            scD.a(
                                displayText
                            ),
                            theNewsCardLayout.l
                        )
                    } catch (e: Exception) {
                        // keep the unformatted text
                    }
                    theNewsCardLayout.h.text = displayText
                    theNewsCardLayout.i.text = theNewsItem.m.b

                    // The listener is a SwitchingClickListener of kind 6 holding this card and
                    // this item.
                    theNewsCardLayout.i.setOnClickListener(
                        SwitchingClickListener(
                            6,
                            theNewsCardLayout,
                            theNewsItem
                        )
                    )

                    scD.d(
                        theNewsCardLayout.l, theNewsItem.h,
                        theNewsCardLayout.g, theNewsCardLayout.q, theNewsItem.n
                    )

                    // r is made visible only after every value above has been set.
                    theNewsCardLayout.r.visibility = View.VISIBLE

                } else {
                    // With no item the whole card is hidden, and o.a is called with b only when o
                    // is non-null.
                    theNewsCardLayout.visibility = View.GONE
                    if (theNewsCardLayout.o != null) {
                        theNewsCardLayout.o!!.a(theNewsCardLayout.b)
                    }
                }
            }
            // kind 12
            12 -> {
                // Kind 12 needs all three fields non-null: a Processor, a Boolean future and a
                // WorkerWrapper.
                val processor = target as Processor
                val future = extra as ListenableFuture<Boolean>
                val wrapper = argument as WorkerWrapper

                // needsReschedule stays true unless future.get returns a value; an
                // InterruptedException or ExecutionException leaves it true. get blocks this
                // thread until the future completes, and the wait happens before the lock is
                // taken.
                var needsReschedule = true
                try {
                    needsReschedule = future.get()
                } catch (ignored: InterruptedException) {
                } catch (ignored: ExecutionException) {
                }
                // Everything after the wait runs while holding processor.k, so the lookup, the
                // removal and the listener calls form one step relative to other code locking that
                // object.
                synchronized(processor.k) {
                    val id = WorkSpecKt.a(wrapper.a)
                    val workSpecId = id.a
                    // Identity, not equality, is tested: b is called only when the entry stored
                    // under this id is this very wrapper, so a different wrapper registered under
                    // the same id is left in place.
                    if (processor.c(workSpecId) === wrapper) {
                        processor.b(workSpecId)
                    }
                    Logger.e()
                        .a(Processor.l, processor.javaClass.simpleName + " " + workSpecId + " executed; reschedule = $needsReschedule")
                    // j is cast to ArrayList, so any other list type throws ClassCastException;
                    // each listener gets the full id and the same needsReschedule, in list order,
                    // while the lock is still held.
                    val it = (processor.j as ArrayList<ExecutionListener>).iterator()
                    while (it.hasNext()) {
                        val executionListener = it.next()
                        executionListener.c(id, needsReschedule)
                    }
                }
            }
            // kind 13
            13 -> {
                // Kinds 13 and 14 both pass the database and the SQL to QueryInterceptorDatabase;
                // kind 13 carries the bind arguments as an array and calls h, kind 14 as a
                // ListBuilder and calls e.
                val db = target as QueryInterceptorDatabase?
                val sql = extra as String?
                val args = argument as Array<Any?>?
                QueryInterceptorDatabase.h(db, sql, args)
            }
            // kind 14
            14 -> {
                val db = target as QueryInterceptorDatabase?
                val sql = extra as String?
                val args = argument as ListBuilder<Any?>?
                QueryInterceptorDatabase.e(db, sql, args)
            }
            // kind 16
            16 -> {
                val tpatSender = target as TpatSender?
                val url = extra as String?
                val tpatKey = argument as String?
                TpatSender.b(tpatSender, url, tpatKey)
            }
            // kind 17
            17 -> {
                // target is cast as non-null, and its field a receives the token and runtime
                // extras, either of which may be null.
                val workLauncherImpl = target as WorkLauncherImpl
                workLauncherImpl.a.g(
                    extra as StartStopToken?,
                    argument as WorkerParameters.RuntimeExtras?
                )
            }
            // kind 18
            18 -> {
                // Same body as kind 7; this is the kind fixed by the constructor that takes an
                // AtomicBoolean.
                val completer = extra as CallbackToFutureAdapter.Completer<Any?>
                val block = argument as () -> Any?
                if (!(target as AtomicBoolean).get()) {
                    try {
                        completer.a(block.invoke())
                    } catch (e: Throwable) {
                        completer.c(e)
                    }
                }
            }
            // kind 19
            19 -> {
                com.applovin.impl.adview.a_2.n(
                    target as com.applovin.impl.adview.a_2?,
                    extra as String?,
                    argument as String?
                )
            }
            // kind 20
            20 -> {
                val postbackListener = argument as AppLovinPostbackListener?
                com.applovin.impl.sdk.network.b.f(
                    target as com.applovin.impl.sdk.network.b?,
                    extra as com.applovin.impl.sdk.network.d?,
                    postbackListener
                )
            }
            // kind 21
            21 -> {
                val adapterConfig = argument as td?
                be.a_2.e(target as be.a_2?, extra as be?, adapterConfig)
            }
            // kind 22
            22 -> {
                val handler = argument as com.applovin.impl.sdk.c.b?
                com.applovin.impl.sdk.c.a(
                    target as com.applovin.impl.sdk.c?,
                    extra as com.applovin.impl.sdk.ad.b?,
                    handler
                )
            }
            // kind 23
            23 -> {
                // Kinds 23 and 24 share the c5 owner in target and the CustomTabsSession in
                // argument; kind 23 puts a list of URLs in extra and calls c, kind 24 an ad and
                // calls a. The list cast is unchecked, so element types are not checked here.
                val owner = target as com.applovin.impl.c5?
                val urls = extra as List<String>?
                val session = argument as CustomTabsSession?
                com.applovin.impl.c5.c(owner, urls, session)
            }
            // kind 24
            24 -> {
                val owner = target as com.applovin.impl.c5?
                val ad = extra as com.applovin.impl.sdk.ad.b?
                val session = argument as CustomTabsSession?
                com.applovin.impl.c5.a(owner, ad, session)
            }
            // kind 25
            25 -> {
                // Task.Companion.d gets the cancellation token from target, the completion source
                // from extra and the callable from argument, all nullable.
                val tcs = extra as TaskCompletionSource<Any?>?
                val callable = argument as Callable<Any?>?
                Task.Companion.d(target as CancellationToken?, tcs, callable)
            }
            // kind 26
            26 -> {
                // Kinds 26 and 27 share one layout, handler, login request and result Bundle, but
                // go to different handler classes.
                val handler = target as CustomTabLoginMethodHandler?
                val request = extra as LoginClient.Request?
                val values = argument as Bundle?
                CustomTabLoginMethodHandler.a(handler, request, values)
            }
            // kind 27
            27 -> {
                val handler = target as NativeAppLoginMethodHandler?
                val request = extra as LoginClient.Request?
                val values = argument as Bundle?
                NativeAppLoginMethodHandler.a(handler, request, values)
            }
            // kind 28
            28 -> {
                val reviewListener = target as MaxAdReviewListener?
                val creativeId = extra as String?
                val ad = argument as MaxAd?
                fc.l(reviewListener, creativeId, ad)
            }
            // kind else
            else -> {
                // Every kind without its own branch ends here, taking target as fi, extra as an
                // Executor and argument as fi.b.
                val listener = argument as fi.b?
                fi.d(target as fi?, extra as Executor?, listener)
            }
        }

    }
}
