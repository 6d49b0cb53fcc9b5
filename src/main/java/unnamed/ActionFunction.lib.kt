// Library-only body moved out of ActionFunction (ActionFunction.kt) and kept out of the build
// (excluded with unnamed/**): a copy of a Calldorado internal, the settings adapter scD selecting
// a row (SwitchingClickListener's library else branch, in SwitchingClickListener.lib.kt, invokes
// it). The class header stands as it was before the split; the body keeps its kind marker. The
// app's kind 0 stays in ActionFunction.kt.

package unnamed

import com.calldorado.ui.settings.adapters.scD

class ActionFunction(val target: Any, val kind: Int) : ((Any?) -> Unit) {
    override fun invoke(arg: Any?) {
        when (kind) {
            // kind else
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
