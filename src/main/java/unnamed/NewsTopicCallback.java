/*
 * Serves two callbacks from one target and one int. As an accessibility command it passes the int
 * to a side sheet, and when topics load it shows the item at that index on a news card.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.calldorado.ui.news.NewsCardLayout;
import com.calldorado.ui.news.QI_;
import com.calldorado.ui.news.data.Lry;
import com.calldorado.ui.news.data.NewsItemKotlin;
import com.calldorado.ui.news.data.jf1;
import com.calldorado.ui.news.db.NewsRepositoryKotlin;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.List;

public final class NewsTopicCallback implements NewsRepositoryKotlin.OnGetTopicWithNewsComplete, AccessibilityViewCommand {
    public final Object target;
    public final int value;

    public NewsTopicCallback(Object obj, int i) {
        this.target = obj;
        this.value = i;
    }

    @Override
    public boolean g(View view) {
        ((SideSheetBehavior) this.target).f(this.value);
        // Returning true reports the command as handled.
        return true;
    }

    @Override
    public void b(List list) {
        int position = this.value;
        QI_ instance = QI_.b;
        // This cast sits outside the try, so a target of the wrong class throws rather than
        // reaching the fallback.
        NewsCardLayout newsCardLayout = (NewsCardLayout) this.target;
        try {
            // Only the first topic is used; a null list or a null first element leaves the card
            // untouched.
            Lry topic = list != null ? (Lry) list.get(0) : null;
            if (topic != null) {
                com.calldorado.ui.news.bottomsheet.QI_.e(topic.b);
                jf1 header = topic.a;
                header.getClass();
                String title = header.b;
                NewsItemKotlin newsItemKotlin = (NewsItemKotlin) topic.b.get(position);
                newsItemKotlin.getClass();
                newsCardLayout.a(title, newsItemKotlin);
            }
        } catch (Exception e) {
            // Any failure, such as an empty list, an index past the items or a null header, shows
            // the card with an empty title and no item.
            newsCardLayout.a("", (NewsItemKotlin) null);
        }
    }
}
