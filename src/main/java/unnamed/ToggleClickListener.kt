package unnamed

import android.view.View
import com.ralnetor.app.AppPermissionActivity
import com.ralnetor.app.databinding.ActivityAppPermissionBinding

/**
 * The permission screen's buttons. Continue (kind 0) moves to the next step; a permission switch
 * (kinds 1 and 2) shows the real grant again and asks for what is missing, in the screen's order.
 */
class ToggleClickListener(
    val activity: AppPermissionActivity,
    val binding: ActivityAppPermissionBinding,
    val kind: Int,
) : View.OnClickListener {

    constructor(binding: ActivityAppPermissionBinding, activity: AppPermissionActivity) : this(activity, binding, 0)

    override fun onClick(view: View) {
        if (kind != 0) activity.updatePermissionToggles(binding)
        activity.proceedToNextScreen()
    }
}
