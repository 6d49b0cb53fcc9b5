/*
 * Holds the arguments of one BottomSheetDialogKt.b call so the Compose runtime can run it again on
 * recomposition. Each run passes the stored arguments and the composer the runtime supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;

import com.ralnetor.app.components.BottomSheetDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetDialogComposable implements Function2 {
    public final Modifier $modifier;
    public final float elevation;
    public final Painter icon;
    public final String title;
    /**
     * Changed-flags bitmask from the first call. invoke sets bit 0 on it before passing it through
     * updateChangedFlags.
     */
    public final int $$changed;
    public final Color color;

    public BottomSheetDialogComposable(String title, Painter icon, Color color, float elevation, Modifier modifier, int changed) {
        this.title = title;
        this.icon = icon;
        this.color = color;
        this.elevation = elevation;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer, but its value is never used. The stored flags
        // take its place.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 marks the call as forced, so the body runs again instead of being skipped
        // as unchanged.
        BottomSheetDialogKt.b(this.title, this.icon, this.color, this.elevation, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
