// Stand-in for the Calldorado SDK, which the registry does not serve: only the members the app
// calls. Its caller-ID service and after-call screen are not rebuilt.
package com.calldorado;

import android.content.Context;
import android.content.SharedPreferences;

import com.calldorado.ui.settings.data_models.Setting;
import com.calldorado.ui.settings.data_models.SettingFlag;
import com.calldorado.ui.views.custom.CalldoradoCustomView;

/**
 * The SDK's state for one application: its settings, kept in the shared preferences file
 * {@link #SETTINGS_FILE}, and the slots the app fills (the after-call view, the privacy sheet's
 * listener).
 */
public final class CalldoradoApplication {

    /** The SDK's settings file; cdo/SetupFragmentReceiver reads "nativeActionString" from it. */
    public static final String SETTINGS_FILE = "cdo_config_stats";

    private static CalldoradoApplication instance;

    /** The settings (App, DroidSpaceKt.setPremium, SetupFragmentReceiver). */
    public final Configs b;
    /** Counts the events the app reports (App: "do not sell"). */
    public final EventLog k;
    /** Where the do-not-sell choice goes (App); the callers allow null. */
    public AdsPrivacy r;
    /** The app's view for the after-call screen, or null (SetupFragmentReceiver). */
    public CalldoradoCustomView g_3;
    /** Told the answer of the US state privacy sheet (ClickDispatcher kind 1). */
    public Calldorado.USALegislationDialogResult q;

    private CalldoradoApplication(Context application) {
        b = new Configs(application);
        k = new EventLog(b);
        r = new AdsPrivacy(b);
    }

    /** The one instance of the context's application, made on first use. */
    public static synchronized CalldoradoApplication t(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.b.a != application) {
            instance = new CalldoradoApplication(application);
        }
        return instance;
    }

    /** The settings, in parts. */
    public static final class Configs {
        /** The application context. */
        public final Context a;
        /** Guards the settings file. */
        public final Object b = new Object();

        private final ClientConfig client;
        private final CallSettings calls;
        private final DataCollection dataCollection;

        Configs(Context application) {
            a = application;
            client = new ClientConfig(this);
            calls = new CallSettings(this);
            dataCollection = new DataCollection(this);
        }

        /** How often the call settings changed. */
        public ClientConfig a() {
            return client;
        }

        /** Which calls get the after-call screen. */
        public CallSettings b() {
            return calls;
        }

        /** The user's data-sale consent. */
        public DataCollection g() {
            return dataCollection;
        }

        SharedPreferences preferences() {
            return a.getSharedPreferences(SETTINGS_FILE, Context.MODE_PRIVATE);
        }
    }

    /** A counter of call-settings changes (DroidSpaceKt.setPremium reads and raises it). */
    public static final class ClientConfig {
        private final Configs configs;
        /** The number of changes stored so far. */
        public int H;

        ClientConfig(Configs configs) {
            this.configs = configs;
            H = configs.preferences().getInt("settings_changes", 0);
        }

        /** Stores a new count. */
        public void t(int count) {
            synchronized (configs.b) {
                H = count;
                configs.preferences().edit().putInt("settings_changes", count).apply();
            }
        }
    }

    /** The four after-call switches; each is on until the app stores otherwise. */
    public static final class CallSettings {
        private final Configs configs;

        CallSettings(Configs configs) {
            this.configs = configs;
        }

        /** The stored switches. */
        public Setting e() {
            synchronized (configs.b) {
                SharedPreferences preferences = configs.preferences();
                return new Setting(
                        preferences.getBoolean("redial", true),
                        preferences.getBoolean("missed_call", true),
                        preferences.getBoolean("completed_call", true),
                        preferences.getBoolean("unknown_caller", true));
            }
        }

        /** Stores the switches and who set them. */
        public void c(Setting setting, SettingFlag flag) {
            synchronized (configs.b) {
                configs.preferences().edit()
                        .putBoolean("redial", setting.b)
                        .putBoolean("missed_call", setting.c)
                        .putBoolean("completed_call", setting.d)
                        .putBoolean("unknown_caller", setting.f)
                        .putInt("settings_flag", flag.value)
                        .apply();
            }
        }
    }

    /** Whether the user lets their data be sold; yes until they say no. */
    public static final class DataCollection {
        private final Configs configs;
        /** The stored answer. */
        public boolean z;

        DataCollection(Configs configs) {
            this.configs = configs;
            z = configs.preferences().getBoolean("data_sell_accepted", true);
        }

        /** Stores the answer. */
        public void f(boolean accepted) {
            synchronized (configs.b) {
                z = accepted;
                configs.preferences().edit().putBoolean("data_sell_accepted", accepted).apply();
            }
        }
    }

    /** Counts each event by name, as "event_NAME". */
    public static final class EventLog {
        private final Configs configs;

        EventLog(Configs configs) {
            this.configs = configs;
        }

        public void f(String event) {
            synchronized (configs.b) {
                SharedPreferences preferences = configs.preferences();
                String key = "event_" + event;
                preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply();
            }
        }
    }

    /** Keeps the do-not-sell flag that the SDK's ads would follow (no ads are served here). */
    public static final class AdsPrivacy {
        private final Configs configs;

        AdsPrivacy(Configs configs) {
            this.configs = configs;
        }

        public void setDoNotSellMyData(boolean doNotSell) {
            synchronized (configs.b) {
                configs.preferences().edit().putBoolean("do_not_sell_my_data", doNotSell).apply();
            }
        }
    }
}
