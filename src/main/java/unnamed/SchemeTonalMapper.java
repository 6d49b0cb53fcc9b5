/*
 * Function over DynamicScheme that, depending on kind, returns null, returns
 * MaterialDynamicColors.c(), or throws. Kind 10 alone returns MaterialDynamicColors.c(). Branches
 * that call getClass first raise NullPointerException on a null scheme before doing anything else.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeTonalMapper implements Function {
    public final int kind;

    public SchemeTonalMapper(int i) {
        this.kind = i;
    }

    public SchemeTonalMapper(MaterialDynamicColors materialDynamicColors, int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        // The cast comes before any branch. Casting null succeeds, so a null scheme only fails in
        // branches that call getClass or throw.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Kinds 0, 2, 4, 6, 8, 11, 13, 15, 16, 18, 20, 22, 25 and 27 return null after a null
        // check. Kinds 1, 12 and 14 check for null and then throw. Kinds 3, 5, 7, 9, 17, 19, 21,
        // 23, 24, 26 and 28 throw at once.
        switch (i) {
            case 0:
                dynamicScheme.getClass();
                return null;
            case 1:
                dynamicScheme.getClass();
                throw null;
            case 2:
                dynamicScheme.getClass();
                return null;
            case 3:
                throw null;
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
                // The scheme is not read here, so even a null scheme reaches this return.
                return MaterialDynamicColors.c();
            case 11:
                dynamicScheme.getClass();
                return null;
            case 12:
                dynamicScheme.getClass();
                throw null;
            case 13:
                dynamicScheme.getClass();
                return null;
            case 14:
                dynamicScheme.getClass();
                throw null;
            case 15:
                dynamicScheme.getClass();
                return null;
            case 16:
                dynamicScheme.getClass();
                return null;
            case 17:
                throw null;
            case 18:
                dynamicScheme.getClass();
                return null;
            case 19:
                throw null;
            case 20:
                dynamicScheme.getClass();
                return null;
            case 21:
                throw null;
            case 22:
                dynamicScheme.getClass();
                return null;
            case 23:
                throw null;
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
                throw null;
            // Any kind outside 0 to 28, for example 29 or -1, lands here and returns null after
            // the null check.
            default:
                dynamicScheme.getClass();
                return null;
        }
    }
}
