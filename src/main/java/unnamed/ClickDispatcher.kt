package unnamed

import android.app.Dialog
import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.SystemClock
import android.provider.Settings
import android.view.View

import androidx.core.content.pm.ShortcutInfoCompat

import coder.apps.space.library.extension.navigateToAndFinish

import com.applovin.impl.o9
import com.applovin.impl.t6
import com.applovin.impl.x4
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.calldorado.CalldoradoApplication
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.aftercall.CallerIdActivity
import com.calldorado.ui.aftercall.weather.CyB
import com.calldorado.ui.aftercall.weather.WeatherFragment
import com.calldorado.ui.aftercall.weather.inm
import com.calldorado.ui.news.NewsCardLayout
import com.calldorado.ui.settings.StateLegislationActivity
import com.calldorado.ui.settings.fragments.QI_
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage
import com.calldorado.ui.wic.jf1
import com.calldorado.util.IntentUtil
import com.calldorado.util.LegislationUtil
import com.ralnetor.app.AppActivity
import com.ralnetor.app.AppPermissionActivity
import com.ralnetor.app.AppPermissionActivityInitListeners11
import com.ralnetor.app.LanguageActivity
import com.ralnetor.app.PremiumActivity
import com.ralnetor.app.PromptActivity
import com.ralnetor.app.admodule.isPremium
import com.ralnetor.app.databinding.ActivityFolderListWidgetConfigBinding
import com.ralnetor.app.databinding.ActivityNoteListWidgetConfigBinding
import com.ralnetor.app.databinding.FragmentFilteredBinding
import com.ralnetor.app.databinding.FragmentFolderArchiveBinding
import com.ralnetor.app.databinding.FragmentFolderBinding
import com.ralnetor.app.databinding.FragmentNewFolderBinding
import com.ralnetor.app.databinding.FragmentNoteBinding
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.ext.hasPermissions
import com.ralnetor.app.folder.FolderArchiveFragment
import com.ralnetor.app.folder.FolderDialogFragment
import com.ralnetor.app.util.TinyDB
import com.ralnetor.app.util.createFolderShortcut
import com.ralnetor.app.util.navControllerOrNull
import com.facebook.internal.WebDialog
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup
import com.google.android.material.datepicker.MaterialDatePicker

import java.util.Locale

import kotlinx.coroutines.flow.asStateFlow

/**
 * Routes a click to one of many targets, chosen by type. The target must be the class that the
 * matching branch casts to, or the click throws ClassCastException. Any type outside 0 to 28 is
 * cast to x4.
 */
