/*
 * Restart lambda for the TopAppBar composable. It captures every argument of one call (title,
 * subtitle, back visibility, modifier, two click callbacks and an actions slot), and each invoke
 * with a Composer repeats that call unchanged and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralnetor.app.components.TopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarComposable implements Function2 {
    public final String title;
    public final Function0 onBackClick;
    public final boolean showBack;
    public final Modifier modifier;
    public final String subtitle;
    public final Function0 onActionClick;
    public final Function3 actions;
    public final int changed;

    public TopAppBarComposable(String str, Function0 function0, boolean z, Modifier modifier, String str2, Function0 function02, Function3 function3, int i) {
        this.title = str;
        this.onBackClick = function0;
        this.showBack = z;
        this.modifier = modifier;
        this.subtitle = str2;
        this.onActionClick = function02;
        this.actions = function3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // As in the other invokers, the lowest bit is set before updateChangedFlags, so a captured
        // 4 goes in as 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TopAppBarKt.TopAppBar(this.title, this.onBackClick, this.showBack, this.modifier, this.subtitle, this.onActionClick, this.actions, composer, flags);
        return Unit.INSTANCE;
    }
}
