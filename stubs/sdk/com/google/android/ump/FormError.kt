// Stand-in for Google's UMP consent SDK, which the registry does not serve: only the members the
// app calls. Consent information that needs no form: every update succeeds, no form is shown.
package com.google.android.ump

/** Why a consent update or form failed (ForwardingListener, ConsentFormDismissListener); never made here. */
class FormError(val errorCode: Int, val message: String)
