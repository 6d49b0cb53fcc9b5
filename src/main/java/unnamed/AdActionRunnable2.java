/*
 * Runnable that defers one of two static q1.a_2 calls, passing the stored holder and manager;
 * kind, fixed at construction, picks which call runs once the task executes.
 */
package unnamed;

public final class AdActionRunnable2 implements Runnable
{
    public final int kind;
    public final com.applovin.impl.m5 manager;
    public final com.applovin.impl.q1.a_2 holder;

    public AdActionRunnable2(final com.applovin.impl.q1.a_2 holder, final com.applovin.impl.m5 manager, final int kind) {
        this.kind = kind;
        this.holder = holder;
        this.manager = manager;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        // Any nonzero kind, including negatives, takes the b branch; only kind 0 reaches j.
        if (kind != 0) {
            com.applovin.impl.q1.a_2.b(holder, manager);
        }
        else {
            com.applovin.impl.q1.a_2.j(holder, manager);
        }
    }
}
