/*
 * For kind 0 it casts target to VaultSettingsFragment and pops that fragment's navigation back
 * stack if a controller is found; any other kind does nothing.
 */
package unnamed

import com.ralnetor.app.settings.vault.VaultSettingsFragment
import com.ralnetor.app.util.findNavControllerOrNull

class ActionFunction(val target: Any, val kind: Int) : ((Any?) -> Unit) {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val controller = (target as VaultSettingsFragment).findNavControllerOrNull()
                controller?.popBackStack()
            }
        }
    }
}
