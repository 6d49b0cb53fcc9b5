/*
 * Adapter that implements three callback interfaces and forwards each one to a static helper,
 * along with its stored type, obj and item. As an activity result callback it passes the launcher
 * reference and the result pair to DialogPresenter.a. As a synchronization critical section it
 * calls the Uploader's d.a with the transport context and type + 1. As gc.a_2 it passes its
 * argument on to r0.j0. Each path casts obj and item, so a mismatched construction throws
 * ClassCastException at call time.
 */
package unnamed

import android.content.Intent
import android.util.Pair
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import com.applovin.impl.gc
import com.applovin.impl.sd
import com.facebook.CallbackManager
import com.facebook.internal.DialogPresenter
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import kotlin.jvm.internal.Ref

class ResultCallbackAdapter(val type: Int, val obj: Any, val item: Any):
    SynchronizationGuard.CriticalSection<Any?>, ActivityResultCallback<Any?>,
    gc.a_2 {

    /**
     * Reorders the arguments so that obj holds the CallbackManager and item holds the launcher
     * reference, as onActivityResult casts them.
     */
    constructor(callbackManager: CallbackManager, type: Int, launcherRef: Ref.ObjectRef<*>) :
        this(type, callbackManager, launcherRef)

    override fun a(o: Any?) {
        val adResult = o as com.applovin.impl.s0
        com.applovin.impl.r0.j0(obj as com.applovin.impl.s0.a_2, item as sd, type, adResult)
    }

    override fun onActivityResult(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val resultCall = item as Ref.ObjectRef<ActivityResultLauncher<Intent>>
        @Suppress("UNCHECKED_CAST")
        val activityResult = result as Pair<Int, Intent>
        DialogPresenter.a(obj as CallbackManager, type, resultCall, activityResult)
    }

    override fun execute(): Any? {
        (obj as Uploader).d.a(item as TransportContext, type + 1)
        return null
    }

}
