/*
 * Routes weather-card and news-card callbacks to static methods of the aftercall fragment, passing
 * the fragment held since construction and, for the string callback, the received string
 * unchanged.
 */
package unnamed;

import com.calldorado.ui.aftercall.fragments.AftercallFragment;
import com.calldorado.ui.news.NewsCardLayout;
import com.calldorado.ui.views.WeatherCardLayout;

public final class AftercallCardListener implements WeatherCardLayout.WeatherCardListener, NewsCardLayout.OnCardClickedListener {
    public final AftercallFragment fragment;

    public AftercallCardListener(AftercallFragment aftercallFragment) {
        this.fragment = aftercallFragment;
    }

    @Override
    public void a(String str) {
        AftercallFragment.n(this.fragment, str);
    }

    @Override
    public void c() {
        AftercallFragment.m(this.fragment);
    }
}
