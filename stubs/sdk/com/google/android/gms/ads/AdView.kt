// Stand-in for the Google Mobile Ads API (play-services-ads-api), which the registry does not
// serve: only the members the app calls. Ads are not rebuilt: every load fails.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

/** A banner's view (BannerAdListener adds it to its container once loaded, which never happens here). */
class AdView(context: Context) : FrameLayout(context)