class ClickDispatcher(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val target = this.target
        when (this.type) {
            0 -> {
                val alertDialog = target as Dialog
                alertDialog.dismiss()
            }
            1 -> {
                val appPermissionActivity = target as AppPermissionActivity
                val context = appPermissionActivity.applicationContext
                val supportFragmentManager = appPermissionActivity.supportFragmentManager

                val callerIdPermissionListener = AppPermissionActivityInitListeners11()
                // Outside the USA the QI_ sheet is skipped and the listener is called directly
                // with true.
                if (LegislationUtil.a(context) != LegislationUtil.USALegislationUser.OUTSIDE_USA) {
                    // The listener is set on field q before the sheet is shown with the same
                    // LegislationUtil.a result.
                    CalldoradoApplication.t(context.applicationContext).q = callerIdPermissionListener
                    QI_(LegislationUtil.a(context))
                        .show(supportFragmentManager, "QI_")
                } else {
                    callerIdPermissionListener.a(true)
                }
            }
            2 -> {
                val callerIdActivity = target as CallerIdActivity
                // The click event is recorded before either branch, so it counts even if the
                // launch below fails.
                StatsReceiver.o(callerIdActivity, "aftercall_app_icon_click", null)
                LogUtils.appendAndLog(StringBuilder("isTriggeredFromHost "), callerIdActivity.L, "CallerIdActivity")
                try {
                    if (callerIdActivity.L) {
                        callerIdActivity.onBackPressed()
                    } else {
                        val intent = callerIdActivity.packageManager.getLaunchIntentForPackage(callerIdActivity.packageName)
                        // With no launch intent for this package, the non-null assertion throws
                        // and the catch below only prints the trace, so the activity stays open.
                        intent!!.putExtra("onAppIconClick", true)
                        callerIdActivity.startActivity(intent)
                        callerIdActivity.finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            3 -> {
                CardsViewPage.b(target as CardsViewPage, view)
            }
            4 -> {
                val otherGestureListener = target as CyB
                val downwardAndRightwardSwipeOrOtherGestureListener = otherGestureListener.c.h
                // A null h leaves the click without effect.
                if (downwardAndRightwardSwipeOrOtherGestureListener != null) {
                    downwardAndRightwardSwipeOrOtherGestureListener.invoke()
                }
            }
            5 -> {
                val binding = target as FragmentFilteredBinding
                binding.recyclerView.smoothScrollToPosition(0)
            }
            6 -> {
                val binding = target as FragmentFolderArchiveBinding
                binding.recyclerView.smoothScrollToPosition(0)
            }
            7 -> {
                val folderArchiveFragment = target as FolderArchiveFragment
                val navController = navControllerOrNull(folderArchiveFragment)
                if (navController != null) {
                    navController.p()
                }
            }
            8 -> {
                val folderDialogFragment = target as FolderDialogFragment
                val context = folderDialogFragment.context
                // Fragment.context is null once the fragment is detached. The shortcut request is
                // skipped then, but the dialog is still dismissed below.
                if (context != null && context.getSystemService(ShortcutManager::class.java)!!.isRequestPinShortcutSupported) {
                    val shortcut: ShortcutInfoCompat = context.createFolderShortcut(
                        folderDialogFragment.viewModel.folder.asStateFlow().value as Folder
                    )
                    // A null result intent means no callback is delivered when the user confirms
                    // the pin.
                    context.getSystemService(ShortcutManager::class.java)!!.requestPinShortcut(shortcut.toShortcutInfo(), null)
                }
                folderDialogFragment.dismiss()
            }
            9 -> {
                val binding = target as FragmentFolderBinding
                binding.recyclerView.smoothScrollToPosition(0)
            }
            10 -> {
                (target as ActivityFolderListWidgetConfigBinding).scrollView.w(0, false)
            }
            11 -> {
                val languageActivity = target as LanguageActivity
                // With the dashboard extra, the language flag is left untouched and AppActivity is
                // opened.
                if (languageActivity.intent.getBooleanExtra("dashboard", false)) {
                    languageActivity.startActivity(Intent(languageActivity, AppActivity::class.java))
                    languageActivity.finish()
                } else {
                    val tinyDB = TinyDB(languageActivity)
                    // apply() writes asynchronously, and the flag is set before any of the
                    // navigation below.
                    tinyDB.preferences.edit().putBoolean("IS_LANGUAGE_ENABLED", false).apply()
                    // With overlay and phone-state permission both granted, AppActivity opens
                    // without the premium check.
                    if (Settings.canDrawOverlays(languageActivity) && languageActivity.hasPermissions("android.permission.READ_PHONE_STATE")) {
                        languageActivity.navigateToAndFinish(AppActivity::class.java)
                        return
                    }
                    // Non-premium users without both permissions are sent to PremiumActivity.
                    if (languageActivity.isPremium()) {
                        languageActivity.navigateToAndFinish(AppActivity::class.java)
                    } else {
                        languageActivity.navigateToAndFinish(PremiumActivity::class.java)
                    }
                }
            }
            12 -> {
                val materialDatePicker = target as MaterialDatePicker<*>
                materialDatePicker.C.setEnabled(materialDatePicker.n().k0())
                materialDatePicker.A.toggle()
                // Any value other than 1 becomes 1, so p alternates between 0 and 1.
                materialDatePicker.p = if (materialDatePicker.p == 1) 0 else 1
                materialDatePicker.r(materialDatePicker.A)
                materialDatePicker.q()
            }
            13 -> {
                MaxNativeAdView.b(target as MaxNativeAd, view)
            }
            14 -> {
                (target as FragmentNewFolderBinding).scrollView.w(0, false)
            }
            15 -> {
                val newsCardLayout = target as NewsCardLayout

                // Ignores clicks that come less than a second after the last handled one
                if (SystemClock.elapsedRealtime() - newsCardLayout.s < 1000L) {
                    return
                }
                // The time is stored only for handled clicks, so rapid taps do not extend the
                // window. For example, a click handled at 5,000 ms means a tap at 5,600 ms is
                // ignored and a tap at 6,000 ms is handled.
                newsCardLayout.s = SystemClock.elapsedRealtime()
                // This is fully qualified because the imported QI_ is a different class with the
                // same name.
                com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.QI_.a(newsCardLayout.context)
                    .b(newsCardLayout.b.hashCode())
                val str = newsCardLayout.t
                if (str != null) {
                    // Only spaces are replaced, so "World News" becomes the event
                    // "live_news_topic_world_news". Lowercasing follows the device locale, unlike
                    // the Locale.ROOT used for the state events.
                    val topic = str.replace(" ", "_").lowercase(Locale.getDefault())
                    StatsReceiver.o(newsCardLayout.context, "live_news_topic_$topic", null)
                }
                // This runs whether or not t is null.
                newsCardLayout.n.a(newsCardLayout.b)
            }
            16 -> {
                (target as FragmentNoteBinding).scrollView.w(0, false)
            }
            17 -> {
                (target as ActivityNoteListWidgetConfigBinding).scrollView.w(0, false)
            }
            18 -> {
                val promptActivity = target as PromptActivity
                promptActivity.finish()
            }
            19 -> {
                val usLegislationBottomSheet = target as QI_

                // When g is already true the sheet is dismissed and no state event is sent. g is
                // set true on every click below.
                if (usLegislationBottomSheet.g) {
                    usLegislationBottomSheet.dismiss()
                } else {
                    val context = usLegislationBottomSheet.requireContext()
                    val state = usLegislationBottomSheet.f.b.lowercase(Locale.ROOT)
                    // For example, the state "New York" gives
                    // "yourstateprivacyrights_settings_selected_new_york".
                    StatsReceiver.o(context, "yourstateprivacyrights_settings_selected_" + state.replace(" ", "_"), null)
                }
                usLegislationBottomSheet.g = true

                // The non-legislation state calls n() and returns, so it neither opens
                // StateLegislationActivity nor dismisses the sheet here.
                if (usLegislationBottomSheet.f == LegislationUtil.UsaStates.NON_LEGISLATION_STATE) {
                    usLegislationBottomSheet.n()
                    return
                }
                val intent = Intent(usLegislationBottomSheet.requireContext(), StateLegislationActivity::class.java)
                // The activity receives the string f.b, not the enum constant.
                intent.putExtra("selectedState", usLegislationBottomSheet.f.b)
                usLegislationBottomSheet.startActivity(intent)
                usLegislationBottomSheet.dismiss()
            }
            20 -> {
                val stateLegislationActivity = target as StateLegislationActivity
                stateLegislationActivity.finish()
            }
            21 -> {
                ToolTipPopup.a(target as ToolTipPopup, view)
            }
            22 -> {
                val weatherFragment = target as WeatherFragment
                val function0 = weatherFragment.d.h
                if (function0 != null) {
                    function0.invoke()
                }
            }
            23 -> {
                WebDialog.c(target as WebDialog, view)
            }
            24 -> {
                DeviceAuthDialog.q(target as DeviceAuthDialog, view)
            }
            25 -> {
                val weatherItem = target as inm
                IntentUtil.h(weatherItem.b, weatherItem.d.g)
            }
            26 -> {
                (target as jf1).q.c()
            }
            27 -> {
                o9.b(target as o9, view)
            }
            28 -> {
                t6.a(target as t6, view)
            }
            else -> {
                // Reached for every type not listed above, including negative ones.
                x4.a(target as x4, view)
            }
        }
    }
}
