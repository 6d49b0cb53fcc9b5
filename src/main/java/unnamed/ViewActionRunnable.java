/*
 * Runs one deferred action on a held View, chosen by kind: 0 requests a layout pass, 1 and 2 show
 * the soft keyboard, 3 disables the view, and any other kind enables it.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class ViewActionRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        switch (kind)
        {
        default:
            view.setEnabled(true);
            break;

        case 0:
            view.requestLayout();
            break;

        // Kind 1 looks up the service by its name string and passes flag 0. Kind 2 looks it up by
        // class through ContextCompat and passes 1, which is InputMethodManager.SHOW_IMPLICIT.
        case 1:
            ((InputMethodManager)view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
            break;

        case 2:
            ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
            break;

        case 3:
            view.setEnabled(false);
            break;
        }
    }

    public final int kind;
    public final View view;

    public ViewActionRunnable(View view1, int i)
    {
        kind = i;
        view = view1;
    }
}
