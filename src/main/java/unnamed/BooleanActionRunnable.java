/*
 * Runnable that passes a stored boolean to one of two static methods: kind 0 casts target to
 * q1.a_2, and any other kind casts it to rg.
 */
package unnamed;

import com.applovin.impl.rg;

public final class BooleanActionRunnable implements Runnable
{

    public final Object target;
    public final int kind;
    public final boolean flag;

    public BooleanActionRunnable(final int kind, final Object target, final boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.applovin.impl.q1.a_2.e((com.applovin.impl.q1.a_2)target, flag);
                return;
            default:
                // target must match the type its kind expects, or the cast throws
                // ClassCastException when the task runs.
                rg.k((rg)target, flag);
        }
    }
}
