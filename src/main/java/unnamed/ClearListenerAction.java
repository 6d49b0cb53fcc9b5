/*
 * Kotlin callback that detaches one listener from a CustomEditText by setting it to null. Kind 0
 * detaches the cursor-position listener and any other kind the selection listener, and it always
 * returns Unit.
 */
package unnamed;

import com.ralnetor.app.util.CustomEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearListenerAction
    implements Function0
{

    @Override
    public final Object invoke()
    {
        switch (kind)
        {
        case 0:
            view.setOnCursorPositionChangedListener(null);
            break;

        default:
            view.setOnSelectionChangedListener(null);
            break;
        }
        return Unit.INSTANCE;
    }

    public final int kind;
    public final CustomEditText view;

    public ClearListenerAction(CustomEditText customedittext, int i)
    {
        kind = i;
        view = customedittext;
    }
}
