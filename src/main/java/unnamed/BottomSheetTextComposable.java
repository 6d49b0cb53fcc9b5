/*
 * Stores the text, long style value, modifier and changed flags of one BottomSheetDialogKt.d call.
 * When invoked with a Composer, it repeats that call and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralnetor.app.components.BottomSheetDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetTextComposable implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final long $style;
    public final String $text;

    public BottomSheetTextComposable(String str, long j, Modifier modifier, int i) {
        this.$text = str;
        this.$style = j;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked via getClass. The captured $$changed gets bit
        // 0 set before updateChangedFlags, so 0 becomes 1.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        long j = this.$style;
        BottomSheetDialogKt.d(this.$text, j, this.$modifier, (Composer) obj, updatedChanged);
        return Unit.INSTANCE;
    }
}
