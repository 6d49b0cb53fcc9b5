/*
 * BiConsumer that adds one element to a Guava builder, in the shape of a collector accumulator.
 * caseId 0 adds to an ImmutableSet builder, 1 adds a Range to an ImmutableRangeSet builder, and
 * any other value appends to an ImmutableList builder.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Range;

import java.util.function.BiConsumer;

public final class ImmutableBuilderAccumulator implements BiConsumer {
    public final int caseId;

    public ImmutableBuilderAccumulator(int i) {
        this.caseId = i;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                ((ImmutableSet.Builder) obj).f_4(obj2);
                return;
            case 1:
                ImmutableRangeSet.Builder builder = (ImmutableRangeSet.Builder) obj;
                Range range = (Range) obj2;
                // getClass() makes a null builder throw before the range is examined.
                builder.getClass();
                // A range for which h() is true is rejected with this message, and the builder's
                // list is left unchanged.
                Preconditions.g(!range.h(), "range must not be empty, but was %s", range);
                builder.a.add(range);
                return;
            default:
                ((ImmutableList.Builder) obj).f(obj2);
                return;
        }
    }
}
