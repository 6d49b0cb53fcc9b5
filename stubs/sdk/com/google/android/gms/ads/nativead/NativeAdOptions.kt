// Stand-in for the Google Mobile Ads API (play-services-ads-api), which the registry does not
// serve: only the members the app calls. Ads are not rebuilt: every load fails.
package com.google.android.gms.ads.nativead

/** How native ads are laid out (LanguageActivity). */
class NativeAdOptions private constructor(private val mediaAspectRatio: Int, private val adChoicesPlacement: Int) {

    class Builder {
        private var mediaAspectRatio = 0
        private var adChoicesPlacement = 0

        fun setMediaAspectRatio(ratio: Int): Builder = apply { mediaAspectRatio = ratio }

        fun setAdChoicesPlacement(placement: Int): Builder = apply { adChoicesPlacement = placement }

        fun build(): NativeAdOptions = NativeAdOptions(mediaAspectRatio, adChoicesPlacement)
    }

    companion object {
        const val NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE = 2
        const val ADCHOICES_TOP_RIGHT = 1
    }
}
