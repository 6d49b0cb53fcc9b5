/*
 * Maps a DynamicScheme to a result chosen by kind, for use as a java.util.function.Function. Kind
 * 3 builds a new DynamicColor named background from SchemeValueFunction kinds 26 and 27. Kind 13
 * returns MaterialDynamicColors.c(). The other kinds return null or throw. Many branches call
 * getClass on the scheme first, so a null scheme raises NullPointerException there.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeColorMapper implements Function {
    public final int kind;

    public SchemeColorMapper(int i) {
        this.kind = i;
    }

    public SchemeColorMapper(MaterialDynamicColors materialDynamicColors, int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        // The cast runs before the switch, so an input that is not a DynamicScheme fails with
        // ClassCastException whatever the kind.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (i) {
            case 0:
                throw null;
            case 1:
                // getClass is called only for its null check; its result is discarded.
                dynamicScheme.getClass();
                return null;
            case 2:
                throw null;
            case 3:
                // The scheme is not read here, so a null scheme still returns a color. Each call
                // builds a fresh DynamicColor from two new SchemeValueFunction objects.
                return new DynamicColor("background", new SchemeValueFunction(26), new SchemeValueFunction(27), true, null, null, null);
            case 4:
                dynamicScheme.getClass();
                return null;
            case 5:
                throw null;
            case 6:
                dynamicScheme.getClass();
                return null;
            case 7:
                throw null;
            case 8:
                dynamicScheme.getClass();
                return null;
            case 9:
                throw null;
            case 10:
                dynamicScheme.getClass();
                throw null;
            case 11:
                dynamicScheme.getClass();
                return null;
            case 12:
                throw null;
            case 13:
                // As with kind 3, the scheme is never touched, so a null input still reaches this
                // return.
                return MaterialDynamicColors.c();
            case 14:
                dynamicScheme.getClass();
                return null;
            case 15:
                throw null;
            case 16:
                dynamicScheme.getClass();
                return null;
            case 17:
                throw null;
            case 18:
                dynamicScheme.getClass();
                return null;
            case 19:
                dynamicScheme.getClass();
                return null;
            case 20:
                dynamicScheme.getClass();
                throw null;
            case 21:
                dynamicScheme.getClass();
                return null;
            case 22:
                throw null;
            case 23:
                dynamicScheme.getClass();
                return null;
            case 24:
                throw null;
            case 25:
                dynamicScheme.getClass();
                return null;
            case 26:
                throw null;
            case 27:
                dynamicScheme.getClass();
                return null;
            case 28:
                dynamicScheme.getClass();
                throw null;
            // Kind 29 and any value outside 0 to 28 end here, after the null check.
            default:
                dynamicScheme.getClass();
                throw null;
        }
    }
}
