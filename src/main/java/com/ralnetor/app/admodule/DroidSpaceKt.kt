/*
 * Process-wide ad unit IDs live here and are filled in by applyConfig from a ConfigJson. Ad
 * loaders such as loadInterstitial read them. The premium flag and the cached config are kept in
 * TinyDB preferences. setPremium writes the flag and then pushes the matching free or premium
 * state into Calldorado's conditions and caller settings, so it must run on a Context of this
 * app's own package to reach that second step.
 */
@file:JvmName("DroidSpaceKt")

package com.ralnetor.app.admodule

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.edit
import coder.apps.space.library.helper.TinyDB
import com.calldorado.Calldorado
import com.calldorado.Calldorado.Condition
import com.calldorado.Calldorado.SettingsToggle
import com.calldorado.CalldoradoApplication
import com.calldorado.ui.settings.QI_
import com.calldorado.ui.settings.data_models.Setting
import com.calldorado.ui.settings.data_models.SettingFlag
import com.calldorado.util.UpgradeUtil
import com.ralnetor.app.SplashActivity
import com.google.gson.Gson

/**
 * These stay empty strings until applyConfig runs, and it resets them to empty for any key the
 * config leaves null.
 */
var openAdUnitId = ""
var openNonCdoAdUnitId = ""
var interAdUnitId = ""
var nativeAdUnitId = ""
var nativeNonCdoAdUnitId = ""
var bannerAdUnitId = ""
var bannerNonCdoAdUnitId = ""

/**
 * Returns false when the flag has never been stored.
 */
fun Context.isPremium(): Boolean {
    return TinyDB(this).preferences.getBoolean("isPremium", false)
}

