package coder.apps.space.library.helper

import android.os.Handler
import android.os.Looper

import com.ralnetor.app.AppPermissionActivity

import java.lang.ref.WeakReference

/** a [Handler] which is provided with an [Activity] that will be safely held in a [WeakReference]. */
open class LeakGuardHandlerWrapper<T : AppPermissionActivity>(activity: T) :
    Handler(Looper.myLooper()!!) {
    /**
     * Callers must null-check reference.get(), because the activity may already be garbage
     * collected.
     */
    val reference = WeakReference(activity)
}
