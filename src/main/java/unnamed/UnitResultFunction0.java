/*
 * Wraps a Function0 so that calling it runs the wrapped function and returns Unit, discarding the
 * wrapped result. Both type values behave the same way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitResultFunction0 implements Function0 {
    public final int type;
    public final Function0 function;

    public UnitResultFunction0(Function0 function, int type) {
        this.type = type;
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                this.function.invoke();
                return unit;
            default:
                this.function.invoke();
                return unit;
        }
    }
}
