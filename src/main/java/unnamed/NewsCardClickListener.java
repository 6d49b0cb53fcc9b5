/*
 * Handles a news card's more action: it calls presenter.m with the card's item and a position
 * based on presenter.f, then records a live_news_more_clicked event with the given string through
 * StatsReceiver.
 */
package unnamed;

import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.weather.inm;
import com.calldorado.ui.news.NewsCardLayout;

public final class NewsCardClickListener
    implements NewsCardLayout.OnCardClickedListener
{

    @Override
    public final void a(String s)
    {
        // Mode 0 passes f + 2 and any other mode f + 1; with f at 3 that gives 5 or 4.
        switch (mode)
        {
        case 0:
            presenter.m(card.getNewsItem(), presenter.f + 2);
            StatsReceiver.l(presenter.b, "live_news_more_clicked", s);
            break;

        default:
            presenter.m(card.getNewsItem(), presenter.f + 1);
            StatsReceiver.l(presenter.b, "live_news_more_clicked", s);
            break;
        }
    }

    public final int mode;
    public final inm presenter;
    public final NewsCardLayout card;

    public NewsCardClickListener(inm presenter1, NewsCardLayout newscardlayout, int i)
    {
        mode = i;
        presenter = presenter1;
        card = newscardlayout;
    }
}
