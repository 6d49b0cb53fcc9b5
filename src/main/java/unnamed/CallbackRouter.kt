package unnamed

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.SpecialEffectsController
import androidx.lifecycle.SavedStateHandle
import androidx.transition.Transition
import androidx.viewbinding.ViewBindings
import androidx.work.DirectExecutor

import coder.apps.space.library.widgets.AdsView

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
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
import com.ralnetor.app.LanguageActivity
import com.ralnetor.app.billing.BillingService
import com.ralnetor.app.billing.DataWrappers
import com.ralnetor.app.databinding.AdUnifiedBannerBinding
import com.ralnetor.app.databinding.AdUnifiedMediumBinding
import com.ralnetor.app.databinding.FragmentNoteReadingModeBinding
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.FetchedAppSettings
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.button.MaterialButton
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.channels.ProducerScope

import note.colornote.notepad.reminder.app.R

import org.apache.commons.io.filefilter.EmptyFileFilter
import org.apache.commons.io.filefilter.SizeFileFilter
import org.apache.commons.io.function.IOSupplier

/**
 * Adapter that implements many callback interfaces at once. [kind] selects
 * which behaviour a method shared by several uses runs; [target] and
 * [payload] hold the values captured at creation.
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
     * Convenience constructor used by the Resolver path: kind 22, the Executor as target and the
     * function as payload, so j() can run the function on that executor.
     */
    constructor(executor: Executor, function: Function0<Unit>) : this(22, executor, function)

    // com.applovin.impl.h4.b
    override fun a(event: com.applovin.impl.h4.a) {
        val owner = target as com.applovin.impl.h4
        val listener = payload as com.applovin.impl.h4.b
        com.applovin.impl.h4.d(owner, listener, event)
    }

    // com.applovin.impl.gc.a
    override fun a(obj: Any?) {
        // The same a(obj) serves several ad types. kind 24, 25, 27 and 28 pick the payload type
        // and the r0 helper; every other kind falls to the af branch. A payload of the wrong type
        // for its kind fails at the cast.
        val event = obj as com.applovin.impl.s0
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
        val event = obj as com.applovin.impl.s0
        val listener = target as com.applovin.impl.r0
        val ad = payload as qh
        com.applovin.impl.r0.h0(listener, ad, event, arg)
    }

    // ProductDetailsResponseListener
    override fun a(
        billingResult: BillingResult,
        list: ArrayList<ProductDetails>
    ) {
        val service = target as BillingService
        // Response code 0 is the billing library's OK code; on any other code the product map is
        // left untouched and only the callback at the end runs.
        val responseCode = billingResult.a
        if (responseCode == 0) {
            // The success notice is posted to the main thread before the product map is built, so
            // it reaches listeners ahead of the product details posted below.
            Handler(Looper.getMainLooper()).post(
                BillingNotifier(service, true, responseCode)
            )
            // The service's map is shared across calls. Each product id overwrites its earlier
            // entry, and ids from earlier responses stay in it, so the posted result covers every
            // product seen so far, not just this list.
            val details = service.productDetailsMap
            for (sku in list) {
                details[sku.c] = sku
            }
            // Null entries in the map are dropped rather than reported as products without
            // details.
            val productDetails = details.entries.mapNotNull { (productId, productDetailsInApp) ->
                if (productDetailsInApp != null) {
                    // "subs" marks a subscription, which can carry several offers with several
                    // pricing phases. Every other type is handled as a one-time product with at
                    // most one price.
                    when (productDetailsInApp.d) {
                        "subs" -> {
                            val name = productDetailsInApp.f
                            val title = productDetailsInApp.e
                            // A null offer list stays null in the wrapper rather than becoming an
                            // empty list.
                            val offers = productDetailsInApp.i?.map { productDetailsSubscription ->
                                val basePlanId = productDetailsSubscription.a
                                val offerTags = productDetailsSubscription.d
                                val phases = productDetailsSubscription.c.a.map { pricingPhase ->
                                    val currencyCode = pricingPhase.c
                                    // Prices arrive in micros: 4_990_000 becomes 4.99 and 0
                                    // becomes 0.0.
                                    val phasePriceAmount =
                                        pricingPhase.b.toDouble() / 1_000_000
                                    val billingCycleCount = pricingPhase.e
                                    val recurrenceMode = pricingPhase.f
                                    val formattedPrice = pricingPhase.a
                                    val billingPeriod = pricingPhase.d
                                    DataWrappers.PricingPhase(
                                        formattedPrice,
                                        phasePriceAmount,
                                        currencyCode,
                                        billingCycleCount,
                                        billingPeriod,
                                        recurrenceMode
                                    )
                                }
                                val offerId = productDetailsSubscription.b
                                DataWrappers.Offer(
                                    basePlanId,
                                    offerId,
                                    offerTags,
                                    phases
                                )
                            }
                            productId to DataWrappers.ProductDetails(
                                title,
                                name,
                                offers
                            )

                        }

                        else -> {
                            // A one-time product without offer details gets an empty offer list,
                            // not null.
                            val oneTimeOffer = productDetailsInApp.a()
                            val offers = if (oneTimeOffer != null) {
                                val priceAmount = oneTimeOffer.b.toDouble() / 1_000_000
                                // One-time prices are wrapped in a single phase with no billing
                                // cycle count and no billing period, so callers can read every
                                // product through the same shape.
                                val phases = listOf(
                                    DataWrappers.PricingPhase(
                                        oneTimeOffer.a,
                                        priceAmount,
                                        oneTimeOffer.c,
                                        null,
                                        null,
                                        3
                                    )
                                )
                                // One-time offers have no base plan id, offer id or tags.
                                listOf(DataWrappers.Offer(null, null, null, phases))
                            } else {
                                emptyList()
                            }
                            val name = productDetailsInApp.f
                            val title = productDetailsInApp.e
                            productId to DataWrappers.ProductDetails(
                                title,
                                name,
                                offers
                            )
                        }
                    }
                } else null
            }.associate {
                it
            }
            // The finished map is posted to the main thread, keyed by product id.
            Handler(Looper.getMainLooper()).post(
                BillingRunnable(
                    26,
                    service,
                    productDetails
                )
            )

        }
        // The callback runs on every response, success or failure, and on the calling thread, not
        // the main thread.
        val callback = payload as () -> Unit
        callback.invoke()
    }

    // NestedScrollView.OnScrollChangeListener
    override fun b(view: NestedScrollView, scrollY: Int) {
        // kind 15 saves reading state into a SavedStateHandle; every other kind reports scroll
        // state to a channel.
        when (kind) {
            15 -> {
                // A null handle skips all saving, but the scroll event is still consumed.
                val bundle = target as SavedStateHandle?
                bundle?.e(scrollY, "ScrollPosition")

                val binding = payload as FragmentNoteReadingModeBinding
                val root = binding.root

                if (bundle != null) {
                    bundle.e(
                        binding.titleView.getLocalVisibleRect(Rect().also {
                            root.getHitRect(
                                it
                            )
                        }), "IsTitleVisible"
                    )
                }
                if (bundle != null) {
                    bundle.e(
                        binding.bodyView.getLocalVisibleRect(Rect().also {
                            root.getHitRect(
                                it
                            )
                        }), "IsBodyVisible"
                    )
                }
            }

            else -> {
                val scrollView = payload as NestedScrollView
                val isScrollable =
                    scrollView.canScrollVertically(-1)
                val scrollChannel =
                    target as ProducerScope<Any?>
                scrollChannel.h(isScrollable)
            }
        }
    }

    // ReferralListener
    override fun c() {
        // Runs the campaign step for the settings screen before telling the organic listener.
        CampaignUtil.d(payload as SettingsActivity)
        (target as Calldorado.OrganicListener).a()
    }

    // ConsumeResponseListener
    override fun d(
        billingResult: BillingResult,
        id: String
    ) {
        val service = target as BillingService
        val info = payload as Purchase
        // 0 is the billing OK code. Success and failure both post to the main thread, with
        // different runnables.
        if (billingResult.a == 0) {
            val purchase =
                BillingService.getPurchaseInfo(info)
            Handler(Looper.getMainLooper()).post(
                BillingNotifier(
                    service,
                    purchase,
                    false
                )
            )
        } else {
            // On failure the response code, not a purchase result, is passed on so the caller can
            // tell the error apart.
            Log.d(
                "GoogleBillingService",
                "Handling consumables : Error during consumption attempt -> " + billingResult.b
            )
            val purchase =
                BillingService.getPurchaseInfo(info)
            Handler(Looper.getMainLooper()).post(
                BillingRunnable(
                    service,
                    purchase,
                    billingResult.a
                )
            )
        }
    }

    // CriticalSection.execute
    override fun execute(): Any? {
        // kind 19 passes the whole payload to uploader.c in one call. Every other kind records
        // dropped events per entry of a map.
        val result = when (kind) {
            19 -> {
                val uploader = target as Uploader
                uploader.c.c(payload as Iterable<Any?>)
                null
            }

            else -> {
                val uploader = target as Uploader
                val map = payload as HashMap<String, Int>
                // Each map entry is recorded with its count, the key as the event identifier and
                // the reason INVALID_PAYLOD. An empty map records nothing.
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
        // kind 10 tests for emptiness. A directory counts as empty when it has no entries, any
        // other path when its size is 0 bytes.
        val result = when (kind) {
            10 -> {
                val filter = target as EmptyFileFilter
                val path = payload as Path
                if (Files.isDirectory(path)) {
                    // The stream from Files.list holds an open directory handle, so use() closes
                    // it even if findFirst throws.
                    Files.list(path).use { filter.e(it.findFirst().isPresent.not()) }
                } else {
                    // Files.size throws IOException for a missing path; it propagates through
                    // get().
                    filter.e(Files.size(path) == 0L)
                }
            }
            else -> {
                val filter = target as SizeFileFilter
                filter.e(Files.size(payload as Path) < 0L)
            }
        }
        return result
    }

    // inm
    override fun h(alreadyReported: Boolean) {
        // The timestamp is stored before the first-report check, so it is updated even when the
        // report was already sent.
        val context = target as Context
        val ghu: Ghu = CalldoradoApplication.t(context).b.a()
        ghu.r = (payload as Calendar).timeInMillis
        ghu.j("latestDauReportedtimestamp", ghu.r, true, false)
        // The broadcast and the stats event fire only when this day's report was not yet made,
        // which keeps them to one per reported period.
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
        // The flag is shared between the future's listener and the runnable that calls the
        // function.
        val atomicBoolean = AtomicBoolean(false)
        val listener = SetTrueRunnable(
            atomicBoolean,
            1
        )
        val future = completer.c
        // DirectExecutor runs the listener on whichever thread completes or cancels the future. If
        // the completer has no future, no listener is added.
        future?.addListener(listener, DirectExecutor.INSTANCE)
        val runnable = DispatchRunnable5(atomicBoolean, completer, payload as () -> Unit)
        (target as Executor).execute(runnable)
        // The return value only labels the future; Unit carries no description.
        return Unit
    }

    // MaxAdRevenueListener
    override fun onAdRevenuePaid(ad: MaxAd) {
        val bannerAdView = payload as MaxAdView
        val adManager = target as AdManager
        AdManager.a(adManager, bannerAdView, ad)
    }

    // CancellationSignal.OnCancelListener
    override fun onCancel() {
        // kind 9 cancels an animator-based fragment operation; every other kind cancels a
        // transition.
        when (kind) {
            9 -> {
                val operation = payload as SpecialEffectsController.Operation
                val anim = target as Animator
                // end() rather than cancel() moves the animator to its final values, so the view
                // is not left mid-animation.
                anim.end()
                // 2 is Log.VERBOSE, so this message appears only when verbose logging is enabled
                // for the FragmentManager tag.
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
                // The transition is cancelled first and the completion runs after, so completion
                // never happens while the transition is still running.
                transition.cancel()
                completeTransition.run()
            }
        }
    }

    // FileDownloadTask.Callback
    override fun onComplete(file: File) {
        ModelManager.TaskHandler.Companion.b(target as ModelManager.TaskHandler, payload as Model, file)
    }

    // ConsentInformation.OnConsentInfoUpdateSuccessListener
    override fun onConsentInfoUpdateSuccess() {
        // The form appears only if consent is required; dismissal goes to the forwarding callback
        // either way.
        val consentFormDismissListener = ConsentFormDismissListener(payload as ForwardingCallback)
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(target as Activity, consentFormDismissListener)
    }

    // NativeAd.OnNativeAdLoadedListener
    override fun onNativeAdLoaded(ad: NativeAd) {
        // kind 13 shows the medium layout for LanguageActivity inside a ViewGroup. Every other
        // kind shows the banner layout inside an AdsView.
        when (kind) {
            13 -> {
                val inflater = LayoutInflater.from(target as LanguageActivity)
                // Inflated without a parent; it is attached to the container only after every
                // required view is found.
                val view = inflater.inflate(R.layout.ad_unified_medium, null, false)
                // Views are looked up one by one; the first missing id is reported below.
                var missingId = R.id.ad_advertiser
                // Advertiser, price, store and card views must exist but are not bound; a layout
                // without them still throws below.
                if ((ViewBindings.a(R.id.ad_advertiser, view) as TextView?) != null) {
                    missingId = R.id.ad_app_icon
                    val adAppIcon = ViewBindings.a(R.id.ad_app_icon, view) as ImageView?
                    if (adAppIcon != null) {
                        missingId = R.id.ad_body
                        val adBody = ViewBindings.a(R.id.ad_body, view) as TextView?
                        if (adBody != null) {
                            missingId = R.id.ad_call_to_action
                            val adCallToAction = ViewBindings.a(R.id.ad_call_to_action, view) as MaterialButton?
                            if (adCallToAction != null) {
                                missingId = R.id.ad_headline
                                val adHeadline = ViewBindings.a(R.id.ad_headline, view) as TextView?
                                if (adHeadline != null) {
                                    missingId = R.id.ad_media
                                    val adMedia = ViewBindings.a(R.id.ad_media, view) as MediaView?
                                    if (adMedia != null) {
                                        missingId = R.id.ad_price
                                        if ((ViewBindings.a(R.id.ad_price, view) as TextView?) != null) {
                                            missingId = R.id.ad_stars
                                            val adStars = ViewBindings.a(R.id.ad_stars, view) as RatingBar?
                                            if (adStars != null) {
                                                missingId = R.id.ad_store
                                                if ((ViewBindings.a(R.id.ad_store, view) as TextView?) != null) {
                                                    missingId = R.id.native_card
                                                    if ((ViewBindings.a(R.id.native_card, view) as CardView?) != null) {
                                                        missingId = R.id.unified
                                                        val unifiedNativeAdView =
                                                            ViewBindings.a(R.id.unified, view) as NativeAdView?
                                                        if (unifiedNativeAdView != null) {
                                                            val binding = AdUnifiedMediumBinding(
                                                                view as LinearLayout,
                                                                adAppIcon, adBody, adCallToAction, adHeadline,
                                                                adMedia, adStars, unifiedNativeAdView
                                                            )
                                                            unifiedNativeAdView.iconView = adAppIcon
                                                            unifiedNativeAdView.mediaView = adMedia
                                                            unifiedNativeAdView.headlineView = adHeadline
                                                            unifiedNativeAdView.bodyView = adBody
                                                            unifiedNativeAdView.callToActionView = adCallToAction
                                                            unifiedNativeAdView.starRatingView = adStars
                                                            val starRating = ad.starRating
                                                            // A null, zero or negative rating shows as zero
                                                            // stars.
                                                            if (starRating != null && starRating > 0.0) {
                                                                (unifiedNativeAdView.starRatingView as RatingBar?)?.rating =
                                                                    starRating.toFloat()
                                                            } else {
                                                                (unifiedNativeAdView.starRatingView as RatingBar?)?.rating = 0.0f
                                                            }
                                                            (unifiedNativeAdView.headlineView as TextView?)?.text = ad.headline
                                                            // INVISIBLE keeps the space of missing text so the
                                                            // layout does not shift; a missing icon uses GONE
                                                            // and gives up its space.
                                                            if (ad.body == null) {
                                                                unifiedNativeAdView.bodyView?.visibility = View.INVISIBLE
                                                            } else {
                                                                unifiedNativeAdView.bodyView?.visibility = View.VISIBLE
                                                                (unifiedNativeAdView.bodyView as TextView?)?.text = ad.body
                                                            }
                                                            if (ad.callToAction == null) {
                                                                unifiedNativeAdView.callToActionView?.visibility = View.INVISIBLE
                                                            } else {
                                                                unifiedNativeAdView.callToActionView?.visibility = View.VISIBLE
                                                                (unifiedNativeAdView.callToActionView as TextView?)?.text =
                                                                    ad.callToAction
                                                            }
                                                            if (ad.icon == null) {
                                                                unifiedNativeAdView.iconView?.visibility = View.GONE
                                                            } else {
                                                                (unifiedNativeAdView.iconView as ImageView?)
                                                                    ?.setImageDrawable(ad.icon?.drawable)
                                                                unifiedNativeAdView.iconView?.visibility = View.VISIBLE
                                                            }
                                                            // setNativeAd is called after the asset views are
                                                            // registered. A failure here is only printed, and
                                                            // the ad is still added to the container.
                                                            try {
                                                                unifiedNativeAdView.setNativeAd(ad)
                                                            } catch (e: java.lang.Exception) {
                                                                e.printStackTrace()
                                                            }
                                                            // Earlier ads are removed so the container holds
                                                            // only this one.
                                                            val container = payload as ViewGroup
                                                            container.removeAllViews()
                                                            container.addView(binding.root)
                                                            return
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; missingId then names the first view
                // the layout lacks.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            else -> {
                val inflater = LayoutInflater.from(target as FragmentActivity)
                val view = inflater.inflate(R.layout.ad_unified_banner, null, false)
                // Views are looked up one by one; the first missing id is reported below.
                var missingId = R.id.ad_advertiser
                if ((ViewBindings.a(R.id.ad_advertiser, view) as TextView?) != null) {
                    missingId = R.id.ad_app_icon
                    val adAppIcon = ViewBindings.a(R.id.ad_app_icon, view) as ImageView?
                    if (adAppIcon != null) {
                        missingId = R.id.ad_body
                        val adBody = ViewBindings.a(R.id.ad_body, view) as TextView?
                        if (adBody != null) {
                            missingId = R.id.ad_call_to_action
                            val adCallToAction = ViewBindings.a(R.id.ad_call_to_action, view) as MaterialButton?
                            if (adCallToAction != null) {
                                missingId = R.id.ad_headline
                                val adHeadline = ViewBindings.a(R.id.ad_headline, view) as TextView?
                                if (adHeadline != null) {
                                    missingId = R.id.ad_stars
                                    // In the banner layout the stars view must exist but is not
                                    // bound to the ad.
                                    if ((ViewBindings.a(R.id.ad_stars, view) as RatingBar?) != null) {
                                        missingId = R.id.layout_details
                                        if ((ViewBindings.a(R.id.layout_details, view) as LinearLayout?) != null) {
                                            missingId = R.id.native_card
                                            if ((ViewBindings.a(R.id.native_card, view) as CardView?) != null) {
                                                missingId = R.id.unified
                                                val unifiedNativeAdView =
                                                    ViewBindings.a(R.id.unified, view) as NativeAdView?
                                                if (unifiedNativeAdView != null) {
                                                    val binding = AdUnifiedBannerBinding(
                                                        view as RelativeLayout,
                                                        adAppIcon, adBody, adCallToAction, adHeadline,
                                                        unifiedNativeAdView
                                                    )
                                                    unifiedNativeAdView.iconView = adAppIcon
                                                    unifiedNativeAdView.headlineView = adHeadline
                                                    unifiedNativeAdView.bodyView = adBody
                                                    unifiedNativeAdView.callToActionView = adCallToAction
                                                    (unifiedNativeAdView.headlineView as TextView?)?.text = ad.headline
                                                    if (ad.body == null) {
                                                        unifiedNativeAdView.bodyView?.visibility = View.INVISIBLE
                                                    } else {
                                                        unifiedNativeAdView.bodyView?.visibility = View.VISIBLE
                                                        (unifiedNativeAdView.bodyView as TextView?)?.text = ad.body
                                                    }
                                                    if (ad.callToAction == null) {
                                                        unifiedNativeAdView.callToActionView?.visibility = View.INVISIBLE
                                                    } else {
                                                        unifiedNativeAdView.callToActionView?.visibility = View.VISIBLE
                                                        (unifiedNativeAdView.callToActionView as TextView?)?.text =
                                                            ad.callToAction
                                                    }
                                                    if (ad.icon == null) {
                                                        unifiedNativeAdView.iconView?.visibility = View.GONE
                                                    } else {
                                                        (unifiedNativeAdView.iconView as ImageView?)
                                                            ?.setImageDrawable(ad.icon?.drawable)
                                                        unifiedNativeAdView.iconView?.visibility = View.VISIBLE
                                                    }
                                                    try {
                                                        unifiedNativeAdView.setNativeAd(ad)
                                                    } catch (e: java.lang.Exception) {
                                                        e.printStackTrace()
                                                    }
                                                    val container = payload as AdsView
                                                    container.removeAllViews()
                                                    container.addView(binding.root)
                                                    return
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Same rule as above: the first view the banner layout lacks is named in the
                // exception.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }

    // ViewIndexingTrigger.OnShakeListener
    override fun onShake() {
        CodelessManager.b(target as FetchedAppSettings, payload as String)
    }

    // Continuation.then
    override fun then(task: Task<Any?>): Any? {
        // kind 5 and 6 finish a fetch with a date or a header map. Every other kind hands a second
        // task to the realtime client.
        val result = when (kind) {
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
}
