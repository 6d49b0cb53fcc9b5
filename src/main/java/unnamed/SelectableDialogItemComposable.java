/*
 * Stores the arguments of one SelectableDialogItemKt.a call. When invoked with a Composer and an
 * Integer, it repeats that call with the stored selected flag, click callback, modifier, enabled
 * flag and content, then returns Unit. Unlike BottomSheetDialogComposable2, it stores and passes
 * no default mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.ralnetor.app.components.SelectableDialogItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectableDialogItemComposable implements Function2 {
    public final ComposableLambdaImpl $content;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final boolean $selected;
    public final int $$changed;

    public SelectableDialogItemComposable(boolean z, Function0 function0, Modifier modifier, boolean z2, ComposableLambdaImpl function2, int i) {
        this.$selected = z;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$enabled = z2;
        this.$content = function2;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The Integer is only null-checked via getClass. Bit 0 is set on the captured flags before
        // updateChangedFlags, so 4 becomes 5.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ComposableLambdaImpl composableLambdaImpl = this.$content;
        // The cast to Function3 throws ClassCastException if the stored content does not implement
        // it.
        SelectableDialogItemKt.a(this.$selected, this.$onClick, this.$modifier, this.$enabled, (Function3) composableLambdaImpl, (Composer) obj, updatedChanged);
        return Unit.INSTANCE;
    }
}
