/*
 * Forwards a fragment result's note id to a TransparentActivity's note handler, and starts a
 * SplashActivity only when its consent manager allows ad requests; target must be the type each
 * method casts to.
 */
package unnamed

import android.os.Bundle

import androidx.fragment.app.FragmentResultListener

import com.ralnetor.app.SplashActivity
import com.ralnetor.app.admodule.ConsentManager
import com.ralnetor.app.components.TransparentActivity

class ForwardingCallback(val target: Any?, val kind: Int) :
    ConsentManager.OnConsentGatheringCompleteListener,
    FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // getLong returns 0 when note_id is missing, so 0 is then selected.
        val noteId = bundle.getLong("note_id")

        (target as TransparentActivity).noteHandler().selectNote(noteId)
    }

    fun loadAdsIfConsented() {
        val consentManager = (target as SplashActivity).consentManager
        // A null consent manager is treated the same as ads not being allowed.
        if (consentManager != null && consentManager.consentInformation.canRequestAds()) {
            try {
                target.scheduleStart()
            } catch (e: Exception) {
            }
        }
    }
}
