/*
 * Serves the news presenter both as a fragment result listener and as a topic callback from
 * NewsRepositoryKotlin. A topic is posted to the main looper inside a NewsCardRunnable, passing 1
 * on for kind 1 and 0 for any other kind. A fragment result is unpacked into a news item and its
 * position and given to presenter.m.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentResultListener;

import com.calldorado.ui.aftercall.weather.inm;
import com.calldorado.ui.news.data.NewsItemKotlin;
import com.calldorado.ui.news.data.jf1;
import com.calldorado.ui.news.db.NewsRepositoryKotlin;

public final class NewsResultListener
    implements FragmentResultListener, NewsRepositoryKotlin.OnGetTopicComplete
{

    @Override
    public void a(jf1 topic)
    {
        switch (kind)
        {
        // Posting queues the runnable on the main thread, so it runs after this callback returns
        // rather than on the calling thread.
        case 1:
            (new Handler(Looper.getMainLooper())).post(new NewsCardRunnable(presenter, topic, 1));
            break;

        default:
            (new Handler(Looper.getMainLooper())).post(new NewsCardRunnable(presenter, topic, 0));
            break;
        }
    }

    @Override
    public void c(Bundle bundle, String s)
    {
        inm presenter1 = presenter;
        try
        {
            // A missing newsPositionKey reads as 0, since getInt defaults to 0.
            presenter1.m((NewsItemKotlin)bundle.getSerializable("newsItemKey"), bundle.getInt("newsPositionKey"));
        }
        catch (Exception exception)
        {
            // Any failure, such as a ClassCastException when newsItemKey holds another type, is
            // printed and then ends in onDestroy instead of propagating.
            exception.printStackTrace();
            presenter1.onDestroy();
        }
    }

    public final int kind;
    public final inm presenter;

    public NewsResultListener(inm presenter1, int i)
    {
        kind = i;
        presenter = presenter1;
    }
}
