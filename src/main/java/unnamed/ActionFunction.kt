package unnamed

import com.calldorado.ui.settings.adapters.scD
import com.ralnetor.app.settings.vault.VaultSettingsFragment
import com.ralnetor.app.util.safeNavController

class ActionFunction(val target: Any, val kind: Int) : ((Any?) -> Unit) {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val controller = (target as VaultSettingsFragment).safeNavController()
                controller?.p()
            }
            else -> {
                // arg must be an Int position. The old selection is redrawn unless it was -1,
                // meaning none. The item at pos is then passed to adapter.j.
                val pos = arg as Int
                val adapter = target as scD
                val old = adapter.k
                adapter.k = pos
                if (old != -1) {
                    adapter.notifyItemChanged(old)
                }
                val s = adapter.i[pos]
                adapter.j.invoke(s)
            }
        }
    }
}
