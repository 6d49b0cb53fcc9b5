/*
 * Shared interstitial state is kept in two globals, the loaded ad and an in-flight flag.
 * loadInterstitial starts at most one request at a time, and LoadInterAdCallback clears the flag
 * and stores or drops the ad. Showing hands the ad to DisplayInterCallback, which clears it and
 * starts a reload when the ad closes or fails. Every show helper reports back through a Boolean
 * callback, where true means no ad was shown.
 */
@file:JvmName("InterstitialKt")

package com.ralnetor.app.admodule

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import coder.apps.space.library.helper.TinyDB
import coder.apps.space.library.extension.hasAllPermissions
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

var interstitialAd: InterstitialAd? = null
var isLoading = false

fun Activity.showInterstitial(onAdDismissed: ((showAd: Boolean) -> Unit)) {
    // When the activity is finishing, or when no ad is loaded, nothing is shown and onAdDismissed
    // is never called.
    if (this.isFinishing || this.isDestroyed) return
    // Show the ad if it's ready.
    interstitialAd?.apply {
        show(this@showInterstitial)
        fullScreenContentCallback = DisplayInterCallback(this@showInterstitial, onAdDismissed)
    }

}

fun Context.loadInterstitial() {
    // The flag blocks duplicate requests. Only LoadInterAdCallback resets it.
    if (!isLoading) {
        isLoading = true
        // Request a new ad if one isn't already loading.
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            interAdUnitId,
            adRequest,
            LoadInterAdCallback(null)
        )
    }
}

fun Activity.showInterstitialOrLoad(onAdDismissed: ((showAd: Boolean) -> Unit)) {
    interstitialAd?.let {
        showInterstitial(onAdDismissed)
    } ?: kotlin.run {
        // With no ad ready, the caller continues at once with true, and a load starts if none is
        // running.
        if (!isLoading) {
            onAdDismissed(true)
            this.loadInterstitial()
        } else {
            onAdDismissed(true)
        }

    }
}

fun FragmentActivity.showInterstitialByLevel(onAdDismissed: ((showAd: Boolean) -> Unit)) {
    // Only non-premium users who lack READ_PHONE_STATE advance the counter. For example, 0 becomes
    // 1 (odd, skipped) and 1 becomes 2 (even, shown).
    if (!this.isPremium() && !this.hasAllPermissions(Manifest.permission.READ_PHONE_STATE)) {
        TinyDB(this).preferences.edit {
            putInt(
                "currentAdLevel",
                TinyDB(this@showInterstitialByLevel).preferences.getInt("currentAdLevel", 0) + 1
            )
        }
        // The counter is read back after the edit, so the increment just made is counted.
        if (TinyDB(this).preferences.getInt("currentAdLevel", 0) % 2 == 0) {
            this@showInterstitialByLevel.showInterstitialOrLoad(onAdDismissed)
        } else {
            onAdDismissed.invoke(true)
        }
    } else {
        onAdDismissed.invoke(true)
    }
}
