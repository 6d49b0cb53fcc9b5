/*
 * Loads, caches and shows app open ads. refreshAdUnit puts one ad unit id into the shared list and
 * calls fetchAd, whose FetchAdCallback either stores the loaded ad and its load time or records a
 * failure. showAdIfAvailable stores the caller's callback, then shows a fresh ad, reports failure,
 * or waits 4.5 seconds for a load that is running or newly started. The callback receives true on
 * failure and false after the ad is dismissed. If a callback is waiting when a load completes, the
 * ad is shown at once, and each dismissal starts a fetch for the next ad.
 */
package com.ralnetor.app.admodule

import android.Manifest
import android.os.CountDownTimer
import coder.apps.space.library.base.CodeApp
import coder.apps.space.library.extension.hasAllPermissions
import com.ralnetor.app.App
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import unnamed.MultiCaseCallback
import java.util.Date

/**
 * Prefetches App Open Ads.
 */
class AppOpenManager {

    private var appOpenAd: AppOpenAd? = null
    private var fetchCallback: FetchAdCallback? = null
    private var isLoading = false
    /**
     * Set by showAdIfAvailable and cleared after it fires once; when a load completes while it is
     * set, the ad is shown straight away.
     */
    private var pendingCallback: ((Boolean) -> Unit)? = null
    /**
     * Stays true after a failed load until the next fetch starts or an ad loads; while it is true,
     * showAdIfAvailable reports failure immediately.
     */
    private var loadFailed = false
    /**
     * Wall-clock milliseconds of the last successful load, used for the four-hour expiry.
     */
    private var loadTime: Long = 0
    /**
     * Copied from the latest showAdIfAvailable call; when true, the current activity is finished
     * on show, on failure or when a wait times out.
     */
    private var shouldFinishActivity = false
    /**
     * Set true when a completed load triggers the show, and reset to false just before an ad is
     * shown; the first wait timer reports failure only while both this and isShowingAd are false.
     */
    private var isAdShown = false

    /**
     * Picks the ad unit for the current premium and permission state and starts loading.
     */
    fun refreshAdUnit() {
        // Non-premium users without the phone-state permission get openNonCdoAdUnitId and everyone
        // else gets openAdUnitId; the list always holds one id, so index 0 is the only valid one.
        val context = App.appContext ?: throw IllegalStateException("Application is not created yet!")
        adUnitIds = arrayListOf(
            if (!context.isPremium() &&
                !context.hasAllPermissions(Manifest.permission.READ_PHONE_STATE)
            ) openNonCdoAdUnitId else openAdUnitId
        )
        fetchAd(0)
    }

    /**
     * Check if ad exists and can be shown; a loaded ad expires after four hours.
     */
    private fun isAdAvailable(): Boolean {
        // 3600000 ms is one hour, so the limit is 14,400,000 ms: an ad loaded 14,399,999 ms ago
        // still counts, and one loaded 14,400,000 ms ago does not.
        return appOpenAd != null && Date().time - loadTime < 3600000 * 4L
    }

    /**
     * Request an ad.
     */
    fun fetchAd(id: Int?) {
        // A null id means 0, and an index past the end is ignored, so with one id in the list
        // fetchAd(1) returns without loading.
        if (adUnitIds.size - 1 < (id ?: 0)) {
            return
        }
        val adUnitId = adUnitIds[id ?: 0]
        // Built before the availability check, so it is also created on calls that return without
        // loading; FetchAdCallback calls it with true when a load fails.
        val loadCallback = MultiCaseCallback(0, this, id)
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return
        }

