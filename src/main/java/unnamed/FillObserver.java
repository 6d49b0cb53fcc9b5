/*
 * Observer that, when a list of strings is published, pulls a native ad into one of four screens
 * chosen by kind: CallerIdActivity, CyB, WeatherFragment or the weather inm class. Each branch
 * acts only while its screen holds no usable ad and the list is non-empty. It then records fill
 * events with StatsReceiver and asks inm.f for response data. If that data carries a view, the
 * branch places the view and makes a follow-up call with 1000L. Kinds 1 to 3 hide their ad area
 * when no view results.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.pelririx.adssdk.ads.model.ads.NoAdAvailable;
import com.calldorado.ad.inm;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.aftercall.fragments.QI_;
import com.calldorado.ui.aftercall.weather.CyB;
import com.calldorado.ui.aftercall.weather.WeatherFragment;

import java.util.List;

import note.colornote.notepad.reminder.app.R;

public final class FillObserver implements Observer {
    // Selects which screen's native ad slot this observer fills.
    public final int kind;
    public final Object target;

    public FillObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        List<String> list;

        switch (this.kind) {

            case 0: {

                CallerIdActivity activity = (CallerIdActivity) this.target;

                // The value is cast unchecked. A null list throws only if the ad checks before
                // isEmpty pass, because && short-circuits.
                list = (List<String>) obj;

                // Unlike the other kinds, a stored NoAdAvailable is replaced here, so each
                // non-empty update tries again until a real ad arrives.
                if ((activity.i0 == null || (activity.i0 instanceof NoAdAvailable)) && !list.isEmpty()) {

                    activity.i0 = activity.r.r.getNativeAd();

                    // If the pool still has no ad, return before any stats are recorded or flags
                    // set.
                    if (activity.i0 instanceof NoAdAvailable) {

                        return;

                    }

                    activity.j0 = activity.i0.getAdUnit();

                    Context context = activity;
                    inm.QI_ adResponseData = inm.f(context, activity.r.r, activity.i0);

                    if (adResponseData != null) {
                        View adView = adResponseData.a;
                        if (adView != null) {

                            String adUnit = activity.j0;

                            // The view goes to l0 wrapped in QI__3 instead of being added directly
                            // to a layout.
                            activity.l0.i(new QI_.QI__2.QI__3(adView));

                            StatsReceiver.d(activity.getApplicationContext(), "ActivityFillOld", adUnit);

                            StatsReceiver.d(activity.getApplicationContext(), "ActivityFill", adUnit);

                            StatsReceiver.d(activity.getApplicationContext(), "ActivityFill_ac", adUnit);

                            StatsReceiver.a(activity.getApplicationContext(), adResponseData.b, adUnit);

                            // k0 is set for every placed ad. m0.b(1000L) is called only when R
                            // equals "AftercallFragment"; otherwise q is set.
                            activity.k0 = true;
                            if (activity.R.equals("AftercallFragment")) {

                                activity.m0.b(1000L);

                            } else {

                                activity.q = true;

                            }
                        }
                    }
                }

                return;
            }
            case 1: {
                CyB cYb = (CyB) this.target;
                list = (List<String>) obj;
                // The instanceof test is false for null, so this reduces to u == null. Once any
                // ad, even NoAdAvailable, is stored, later updates do nothing.
                if (!(cYb.u instanceof NoAdAvailable) && cYb.u == null && !list.isEmpty()) {
                    cYb.u = cYb.n.r.getNativeAd();
                    String adUnitX = cYb.u.getAdUnit();
                    Context context2 = cYb.b;
                    // The four fill events are sent before the view is built, so they are counted
                    // even when no view results.
                    StatsReceiver.d(context2, "ActivityFillOld", adUnitX);
                    Context context3 = cYb.b;
                    StatsReceiver.d(context3, "ActivityFill", adUnitX);
                    Context context4 = cYb.b;
                    StatsReceiver.d(context4, "ActivityFill_news", adUnitX);
                    Context context5 = cYb.b;
                    StatsReceiver.d(context5, "activityfill_news_expanded", adUnitX);
                    Context context6 = cYb.b;

                    inm.QI_ adResponseData = inm.f(context6, cYb.n.r,
                            cYb.u);
                    View view = null;
                    if (adResponseData != null) {

                        StatsReceiver.a(cYb.b, adResponseData.b,
                                cYb.u.getAdUnit());

                        view = adResponseData.a;
                    }
                    if (view != null) {
                        cYb.j.removeAllViews();
                        cYb.j.addView(view);
                        cYb.v.b(1000L);
                    } else {
                        // 8 is View.GONE, hiding i when there is no view to show.
                        cYb.i.setVisibility(8);
                    }
                }
                return;
            }
            case 2: {
                WeatherFragment weatherFragment = (WeatherFragment) this.target;

                list = (List<String>) obj;

                // The first clause rules out NoAdAvailable, so the second reduces to u == null.
                // For example, with u already holding NoAdAvailable, the whole test is false and
                // no retry happens.
                if (!(weatherFragment.u instanceof NoAdAvailable)
                        && (weatherFragment.u == null || (weatherFragment.u instanceof NoAdAvailable))
                        && !list.isEmpty()) {
                    weatherFragment.u = weatherFragment.b.r.getNativeAd();
                    String adUnitX = weatherFragment.u.getAdUnit();
                    StatsReceiver.d(weatherFragment.l, "ActivityFillOld", adUnitX);
                    StatsReceiver.d(weatherFragment.l, "ActivityFill", adUnitX);
                    StatsReceiver.d(weatherFragment.l, "ActivityFill_weather", adUnitX);

                    inm.QI_ adResponseData = inm.f(weatherFragment.l, weatherFragment.b.r, weatherFragment.u);
                    View view = null;
                    if (adResponseData != null) {

                        StatsReceiver.a(weatherFragment.l, adResponseData.b, weatherFragment.u.getAdUnit());

                        view = adResponseData.a;
                    }

                    // The container is looked up under m on each fill. It is made VISIBLE (0) and
                    // refilled when a view exists, and set to GONE (8) otherwise.
                    LinearLayout linearLayout = (LinearLayout) weatherFragment.m.findViewById(R.id.linearLayout10);

                    if (view != null) {
                        linearLayout.setVisibility(0);
                        linearLayout.removeAllViews();
                        linearLayout.addView(view);
                        weatherFragment.v.b(1000L);
                    } else {
                        linearLayout.setVisibility(8);
                    }
                }
                return;
            }
            default:
                com.calldorado.ui.aftercall.weather.inm weatherFragment2 = (com.calldorado.ui.aftercall.weather.inm) this.target;
                list = (List<String>) obj;
                // Same rules as kind 1. Only the last event name and the fields used for the ad,
                // container and hidden view differ.
                if (!(weatherFragment2.i instanceof NoAdAvailable) && weatherFragment2.i == null && !list.isEmpty()) {
                    weatherFragment2.i = weatherFragment2.j.r.getNativeAd();
                    String adUnitX = weatherFragment2.i.getAdUnit();
                    Context context7 = weatherFragment2.b;
                    StatsReceiver.d(context7, "ActivityFillOld", adUnitX);
                    Context context8 = weatherFragment2.b;
                    StatsReceiver.d(context8, "ActivityFill", adUnitX);
                    Context context9 = weatherFragment2.b;
                    StatsReceiver.d(context9, "ActivityFill_news", adUnitX);
                    Context context10 = weatherFragment2.b;
                    StatsReceiver.d(context10, "activityfill_news_detailed", adUnitX);
                    Context context11 = weatherFragment2.b;

                    inm.QI_ adResponseData = inm.f(context11,
                            weatherFragment2.j.r, weatherFragment2.i);
                    View view = null;
                    if (adResponseData != null) {

                        Context context13 = weatherFragment2.b;
                        String adUnitX3 = weatherFragment2.i.getAdUnit();
                        StatsReceiver.a(context13, adResponseData.b, adUnitX3);

                        view = adResponseData.a;
                    }
                    if (view != null) {
                        // removeAllViews clears l before the new view is added, so it holds only
                        // the ad view.
                        weatherFragment2.l.removeAllViews();
                        weatherFragment2.l.addView(view);
                        weatherFragment2.m.b(1000L);
                    } else {
                        weatherFragment2.k.setVisibility(8);
                    }
                }
                return;
        }
    }
}
