/*
 * On each start of the observed owner, calls StatsUtils.addDausIfMissing with the application
 * context while it is still reachable. Any exception is caught, logged with a lazily built message
 * and reported as the EVENT_DAU_CAUGHT Firebase event, so it never escapes the lifecycle callback.
 */
package events

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.FirebaseStatBroadcast
import com.pelririx.android.stats.logging.loge
import java.lang.ref.WeakReference

internal class ApplicationLifecycleObserver(context: Context) : DefaultLifecycleObserver {

    // WeakReference for avoid context leak
    private val contextRef = WeakReference(context.applicationContext)

    override fun onCreate(owner: LifecycleOwner) {
        // nothing at the moment
    }

    override fun onStart(owner: LifecycleOwner) {
        contextRef.get()?.let { context ->
            try {
                StatsUtils.addDausIfMissing(context)
            } catch (e: Exception) {
                loge(throwable = e, message = ApplicationObserverErrorMessage(e))
                PelririxStats.sendFirebaseEvent(FirebaseStatBroadcast.EVENT_DAU_CAUGHT)
            }

        } ?: DauLogAction.ZERO_VALUE // no context: the DAU is not sent
    }
}
