// Stand-in for the Calldorado SDK, which the registry does not serve: only the members the app
// calls. Its caller-ID service and after-call screen are not rebuilt.
package com.calldorado.ui.settings;

import android.content.Context;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.settings.data_models.Setting;

/** The caller-ID switches as stored when read (DroidSpaceKt.setPremium). */
public final class QI_ {

    private final boolean realTimeCallerId;
    private final Setting setting;

    private QI_(boolean realTimeCallerId, Setting setting) {
        this.realTimeCallerId = realTimeCallerId;
        this.setting = setting;
    }

    /** Reads the stored switches. */
    public static QI_ i(Context context) {
        CalldoradoApplication application = CalldoradoApplication.t(context);
        boolean realTime = application.b.a
                .getSharedPreferences(CalldoradoApplication.SETTINGS_FILE, Context.MODE_PRIVATE)
                .getBoolean("real_time_caller_id", true);
        return new QI_(realTime, application.b.b().e());
    }

    /** Real-time caller ID. */
    public boolean a() {
        return realTimeCallerId;
    }

    /** Missed calls. */
    public boolean n() {
        return setting.c;
    }

    /** Completed calls. */
    public boolean m() {
        return setting.d;
    }

    /** Calls not answered. */
    public boolean p() {
        return setting.b;
    }

    /** Unknown callers. */
    public boolean d() {
        return setting.f;
    }
}
