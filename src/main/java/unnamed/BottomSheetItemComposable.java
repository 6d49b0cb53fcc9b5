/*
 * Captures the arguments of one BottomSheetDialogItemKt.b call so Compose can run it again. Each
 * run passes the stored values, the runtime's composer and the flags with the force bit set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.ralnetor.app.components.BottomSheetDialogItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetItemComposable implements Function2 {
    public final String title;
    public final Function0 onClick;
    public final Painter icon;
    public final Modifier modifier;
    public final boolean enabled;
    public final long color;
    /**
     * Changed-flags bitmask from the first call. Bit 0 is set on each run.
     */
    public final int changed;

    public BottomSheetItemComposable(String title, Function0 onClick, Painter icon, Modifier modifier, boolean enabled, long color, int changed) {
        this.title = title;
        this.onClick = onClick;
        this.icon = icon;
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer second argument is ignored after its null check. With changed at 4, for
        // example, 5 is passed to updateChangedFlags.
        BottomSheetDialogItemKt.b(this.title, this.onClick, this.icon, this.modifier, this.enabled, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
