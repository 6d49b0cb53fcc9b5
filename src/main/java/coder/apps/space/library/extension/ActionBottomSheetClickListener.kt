/*
 * Implements View.OnClickListener so an instance can be set on a view.
 */
package coder.apps.space.library.extension

import android.view.View

class ActionBottomSheetClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        throw NullPointerException()
    }
}
