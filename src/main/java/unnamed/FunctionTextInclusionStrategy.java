/*
 * Lets a Kotlin two-argument function decide Layout text inclusion: both RectF arguments go to the
 * predicate in order, and its result is unboxed as a Boolean, so a null or non-Boolean result
 * throws.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

import kotlin.jvm.functions.Function2;

public final class FunctionTextInclusionStrategy implements Layout.TextInclusionStrategy {
    public final Function2 predicate;

    public FunctionTextInclusionStrategy(Function2 function2) {
        this.predicate = function2;
    }

    @Override // android.text.Layout.TextInclusionStrategy
    public final boolean isSegmentInside(RectF rectF, RectF rectF2) {
        return ((Boolean) this.predicate.invoke(rectF, rectF2)).booleanValue();
    }
}
