/*
 * Callback whose action depends on type. A non-zero type asks the host activity to show an
 * interstitial and passes a type-0 instance to run after it. Type 0 then pops the back stack when
 * no notes are selected, or else clears the selection.
 */
package unnamed

import com.ralnetor.app.admodule.showInterstitialByLevel
import com.ralnetor.app.folder.FolderArchiveFragment
import com.ralnetor.app.util.findNavControllerOrNull

class FolderArchiveCallback(val obj: FolderArchiveFragment, val type: Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // The argument must be a Boolean, or this cast throws ClassCastException.
                p1 as Boolean
                obj.apply {
                    if (viewModel.selectedNotes.isEmpty()) {
                        obj.findNavControllerOrNull()?.popBackStack()
                    } else {
                        viewModel.clearSelection()
                    }
                }
            }
            else -> {
                obj.apply {
                    // With no attached activity, no interstitial is shown and the type-0 step
                    // never runs.
                    activity?.let {
                        it.showInterstitialByLevel(FolderArchiveCallback(obj, 0))
                    }
                }
            }
        }
    }
}
