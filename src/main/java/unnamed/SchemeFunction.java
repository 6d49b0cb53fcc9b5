/*
 * Function over DynamicScheme whose behaviour is fixed by kind; only kind 1 returns a value, null,
 * after a null check on the scheme.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeFunction implements Function {
    public final int kind;

    public SchemeFunction(int i) {
        this.kind = i;
    }

    /**
     * This constructor fixes kind at 3, which the switch sends to its default branch.
     */
    public SchemeFunction(MaterialDynamicColors materialDynamicColors) {
        this.kind = 3;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        // The cast runs before the switch, so a wrong input type fails first.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (i) {
            case 0:
                throw null;
            case 1:
                dynamicScheme.getClass();
                return null;
            case 2:
                throw null;
            default:
                throw null;
        }
    }
}
