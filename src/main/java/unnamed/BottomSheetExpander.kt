/*
 * Expands a bottom-sheet dialog's sheet as soon as the dialog is shown.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import note.colornote.notepad.reminder.app.R

class BottomSheetExpander : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        val dlg = dialog as BottomSheetDialog
        val sheet = dlg.findViewById<View>(R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(sheet)
        // State 3 is BottomSheetBehavior.STATE_EXPANDED; a dialog without the sheet view returns
        // earlier and stays as it was.
        behavior.setState(3)
    }
}
