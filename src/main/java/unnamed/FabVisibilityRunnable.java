/*
 * Applies a deferred visibility change to a FloatingActionButton: mode 0 shows it and any other
 * mode hides it.
 */
package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabVisibilityRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        switch (visibilityMode)
        {
        case 0:
            // 0 is View.VISIBLE; the 8 below is View.GONE, which also removes the button from
            // layout.
            view.setVisibility(0);
            break;

        default:
            view.setVisibility(8);
            break;
        }
    }

    public final int visibilityMode;
    public final FloatingActionButton view;

    public FabVisibilityRunnable(FloatingActionButton floatingactionbutton, int i)
    {
        visibilityMode = i;
        view = floatingactionbutton;
    }
}
