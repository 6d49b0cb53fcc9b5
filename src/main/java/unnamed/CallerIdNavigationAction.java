/*
 * Lambda for the caller ID activity that either opens a fragment or records a stats event,
 * depending on the action code given at construction.
 */
package unnamed;

import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.aftercall.fragments.AftercallFragment;
import com.calldorado.ui.aftercall.weather.WeatherFragment;

import kotlin.jvm.functions.Function0;

public final class CallerIdNavigationAction implements Function0 {
    public final int action;
    public final CallerIdActivity activity;

    public CallerIdNavigationAction(CallerIdActivity callerIdActivity, int i) {
        this.action = i;
        this.activity = callerIdActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CallerIdActivity callerIdActivity = this.activity;
        // 0 shows WeatherFragment and 1 shows AftercallFragment through i; any other value sends
        // the adshown_1sec_ac event to StatsReceiver.o with no extra data. Every branch returns
        // null.
        switch (this.action) {
            case 0:
                callerIdActivity.i(WeatherFragment.class);
                return null;
            case 1:
                callerIdActivity.i(AftercallFragment.class);
                return null;
            default:
                StatsReceiver.o(callerIdActivity, "adshown_1sec_ac", null);
                return null;
        }
    }
}
