// Stand-in for Google's UMP consent SDK, which the registry does not serve: only the members the
// app calls. Consent information that needs no form: every update succeeds, no form is shown.
package com.google.android.ump

/** A consent form; none is ever shown here. */
interface ConsentForm {
    /** Told when the form is gone, with its error or null (ConsentFormDismissListener). */
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}
