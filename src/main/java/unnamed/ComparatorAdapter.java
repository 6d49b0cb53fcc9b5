/*
 * Lets one Comparator class serve three ordering strategies, chosen by variant. Variants 0 and 1
 * treat the delegate as a Function2 that yields the result. Other variants treat it as an array of
 * selector functions applied in order.
 */
package unnamed;

import androidx.collection.MutableIntList;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.saveable.SaverKt$Saver$1;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComparatorAdapter implements Comparator {

    /**
     * Decides how delegate is cast in compare. A wrong pairing throws ClassCastException on the
     * first comparison.
     */
    public final int variant;
    public final Object delegate;

    public ComparatorAdapter(Object delegate, int variant) {
        this.variant = variant;
        this.delegate = delegate;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Object obj3 = this.delegate;
        switch (this.variant) {
            case 0:
                MutableIntList mutableIntList = AndroidComposeViewAccessibilityDelegateCompat.N;
                // The delegate must return a Number, and its int value becomes the result.
                return ((Number) ((Function2) obj3).invoke(obj, obj2)).intValue();
            case 1:
                SaverKt$Saver$1 saver = SelectionRegistrarImpl.m;
                return ((Number) ((Function2) obj3).invoke(obj, obj2)).intValue();
            default:
                // Compares by each selector in turn until one tells the values apart.
                Function1[] selectors = (Function1[]) obj3;
                // The loop stops at the first non-zero result of ComparisonsKt.a and returns it.
                // If there are three selectors and the second yields -1, the third is never
                // invoked and -1 is returned. An empty array, or all-zero results, returns 0.
                int i = 0;
                for (int i2 = 0; i2 < selectors.length; i2++) {
                    Function1 selector = selectors[i2];
                    i = ComparisonsKt.a((Comparable) selector.invoke(obj), (Comparable) selector.invoke(obj2));
                    if (i != 0) {
                        break;
                    }
                }
                return i;
        }
    }
}
