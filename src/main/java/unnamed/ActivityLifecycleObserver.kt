/*
 * Listens to one activity's lifecycle and branches on caseIndex. Case 0 cancels pending input
 * events on the decor view once the activity stops. Every other index forwards the owner and event
 * to ComponentActivity.c.
 */
package unnamed

import android.view.View
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ActivityLifecycleObserver(
    val activity: ComponentActivity,
    val caseIndex: Int,
) : LifecycleEventObserver {
    override fun d(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (caseIndex) {
            0 -> {
                val componentActivity = activity
                if (event == Lifecycle.Event.ON_STOP) {
                    val window: Window? = componentActivity.window
                    // peekDecorView returns null until the decor view exists, so nothing is
                    // cancelled for a window that never built one.
                    val peekDecorView: View? = window?.peekDecorView()
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents()
                    }
                }
            }

            else -> {
                ComponentActivity.c(activity, owner, event)
            }
        }
    }
}
