package com.pelririx.android.stats

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.pelririx.android.stats.ads.AdImpressionProvider
import com.pelririx.android.stats.ads.CustomImpressionProvider
import com.pelririx.android.stats.billing.BillingProvider
import com.pelririx.android.stats.events.Event
import com.pelririx.android.stats.events.InternalEventKey
import com.pelririx.android.stats.exceptions.AdUnitException
import com.pelririx.android.stats.exceptions.InitException
import com.pelririx.android.stats.firebase.FirebaseKey
import com.pelririx.android.stats.logging.StatsLogger
import com.pelririx.android.stats.logging.logd
import com.pelririx.android.stats.logging.loge
import app.stats.AdClickedExceptionLog
import app.stats.AdViewedCoroutine
import app.stats.CdoWaitLogMessage
import app.stats.CustomRevenueCoroutine
import app.stats.CustomRevenueValueCoroutine
import app.stats.DispatchAdViewedExceptionMessage
import app.stats.EarlyEventEmptyLog
import app.stats.FirebaseEmptyEventLog
import app.stats.FirebaseEventEarlyLog
import app.stats.FirebaseEventLog
import app.stats.InitCompleteLogMessage
import app.stats.InsertEventAndAdClickedAction
import app.stats.NotMainProcessMessage
import app.stats.SendBillingEventAction
import app.stats.insertEventAndInit
import app.stats.insertPurchaseUpdateEvent
import app.stats.sendAdImpressionEvents
import app.stats.PutPurchaseDetailsLambda
import app.stats.SdkState
import app.stats.storeCdoClientId
import app.identity.QuickStatsStore
import java.util.Locale
import pelririx.stats.json.JsonPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Entry point of the stats SDK. It dispatches events, ad impressions, custom revenue and billing events,
 * and relays retention events to a Firebase event callback.
 *
 * ## Setup
 * Initialise the SDK in your [Application.onCreate] like so.
 * ```kotlin
 * PelririxStats.initialise(this)
 * ```
 * Most dispatch calls throw [InitException] if [initialise] was not called first.
 * Identifiers can be stored with
 *
 * [PelririxStats.setAcId]
 * [PelririxStats.setApId]
 *
 * ## Threading
 * Dispatched events are handed to coroutines running on `Dispatchers.IO`.
 */
object PelririxStats {

    /**
     * This is set on every initialise call, even in processes that return early. The counter,
     * retention and setApId methods read it.
     */
    lateinit var appContext: Context
    const val TAG = "PelririxStats"

    /**
     * To get a reference to the state of the SDK.
     * Useful for checking whether the SDK is
     *
     * [SdkState.NOT_INITIALISED] or [SdkState.INITIALISED]
     */
    @JvmField
    @Volatile
    var sdkState: SdkState = SdkState.NOT_INITIALISED

    @Throws(PackageManager.NameNotFoundException::class)
    @Synchronized
    /**
     * Initialise the SDK
     * @param context Application Context (not activity context to avoid memory leak).
     *
     * It will also check for the process name to make sure you are on the main
     * process. This is a safeguard to avoid multiple stats being sent out - as the sdk
     * might possibly be initialised in every process.
     * If the CDO client id has not been received yet, the SDK waits for it before it is initialised.
     */
    fun initialise(context: Context?) {
        if (context == null) throw IllegalArgumentException("Context is null")
        // appContext is stored before the process check, so it is set in every process. The
        // context is kept as passed, not converted to the application context.
        val isFirstContext = !::appContext.isInitialized
        this.appContext = context
        // Retention events skipped because the callback was set before any context was stored are sent now.
        if (isFirstContext && ::firebaseEventCallback.isInitialized) dispatchRetentionEventsIfNeeded()
        val currentProcessId = StatsUtils.getProcessName()
        val packageId = StatsUtils.getApplicationId(appContext)
        if (currentProcessId != packageId) {
            logd { NotMainProcessMessage() }
            return
        }
        // Any state other than NOT_INITIALISED returns here, so repeated calls, and calls made
        // while waiting for the CDO id, do nothing.
        if (sdkState != SdkState.NOT_INITIALISED) return
        val quickStatsStore = QuickStatsStore(appContext)
        // The flag defaults to false, so with CDO present and nothing stored yet, initialise stops
        // here and StatsUtils.initRequests is not called on this path.
        if (StatsUtils.isCdoPResent(appContext) && !quickStatsStore.prefs.getBoolean("is_cdo_clid_received", false)) {
            logd { CdoWaitLogMessage() }
            // Dispatch methods check only for NOT_INITIALISED, so they are accepted in this state.
            sdkState = SdkState.WAITING_FOR_CDO_ID
            // initialise returns without waiting for this coroutine.
            CoroutineScope(Dispatchers.Main).launch {
                storeCdoClientId(context, quickStatsStore)
            }
            return
        }
        logd { InitCompleteLogMessage() }
        StatsUtils.initRequests(appContext)
        sdkState = SdkState.INITIALISED
    }

