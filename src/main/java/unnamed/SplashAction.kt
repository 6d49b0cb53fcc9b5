/*
 * Runs one splash-screen step chosen by mode, and schedules a later step by creating another
 * instance. Mode 0 requests consent information when the user is not premium and the active
 * network has internet access. Otherwise it passes a mode 1 instance and 3000 ms to postDelayed2.
 * Mode 1 and any unknown mode call navigateNext, while mode 2 opens the language screen or the
 * main activity based on a stored flag.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import coder.apps.space.library.extension.navigateToAndFinish
import coder.apps.space.library.extension.postDelayed2

import com.ralnetor.app.AppActivity
import com.ralnetor.app.LanguageActivity
import com.ralnetor.app.SplashActivity
import com.ralnetor.app.admodule.ConsentManager
import com.ralnetor.app.admodule.isPremium
import coder.apps.space.library.helper.TinyDB
import com.google.android.ump.ConsentRequestParameters


class SplashAction(
    val activity: SplashActivity,
    val mode: Int,
) :
    Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                if (!activity.isPremium()) {
                    // A missing active network or missing capabilities leaves hasInternet false,
                    // so those users take the delayed path below.
                    val manager = activity.getSystemService("connectivity") as ConnectivityManager
                    val activeNetwork: Network? = manager.activeNetwork
                    var hasInternet = false
                    if (activeNetwork != null) {
                        val networkCapabilities: NetworkCapabilities? = manager.getNetworkCapabilities(activeNetwork)
                        if (networkCapabilities != null) {
                            hasInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        }
                    }
                    // Consent is only requested when a network with internet access is available
                    if (hasInternet) {
                        val consentManager = ConsentManager.getInstance(activity)
                        // The manager is stored on the activity before the request starts.
                        activity.consentManager = consentManager
                        val callback = ForwardingCallback(activity, 3)
                        val parameters = ConsentRequestParameters.Builder().build()
                        consentManager.consentInformation.requestConsentInfoUpdate(
                            activity,
                            parameters,
                            CallbackRouter(8, activity, callback),
                            ForwardingListener(callback, 11)
                        )
                        // Returning here means no delayed mode 1 step is scheduled on this path.
                        return
                    }
                }
                postDelayed2(3000L, SplashAction(activity, 1))
            }

            1 -> {
                activity.navigateNext()
            }

            2 -> {
                // The flag defaults to true, so the language screen opens until the preference has
                // been stored as false.
                if (TinyDB(activity).preferences.getBoolean("IS_LANGUAGE_ENABLED", true)) {
                    activity.navigateToAndFinish(LanguageActivity::class.java)
                } else {
                    activity.navigateToAndFinish(AppActivity::class.java)
                }
            }

            else -> {
                activity.navigateNext()
            }
        }
    }
}
