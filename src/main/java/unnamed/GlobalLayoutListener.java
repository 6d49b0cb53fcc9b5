/*
 * Registers with the view tree's global layout callbacks so that each layout pass ends in a call
 * to P on the held AndroidComposeView.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class GlobalLayoutListener
    implements ViewTreeObserver.OnGlobalLayoutListener
{

    @Override
    public final void onGlobalLayout()
    {
        Class clazz = AndroidComposeView.D0;
        view.P();
    }

    public final AndroidComposeView view;

    public GlobalLayoutListener(AndroidComposeView androidcomposeview)
    {
        view = androidcomposeview;
    }
}