    /**
     * Whether debug logging is enabled.
     */
    fun isDebug(): Boolean {
        return StatsLogger.isDebugEnabled
    }

    @RequiresApi
    fun enableDebugFileWriting(context: Context?, enable: Boolean? = true) {
        // A null context does nothing. A null enable is treated as true.
        context?.run {
            StatsUtils.enableFileWriting(this, enable ?: true)
        }
    }


    /**
     * Dispatch a custom revenue event.
     *
     * @param eventName - A string parameter, should not be null and must pass requirements of
     * [StatsUtils.isValidForm]
     *
     * @throws [InitException]
     *
     */
    @Throws(InitException::class)
    fun dispatchCustomRevenueEvent(eventName: String?) {
        if (sdkState == SdkState.NOT_INITIALISED) throw InitException("Please call initialise() before calling dispatchEvent()")
        eventName ?: throw IllegalArgumentException("EventName is null")
        // Validation runs before upper-casing, so the name must already pass isValidForm as given.
        require(StatsUtils.isValidForm(eventName)) { "Event name should contain only uppercase letters (A-Z), digits (0-9), and underscores (_)" }
        require(StatsUtils.isWithin255CharLength(eventName)) { "Event name should not be longer then 256 chars" }

        //make upper case
        val usedEventName = eventName.uppercase(Locale.ROOT)
        val event = StatsUtils.makeCustomRevenueEvent(eventName = usedEventName)
        // The coroutine runs in a fresh scope that nothing awaits or cancels. The call returns at
        // once, and the caller never sees failures inside it.
        CoroutineScope(Dispatchers.IO).launch {
            CustomRevenueCoroutine(
                event = event,
                eventName = eventName
            ).invoke()
        }
    }

    /**
     * Dispatch an ad impression event.
     *
     * @param price -        A double price value, should not be null
     * @param currency -     A string currency parameter, should not be null
     */
    fun dispatchAdImpressionEvent(price: Double?, currency: String?) {
        if (price == null) throw IllegalArgumentException("Value argument is null")
        if (currency == null) throw IllegalArgumentException("Currency argument is null")
        dispatchAdImpressionEvent(CustomImpressionProvider(adValue = price, currency = currency))
    }


    /**
     * Dispatch an ad impression event.
     *
     * @param price -        A double price value, should not be null
     * @param currency -     A string currency parameter, should not be null
     * @param geoCountry -     A string of information of the geo country
     */
    fun dispatchAdImpressionEvent(
        price: Double?,
        currency: String?,
        geoCountry: String? = ""

    ) {
        if (price == null) throw IllegalArgumentException("Value argument is null")
        if (currency == null) throw IllegalArgumentException("Currency argument is null")
        // A null geoCountry becomes an empty string.
        val provider = CustomImpressionProvider(
            adValue = price,
            currency = currency,
            geoCountry = geoCountry ?: ""
        )
        dispatchAdImpressionEvent(provider)
    }

    /**
     * Dispatch an ad impression event.
     *
     * @param adImpProvider This has data for an ad impression
     */

    fun dispatchAdImpressionEvent(adImpProvider: AdImpressionProvider?) {
        // There is no sdkState check here, so this can run before initialise.
        if (adImpProvider == null) throw IllegalArgumentException("Ad Impression Provider is null")
        CoroutineScope(Dispatchers.IO).launch {
            sendAdImpressionEvents(true, adImpProvider)
        }
    }


