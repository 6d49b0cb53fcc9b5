/*
 * Runs one of two steps on the held news presenter: kind 0 calls n, and any other kind removes
 * every child view from the presenter's more container.
 */
package unnamed;

import com.calldorado.ui.aftercall.weather.inm;

public final class NewsItemClearRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        switch (kind)
        {
        case 0:
            presenter.n();
            break;

        default:
            presenter.c.cdoLivenewsItemMoreContainer.removeAllViews();
            break;
        }
    }

    public final int kind;
    public final inm presenter;

    public NewsItemClearRunnable(inm presenter1, int i)
    {
        kind = i;
        presenter = presenter1;
    }
}
