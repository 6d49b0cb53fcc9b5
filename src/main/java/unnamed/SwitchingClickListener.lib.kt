// Library-only bodies moved out of SwitchingClickListener (SwitchingClickListener.kt) and kept out
// of the build (excluded with unnamed/**): copies of Calldorado internals (the cards page, its
// opt-in dialog's accept button, the news card, a dialog item, the after-call tab stats and the
// settings adapter's row holder). The class header stands as it was before the split; each body
// keeps its kind marker. onClick's doc comment and its @SuppressLint("CommitPrefEdits"), which
// only kind 1's commit() calls needed, came along. The app's kinds 2, 3, 4, 5, 7, 8, 9, 11 and 12
// stay in SwitchingClickListener.kt.

package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.SharedPreferences
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.calldorado.Calldorado
import com.calldorado.CalldoradoApplication
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.news.NewsCardLayout
import com.calldorado.ui.news.data.NewsItemKotlin
import com.calldorado.ui.settings.adapters.scD
import com.calldorado.ui.settings.data_models.Ghu
import com.calldorado.ui.settings.data_models.SettingFlag
import com.calldorado.ui.shared_wic_aftercall.viewpager.WicAftercallViewPager
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage
import com.calldorado.util.IntentUtil
import com.calldorado.util.PermissionsUtil
import com.google.android.material.tabs.TabLayout

class SwitchingClickListener(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {

    /**
     * Both preference writes use commit(), which writes synchronously, so the two opt-in flags are
     * on disk before the dialog is dismissed.
     */
    @SuppressLint("CommitPrefEdits")
    override fun onClick(view: View) {
        when (kind) {
            // kind 0
            0 -> {
                val app = target as CardsViewPage
                val str = payload as String
                CardsViewPage.f(app, str, view)
            }

            // kind 1
            // Accept button of the opt-in dialog: it switches the toggle on, updates the settings
            // flags, records both conditions as accepted, asks for missing permissions, then
            // persists the opt-in and closes the dialog.
            1 -> {
                val context = (target as SettingsActivityHolder).activity
                context.l0.isChecked = true
                val settingsHelper = context.n
                // Removes SettingFlag(0)'s value from every holder's set. A set that ends up empty
                // is given SettingFlag(-1) through c, so no set is left empty.
                for (flagHolder: Ghu in settingsHelper.b) {
                    val set = flagHolder.d
                    val flag2 = SettingFlag(0)
                    set.remove(flag2.b)
                    if (set.isEmpty()) {
                        val flag3 = SettingFlag(-1)
                        set.c(flag3)
                    }
                }
                val settingsHelper2 = context.n
                settingsHelper2.b(true)
                settingsHelper2.l(true)
                settingsHelper2.q(true)
                settingsHelper2.f(true)
                PermissionsUtil.a(context, true)
                val exohorn2 = CalldoradoApplication.t(context).b
                // Stores both accepted conditions in one value and marks the first-time dialog as
                // shown, so it is not offered again.
                exohorn2.g().e("acceptedConditions", "eula,privacy", true, true)
                val settings1 = exohorn2.g()
                settings1.v = true
                settings1.e("first_time_dialog_shown", true, true, false)
                val conditions = HashMap<Calldorado.Condition, Boolean>()
                conditions.put(Calldorado.Condition.EULA, true)
                conditions.put(Calldorado.Condition.PRIVACY_POLICY, true)
                Calldorado.a(context, conditions)
                val arrayOf = arrayOf<String>(
                    "android.permission.READ_PHONE_STATE",
                    "android.permission.WRITE_CONTACTS",
                    "android.permission.ACCESS_COARSE_LOCATION",
                )
                // checkSelfPermission returns 0 for granted. The first missing permission triggers
                // one request for all three under request code 58, and break stops a second
                // request.
                for (i in arrayOf.indices) {
                    if (ContextCompat.checkSelfPermission(
                            context,
                            arrayOf[i]
                        ) != 0
                    ) {
                        ActivityCompat.requestPermissions(context, arrayOf, 58)
                        break
                    }
                }
                context.u()
                context.v()
                // Mode 0 is MODE_PRIVATE. Each flag goes through its own edit and commit.
                val sharedPreferences: SharedPreferences = context.getSharedPreferences("optin_prefs", 0)
                sharedPreferences.edit()
                    .putBoolean("optin_eula_accepted", true)
                    .commit()
                sharedPreferences.edit()
                    .putBoolean("optin_pp_accepted", true)
                    .commit()
                (payload as Dialog).dismiss()
            }

            // kind 6
            6 -> {
                val newsCardLayout = target as NewsCardLayout
                val data = payload as NewsItemKotlin
                IntentUtil.h(newsCardLayout.l, data.g)
            }

            // kind 10
            10 -> {
                val qi = target as com.calldorado.ui.dialogs.QI_
                val data = payload as com.calldorado.ui.dialogs.QI_.QI__2
                data.b(qi)
            }

            // kind 13
            13 -> {
                val app = target as WicAftercallViewPager
                val tabField = payload as TabLayout.Tab
                val p0 = tabField.a

                // Tab a is read as a page name. Names other than the four below send no event.
                if (p0 != null) {
                    val name = p0.toString()

                    var statsName: String? = null
                    when (name) {
                        "CardsViewPage" -> statsName = "aftercall_click_card_list"
                        "SmsMessageViewPage" -> statsName = "aftercall_click_sms"
                        "ReminderViewPage" -> statsName = "aftercall_click_reminder"
                        "MoreViewPage" -> statsName = "aftercall_click_showmore"
                        else -> {}
                    }

                    if (statsName != null) {
                        var index = 0
                        val length = statsName.length

                        // Sends the event only if the name has a non-whitespace character
                        while (index < length) {
                            val codePoint = statsName.codePointAt(index)
                            val skip = Character.charCount(codePoint)
                            val isSpace = Character.isWhitespace(codePoint)
                            if (!isSpace) {
                                StatsReceiver.o(app.b, statsName, null)
                                break
                            }
                            index = index + skip
                        }
                    }
                }
            }

            // kind else
            else -> {
                // The check mark is set before the action runs. bindingAdapterPosition is -1
                // (NO_POSITION) when the holder is unbound, and that value is passed on unchanged.
                val holder = target as scD.QI_
                holder.b.isChecked = true

                val position = holder.bindingAdapterPosition
                val action = payload as ActionFunction

                action.invoke(position)
            }
        }
    }
}