fun Context.setPremium(isPremium: Boolean) {
    TinyDB(this).preferences.edit {
        putBoolean("isPremium", isPremium)
    }
    // The edit's apply updates the in-memory preferences at once, so this read returns the value
    // just written. Each toggle below is the opposite of premium, so premium true gives false
    // everywhere.
    val isFreeUser = !isPremium()
    val conditions = hashMapOf<Condition, Boolean>()
    conditions[Condition.EULA] = isFreeUser
    conditions[Condition.PRIVACY_POLICY] = isFreeUser
    Calldorado.a(this, conditions)
    val toggles = hashMapOf<SettingsToggle, Boolean>()
    toggles[SettingsToggle.REAL_TIME_CALLER_ID] = isFreeUser
    toggles[SettingsToggle.MISSED_CALL] = isFreeUser
    toggles[SettingsToggle.COMPLETED_CALL] = isFreeUser
    toggles[SettingsToggle.NO_ANSWER_CALL] = isFreeUser
    toggles[SettingsToggle.UNKNOWN_CALL] = isFreeUser

    // The five values read here are only fallbacks for the toggle map.
    val settingsFlags: QI_ = QI_.i(this)
    val currentRealTimeCallerId = settingsFlags.a()
    val currentMissedCall = settingsFlags.n()
    val currentCompletedCall = settingsFlags.m()
    val currentNoAnswerCall = settingsFlags.p()
    val currentUnknownCall = settingsFlags.d()

    val isRealTimeCallerIdEnabled =
        toggles[SettingsToggle.REAL_TIME_CALLER_ID] ?: currentRealTimeCallerId
    val isMissedCallEnabled =
        toggles[SettingsToggle.MISSED_CALL] ?: currentMissedCall
    val isCompletedCallEnabled =
        toggles[SettingsToggle.COMPLETED_CALL] ?: currentCompletedCall
    val isNoAnswerCallEnabled =
        toggles[SettingsToggle.NO_ANSWER_CALL] ?: currentNoAnswerCall
    val isUnknownCallEnabled =
        toggles[SettingsToggle.UNKNOWN_CALL] ?: currentUnknownCall


    // The intent is never sent. It only carries the chosen values as extras, which are read back
    // below with the stored settings as defaults.
    val intent = Intent()
    intent.putExtra("wic", isRealTimeCallerIdEnabled)
    intent.putExtra("redial", isNoAnswerCallEnabled)
    intent.putExtra("missed_call", isMissedCallEnabled)
    intent.putExtra("completed_call", isCompletedCallEnabled)
    intent.putExtra("unknown_caller", isUnknownCallEnabled)
    intent.setPackage(applicationContext.packageName)

    val packagename = intent.`package`
    val calldoradoApplication = CalldoradoApplication.t(this)
    val cdoconfig = calldoradoApplication.b
    // The block runs only when the Calldorado config object exists and the intent's package
    // matches this Context's package.
    if (packagename != null && cdoconfig != null && packagename == packageName) {

        val oldsettings = cdoconfig.b().e()
        val oldredial = oldsettings.b
        val oldmissedcalls = oldsettings.c
        val oldcompletedcalls = oldsettings.d
        val oldunknown = oldsettings.f

        // Each new value is the extra when present, otherwise the old value. For example, a
        // premium user gives false for all four.
        val newredial: Boolean =
            intent.getBooleanExtra("redial", oldredial)
        val newmissedcalls =
            intent.getBooleanExtra(
                "missed_call",
                oldmissedcalls
            )
        val newcompletedcalls: Boolean =
            intent
                .getBooleanExtra(
                    "completed_call",
                    oldcompletedcalls
                )
        val newunknown: Boolean =
            intent
                .getBooleanExtra(
                    "unknown_caller",
                    oldunknown
                )
        val newsettings = Setting(
            newredial,
            newmissedcalls,
            newcompletedcalls,
            newunknown
        )


        // The flag becomes true if any of the four values differs. For example, an old missed-call
        // value of true against a premium user's false sets it.
        var changes = false

        if (oldcompletedcalls.toString() != newcompletedcalls.toString()) {
            changes = true
        }
        if (oldmissedcalls.toString() != newmissedcalls.toString()) {
            changes = true
        }
        if (oldredial.toString() != newredial.toString()) {
            changes = true
        }
        if (oldunknown.toString() != newunknown.toString()) {
            changes = true
        }

        com.calldorado.log.QI_.g(
            "jf1",
            "Changes detected = $changes"
        )

        // The new settings are written and the follow-up calls made only when something changed,
        // so repeated calls with the same state leave the stored settings untouched.
        if (changes) {
            cdoconfig.b()
                .c(newsettings, SettingFlag(3))

            cdoconfig.a().t(cdoconfig.a().H + 1)


            UpgradeUtil.b(this, "jf1")
        }

        com.calldorado.log.QI_.g(
            "jf1",
            "New settings from dev: " + newsettings.toString()
        )
        com.calldorado.log.QI_.g(
            "jf1",
            "Current settings: " + oldsettings.toString()
        )
    }

    com.calldorado.log.QI_.g(
        "jf1",
        "Packagename from intent: $packagename, current context packagename: $packageName"
    )

}

/**
 * Parses whatever was cached under "appJson". Callers treat a null result as meaning no saved
 * config.
 */
fun Context.loadConfig(): ConfigJson? {
    val savedConfigJson = TinyDB(this).preferences.getString("appJson", "")
    return Gson().fromJson(savedConfigJson, ConfigJson::class.java)
}

/**
 * This must run before any ad is loaded, because the loaders read the globals it sets.
 */
fun applyConfig(activity: SplashActivity, appJson: ConfigJson) {
    nativeAdUnitId = appJson.getNative1() ?: ""
    nativeNonCdoAdUnitId = appJson.getNativeNonCdo() ?: ""
    interAdUnitId = appJson.getInter1() ?: ""
    openAdUnitId = appJson.getOpen1() ?: ""
    openNonCdoAdUnitId = appJson.getOpenNonCdo() ?: ""
    bannerAdUnitId = appJson.getBanner1() ?: ""
    bannerNonCdoAdUnitId = appJson.getBannerNonCdo() ?: ""
    val appId = appJson.getAppId() ?: "ca-app-pub-3940256099942544~3347511713"
    try {
        val applicationInfo = activity.packageManager.getApplicationInfo(
            activity.packageName, PackageManager.GET_META_DATA
        )
        // metaData can be null when the manifest declares none. That NullPointerException and a
        // missing package are both swallowed, and the ad unit IDs stay set either way.
        applicationInfo.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", appId)
    } catch (_: PackageManager.NameNotFoundException) {
    } catch (_: NullPointerException) {
    }
}
