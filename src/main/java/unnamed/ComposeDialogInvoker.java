/*
 * Compose restart lambda: it captures the arguments of one call to QI_.e and, each time it is
 * invoked with a Composer, repeats that call with the same title, subtitle, checked state and both
 * callbacks, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calldorado.ui.debug_dialog_items.adsdebug.compose.QI_;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeDialogInvoker implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Function1 onClick;
    public final int changed;

    public ComposeDialogInvoker(String str, String str2, boolean z, Function1 function1, Function1 function12, int i) {
        this.title = str;
        this.subtitle = str2;
        this.checked = z;
        this.onCheckedChange = function1;
        this.onClick = function12;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the captured flags is set before updateChangedFlags, so a captured 6
        // goes in as 7; the Integer argument is unboxed only for the cast, and its value is
        // ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        QI_.e(this.title, this.subtitle, this.checked, this.onCheckedChange, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
