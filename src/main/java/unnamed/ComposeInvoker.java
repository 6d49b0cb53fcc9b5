/*
 * Re-runs QI_.a with a captured list, selected index, count and click callback whenever it is
 * invoked with a Composer and an int, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calldorado.ui.views.compose.QI_;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
    public final List items;
    public final int selectedIndex;
    public final int count;
    public final Function0 onClick;
    public final int changed;

    public ComposeInvoker(List list, int selectedIndex, int count, Function0 function0, int changed) {
        this.items = list;
        this.selectedIndex = selectedIndex;
        this.count = count;
        this.onClick = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // As in the other invokers, changed OR 1 goes through updateChangedFlags, so a captured 0
        // goes in as 1, and the passed Integer's value is discarded.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        QI_.a(this.items, this.selectedIndex, this.count, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
