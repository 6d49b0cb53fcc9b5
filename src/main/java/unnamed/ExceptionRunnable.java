/*
 * Runnable that hands a stored exception and holder to a static q1.a_2 method: kind 0 calls f, and
 * any other kind calls i.
 */
package unnamed;

public final class ExceptionRunnable implements Runnable
{

    public final com.applovin.impl.q1.a_2 holder;
    public final Exception error;
    public final int kind;

    public ExceptionRunnable(final com.applovin.impl.q1.a_2 holder, final Exception ex, final int kind) {
        this.kind = kind;
        this.holder = holder;
        this.error = ex;
    }

    @Override
    public final void run() {
        switch (kind) {
            // default is written first but still matches only values other than 0.
            default:
                com.applovin.impl.q1.a_2.i(holder, error);
                return;
            case 0:
                com.applovin.impl.q1.a_2.f(holder, error);
        }
    }
}
