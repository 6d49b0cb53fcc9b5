package com.ralnetor.app.billing

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Checks that a purchase was signed by Google Play with the app's licence key (the base64 RSA key
 * IapConnector sets as the service's publicKey).
 */
class Security {
    companion object {
        private const val TAG = "GoogleBillingService"
        private const val KEY_FACTORY_ALGORITHM = "RSA"
        private const val SIGNATURE_ALGORITHM = "SHA1withRSA"

        /**
         * True only when the key, the purchase data and the signature are all present and the
         * signature verifies; anything else counts as not paid.
         */
        @JvmStatic
        fun verifyPurchase(base64PublicKey: String?, signedData: String, signature: String): Boolean {
            if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) ||
                TextUtils.isEmpty(signature)
            ) {
                Log.w(TAG, "Purchase verification failed: missing data.")
                return false
            }
            return try {
                verify(generatePublicKey(base64PublicKey!!), signedData, signature)
            } catch (e: Exception) {
                Log.w(TAG, "Purchase verification failed: $e")
                false
            }
        }

        private fun generatePublicKey(encodedPublicKey: String): PublicKey {
            val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
            return KeyFactory.getInstance(KEY_FACTORY_ALGORITHM)
                .generatePublic(X509EncodedKeySpec(decodedKey))
        }

        private fun verify(publicKey: PublicKey, signedData: String, signature: String): Boolean {
            val signatureBytes = Base64.decode(signature, Base64.DEFAULT)
            val signatureAlgorithm = Signature.getInstance(SIGNATURE_ALGORITHM)
            signatureAlgorithm.initVerify(publicKey)
            signatureAlgorithm.update(signedData.toByteArray())
            return signatureAlgorithm.verify(signatureBytes)
        }
    }
}
