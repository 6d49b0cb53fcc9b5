// Stand-in for Google's UMP consent SDK, which the registry does not serve: only the members the
// app calls. Consent information that needs no form: every update succeeds, no form is shown.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

/** The consent SDK's entry point (ConsentManager, CallbackRouter). */
object UserMessagingPlatform {
    private var consentInformation: StoredConsentInformation? = null

    /** The one consent state of the context's application. */
    @JvmStatic
    @Synchronized
    fun getConsentInformation(context: Context): ConsentInformation {
        val application = context.applicationContext ?: context
        return consentInformation?.takeIf { it.application === application }
            ?: StoredConsentInformation(application).also { consentInformation = it }
    }

    /** No form is required here: the listener is told, on the main looper, with no error. */
    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        Handler(Looper.getMainLooper()).post { listener.onConsentFormDismissed(null) }
    }

    /** Ads may be requested once an update has succeeded; that is kept across starts. */
    private class StoredConsentInformation(val application: Context) : ConsentInformation {
        private val preferences = application.getSharedPreferences("ump_consent", Context.MODE_PRIVATE)

        override fun requestConsentInfoUpdate(
            activity: Activity,
            params: ConsentRequestParameters,
            onConsentInfoUpdateSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
            onConsentInfoUpdateFailure: ConsentInformation.OnConsentInfoUpdateFailureListener,
        ) {
            Handler(Looper.getMainLooper()).post {
                preferences.edit().putBoolean(UPDATED, true).apply()
                onConsentInfoUpdateSuccess.onConsentInfoUpdateSuccess()
            }
        }

        override fun canRequestAds(): Boolean = preferences.getBoolean(UPDATED, false)
    }

    private const val UPDATED = "consent_info_updated"
}
