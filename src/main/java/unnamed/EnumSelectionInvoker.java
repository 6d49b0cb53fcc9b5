/*
 * Kotlin Function0 that, on each invoke, passes one fixed option object to a captured callback and
 * returns Unit.
 */
package unnamed;

import com.calldorado.ui.debug_dialog_items.adsdebug.sGR;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EnumSelectionInvoker implements Function0 {
    public final int type;
    public final Function1 callback;

    public EnumSelectionInvoker(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Type 0 sends CyB.a, type 1 sends th_.a and every other value sends inm.a; the same
        // object goes out on each call, and the callback's own return value is dropped.
        switch (this.type) {
            case 0: {
                sGR.CyB option = sGR.CyB.a;
                this.callback.invoke(option);
                return Unit.INSTANCE;
            }
            case 1: {
                sGR.th_ option = sGR.th_.a;
                this.callback.invoke(option);
                return Unit.INSTANCE;
            }
            default: {
                sGR.inm option = sGR.inm.a;
                this.callback.invoke(option);
                return Unit.INSTANCE;
            }
        }
    }
}
