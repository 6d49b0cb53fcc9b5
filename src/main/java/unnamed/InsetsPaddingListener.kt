/*
 * Pads the view with the status bar and navigation bar heights, read from system dimension
 * resources, and returns the insets unchanged. Each height is applied only when the activity's
 * matching flag is set; otherwise that side stays 0. Whether a navigation bar exists comes from a
 * system property read by reflection, or from a system bool resource if that read fails.
 */
package unnamed

import android.view.View
import android.view.WindowInsets
import coder.apps.space.library.base.BaseActivity

class InsetsPaddingListener(val activity: BaseActivity<*>) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        var statusbar = 0
        var navbar = 0
        if (activity.extendedFlag) {
            val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            // A missing resource gives id 0, so the padding stays 0.
            statusbar = if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
        }
        if (activity.transparentBars) {
            val hasNavBar: Boolean = try {
                val c = Class.forName("android.os.SystemProperties")
                val m = c.getMethod("get", String::class.java)
                (m.invoke(c, "qemu.hw.mainkeys") as String) != "1"
            } catch (e: Exception) {
                val id = activity.resources.getIdentifier("config_showNavigationBar", "bool", "android")
                id > 0 && activity.resources.getBoolean(id)
            }
            if (hasNavBar) {
                val id = activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
                navbar = if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
            } else {
                navbar = 0
            }
        }
        v.setPadding(0, statusbar, 0, navbar)
        return insets
    }
}
