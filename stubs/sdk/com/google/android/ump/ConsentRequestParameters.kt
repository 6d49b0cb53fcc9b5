// Stand-in for Google's UMP consent SDK, which the registry does not serve: only the members the
// app calls. Consent information that needs no form: every update succeeds, no form is shown.
package com.google.android.ump

/** What a consent update asks (SplashAction): it carries nothing. */
class ConsentRequestParameters private constructor() {
    class Builder {
        fun build(): ConsentRequestParameters = ConsentRequestParameters()
    }
}
