// Stand-in for the Google Mobile Ads API (play-services-ads-api), which the registry does not
// serve: only the members the app calls. Ads are not rebuilt: every load fails.
package com.google.android.gms.ads

/** Why an ad did not load (every load callback and AdListener of admodule/). */
class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)
