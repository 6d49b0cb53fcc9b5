/*
 * Runs the launch screen: it resets premium state, listens for restored subscriptions, requests a
 * remote ad configuration and then routes on to the language, main, permission or app-open-ad
 * path. The config request is enqueued with DroidSpaceInitCallback and a SplashAction built from
 * this activity. scheduleStart prepares ads for non-premium users and posts navigateNext two
 * seconds later. navigateNext picks the next screen from premium status, the phone-state and
 * overlay permissions and stored preferences. startActivity is overridden so a launch from the
 * after-call screen passes its list position on to the main host.
 */
package com.ralnetor.app

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import coder.apps.space.library.extension.hasAllPermissions
import coder.apps.space.library.extension.navigateToAndFinish
import coder.apps.space.library.extension.postDelayed2
import com.ralnetor.app.admodule.ApiClient
import com.ralnetor.app.admodule.ApiService
import com.ralnetor.app.admodule.AppOpenManager
import com.ralnetor.app.admodule.ConsentManager
import com.ralnetor.app.admodule.DroidSpaceInitCallback
import com.ralnetor.app.admodule.isPremium
import com.ralnetor.app.admodule.loadInterstitial
import com.ralnetor.app.admodule.setPremium
import com.ralnetor.app.admodule.showAppOpenAd
import com.ralnetor.app.billing.DataWrappers.PurchaseInfo
import com.ralnetor.app.billing.DataWrappers.ProductDetails
import com.ralnetor.app.billing.IapConnector
import com.ralnetor.app.databinding.ActivitySplashBinding
import com.ralnetor.app.billing.SubscriptionServiceListener
import com.ralnetor.app.util.configureWindow
import coder.apps.space.library.helper.TinyDB
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.NetInterceptor
import unnamed.SplashAction
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class SplashActivity : AppCompatActivity() {

    /**
     * Makes scheduleStart prepare ads and post the delayed navigation at most once per activity
     * instance, however many times it is called.
     */
    private val isStartScheduled = AtomicBoolean(false)

    companion object {

        const val initMode = 0
    }


    var consentManager: ConsentManager? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureWindow(this, window)

        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)
        // Premium starts false on each launch; the listener below sets it again from a restored
        // purchase.
        setPremium(false)
        // Connects billing with empty in-app product lists and the weekly, monthly and yearly
        // subscription ids.
        val iapConnector =
            IapConnector(this, ArrayList(), ArrayList(), listOf("subscription_weekly", "subscription_monthly", "subscription_yearly"))
        iapConnector.getBillingService().subscriptionListeners.add(object : SubscriptionServiceListener {
            override fun onSubscriptionsUpdated(skuDetaisList: Map<String?, ProductDetails?>) { }

            override fun onSubscriptionRestored(purchase: PurchaseInfo) {
                // Premium follows the auto-renew flag, so a restored subscription that no longer
                // renews sets premium to false.
                val isSubs = purchase.isAutoRenewing
                Log.e("TAG", "onSubscriptionRestored: "+isSubs )
                setPremium(isSubs)
            }

            override fun onSubscriptionPurchased(purchase: PurchaseInfo) {
            }
            override fun onSubscriptionError(responseCode: Int?) { }
        })

        // Load the remote ad configuration, then continue with the start flow.
        val apiClient = ApiClient()
        // ApiClient starts with both fields null, so on a new instance both branches run: this one
        // builds an OkHttp client with 60-second call, connect and read timeouts and adds
        // NetInterceptor.
        if (apiClient.httpClient == null) {
            val builder = OkHttpClient().newBuilder()
                .callTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
            HttpLoggingInterceptor().level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(NetInterceptor())
            apiClient.httpClient = builder.build()
        }
        if (apiClient.retrofit == null) {
            // Lenient Gson lets the converter accept JSON that strict parsing would reject.
            val gson: Gson = GsonBuilder().setLenient().create()
            apiClient.retrofit = apiClient.httpClient?.let {
                Retrofit.Builder().baseUrl("https://ad-config.example").client(it)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
            }
        }
        // The relative path is resolved against the base URL, and the response goes to
        // DroidSpaceInitCallback together with a SplashAction of kind 0 for this activity.
        apiClient.retrofit?.create(ApiService::class.java)
            ?.getAdConfig("04_Note/ad_manager.json")
            ?.enqueue(DroidSpaceInitCallback(this, SplashAction(this, 0)))
    }

    /**
     * A start from the after-call screen (fromCDO) hands its "position" (0 all, 1 recent, 2
     * scheduled, 3 archived notes) on to the main host, which opens that list.
     */
    override fun startActivity(intent: Intent) {
        // The position is forwarded only when this activity was started with fromCDO true and the
        // outgoing intent targets AppActivity; a missing position becomes 0.
        if (this.intent.getBooleanExtra("fromCDO", false) && intent.component?.className == AppActivity::class.java.name) {
            intent.putExtra("position", this.intent.getIntExtra("position", 0))
        }
        super.startActivity(intent)
    }

    fun scheduleStart() {
        // getAndSet returns the previous value, so only the first call gets past this line.
        if (isStartScheduled.getAndSet(true)) return
        // Non-premium users get a fresh AppOpenManager that picks an ad unit and starts loading at
        // once; an interstitial is also loaded when either the phone-state or the overlay
        // permission is missing.
        if (!isPremium()) {
            App.appOpenManager = AppOpenManager().apply { refreshAdUnit() }
            if (!hasAllPermissions(Manifest.permission.READ_PHONE_STATE) || !Settings.canDrawOverlays(this)) {
                loadInterstitial()
            }
        }
        // navigateNext runs 2000 ms later, whether or not those ad loads have finished.
        postDelayed2(2000) {
            navigateNext()
        }
    }

    fun navigateNext() {
        // Premium users skip permissions and ads; IS_LANGUAGE_ENABLED defaults to true, so they
        // see the language screen until it is stored as false.
        if (isPremium()) {
            if (TinyDB(this).preferences.getBoolean("IS_LANGUAGE_ENABLED", true)) {
                navigateToAndFinish(LanguageActivity::class.java)
            } else {
                navigateToAndFinish(AppActivity::class.java)
            }

        } else {
            // Non-premium users who lack either the phone-state or the overlay permission go to
            // the permission screen instead.
            if (hasAllPermissions(
                    Manifest.permission.READ_PHONE_STATE
                ) && Settings.canDrawOverlays(this)
            ) {
                // An app open ad is shown only when appOpenCount is at least 1, so with no stored
                // count (0) navigation goes straight on; the isPremium check repeats the outer
                // branch's condition.
                if (TinyDB(this).preferences.getInt("appOpenCount", 0) >= 1 && !isPremium()) {
                    showAppOpenAd(this, true, SplashAction(this, 2))
                } else {
                    if (TinyDB(this).preferences.getBoolean("IS_LANGUAGE_ENABLED", true)) {
                        navigateToAndFinish(LanguageActivity::class.java)
                    } else navigateToAndFinish(AppActivity::class.java)
                }

            } else {
                navigateToAndFinish(AppPermissionActivity::class.java)
            }
        }


    }


}
