/*
 * Implements DialogInterface.OnDismissListener, so an instance can be passed to a dialog's dismiss
 * listener.
 */
package coder.apps.space.library.extension

import android.content.DialogInterface

class BottomSheetDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        throw NullPointerException()
    }
}
