/*
 * Runs one of two static calls on the held task, chosen by kind: kind 0 calls sm.e and any other
 * kind calls sm.f.
 */
package unnamed;

import com.applovin.impl.sm;

public final class AdTaskRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        switch (kind)
        {
        case 0:
            sm.e(target);
            break;

        default:
            sm.f(target);
            break;
        }
    }

    public final int kind;
    public final sm target;

    public AdTaskRunnable(sm task, int i)
    {
        kind = i;
        target = task;
    }
}
