// Library-only bodies moved out of MultiCaseCallback (MultiCaseCallback.kt) and kept out of the
// build (excluded with unnamed/**): copies of Calldorado internals (CampaignUtil's advertising-id
// step, SettingsActivity's ad personalisation). The class header stands as it was before the
// split; each body keeps its kind marker. The app's kinds stay in MultiCaseCallback.kt.

package unnamed

import android.text.TextUtils
import com.calldorado.configs.Configs
import com.calldorado.log.QI_
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.settings.SettingsActivity
import com.calldorado.util.CampaignUtil
import com.google.android.gms.ads.identifier.AdvertisingIdClient

class MultiCaseCallback(
    val branch: Int,
    val receiver: Any?,
    val extra: Any?
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when(branch) {
            // kind 1
            /** Advertising ID callback — stores advertising ID and ad tracking flag, then notifies the referral listener. */
            1 -> {
                val idInfo = input as AdvertisingIdClient.Info?
                val cfg = receiver as Configs
                if (idInfo != null) {
                    cfg.c().p = idInfo.id
                    cfg.c().c("advertisingID", cfg.c().p, true, false)
                    // The stored flag is the inverse of limit-ad-tracking, so a user who limits
                    // tracking is saved as false.
                    cfg.c().c("advertisingON", !idInfo.isLimitAdTrackingEnabled, true, true)
                    QI_.b("CampaignUtil", "getAdvertisingID = " + cfg.c().p)
                    QI_.b("CampaignUtil", "getAdvertisingON = " + cfg.c().a.getBoolean("advertisingON", false))
                } else {
                    QI_.b("CampaignUtil", "AdvertisingIdClient.Info = null")
                }
                QI_.b("CampaignUtil", "cfg.getGooglePlayReferral() = " + cfg.a().n0)
                val listener = extra as CampaignUtil.ReferralListener?
                if (listener != null && !TextUtils.isEmpty(cfg.a().n0)) {
                    listener.c()
                }
                return null
            }
            // kind 15
            /** Advertising ID result — persists the ad tracking flag and reports when personalization is disabled. */
            15 -> {
                val idInfo = input as AdvertisingIdClient.Info?
                val settingsActivity = receiver as SettingsActivity
                if (idInfo != null) {
                    (extra as Configs).c().c("advertisingON", !idInfo.isLimitAdTrackingEnabled, true, true)
                    // The event is sent only when x0 is set and tracking is limited. A null info
                    // writes and sends nothing.
                    if (settingsActivity.x0 && idInfo.isLimitAdTrackingEnabled) {
                        StatsReceiver.o(settingsActivity, "ad_personalization_disable", null)
                    }
                }
                return null
            }
        }
    }
}
