// Stand-in for the Google Mobile Ads API (play-services-ads-api), which the registry does not
// serve: only the members the app calls. Ads are not rebuilt: every load fails.
@file:JvmName("NoAdServer")

package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

/**
 * Each load asked for, as "format:ad unit id" in order (as an ad server's log would keep them).
 */
val loadRequests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

/**
 * How every load here ends: no ad server can be reached, so [onFailure] gets a network error,
 * posted on the main looper as the SDK's callbacks are. The load is kept in [loadRequests].
 */
internal fun failLoad(format: String, adUnitId: String, onFailure: (LoadAdError) -> Unit) {
    loadRequests.add("$format:$adUnitId")
    val error = LoadAdError(
        2, // network error
        "No ad server is reachable here, so no ad was loaded",
        "com.google.android.gms.ads",
    )
    Handler(Looper.getMainLooper()).post { onFailure(error) }
}
