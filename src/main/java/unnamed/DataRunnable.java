/*
 * Runnable that carries a string and two longs to a static method picked by kind: 0 goes to
 * q1.a_2.a, and anything else goes to wq.a_2.j.
 */
package unnamed;

import com.applovin.impl.wq;

public final class DataRunnable implements Runnable
{

    public final Object target;
    public final long first;
    public final String text;
    public final int kind;
    public final long second;

    /**
     * The constructor takes text before the two longs, while both targets receive text and then
     * first and second in that same order.
     */
    public DataRunnable(final Object target, final String text, final long first, final long second, final int kind) {
        this.kind = kind;
        this.target = target;
        this.text = text;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.applovin.impl.q1.a_2.a((com.applovin.impl.q1.a_2)target, text, first, second);
                return;
            default:
                wq.a_2.j((wq.a_2)target, text, first, second);
        }
    }
}