    /**
     * Dispatch a custom revenue event with a value.
     *
     * @param price -        A double price value, should not be null or NaN
     * @param currency -     A string currency parameter, should not be null. Must be 3 letters long and
     * a known currency
     * @param eventName -   a String event name
     *
     * @throws [InitException]
     */
    @Throws(InitException::class)
    fun dispatchCustomRevenueEvent(eventName: String?, price: Double?, currency: String?) {
        if (sdkState == SdkState.NOT_INITIALISED) throw InitException("Please call initialise() before calling dispatchEvent()")
        require(!eventName.isNullOrBlank()) { "Event name should not be null or blank" }
        require(StatsUtils.isValidForm(eventName)) { "Event name should contain only uppercase letters (A-Z), digits (0-9), and underscores (_)" }
        require(StatsUtils.isWithin255CharLength(eventName)) { "Event name should not be longer then 256 chars" }
        require(!currency.isNullOrBlank()) { "Event currency should is null or blank" }
        require(StatsUtils.isThreeLetters(currency)) { "Event currency should be 3 letters!" }
        require(StatsUtils.isValidCurrency(currency)) { "Unknown currency, please use a valid currency!" }
        // Only NaN is rejected. Infinite and negative prices pass this check.
        require(price != null && !price.isNaN()) { "Event value is null or not a number" }

        //make upper case
        val usedEventName = eventName.uppercase(Locale.ROOT)
        // Currency is upper-cased only after validation, so a lower-case code that the checks
        // accept is sent upper-cased.
        val usedCurrency = currency.uppercase(Locale.ROOT)

        //build the event
        val event = StatsUtils.makeCustomRevenueEvent(
            eventName = usedEventName,
            currency = usedCurrency,
            price = price
        )

        CoroutineScope(Dispatchers.IO).launch {
            CustomRevenueValueCoroutine(
                event = event,
                eventName = eventName,
                price = price,
                currency = currency
            ).invoke()
        }
    }


    /**
     * Report Purchase event.
     *
     * @param originalJson - A string param, containing the purchase token and other details
     *
     * @throws [InitException] and [JSONException]
     */
    @Throws(InitException::class, JSONException::class)
    fun reportPurchase(originalJson: String?) {
        if (sdkState == SdkState.NOT_INITIALISED) throw InitException("Please call initialise() before calling dispatchAdClickedEvent()")
        if (originalJson.isNullOrBlank()) throw IllegalArgumentException("The originalJson should not be null or blank")
        //make json object
        val jsonObject = JSONObject(originalJson)
        val putPurchaseDetails = PutPurchaseDetailsLambda(
            purchase = jsonObject
        )
        // The payload is filled on the caller's thread before the coroutine starts.
        val jsonPayload = JsonPayload()
        putPurchaseDetails.invoke(jsonPayload)
        CoroutineScope(Dispatchers.IO).launch {
            insertPurchaseUpdateEvent(jsonPayload)
        }
    }

    /**
     * Call this to dispatch an ad clicked event.
     * @param adUnit The ad unit id that the user clicked
     * @throws [InitException]
     */
    @Throws(InitException::class)
    fun dispatchAdClickedEvent(adUnit: String?) {
        if (sdkState == SdkState.NOT_INITIALISED) throw InitException("Please call initialise() before calling dispatchAdClickedEvent()")
        // A null or empty ad unit is only logged. The event is still built and dispatched with
        // that value under "adunit".
        if (adUnit.isNullOrEmpty()) {
            try {
                throw AdUnitException("Ad unit string cannot be null or empty")
            } catch (e: AdUnitException) {
                loge(e, AdClickedExceptionLog(e))
            }
        }

        val data = mapOf("adunit" to adUnit)
        val event: Event = StatsUtils.makeEvent(InternalEventKey.AD_CLICKED, data)
        CoroutineScope(Dispatchers.IO).launch {
            InsertEventAndAdClickedAction(
                event = event
            ).invoke()
        }
    }


    /**
     * Call this to dispatch an ad viewed event.
     * @param adUnit The ad unit id that the user viewed
     * @throws [InitException]
     */
    @Throws(InitException::class)
    fun dispatchAdViewedEvent(adUnit: String?) {
        if (sdkState == SdkState.NOT_INITIALISED) throw InitException("Please call initialise() before calling dispatchAdViewedEvent()")
        // As with ad clicks, an empty ad unit is logged and the event is still dispatched.
        if (adUnit.isNullOrEmpty()) {
            try {
                throw AdUnitException("Ad unit string cannot be null or empty")
            } catch (e: AdUnitException) {
                loge(e, DispatchAdViewedExceptionMessage(e))
            }
        }

        val data = mapOf("adunit" to adUnit)
        val event: Event = StatsUtils.makeEvent(InternalEventKey.AD_VIEWED, data)
        CoroutineScope(Dispatchers.IO).launch {
            AdViewedCoroutine(event = event).invoke()
        }
    }


    /**
     * Call this to dispatch a billing event from a [BillingProvider].
     * @param provider Provides the data of the billing event.
     */
    fun dispatchBillingEvent(provider: BillingProvider?) {
        // There is no sdkState check, so billing events are accepted before initialise.
        if (provider == null) throw IllegalArgumentException("Billing Provider is null")
        CoroutineScope(Dispatchers.IO).launch {
            SendBillingEventAction(provider)()
        }
    }


