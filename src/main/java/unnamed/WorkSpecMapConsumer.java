/*
 * Function1 that passes a HashMap to one of two WorkSpecDao_Impl methods and returns Unit: H for
 * action 0 and G for any other value. The argument must be a HashMap, or the cast throws
 * ClassCastException.
 */
package unnamed;

import androidx.work.impl.model.WorkSpecDao_Impl;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecMapConsumer implements Function1 {
    public final int action;
    public final WorkSpecDao_Impl dao;

    public WorkSpecMapConsumer(WorkSpecDao_Impl workSpecDao_Impl, int i) {
        this.action = i;
        this.dao = workSpecDao_Impl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.action;
        HashMap map = (HashMap) obj;
        switch (i) {
            case 0:
                this.dao.H(map);
                break;
            default:
                this.dao.G(map);
                break;
        }
        return Unit.INSTANCE;
    }
}
