/*
 * Adapts one nZj item to the Function2 shape a composer calls. Each call runs QI_.b again with the
 * stored item and freshly computed change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calldorado.ui.debug_dialog_items.adsdebug.compose.QI_;
import com.calldorado.ui.debug_dialog_items.adsdebug.nZj;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DebugAdsComposeContent implements Function2 {
    public final nZj item;
    public final int changed;

    public DebugAdsComposeContent(nZj item, int changed) {
        this.item = item;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags are ORed with 1 before updateChangedFlags converts them for the call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        QI_.b(this.item, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