    /**
     * Stores the given ap id in the SDK preferences.
     * @param appId - the ap id to store
     */
    fun setApId(appId: String?) {
        // appContext is lateinit, so calling this before initialise throws
        // UninitializedPropertyAccessException. setAcId takes its own context and has no such
        // precondition.
        val prefs = StatsUtils.prefs(appContext)
        val ed = prefs.prefs.edit()
        // A null appId removes the key, because SharedPreferences treats putString with null as
        // remove.
        ed.putString("apid", appId)
        ed.apply()
    }

    fun setAcId(context: Context, acId: String?) {
        val prefs = StatsUtils.prefs(context)
        val ed = prefs.prefs.edit()
        ed.putString("acid", acId)
        ed.apply()
    }


    private fun processEarlyFirebaseEvents() {
        if (earlyFirebaseEventsList.isEmpty()) return
        // Entries are replayed in the order they were queued, then the list is cleared so each is
        // sent once. This is called only from sendFirebaseEvent and listenToFirebaseEvents, under
        // their lock.
        earlyFirebaseEventsList.forEach {
            val bundle = it.second ?: Bundle()
            firebaseEventCallback(it.first, bundle)
            if (bundle.isEmpty) {
                logd { EarlyEventEmptyLog(it)() }
            } else {
                logd { FirebaseEventEarlyLog(it, bundle)() }
            }
        }
        earlyFirebaseEventsList.clear()
    }

    /**
     * Builds an event from the given key and data and dispatches it in the background.
     *
     * @param context - driver context
     * @param eventKey - the key of the event
     * @param internalData - optional data of the event
     * @param initActionOnComplete [Boolean] - passed on with the event, defaults to true.
     */
    fun dispatchEvent(
        context: Context?,
        eventKey: InternalEventKey?,
        internalData: Map<String, Any>? = null,
        initActionOnComplete: Boolean? = true
    ) {
        /*
        Check the context and eventName
        if null - throw IllegalArgumentException
         */
        if (context == null) throw IllegalArgumentException("Context is null")
        // Null arguments are rejected before the state check, so they throw
        // IllegalArgumentException even when the SDK is not initialised.
        if (eventKey == null) throw IllegalArgumentException("EventName is null")
        if (sdkState == SdkState.NOT_INITIALISED) throw InitException("Please call initialise() before calling dispatchEvent()")
        /*
        Build the event object
         */
        val event: Event = StatsUtils.makeEvent(eventKey, internalData)
        /*
        Hand the event to a background coroutine.
         */
        CoroutineScope(Dispatchers.IO).launch {
            insertEventAndInit(context, event, initActionOnComplete)
        }
    }


    /**
     * @param eventName should only be a String, and shouldn't be null
     * @param bundle the parameters of the event, an empty bundle is used when null
     *
     * Passes the event to the callback set with [listenToFirebaseEvents]. Events sent before
     * that callback is set are kept and passed on once it is set.
     */
    @Synchronized
    fun sendFirebaseEvent(eventName: String?, bundle: Bundle? = Bundle()) {
        // A null bundle is replaced before the name check, so queued and sent events always carry
        // a non-null Bundle.
        val bundleRef = bundle ?: Bundle()
        if (eventName == null) throw IllegalArgumentException("Event Name is null")
        /*
        Check that the firebaseEventCallback is set.
        If so then we proceed.
         */
        if (::firebaseEventCallback.isInitialized) {
            /*
            Process the events that came before the firebase event callback was initialised
             */
            processEarlyFirebaseEvents()
            firebaseEventCallback(
                eventName,
                bundleRef
            )
            if (bundleRef.isEmpty) {
                logd { FirebaseEmptyEventLog(eventName)() }
            } else {
                logd { FirebaseEventLog(eventName, bundleRef)() }
            }
        } else {
            /*
            No callback has been set yet, so keep the event
            until [listenToFirebaseEvents] is called.
             */
            earlyFirebaseEventsList.add(Pair(eventName, bundleRef))
        }
    }


    /**
     * @param callback should be a lambda which takes a firebase event name and a [Bundle]
     * with the parameters of the event.
     * It is called for the events passed to [sendFirebaseEvent], including the
     * <u>retention events</u>.
     *
     * <h2>Retention Events</h2>
     * These are events which take place in the lifecycle of a user, such as
     * how many ads were clicked or viewed and how many custom revenue events occurred.
     * Retention events that are due are dispatched as soon as the callback is set.
     */
    @Synchronized
    fun listenToFirebaseEvents(callback: ((String, Bundle) -> Any?)?) {
        if (callback == null) throw IllegalArgumentException("Firebase Event Callback is null")
        firebaseEventCallback = callback
        // Anything queued before the callback was set is passed on now, under the same lock as
        // sendFirebaseEvent, which the retention events then go through.
        processEarlyFirebaseEvents()
        dispatchRetentionEventsIfNeeded()
    }


