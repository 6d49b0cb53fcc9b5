// Library-only bodies moved out of ClickDispatcher (ClickDispatcher.kt) and kept out of the
// build (excluded with unnamed/**): copies of Calldorado internals (CallerIdActivity, the
// after-call cards, news and weather views, its own US-state privacy sheet and
// StateLegislationActivity, jf1), MaterialDatePicker internals, Facebook dialogs and AppLovin
// views. The class header stands as it was before the split; each body keeps its kind marker.
// The app's kinds stay in ClickDispatcher.kt.

package unnamed

import android.content.Intent
import android.os.SystemClock
import android.view.View
import com.applovin.impl.o9
import com.applovin.impl.t6
import com.applovin.impl.x4
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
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
import com.facebook.internal.WebDialog
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Locale

/**
 * One listener class covers many views. Type picks the branch and target is cast to that branch's
 * class, so a type paired with the wrong target fails with ClassCastException on the first click.
 * Any type without its own branch goes to the x4 branch at the end.
 */
class ClickDispatcher(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val target = this.target
        when (this.type) {
            // kind 2
            2 -> {
                val callerIdActivity = target as CallerIdActivity
                // The click stat is sent before either path, so it is counted even when launching
                // fails.
                StatsReceiver.o(callerIdActivity, "aftercall_app_icon_click", null)
                LogUtils.appendAndLog(StringBuilder("isTriggeredFromHost "), callerIdActivity.L, "CallerIdActivity")
                try {
                    // When L is true the activity backs out; otherwise it starts this package's
                    // launch intent, marked with onAppIconClick, and then finishes itself.
                    if (callerIdActivity.L) {
                        callerIdActivity.onBackPressed()
                    } else {
                        val intent = callerIdActivity.packageManager.getLaunchIntentForPackage(callerIdActivity.packageName)
                        // getLaunchIntentForPackage returns null when the package has no launcher
                        // activity. The !! then throws, the catch below prints the trace, and the
                        // activity stays open.
                        intent!!.putExtra("onAppIconClick", true)
                        callerIdActivity.startActivity(intent)
                        callerIdActivity.finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // kind 3
            3 -> {
                CardsViewPage.b(target as CardsViewPage, view)
            }
            // kind 4
            4 -> {
                val otherGestureListener = target as CyB
                // The callback is optional: when it is null, the click does nothing.
                val downwardAndRightwardSwipeOrOtherGestureListener = otherGestureListener.c.h
                if (downwardAndRightwardSwipeOrOtherGestureListener != null) {
                    downwardAndRightwardSwipeOrOtherGestureListener.invoke()
                }
            }
            // kind 12
            12 -> {
                val materialDatePicker = target as MaterialDatePicker<*>
                materialDatePicker.C.setEnabled(materialDatePicker.n().k0())
                materialDatePicker.A.toggle()
                // p flips between two values: 1 becomes 0, and any other value, 0 included,
                // becomes 1. The calls to r and q run only after the flip.
                materialDatePicker.p = if (materialDatePicker.p == 1) 0 else 1
                materialDatePicker.r(materialDatePicker.A)
                materialDatePicker.q()
            }
            // kind 13
            13 -> {
                MaxNativeAdView.b(target as MaxNativeAd, view)
            }
            // kind 15
            15 -> {
                val newsCardLayout = target as NewsCardLayout

                // Ignores clicks that come less than a second after the last handled one
                if (SystemClock.elapsedRealtime() - newsCardLayout.s < 1000L) {
                    return
                }
                // elapsedRealtime is monotonic, so changing the wall clock cannot open or close
                // the one-second window. The stamp is taken here, before the card work, and the
                // next click is compared with it.
                newsCardLayout.s = SystemClock.elapsedRealtime()
                com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.QI_.a(newsCardLayout.context)
                    .b(newsCardLayout.b.hashCode())
                val str = newsCardLayout.t
                if (str != null) {
                    // Spaces become underscores and the text is lowercased in the default locale,
                    // so "Top Stories" gives the event live_news_topic_top_stories; a null t sends
                    // no topic stat.
                    val topic = str.replace(" ", "_").lowercase(Locale.getDefault())
                    StatsReceiver.o(newsCardLayout.context, "live_news_topic_$topic", null)
                }
                newsCardLayout.n.a(newsCardLayout.b)
            }
            // kind 19
            19 -> {
                val usLegislationBottomSheet = target as QI_

                // The first click sends the stat, and a later one dismisses the sheet first. g is
                // set true on both paths, so the stat goes out at most once per sheet instance.
                if (usLegislationBottomSheet.g) {
                    usLegislationBottomSheet.dismiss()
                } else {
                    val context = usLegislationBottomSheet.requireContext()
                    val state = usLegislationBottomSheet.f.b.lowercase(Locale.ROOT)
                    // The text is lowercased in Locale.ROOT, which does not vary with the device
                    // language, and its spaces become underscores: "New York" gives
                    // yourstateprivacyrights_settings_selected_new_york.
                    StatsReceiver.o(context, "yourstateprivacyrights_settings_selected_" + state.replace(" ", "_"), null)
                }
                usLegislationBottomSheet.g = true

                // For NON_LEGISLATION_STATE only n runs and no activity starts. For any other
                // value, StateLegislationActivity receives f.b under selectedState, and the sheet
                // is dismissed after the start.
                if (usLegislationBottomSheet.f == LegislationUtil.UsaStates.NON_LEGISLATION_STATE) {
                    usLegislationBottomSheet.n()
                    return
                }
                val intent = Intent(usLegislationBottomSheet.requireContext(), StateLegislationActivity::class.java)
                intent.putExtra("selectedState", usLegislationBottomSheet.f.b)
                usLegislationBottomSheet.startActivity(intent)
                usLegislationBottomSheet.dismiss()
            }
            // kind 20
            20 -> {
                val stateLegislationActivity = target as StateLegislationActivity
                stateLegislationActivity.finish()
            }
            // kind 21
            21 -> {
                ToolTipPopup.a(target as ToolTipPopup, view)
            }
            // kind 22
            22 -> {
                val weatherFragment = target as WeatherFragment
                // Same null check as kind 4: a missing callback makes the click a no-op.
                val function0 = weatherFragment.d.h
                if (function0 != null) {
                    function0.invoke()
                }
            }
            // kind 23
            23 -> {
                WebDialog.c(target as WebDialog, view)
            }
            // kind 24
            24 -> {
                DeviceAuthDialog.q(target as DeviceAuthDialog, view)
            }
            // kind 25
            25 -> {
                val weatherItem = target as inm
                // Both arguments are read from fields of the inm item, and nothing is checked
                // before the call.
                IntentUtil.h(weatherItem.b, weatherItem.d.g)
            }
            // kind 26
            26 -> {
                (target as jf1).q.c()
            }
            // kind 27
            27 -> {
                o9.b(target as o9, view)
            }
            // kind 28
            28 -> {
                t6.a(target as t6, view)
            }
            // kind else
            else -> {
                // Every type not matched above lands here, not just one value, and casts target to
                // x4.
                x4.a(target as x4, view)
            }
        }
    }
}

