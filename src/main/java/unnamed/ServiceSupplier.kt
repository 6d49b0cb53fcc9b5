/*
 * Supplies a system object for the activity on demand. Kind 0 returns its NotificationManager, and
 * any other kind returns the WorkManager instance for that context.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context

import androidx.work.WorkManager

import com.ralnetor.app.AppActivity

class ServiceSupplier(
    val activity: AppActivity,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        val ctx: Context = activity
        if (kind == 0) {
            val nm = ctx.getSystemService(Context.NOTIFICATION_SERVICE)
            return nm as NotificationManager
        } else {
            return WorkManager.getInstance(ctx)
        }
    }
}
