/*
 * Compose restart lambda that calls BottomSheetDialogKt.DragHandle again with the colour, modifier
 * and changed flags it captured, on the Composer passed as the first argument; the second argument
 * is ignored and Unit is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralnetor.app.components.BottomSheetDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetDialogLambda implements Function2 {
    public final long color;

    public final Modifier modifier;

    public final int changed;

    public BottomSheetDialogLambda(long j2, Modifier modifier, int i2) {
        this.color = j2;
        this.modifier = modifier;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit is set on the captured flags, and the runtime's updateChangedFlags
        // normalises them before they reach DragHandle.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BottomSheetDialogKt.DragHandle(this.color, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
