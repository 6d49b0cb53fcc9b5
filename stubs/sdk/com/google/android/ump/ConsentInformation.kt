// Stand-in for Google's UMP consent SDK, which the registry does not serve: only the members the
// app calls. Consent information that needs no form: every update succeeds, no form is shown.
package com.google.android.ump

import android.app.Activity

/** The app's consent state (admodule/ConsentManager, SplashAction, ForwardingCallback). */
interface ConsentInformation {
    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onConsentInfoUpdateSuccess: OnConsentInfoUpdateSuccessListener,
        onConsentInfoUpdateFailure: OnConsentInfoUpdateFailureListener,
    )

    fun canRequestAds(): Boolean

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }
}
