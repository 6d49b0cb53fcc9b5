/*
 * Supplies g1.b.c(value) for kind 0 or g1.b.d(value) for any other kind; each get recomputes from
 * the stored int rather than caching.
 */
package unnamed;

import com.applovin.exoplayer2.common.base.Supplier;

public final class ValueSupplier implements Supplier {

    public final int kind;

    public final int value;

    public ValueSupplier(int value, int kind) {
        this.kind = kind;

        this.value = value;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return com.applovin.impl.g1.b.c(value);

            default:
                return com.applovin.impl.g1.b.d(value);
        }
    }
}
