/*
 * Receives callbacks from Play Billing, the consent SDK, AdMob native ads and NestedScrollView in
 * one object, and casts target and payload to whatever each callback needs. Only onScrollChange
 * and onNativeAdLoaded branch on kind; the billing and consent callbacks ignore it. Billing
 * results are converted into DataWrappers values and handed to BillingService through runnables
 * posted to the main looper, so the service sees them on the main thread. Scroll events either
 * save reading state into a SavedStateHandle or push a can-scroll-up flag into a coroutine
 * channel. Loaded native ads are bound into an inflated medium or banner layout that replaces the
 * contents of a container. The casts run only when a callback fires, so a router built with the
 * wrong target or payload type throws ClassCastException at that point, not at construction.
 */
package unnamed

import android.app.Activity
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
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.viewbinding.ViewBindings

import coder.apps.space.library.widgets.AdsView

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.ralnetor.app.LanguageActivity
import com.ralnetor.app.billing.BillingService
import com.ralnetor.app.billing.DataWrappers
import com.ralnetor.app.databinding.AdUnifiedBannerBinding
import com.ralnetor.app.databinding.AdUnifiedMediumBinding
import com.ralnetor.app.databinding.FragmentNoteReadingModeBinding
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform


import kotlinx.coroutines.channels.ProducerScope

