/*
 * Runs the optional dismiss callback only when the shared cancelled flag is false, so a cancelled
 * dialog skips it.
 */
package unnamed

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class DialogDismissListener(
    @JvmField val cancelledRef: Ref.BooleanRef,
    @JvmField val onDismissed: (() -> Any?)?
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (!cancelledRef.element) onDismissed?.invoke()
    }
}
