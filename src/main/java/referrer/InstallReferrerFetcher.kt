/*
 * Supplies the install referrer to a callback, preferring a value cached in the stats preferences
 * under install_referer. Otherwise it builds an InstallReferrerClient and starts its connection on
 * an IO coroutine. The client, context, callback and this fetcher go to InstallReferrerListener,
 * which delivers the result. A cached value reaches the callback at once, on the caller's thread.
 */
package referrer

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.pelririx.android.stats.StatsUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class InstallReferrerFetcher {

    companion object {
        var callCount = 0
    }

    fun fetchReferrer(
        context: Context,
        onCompleteListener: (String?) -> Unit
    ) {

        val referrer = StatsUtils.prefs(context).prefs.getString("install_referer", null)

        // A blank cached value is treated as missing.
        if (referrer.isNullOrBlank()) {
            val client = InstallReferrerClient.newBuilder(context).build()

            CoroutineScope(Dispatchers.IO).launch {
                client.startConnection(InstallReferrerListener(
                    client = client,
                    context = context,
                    listener = onCompleteListener,
                    fetcher = this@InstallReferrerFetcher
                ))
            }
        } else onCompleteListener(referrer)
    }
}
