/*
 * Wraps one call to the AppButton composable so that Compose can re-run it with the same text,
 * click handler, modifier, colours and default mask that were captured earlier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralnetor.app.components.ButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final int changed;
    public final int defaults;

    public ButtonComposable(String str, Function0 function0, Modifier modifier, long j, long j2, int i, int i2) {
        this.text = str;
        this.onClick = function0;
        this.modifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORs 1 into the saved changed mask, so the lowest bit is set before updateChangedFlags
        // processes it for the restarted call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ButtonKt.AppButton(this.text, this.onClick, this.modifier, this.containerColor, this.contentColor, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
