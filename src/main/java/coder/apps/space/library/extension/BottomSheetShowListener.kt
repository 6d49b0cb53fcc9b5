/*
 * When a BottomSheetDialog is shown, looks up its sheet view by the Material design_bottom_sheet
 * id and sets that view's behavior to expanded, so the sheet opens at full height.
 */
package coder.apps.space.library.extension

import android.content.DialogInterface
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import note.colornote.notepad.reminder.app.R

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The cast requires a BottomSheetDialog; any other dialog throws ClassCastException here.
        with((di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)) {
            if (this != null) {
                BottomSheetBehavior.from(this).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }
}
