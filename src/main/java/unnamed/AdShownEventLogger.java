/*
 * Kotlin no-argument callback that passes its stored context and one of three fixed event-name
 * strings to StatsReceiver.o, with null as the third argument, and returns null.
 */
package unnamed;

import android.content.Context;

import com.calldorado.stats.StatsReceiver;

import kotlin.jvm.functions.Function0;

public final class AdShownEventLogger implements Function0 {
    /**
     * Picks the event string in invoke: 0 and 1 have their own strings, and any other value,
     * negatives included, falls to the default string.
     */
    public final int kind;

    public final Context context;

    public AdShownEventLogger(Context context, int i2) {
        this.kind = i2;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                StatsReceiver.o(this.context, "adshown_1sec_news_expanded", null);
                return null;
            case 1:
                StatsReceiver.o(this.context, "adshown_1sec_weather", null);
                return null;
            default:
                StatsReceiver.o(this.context, "adshown_1sec_news_detailed", null);
                return null;
        }
    }
}
