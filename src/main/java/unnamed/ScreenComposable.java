/*
 * Restart lambda for a Compose screen call. Compose invokes it with a Composer when the scope
 * recomposes, and it calls ScreenKt.a again. Every argument of the first call is kept in a final
 * field, so each recomposition repeats the call with the same fragment, text, callbacks,
 * arrangement and content.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.Fragment;

import com.ralnetor.app.components.ScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenComposable
    implements Function2
{

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        // Or-ing 1 sets the lowest bit of the saved flags before updateChangedFlags adjusts them.
        // For example, stored flags of 6 become 7.
        int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ComposableLambdaImpl composablelambdaimpl = screen;
        // Only the first invoke argument is used, cast to the Composer. The second is never read,
        // and screen is passed as the Function3 content.
        ScreenKt.a(fragment, tag, modifier, text, onClick, leadingIcon, trailingContent, verticalArrangement, horizontalAlignment, (Function3) composablelambdaimpl, (Composer)obj, i);
        return Unit.INSTANCE;
    }

    public final Fragment fragment;
    public final String tag;
    public final Modifier modifier;
    public final String text;
    public final Function0 onClick;
    public final Function3 leadingIcon;
    public final Function2 trailingContent;
    public final Arrangement.Vertical verticalArrangement;
    public final Alignment.Horizontal horizontalAlignment;
    public final ComposableLambdaImpl screen;
    /**
     * Holds the changed bitmask from the original call, which is reused on every restart.
     */
    public final int changedFlags;

    public ScreenComposable(Fragment fragment1, String s, Modifier modifier1, String s1, Function0 function0, Function3 function3, 
            Function2 function2, Arrangement.Vertical vertical, Alignment.Horizontal horizontal, ComposableLambdaImpl composablelambdaimpl, int i)
    {
        fragment = fragment1;
        tag = s;
        modifier = modifier1;
        text = s1;
        onClick = function0;
        leadingIcon = function3;
        trailingContent = function2;
        verticalArrangement = vertical;
        horizontalAlignment = horizontal;
        screen = composablelambdaimpl;
        changedFlags = i;
    }
}
