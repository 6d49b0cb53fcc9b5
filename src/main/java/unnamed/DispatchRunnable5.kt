/*
 * Holds a target, two payloads and a kind code, and on run() performs the call the kind selects;
 * only kind 15 is handled, and any other kind does nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.os.Build

import com.ralnetor.app.note.QuickNoteTileService

/** Runnable that performs one of several deferred calls, chosen by [kind]. */
class DispatchRunnable5(
    val target : Any?, val extra : Any?,
    val kind : Int,
    val argument : Any?) : Runnable {
    override fun run() {
        when(kind) {
            15 -> {
                val tileService = target as QuickNoteTileService
                // API 34 and later take the PendingIntent in extra, while older releases take the
                // Intent in argument, so callers must fill the matching field.
                if (Build.VERSION.SDK_INT >= 34) {
                    tileService.startActivityAndCollapse(
                        extra as PendingIntent)
                } else {
                    tileService.startActivityAndCollapse(
                        argument as Intent
                    )
                }
            }
        }

    }
}
