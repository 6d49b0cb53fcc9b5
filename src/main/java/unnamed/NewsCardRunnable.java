/*
 * Builds one NewsCardLayout for a news item and appends it to a container reached through the
 * host. The card also gets a click listener that carries this runnable's variant. The two variants
 * differ only in the offset added to the host's f and in the listener variant.
 */
package unnamed;

import com.calldorado.ui.aftercall.weather.inm;
import com.calldorado.ui.news.NewsCardLayout;
import com.calldorado.ui.news.data.jf1;

public final class NewsCardRunnable implements Runnable {

    public final int variant;
    public final inm host;
    public final jf1 newsItem;

    /**
     * newsItem may be null, and the card is then built with a null first argument.
     */
    public NewsCardRunnable(inm host, jf1 newsItem, int variant) {
        this.variant = variant;
        this.host = host;
        this.newsItem = newsItem;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                inm owner = this.host;
                // Throws NullPointerException here if no host was supplied, before any layout is
                // built.
                owner.getClass();
                // Variant 0 passes owner.f + 2 and the default passes owner.f + 1. With f at 3,
                // for example, they pass 5 and 4.
                NewsCardLayout newsCardLayout = new NewsCardLayout(this.newsItem != null ? this.newsItem.a : null, false, owner.f + 2, owner.b);
                // The listener gets the host, the new card and variant 0, matching this branch.
                newsCardLayout.setOnCardClicked(new NewsCardClickListener(owner, newsCardLayout, 0));
                owner.c.cdoLivenewsItemMoreContainer.addView(newsCardLayout);
                return;
            default:
                inm owner2 = this.host;
                owner2.getClass();
                NewsCardLayout newsCardLayout2 = new NewsCardLayout(this.newsItem != null ? this.newsItem.a : null, false, owner2.f + 1, owner2.b);
                // The listener gets variant 1 whatever variant number reached this default branch.
                newsCardLayout2.setOnCardClicked(new NewsCardClickListener(owner2, newsCardLayout2, 1));
                owner2.c.cdoLivenewsItemMoreContainer.addView(newsCardLayout2);
                return;
        }
    }
}
