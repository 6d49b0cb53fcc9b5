/*
 * Stores the arguments of one BottomSheetDialogKt.a call. When invoked with a Composer and an
 * Integer, it reruns a with those stored arguments and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;

import com.ralnetor.app.components.BaseDialogFragment;
import com.ralnetor.app.components.BottomSheetDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class BottomSheetDialogComposable2 implements Function2 {
    public final ComposableLambdaImpl $content;
    public final BaseDialogFragment $fragment;
    public final Painter $icon;
    public final Modifier $modifier;
    public final Color $tint;
    public final int $$changed;
    public final int $$default;
    public final String $title;

    public BottomSheetDialogComposable2(BaseDialogFragment baseDialogFragment, String str, Modifier modifier, Color color, Painter painter, ComposableLambdaImpl function2, int i, int i2) {
        this.$fragment = baseDialogFragment;
        this.$title = str;
        this.$modifier = modifier;
        this.$tint = color;
        this.$icon = painter;
        this.$content = function2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked by getClass. The flags passed on are the
        // captured $$changed with bit 0 set, so 6 becomes 7, then run through updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ComposableLambdaImpl composableLambdaImpl = this.$content;
        int i = this.$$default;
        // The Composer is the first invoke argument and $$default goes through unchanged. The
        // Function3 cast throws ClassCastException if the content does not implement Function3.
        BottomSheetDialogKt.a(this.$fragment, this.$title, this.$modifier, this.$tint, this.$icon, (Function3) composableLambdaImpl, (Composer) obj, updatedChanged, i);
        return Unit.INSTANCE;
    }
}
