/*
 * For case 0, a click sets the shared boolean flag, runs the action and then dismisses the bottom
 * sheet; other indices ignore the click.
 */
package unnamed

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

class SwitchClickListener(
    val holder: Any?,
    val action: Any?,
    val caseIndex: Int,
    val dialog: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            // The casts throw ClassCastException if the constructor arguments have other types.
            0 -> {
                (holder as Ref.BooleanRef).element = true
                (action as Function0<*>).invoke()
                (dialog as BottomSheetDialog).dismiss()
            }
        }
    }
}
