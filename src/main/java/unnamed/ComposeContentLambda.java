/*
 * Two-argument function that re-invokes one of three composable functions with the arguments it
 * captured. It receives a Composer and an Integer, and which composable runs depends on caseId.
 * Every case passes the saved changed flags with the lowest bit set through updateChangedFlags,
 * then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.ralnetor.app.components.GroupKt;
import com.ralnetor.app.components.TextKt;
import com.ralnetor.app.domain.model.Theme;
import com.ralnetor.app.theme.NotoThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int caseId;
    public final Object content;
    public final Object decoration;
    public final int changed;

    /**
     * This constructor fixes caseId at 2, which the switch handles in its default branch by
     * rendering TextKt.a with the annotated string and modifier.
     */
    public ComposeContentLambda(AnnotatedString annotatedString, Modifier modifier, int i) {
        this.caseId = 2;
        this.content = annotatedString;
        this.decoration = modifier;
        this.changed = i;
    }

    /**
     * The first argument goes into decoration and the lambda into content. Case 0 expects a
     * Modifier with a Function3, and case 1 a Theme with a Function2.
     */
    public ComposeContentLambda(Object obj, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.caseId = i2;
        this.decoration = obj;
        this.content = composableLambdaImpl;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing 1 into the saved flags sets bit 0 before normalizing; for example, changed
                // 6 becomes 7.
                GroupKt.a((Modifier) this.decoration, (Function3) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                NotoThemeKt.a((Theme) this.decoration, (Function2) this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Any caseId other than 0 and 1 reaches this branch, including 2 from the first
                // constructor.
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                TextKt.a((AnnotatedString) this.content, (Modifier) this.decoration, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
