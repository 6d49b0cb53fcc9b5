// Stand-in for the Google Mobile Ads API (play-services-ads-api), which the registry does not
// serve: only the members the app calls. Ads are not rebuilt: every load fails.
@file:JvmName("NoAdServer")

package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

/**
 * How every load here ends: no ad server can be reached, so [onFailure] gets a network error,
 * posted on the main looper as the SDK's callbacks are.
 */
internal fun failLoad(onFailure: (LoadAdError) -> Unit) {
    val error = LoadAdError(
        2, // network error
        "No ad server is reachable here, so no ad was loaded",
        "com.google.android.gms.ads",
    )
    Handler(Looper.getMainLooper()).post { onFailure(error) }
}
