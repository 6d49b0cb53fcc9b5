/*
 * Sets up process-wide state before any activity runs and decides whether an app-open ad may be
 * shown. onCreate plants the debug logger, stores the language key and starts Koin. It then ties
 * night mode to the stored theme and lists activities excluded from app-open handling. After that
 * it configures Calldorado's permissions, data-sale choice and colours, the Facebook SDK with
 * MetaLogger, and billing and stats listeners. showAppOpenAdIfEligible honours the companion's
 * suppressAppOpen flag and clears it once an activity is current.
 */
package com.ralnetor.app

import android.Manifest
import android.app.Application
import android.content.Context
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import com.pelririx.android.billing.PelririxBillingStats
import com.pelririx.android.stats.PelririxStats
import com.calldorado.Calldorado
import com.calldorado.CalldoradoApplication
import com.calldorado.log.QI_
import com.calldorado.permissions.CalldoradoPermissionHandler
import com.calldorado.ui.aftercall.CallerIdActivity
import com.ralnetor.app.admodule.AppOpenManager
import com.ralnetor.app.admodule.isPremium
import com.ralnetor.app.admodule.showAppOpenAd
import com.ralnetor.app.cdo.MetaLogger
import com.ralnetor.app.data.repository.SettingsRepositoryImpl
import com.ralnetor.app.util.appModule
import com.ralnetor.app.util.dataModule
import com.ralnetor.app.util.viewModelModule
import coder.apps.space.library.base.CodeApp
import coder.apps.space.library.extension.hasAllPermissions
import coder.apps.space.library.helper.TinyDB
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import note.colornote.notepad.reminder.app.R
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.android.ext.android.get
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import timber.log.Timber
import unnamed.SwitchedCallback

open class App : CodeApp(), Application.ActivityLifecycleCallbacks {

    companion object {
        @JvmField
        var appOpenManager: AppOpenManager? = null
        @JvmField
        var suppressAppOpen = false
        @JvmField
        var appContext: Context? = null
    }

    override fun showAppOpenAdIfEligible() {
        // If any of these three holds, the else branch applies and an ad also needs at least two
        // recorded app opens; otherwise no count is checked.
        val isSystemEligible = hasAllPermissions(Manifest.permission.READ_PHONE_STATE) ||
                Settings.canDrawOverlays(this) ||
                isPremium()

        if (!isSystemEligible) {
            if (!suppressAppOpen) {
                // An empty name stands for no current activity; it is checked together with
                // whether an ad is already on screen.
                val activityName: String = CodeApp.currentActivity?.javaClass?.name ?: ""
                if (activityName.isAppOpenAllowed(AppOpenManager.isShowingAd)) {
                    showAppOpenAd(this, false, null)
                }
            }
        } else{
            if (!suppressAppOpen) {
                // Falls back to 0 when the key is missing or there is no context. For example, a
                // count of 1 shows no ad, while 2 shows one if the activity check passes.
                val appOpenCount = applicationContext?.let { TinyDB(it).preferences.getInt("appOpenCount", 0) } ?: 0
                if (appOpenCount >= 2) {
                    val activityName: String = CodeApp.currentActivity?.javaClass?.name ?: ""
                    if (activityName.isAppOpenAllowed(AppOpenManager.isShowingAd)) {
                        showAppOpenAd(this, false, null)
                    }
                }
            }
        }

        // Cleared only once an activity is current, so a suppression set while none is current
        // still applies to the next call.
        if (CodeApp.currentActivity != null && suppressAppOpen) {
            suppressAppOpen = false
        }
    }

