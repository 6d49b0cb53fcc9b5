/*
 * Reports whether the device's active network has internet capability. A missing connectivity
 * service, no active network or no capabilities all yield false.
 */
package pelririx.stats.json

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat

object NetworkUtils {
    /**
     * True when the active network can reach the internet.
     */
    fun isConnected(context: Context): Boolean {
        val connectivityManager =
            ContextCompat.getSystemService(context, ConnectivityManager::class.java) ?: return false
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
