// Stand-in for the Google Mobile Ads API (play-services-ads-api), which the registry does not
// serve: only the members the app calls. Ads are not rebuilt: every load fails.
package com.google.android.gms.ads

/** An ad request (admodule/, LanguageActivity): it carries nothing. */
class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
