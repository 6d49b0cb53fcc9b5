/*
 * Process-wide holder for the UMP consent information object, created lazily from the first
 * Context it is given.
 */
package com.ralnetor.app.admodule

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

class ConsentManager(context: Context) {
    val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    interface OnConsentGatheringCompleteListener {

    }


    companion object {
        @Volatile
        private var instance: ConsentManager? = null

        /**
         * Double-checked locking over the volatile field creates at most one instance. A Context
         * passed on a later call is ignored once the instance exists.
         */
        fun getInstance(context: Context) =
            instance ?: synchronized(this) {
                instance
                    ?: ConsentManager(context).also { instance = it }
            }
    }

}
