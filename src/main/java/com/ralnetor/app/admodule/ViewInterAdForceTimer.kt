/*
 * Countdown that shows the global interstitial once it finishes, or starts loading one if none is
 * ready.
 */
package com.ralnetor.app.admodule

import android.app.Activity
import android.os.CountDownTimer

class ViewInterAdForceTimer protected constructor(private val activity: Activity) :
    CountDownTimer(0, 0) {
    override fun onFinish() {
        interstitialAd?.let {
            // The empty handler means nothing happens after the ad closes.
            activity.showInterstitial { showAd ->

            }
        } ?: kotlin.run {
            activity.loadInterstitial()
        }

    }

    override fun onTick(millisUntilFinished: Long) {
        // An ad becoming available cuts the countdown short. The timer is cancelled and onFinish
        // runs at once.
        if (interstitialAd != null) {
            cancel()
            onFinish()
        }
    }

}
