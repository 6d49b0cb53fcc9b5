/*
 * Handles activity results for the permission screen, choosing the behavior by the request type
 * fixed at construction. Each path first refreshes the permission toggles when a binding exists.
 * Type 0 leaves the screen only once overlay drawing is allowed, and type 1 always routes on. Any
 * other type reads the result as a permission map and adds one to the stored denial count before
 * routing.
 */
package unnamed

import android.provider.Settings
import androidx.activity.result.ActivityResultCallback
import coder.apps.space.library.helper.TinyDB
import com.ralnetor.app.AppPermissionActivity

class PermissionResultCallback(
    val activity: AppPermissionActivity,
    val requestType: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when(requestType) {
            0 -> {
                activity.binding?.let { activity.updatePermissionToggles(it) }
                // Both outcomes clear pending handler messages with what 0; only a granted overlay
                // permission moves to the next screen.
                if (Settings.canDrawOverlays(activity)) {
                    activity.handler?.removeMessages(0)
                    activity.proceedToNextScreen()
                } else {
                    activity.handler?.removeMessages(0)
                }
            }
            1 -> {
                activity.binding?.let { activity.updatePermissionToggles(it) }
                activity.handler?.removeMessages(0)
                activity.routeToNextScreen()
            }
            else -> {
                activity.let {
                    it.binding?.let { binding -> it.updatePermissionToggles(binding) }
                // If any permission was denied
                if ((result as Map<String, Boolean>).containsValue(false)) {
                    // Example: a stored count of 2 becomes 3, and null preferences count as 0,
                    // giving 1.
                    val deniedCount =
                        (it.tinyDB?.preferences?.getInt(
                            "phone_state" + "PermissionsDeniedCount", 0
                        ) ?: 0) + 1

                    val editor = TinyDB(it).preferences.edit()
                    editor.putInt("phone_state" + "PermissionsDeniedCount", deniedCount)
                    editor.apply()

                    it.routeToNextScreen()
                } else { // If permissions granted
                    it.routeToNextScreen()
                }
                }
            }
        }
    }
}