    private fun dispatchRetentionEventsIfNeeded() {
        // Without a stored context this does nothing; initialise dispatches the events later.
        if (!::appContext.isInitialized) return
        val context = appContext
        val eventsToDispatch = StatsUtils.getRelevantRetentionEvents(context = context)
        eventsToDispatch.forEach {
            // Each retention event is sent with an empty bundle.
            sendFirebaseEvent(eventName = it.key)
        }
    }


    fun onAdClicked() {
        val context = appContext
        val amount = StatsUtils.onAdClicked(context = context)
        /*
        Build array of keys to dispatch for
         */
        val listOfKeys = mutableListOf<FirebaseKey>()
        listOfKeys.add(FirebaseKey.AdClicked)
        // A milestone fires only when the returned count equals a threshold exactly. For example,
        // 10 sends AdClicked and AdClicked10, while 11 sends only AdClicked.
        when (amount) {
            5L -> listOfKeys.add(FirebaseKey.AdClicked5)
            10L -> listOfKeys.add(FirebaseKey.AdClicked10)
            25L -> listOfKeys.add(FirebaseKey.AdClicked25)
            50L -> listOfKeys.add(FirebaseKey.AdClicked50)
        }

        listOfKeys.forEach {
            sendFirebaseEvent(it.key)
        }
    }

    fun onAdViewed() {
        val context = appContext
        val amount = StatsUtils.onAdViewed(context = context)
        /*
       Build array of keys to dispatch for
        */
        val listOfKeys = mutableListOf<FirebaseKey>()
        listOfKeys.add(FirebaseKey.AdViewed)
        // For example, 21 sends AdViewed and AdViewed21, while 22 sends only AdViewed.
        when (amount) {
            21L -> listOfKeys.add(FirebaseKey.AdViewed21)
            50L -> listOfKeys.add(FirebaseKey.AdViewed50)
            200L -> listOfKeys.add(FirebaseKey.AdViewed200)
        }

        listOfKeys.forEach {
            sendFirebaseEvent(it.key)
        }
    }


    /**
     * Call this to record a custom revenue event.
     *
     * @param customRevenueName A String of the custom revenue event name.
     * @param price  The amount paid to the developer.
     * @param currency  The currency of the amount paid.
     *
     */
    @JvmOverloads
    fun onCustomRevenueOccurred(
        customRevenueName: String?,
        price: Double? = 0.0,
        currency: String? = ""
    ) {
        val context = appContext
        // The counter is bumped and milestone events are sent before customRevenueName is checked.
        // A null name throws from sendFirebaseEvent only after those side effects.
        val amount = StatsUtils.onCustomRevenueOccurred(context = context)
        /*
       Build array of keys to dispatch for
        */
        val listOfKeys = mutableListOf<FirebaseKey>()
        listOfKeys.add(FirebaseKey.CustomRevenueOccurred)
        when (amount) {
            5L -> listOfKeys.add(FirebaseKey.CustomRevenueOccurred5)
            10L -> listOfKeys.add(FirebaseKey.CustomRevenueOccurred10)
            20L -> listOfKeys.add(FirebaseKey.CustomRevenueOccurred20)
            50L -> listOfKeys.add(FirebaseKey.CustomRevenueOccurred50)
        }

        listOfKeys.forEach {
            sendFirebaseEvent(it.key)
        }

        // Price and currency go into the bundle only when price is non-zero and currency is
        // non-empty. For example, 1.5 and "EUR" give value=1.5, currency=EUR, av_revenue=1.5 and
        // av_currency=EUR. Otherwise the event is sent with an empty bundle.
        if (price != null && price != 0.0 && !currency.isNullOrEmpty()) {
            val bundle = Bundle()
            bundle.putDouble("value", price)
            bundle.putString("currency", currency)
            bundle.putDouble("av_revenue", price)
            bundle.putString("av_currency", currency)
            sendFirebaseEvent(customRevenueName, bundle)
        } else {
            sendFirebaseEvent(customRevenueName)
        }
    }

    /**
     * This is read and cleared only under sendFirebaseEvent's lock. Its bundles are never null,
     * because sendFirebaseEvent substitutes an empty one.
     */
    private var earlyFirebaseEventsList = mutableListOf<Pair<String, Bundle?>>()
    /**
     * sendFirebaseEvent checks isInitialized before calling this, so events sent before
     * listenToFirebaseEvents are queued instead of throwing.
     */
    private lateinit var firebaseEventCallback: (String, Bundle) -> Any?

}
