/*
 * Captures the arguments of one BottomSheetDialogItemKt.a call, made inside a column, so Compose
 * can restart it. Each run forwards the stored values with the runtime's composer and the adjusted
 * changed flags.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.ralnetor.app.components.BottomSheetDialogItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetItemColumnComposable implements Function2 {
    /**
     * Column scope the item was first composed in. It is passed back as the first argument so the
     * restarted call runs in the same scope.
     */
    public final ColumnScope $receiver;
    public final long color;
    /**
     * Passed through unchanged, unlike changed, which has bit 0 set on each run.
     */
    public final int flags;
    public final Painter icon;
    public final Modifier modifier;
    public final Function0 onClick;
    public final String subtitle;
    public final String title;
    /**
     * Changed-flags bitmask from the first call. Bit 0 is ORed in before updateChangedFlags, which
     * forces re-execution.
     */
    public final int changed;
    public final boolean enabled;

    public BottomSheetItemColumnComposable(ColumnScope receiver, String title, Function0 onClick, Painter icon, String subtitle, Modifier modifier, boolean enabled, long color, int changed, int flags) {
        this.$receiver = receiver;
        this.title = title;
        this.onClick = onClick;
        this.icon = icon;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.changed = changed;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Argument order must match BottomSheetDialogItemKt.a exactly. The composer comes after
        // color, and both bitmasks come last.
        BottomSheetDialogItemKt.a(this.$receiver, this.title, this.onClick, this.icon, this.subtitle, this.modifier, this.enabled, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