    override fun onCreate() {
        super.onCreate()

        appContext = applicationContext
        Timber.plant(Timber.DebugTree())
        // The key BaseActivity reads the language under: the one the language screen stores it in.
        val language = "language"
        TinyDB(this).preferences.edit {
            putString("languagePrefKey", language)
        }

        // Koin must start before the get<SettingsRepositoryImpl>() below, which resolves from it;
        // reordering would make that lookup fail.
        startKoin {
            androidContext(this@App)
            androidLogger(Level.ERROR)
            modules(appModule, dataModule, viewModelModule)
        }
        // The stored theme is the whole app's night mode, from the start and on each change.
        MainScope().launch { get<SettingsRepositoryImpl>().theme.collect { AppCompatDelegate.setDefaultNightMode(it.nightMode) } }

        val doNotDisturbActivities = arrayListOf(
            SplashActivity::class.java,
            AppPermissionActivity::class.java,
            PremiumActivity::class.java,
            PromptActivity::class.java,
            CallerIdActivity::class.java
        )
        CodeApp.excludedActivities.addAll(doNotDisturbActivities)

        // Calldorado
        try {
            // A RuntimeException here is logged and printed instead of ending onCreate, so the
            // remaining setup still runs.
            CalldoradoPermissionHandler.a(this)
        } catch (e: java.lang.RuntimeException) {
            QI_.l(Calldorado.a, e.message)
            e.printStackTrace()
        }

        val dataSellAccepted = CalldoradoApplication.t(this).b.g().z
        val calldoradoApplication = CalldoradoApplication.t(this)
        QI_.g("DataCollectionDebug", "setAdsSdkDoNotSellEnabled: setDataSellAccepted to $dataSellAccepted")
        calldoradoApplication.k.f("do not sell")
        calldoradoApplication.b.g().f(dataSellAccepted)
        // The inverse of the stored choice is passed here: accepted true gives
        // setDoNotSellMyData(false). The call is skipped when r is null.
        calldoradoApplication.r?.setDoNotSellMyData(!dataSellAccepted)
        val colorMap = HashMap<Calldorado.ColorElement, Int>()

        colorMap[Calldorado.ColorElement.NavigationColor] =
            getColor(R.color.colorAccentBlue)
        colorMap[Calldorado.ColorElement.TabIconButtonTextColor] =
            getColor(R.color.white)
        colorMap[Calldorado.ColorElement.SelectedTabIconColor] =
            getColor(R.color.colorPrimary)
        colorMap[Calldorado.ColorElement.MainTextColor] =
            getColor(R.color.colorPrimary)
        // Registers this App for its own activity lifecycle callbacks. DarkAccentColor is still
        // added before the map is handed over below, so all five colours reach Calldorado.
        registerActivityLifecycleCallbacks(this)
        colorMap[Calldorado.ColorElement.DarkAccentColor] =
            getColor(R.color.colorAccentBlue)

        try {
            // As above, a RuntimeException while applying the colours is logged and setup
            // continues.
            com.calldorado.QI_.c(this, colorMap)
        } catch (e: java.lang.RuntimeException) {
            QI_.l(Calldorado.a, e.message)
            e.printStackTrace()
        }

        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        FacebookSdk.setAutoLogAppEventsEnabled(true)

        // MetaLogger's preferences are the app's default shared preferences, read right after for
        // the logging flag.
        MetaLogger.preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val metaLogPreferences = MetaLogger.preferences

        // Logging stays off unless meta_logging_enabled is stored as true, or if the preferences
        // are null.
        MetaLogger.isLoggingEnabled =
            metaLogPreferences?.getBoolean("meta_logging_enabled", false)
                ?: false

        // Facebook debug mode follows the same flag, while APP_EVENTS logging behaviour is added
        // in every case.
        FacebookSdk.setIsDebugEnabled(MetaLogger.isLoggingEnabled)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)

        MetaLogger.apply {
            FacebookSdk.setAutoInitEnabled(true)
            FacebookSdk.fullyInitialize()

            AppEventsLogger.activateApp(this@App)

            // The logger is created only after activateApp, and the init message is written only
            // when logging is enabled.
            logger = AppEventsLogger.newLogger(this@App)

            val msg =
                "Initialised (isLoggingEnabled=${MetaLogger.isLoggingEnabled})"
            if (MetaLogger.isLoggingEnabled) {
                Log.d("MetaLogger", msg)
            }
        }

        PelririxBillingStats.initialise(this)
        PelririxStats.listenToFirebaseEvents(SwitchedCallback(this, 0))
    }
}
