/*
 * BinaryOperator that merges two partial Guava builders, in the shape of a collector combiner.
 * caseId 0 returns the result of h on the first ImmutableSet builder with the second. Any other
 * caseId appends every range of the second ImmutableRangeSet builder into the first, then returns
 * the first.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Range;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.function.BinaryOperator;

public final class ImmutableSetMerger implements BinaryOperator {
    public final int caseId;

    public ImmutableSetMerger(int i) {
        this.caseId = i;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                ImmutableSet.Builder merged = ((ImmutableSet.Builder) obj).h((ImmutableSet.Builder) obj2);
                return merged;
            default:
                ImmutableRangeSet.Builder builder = (ImmutableRangeSet.Builder) obj;
                ImmutableRangeSet.Builder builder2 = (ImmutableRangeSet.Builder) obj2;
                builder.getClass();
                // Only the first builder is mutated and returned; the second is only read.
                Iterator it = ((ArrayList) builder2.a).iterator();
                while (it.hasNext()) {
                    Range range = (Range) it.next();
                    // The same non-empty check as the accumulator runs on each range. A failure
                    // partway through leaves the earlier ranges already added to the first
                    // builder.
                    Preconditions.g(!range.h(), "range must not be empty, but was %s", range);
                    builder.a.add(range);
                }
                return builder;
        }
    }
}
