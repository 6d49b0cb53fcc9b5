/*
 * Ties the billing client's connection to a lifecycle: on start it asks BillingManager to set up
 * the client with a purchases listener, and on stop it ends the client's connection. Any exception
 * from either step is logged instead of thrown, using a message object that falls back to fixed
 * text.
 */
package app.billing2

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.billing.BillingManager
import com.pelririx.android.stats.logging.loge
import java.lang.ref.WeakReference

class BillingLifecycleObserver(context: Context) : DefaultLifecycleObserver {

    /**
     * Only the application context is kept, and only weakly, so get() can return null and onStart
     * then does nothing.
     */
    val contextRef = WeakReference<Context>(context.applicationContext)

    override fun onStop(owner: LifecycleOwner) {
        try {
            BillingManager.billingClient?.endConnection()
        }
        catch (e: Exception) {
            loge(e, StopExceptionMessage(e))
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        contextRef.get()?.let { context ->
            try {
                BillingManager.initBillingClient(context, purchasesListener = true)
            } catch (e: Exception) {
                loge(e, StartExceptionMessage(e))
            }
        }
    }
}