        fetchCallback = FetchAdCallback(this, loadCallback)
        val request = AdRequest.Builder().build()
        // isLoading makes showAdIfAvailable wait instead of failing, and clearing loadFailed keeps
        // an earlier failure from being reported for this load.
        isLoading = true
        loadFailed = false
        try {
            val context = App.appContext ?: throw IllegalStateException("Application is not created yet!")
            AppOpenAd.load(context, adUnitId ?: "", request, fetchCallback!!)
        } catch (e: Exception) {
            // A load call that throws is handled like a failed load: the flags are reset, the
            // activity is finished if asked, and any waiting callback is told true.
            loadFailed = true
            isLoading = false
            if (shouldFinishActivity) {
                CodeApp.currentActivity?.finish()
            }
            if (pendingCallback != null) {
                pendingCallback!!(true)
                pendingCallback = null
            }
        }
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    fun showAdIfAvailable(
        canRetry: Boolean,
        wantToFinishActivity: Boolean,
        callback: (loadFailed: Boolean) -> Unit
    ) {
        // The newest callback replaces any earlier one that has not fired, so only the latest
        // caller hears the outcome.
        pendingCallback = callback
        shouldFinishActivity = wantToFinishActivity
        // Show the loaded ad unless an app open ad is already on screen.
        if (!isShowingAd && isAdAvailable()) {
            if (shouldFinishActivity) {
                val activity = CodeApp.currentActivity
                if (activity != null && !activity.isDestroyed) activity.finish()
            }
            val fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Dismissal reports false, clears the ad so isAdAvailable turns false, and
                    // refreshAdUnit fetches a replacement.
                    pendingCallback?.invoke(false)
                    appOpenAd = null
                    isShowingAd = false
                    pendingCallback = null
                    refreshAdUnit()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // A failed show reports true but keeps appOpenAd, so a later call may try the
                    // same ad again while it is under four hours old.
                    pendingCallback?.invoke(true)
                    pendingCallback = null
                }

                override fun onAdShowedFullScreenContent() {
                    // The shared flag stops other shows until dismissal and keeps the wait timers
                    // from reporting failure.
                    isShowingAd = true
                }
            }
            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
            isAdShown = false
            // With no current activity nothing is shown and the callback stays pending until a
            // later event fires or replaces it.
            CodeApp.currentActivity?.let { appOpenAd?.show(it) }
            return
        }

        // No ad and no retry wanted: report the failure, then load a new one.
        if (!canRetry) {
            if (shouldFinishActivity) {
                val activity = CodeApp.currentActivity
                if (activity != null && !activity.isDestroyed) activity.finish()
            }

            pendingCallback?.invoke(true)
            pendingCallback = null

            refreshAdUnit()
            return
        }

        // A request is still loading: give it 4.5 seconds before reporting a failure.
        if (isLoading) {
            // 4500 ms in total; the 10 ms ticks do nothing, and only onFinish acts.
            object : CountDownTimer(4500, 10) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    // On timeout the activity is finished whether or not an ad appeared; only the
                    // callback depends on the show state.
                    if (shouldFinishActivity) CodeApp.currentActivity?.finish()
                    // A load that completed in time has already gone through showAdIfAvailable,
                    // which fires or holds the callback; otherwise failure is reported here.
                    if (!isShowingAd && !isAdShown) {
                        pendingCallback?.invoke(true)
                        pendingCallback = null
                    }
                }
            }.start()
            return
        }

        // Check to see if the fetch request failed.
        if (loadFailed) {
            if (shouldFinishActivity) {
                val activity = CodeApp.currentActivity
                if (activity != null && !activity.isDestroyed) activity.finish()
            }
            pendingCallback?.invoke(true)
            pendingCallback = null
            return
        }

        // Nothing is loading, so fetch a new ad and wait up to 4.5 seconds for it.
        refreshAdUnit()
        object : CountDownTimer(4500, 10) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                if (shouldFinishActivity) CodeApp.currentActivity?.finish()
                // By then the load callbacks may already have fired and cleared pendingCallback,
                // in which case the null-safe invoke does nothing.
                if (!isShowingAd) {
                    pendingCallback?.invoke(true)
                    pendingCallback = null
                }
            }
        }.start()
    }

    /**
     * Defines a callback once a fetch request has succeeded or failed.
     */
    private class FetchAdCallback(
        private val appOpenManager: AppOpenManager,
        private val loadCallback: MultiCaseCallback
    ) : AppOpenAd.AppOpenAdLoadCallback() {

        /**
         * Stores the ad and its load time, then shows it at once to any waiting caller, passing
         * canRetry as false so that a show that cannot happen reports failure instead of waiting
         * again.
         */
        override fun onAdLoaded(ad: AppOpenAd) {
            super.onAdLoaded(ad)
            appOpenManager.isLoading = false
            appOpenManager.loadFailed = false
            appOpenManager.appOpenAd = ad
            appOpenManager.loadTime = Date().time

            if (appOpenManager.pendingCallback != null) {
                appOpenManager.isAdShown = true
                appOpenManager.showAdIfAvailable(
                    false,
                    appOpenManager.shouldFinishActivity,
                    appOpenManager.pendingCallback!!
                )
            }

        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            // The failure goes both to the MultiCaseCallback built in fetchAd and to any waiting
            // caller, which is then cleared.
            appOpenManager.loadFailed = true
            appOpenManager.isLoading = false
            if (appOpenManager.shouldFinishActivity) {
                val activity = CodeApp.currentActivity
                if (activity != null && !activity.isDestroyed) activity.finish()
            }
            loadCallback(true)
            appOpenManager.pendingCallback?.invoke(true)
            appOpenManager.pendingCallback = null
        }
    }

    companion object {
        /**
         * Shared by all instances, so each refreshAdUnit replaces the id for every AppOpenManager;
         * it holds openAdUnitId until the first refresh.
         */
        private var adUnitIds = arrayListOf(
            openAdUnitId
        )

        /**
         * Shared by all instances; the show check and both wait timers read it to avoid a second
         * show and late failure reports.
         */
        var isShowingAd = false
    }
}
