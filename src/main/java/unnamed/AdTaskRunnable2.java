/*
 * Wraps a held t9 as a Runnable that calls one of seven entry points, chosen by kind. Kinds 0 and
 * 4 call instance methods, and 1, 2, 3 and 5 call static ones. Any other value, including a
 * negative one, falls to t9.E.
 */
package unnamed;

import com.applovin.impl.t9;

public final class AdTaskRunnable2
    implements Runnable
{

    @Override
    public final void run()
    {
        switch (kind)
        {
        case 0:
            target.L();
            break;

        case 1:
            t9.G(target);
            break;

        case 2:
            t9.B(target);
            break;

        case 3:
            t9.A(target);
            break;

        case 4:
            target.N();
            break;

        case 5:
            t9.C(target);
            break;

        default:
            t9.E(target);
            break;
        }
    }

    public final int kind;
    public final t9 target;

    public AdTaskRunnable2(t9 task, int i)
    {
        kind = i;
        target = task;
    }
}
