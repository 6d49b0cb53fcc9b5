// Stand-in for the Google Mobile Ads API (play-services-ads-api), which the registry does not
// serve: only the members the app calls. Ads are not rebuilt: every load fails.
package com.google.android.gms.ads

/** Why an ad did not load or show (DisplayInterCallback, AppOpenManager; BannerAdListener logs it). */
open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString(): String = "${javaClass.simpleName}(code=$code, message=$message, domain=$domain)"
}