import note.colornote.notepad.reminder.app.R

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
) : ConsumeResponseListener,
    ProductDetailsResponseListener,
    ConsentInformation.OnConsentInfoUpdateSuccessListener,
    NativeAd.OnNativeAdLoadedListener,
    NestedScrollView.OnScrollChangeListener {

    // ProductDetailsResponseListener
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        list: List<ProductDetails>
    ) {
        // The target must be the BillingService that asked for the product details; its
        // productDetailsMap is read and updated below.
        val service = target as BillingService
        val responseCode = billingResult.responseCode
        // Response code 0 is the Play Billing success code; on any other code the map is left as
        // it was and only the callback at the end runs.
        if (responseCode == 0) {
            // The success notice is posted before the details are converted, so it reaches the
            // main thread ahead of the BillingRunnable carrying the converted map.
            Handler(Looper.getMainLooper()).post(
                BillingNotifier(service, true, responseCode)
            )
            // This map is shared with the service. New results are merged into it by product id,
            // so a product returned again replaces its older entry and products from earlier
            // queries stay in it.
            val details = service.productDetailsMap
            for (sku in list) {
                details[sku.productId] = sku
            }
            // The whole merged map is converted, not just this response's list, so the posted
            // result always holds every product known so far. Entries whose value is null are
            // dropped by mapNotNull.
            val productDetails = details.entries.mapNotNull { (productId, productDetailsInApp) ->
                if (productDetailsInApp != null) {
                    // Subscriptions are read from their subscription offers; any other product
                    // type is treated as a one-time purchase.
                    when (productDetailsInApp.productType) {
                        "subs" -> {
                            val name = productDetailsInApp.name
                            val title = productDetailsInApp.title
                            // This is null when the product has no subscription offer details, so
                            // a subscription can end up with null offers, while a one-time product
                            // with no offer gets an empty list.
                            val offers = productDetailsInApp.subscriptionOfferDetails?.map { productDetailsSubscription ->
                                val basePlanId = productDetailsSubscription.basePlanId
                                val offerTags = productDetailsSubscription.offerTags
                                // Each base plan or offer keeps its pricing phases in the
                                // library's order, for example a free trial phase followed by the
                                // recurring price.
                                val phases = productDetailsSubscription.pricingPhases.pricingPhaseList.map { pricingPhase ->
                                    val currencyCode = pricingPhase.priceCurrencyCode
                                    // Prices arrive in micros, a millionth of the currency unit.
                                    // For example, 1_990_000 micros divided by 1_000_000 gives
                                    // 1.99.
                                    val phasePriceAmount =
                                        pricingPhase.priceAmountMicros.toDouble() / 1_000_000
                                    val billingCycleCount = pricingPhase.billingCycleCount
                                    val recurrenceMode = pricingPhase.recurrenceMode
                                    val formattedPrice = pricingPhase.formattedPrice
                                    val billingPeriod = pricingPhase.billingPeriod
                                    // The phase is rebuilt field by field so that callers get a
                                    // plain value and no Play Billing type.
                                    DataWrappers.PricingPhase(
                                        formattedPrice,
                                        phasePriceAmount,
                                        currencyCode,
                                        billingCycleCount,
                                        billingPeriod,
                                        recurrenceMode
                                    )
                                }
                                // The offer token is kept with its base plan so that a later
                                // purchase flow can name this exact offer.
                                val offerToken = productDetailsSubscription.offerToken
                                DataWrappers.Offer(
                                    basePlanId,
                                    offerToken,
                                    offerTags,
                                    phases
                                )
                            }
                            // Title and name are passed in that order to match the
                            // DataWrappers.ProductDetails constructor.
                            productId to DataWrappers.ProductDetails(
                                title,
                                name,
                                offers
                            )

                        }

                        else -> {
                            // A one-time product has at most one offer, so the result is a list of
                            // zero or one offers.
                            val oneTimeOffer = productDetailsInApp.oneTimePurchaseOfferDetails
                            // The same micros-to-units division as for subscription phases is
                            // used, so 500_000 micros becomes 0.5.
                            val offers = if (oneTimeOffer != null) {
                                val priceAmount = oneTimeOffer.priceAmountMicros.toDouble() / 1_000_000
                                // A one-time price has no billing period or cycle count, so both
                                // are null. The recurrence mode is always the literal 3 here.
                                val phases = listOf(
                                    DataWrappers.PricingPhase(
                                        oneTimeOffer.formattedPrice,
                                        priceAmount,
                                        oneTimeOffer.priceCurrencyCode,
                                        null,
                                        null,
                                        3
                                    )
                                )
                                // Base plan, offer token and tags are null because a one-time
                                // offer has none of them; only the price phase is carried.
                                listOf(DataWrappers.Offer(null, null, null, phases))
                            } else {
                                // An empty list, not null, marks a one-time product that has no
                                // offer details.
                                emptyList()
                            }
                            val name = productDetailsInApp.name
                            val title = productDetailsInApp.title
                            productId to DataWrappers.ProductDetails(
                                title,
                                name,
                                offers
                            )
                        }
                    }
                } else null
            }.associate {
                // Each pair is already keyed by product id from the merged map, so no key can
                // appear twice when the result is built.
                it
            }
            // The full converted map is posted to the main thread together with the literal 26 as
            // the first argument.
            Handler(Looper.getMainLooper()).post(
                BillingRunnable(
                    26,
                    service,
                    productDetails
                )
            )

        }
        // The payload must be a no-argument function. It is called on every response, success or
        // not, directly in this call rather than through the main-thread handler, so it does not
        // wait for the posted runnables.
        val callback = payload as () -> Unit
        callback.invoke()
    }

    // NestedScrollView.OnScrollChangeListener
    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // When kind is 15 the router saves reading-mode state; any other kind forwards the scroll
        // state into a channel.
        when (kind) {
            15 -> {
                // The handle may be null. In that case nothing is saved, but the binding below is
                // still cast, so a wrong payload type throws even then.
                val bundle = target as SavedStateHandle?
                bundle?.set("ScrollPosition", scrollY)

                // The binding supplies the scroll root and the title and body views whose
                // visibility is checked.
                val binding = payload as FragmentNoteReadingModeBinding
                val root = binding.root

                // getLocalVisibleRect writes the title's visible area into the Rect and returns
                // true only if some part of the title is on screen. Only that boolean is stored.
                if (bundle != null) {
                    bundle.set(
                        "IsTitleVisible", binding.titleView.getLocalVisibleRect(Rect().also {
                            root.getHitRect(
                                it
                            )
                        })
                    )
                }
                // The body gets the same check as the title, so after each scroll step the handle
                // holds the scroll offset and both visibility flags.
                if (bundle != null) {
                    bundle.set(
                        "IsBodyVisible", binding.bodyView.getLocalVisibleRect(Rect().also {
                            root.getHitRect(
                                it
                            )
                        })
                    )
                }
            }

            else -> {
                // The payload view is the one tested, not the view that raised this event, so both
                // must be the same scroll view for the flag to follow this listener's scrolling.
                val scrollView = payload as NestedScrollView
                // A direction of -1 asks whether the content can still scroll up, so the value is
                // false only when the view is at its top.
                val isScrollable =
                    scrollView.canScrollVertically(-1)
                val scrollChannel =
                    target as ProducerScope<Any?>
                // trySend does not suspend. If the channel is full or already closed, this update
                // is dropped and the next scroll event sends a fresh value.
                scrollChannel.trySend(isScrollable)
            }
        }
    }

    // ConsumeResponseListener
    override fun onConsumeResponse(
        billingResult: BillingResult,
        id: String
    ) {
        // The target must be the BillingService, and the payload the Purchase whose consumption
        // was requested.
        val service = target as BillingService
        val info = payload as Purchase
        // Both branches convert the Purchase with getPurchaseInfo, so the service gets the same
        // wrapped form whether consumption worked or not.
        if (billingResult.responseCode == 0) {
            val purchase =
                BillingService.getPurchaseInfo(info)
            // On success the notifier is posted to the main thread with the purchase and false.
            Handler(Looper.getMainLooper()).post(
                BillingNotifier(
                    service,
                    purchase,
                    false
                )
            )
        } else {
            // A failed consumption is logged with the library's debug message before the failure
            // is passed on.
            Log.d(
                "GoogleBillingService",
                "Handling consumables : Error during consumption attempt -> " + billingResult.debugMessage
            )
            val purchase =
                BillingService.getPurchaseInfo(info)
            // The failure runnable carries the original response code, so the service can tell one
            // error from another.
            Handler(Looper.getMainLooper()).post(
                BillingRunnable(
                    service,
                    purchase,
                    billingResult.responseCode
                )
            )
        }
    }

    // ConsentInformation.OnConsentInfoUpdateSuccessListener
    override fun onConsentInfoUpdateSuccess() {
        // The payload must be a ForwardingCallback. It is wrapped so that it is told when the
        // consent form flow ends.
        val consentFormDismissListener = ConsentFormDismissListener(payload as ForwardingCallback)
        // The library shows a form only when consent is still required. It calls the listener once
        // the form is dismissed, or at once when no form is needed, so the wrapped callback runs
        // in both cases.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(target as Activity, consentFormDismissListener)
    }

    // NativeAd.OnNativeAdLoadedListener
    override fun onNativeAdLoaded(ad: NativeAd) {
        // When kind is 13 the medium layout is shown in the language screen; any other kind shows
        // the banner layout in a FragmentActivity, inside an AdsView.
        when (kind) {
            13 -> {
                val inflater = LayoutInflater.from(target as LanguageActivity)
                // The layout is inflated without a parent and is only attached to the container
                // once every required view has been found.
                val view = inflater.inflate(R.layout.ad_unified_medium, null, false)
                // Views are looked up one by one; the first missing id is reported below.
                var missingId = R.id.ad_advertiser
                // Each required id is checked in layout order, and missingId is moved forward just
                // before each lookup. If the body lookup fails, for example, missingId still holds
                // R.id.ad_body when control falls through to the throw below.
                if ((ViewBindings.findChildViewById(view, R.id.ad_advertiser) as TextView?) != null) {
                    missingId = R.id.ad_app_icon
                    val adAppIcon = ViewBindings.findChildViewById(view, R.id.ad_app_icon) as ImageView?
                    if (adAppIcon != null) {
                        missingId = R.id.ad_body
                        val adBody = ViewBindings.findChildViewById(view, R.id.ad_body) as TextView?
                        if (adBody != null) {
                            missingId = R.id.ad_call_to_action
                            val adCallToAction = ViewBindings.findChildViewById(view, R.id.ad_call_to_action) as MaterialButton?
                            if (adCallToAction != null) {
                                missingId = R.id.ad_headline
                                val adHeadline = ViewBindings.findChildViewById(view, R.id.ad_headline) as TextView?
                                if (adHeadline != null) {
                                    missingId = R.id.ad_media
                                    val adMedia = ViewBindings.findChildViewById(view, R.id.ad_media) as MediaView?
                                    if (adMedia != null) {
                                        missingId = R.id.ad_price
                                        // Price, store, advertiser and native_card are only
                                        // checked for presence here. They must exist in the
                                        // layout, but they are not passed to the binding or filled
                                        // with ad data.
                                        if ((ViewBindings.findChildViewById(view, R.id.ad_price) as TextView?) != null) {
                                            missingId = R.id.ad_stars
                                            val adStars = ViewBindings.findChildViewById(view, R.id.ad_stars) as RatingBar?
                                            if (adStars != null) {
                                                missingId = R.id.ad_store
                                                if ((ViewBindings.findChildViewById(view, R.id.ad_store) as TextView?) != null) {
                                                    missingId = R.id.native_card
                                                    if ((ViewBindings.findChildViewById(view, R.id.native_card) as CardView?) != null) {
                                                        missingId = R.id.unified
                                                        val unifiedNativeAdView =
                                                            ViewBindings.findChildViewById(view, R.id.unified) as NativeAdView?
                                                        if (unifiedNativeAdView != null) {
                                                            // The binding is built only when every lookup
                                                            // succeeded, so none of its view arguments can be
                                                            // null.
                                                            val binding = AdUnifiedMediumBinding(
                                                                view as LinearLayout,
                                                                adAppIcon, adBody, adCallToAction, adHeadline,
                                                                adMedia, adStars, unifiedNativeAdView
                                                            )
                                                            // The asset views are registered on the NativeAdView
                                                            // before setNativeAd is called, so the ad view knows
                                                            // which views show which ad assets.
                                                            unifiedNativeAdView.iconView = adAppIcon
                                                            unifiedNativeAdView.mediaView = adMedia
                                                            unifiedNativeAdView.headlineView = adHeadline
                                                            unifiedNativeAdView.bodyView = adBody
                                                            unifiedNativeAdView.callToActionView = adCallToAction
                                                            unifiedNativeAdView.starRatingView = adStars
                                                            // A missing or non-positive rating sets the stars to
                                                            // 0, so a rating bar reused from an earlier ad shows
                                                            // no leftover value.
                                                            val starRating = ad.starRating
                                                            if (starRating != null && starRating > 0.0) {
                                                                (unifiedNativeAdView.starRatingView as RatingBar?)?.rating =
                                                                    starRating.toFloat()
                                                            } else {
                                                                (unifiedNativeAdView.starRatingView as RatingBar?)?.rating = 0.0f
                                                            }
                                                            (unifiedNativeAdView.headlineView as TextView?)?.text = ad.headline
                                                            // A missing body is made INVISIBLE, which keeps its
                                                            // space so the card does not change height.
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
                                                            // A missing icon is set to GONE, unlike body and
                                                            // call to action, so the layout closes the gap it
                                                            // would leave.
                                                            if (ad.icon == null) {
                                                                unifiedNativeAdView.iconView?.visibility = View.GONE
                                                            } else {
                                                                (unifiedNativeAdView.iconView as ImageView?)
                                                                    ?.setImageDrawable(ad.icon?.drawable)
                                                                unifiedNativeAdView.iconView?.visibility = View.VISIBLE
                                                            }
                                                            // An exception from setNativeAd is printed and
                                                            // ignored, and the view is still added to the
                                                            // container below.
                                                            try {
                                                                unifiedNativeAdView.setNativeAd(ad)
                                                            } catch (e: java.lang.Exception) {
                                                                e.printStackTrace()
                                                            }
                                                            // The payload must be a ViewGroup. Clearing it first
                                                            // means it only ever holds the newest ad view.
                                                            val container = payload as ViewGroup
                                                            container.removeAllViews()
                                                            container.addView(binding.root)
                                                            // Returning here skips the throw that reports a
                                                            // missing view.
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
                // Control reaches this point only when one of the lookups failed. The resource
                // name of that id is put in the exception message.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            else -> {
                val inflater = LayoutInflater.from(target as FragmentActivity)
                // The banner layout has no media view and no price or store view, so it needs
                // fewer lookups than the medium layout.
                val view = inflater.inflate(R.layout.ad_unified_banner, null, false)
                // Views are looked up one by one; the first missing id is reported below.
                var missingId = R.id.ad_advertiser
                if ((ViewBindings.findChildViewById(view, R.id.ad_advertiser) as TextView?) != null) {
                    missingId = R.id.ad_app_icon
                    val adAppIcon = ViewBindings.findChildViewById(view, R.id.ad_app_icon) as ImageView?
                    if (adAppIcon != null) {
                        missingId = R.id.ad_body
                        val adBody = ViewBindings.findChildViewById(view, R.id.ad_body) as TextView?
                        if (adBody != null) {
                            missingId = R.id.ad_call_to_action
                            val adCallToAction = ViewBindings.findChildViewById(view, R.id.ad_call_to_action) as MaterialButton?
                            if (adCallToAction != null) {
                                missingId = R.id.ad_headline
                                val adHeadline = ViewBindings.findChildViewById(view, R.id.ad_headline) as TextView?
                                if (adHeadline != null) {
                                    // ad_stars and layout_details must exist, but the stars are
                                    // neither registered on the ad view nor given the ad's rating
                                    // in this layout.
                                    missingId = R.id.ad_stars
                                    if ((ViewBindings.findChildViewById(view, R.id.ad_stars) as RatingBar?) != null) {
                                        missingId = R.id.layout_details
                                        if ((ViewBindings.findChildViewById(view, R.id.layout_details) as LinearLayout?) != null) {
                                            missingId = R.id.native_card
                                            if ((ViewBindings.findChildViewById(view, R.id.native_card) as CardView?) != null) {
                                                missingId = R.id.unified
                                                val unifiedNativeAdView =
                                                    ViewBindings.findChildViewById(view, R.id.unified) as NativeAdView?
                                                if (unifiedNativeAdView != null) {
                                                    // The banner binding takes the root as a
                                                    // RelativeLayout, so the banner layout's root must
                                                    // be one or this cast throws.
                                                    val binding = AdUnifiedBannerBinding(
                                                        view as RelativeLayout,
                                                        adAppIcon, adBody, adCallToAction, adHeadline,
                                                        unifiedNativeAdView
                                                    )
                                                    // Only icon, headline, body and call to action are
                                                    // registered here, so the ad view is bound without
                                                    // media or rating views.
                                                    unifiedNativeAdView.iconView = adAppIcon
                                                    unifiedNativeAdView.headlineView = adHeadline
                                                    unifiedNativeAdView.bodyView = adBody
                                                    unifiedNativeAdView.callToActionView = adCallToAction
                                                    (unifiedNativeAdView.headlineView as TextView?)?.text = ad.headline
                                                    // Body and call to action are hidden with INVISIBLE
                                                    // and the icon with GONE, the same rules as the
                                                    // medium layout.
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
                                                    // As in the medium layout, a failure in setNativeAd
                                                    // is printed and the view is still shown.
                                                    try {
                                                        unifiedNativeAdView.setNativeAd(ad)
                                                    } catch (e: java.lang.Exception) {
                                                        e.printStackTrace()
                                                    }
                                                    // The payload must be an AdsView here. It is cleared
                                                    // before the new banner is added, so earlier banners
                                                    // are replaced.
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
                // Reached only after a failed lookup. The exception names the first banner view id
                // that could not be found.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
}
