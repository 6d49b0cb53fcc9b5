/*
 * Runnable that performs one of four jobs on its target CallerIdActivity, chosen by kind. The
 * scheduling job reads semicolon-separated settings from the call config. Only when these give a
 * non-negative delay and enable the current screen type does it append the notification to a
 * persisted list and set an exact alarm that later broadcasts to CallReminderNotificationReceiver.
 * The other jobs report that the view rendered, request a topics refresh, or, on destroy, release
 * what the activity registered and send closing stats. The state read or written lives on the
 * target activity and on the Calldorado configs reached through it.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calldorado.CalldoradoApplication;
import com.calldorado.badge.HomeKeyWatcher;
import com.calldorado.configs.AdConfig;
import com.calldorado.configs.Configs;
import com.calldorado.configs.inm;
import com.calldorado.log.QI_;
import com.calldorado.notifications.CallReminderNotificationReceiver;
import com.calldorado.search.Search;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.stats.sGR;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.debug_dialog_items.scD;
import com.calldorado.ui.views.custom.CalldoradoCustomView;
import com.calldorado.util.CdoNetworkManager;
import com.calldorado.util.IntentUtil;
import com.calldorado.util.NotificationUtil;
import com.calldorado.util.UpgradeUtil;

import java.util.Calendar;
import java.util.Date;

public final class CallerIdActivityTask implements Runnable {
    // 0 schedules the reminder notification, 1 reports rendering, 2 refreshes topics, anything else cleans up on destroy.
    public final int kind;
    public final CallerIdActivity target;

    public CallerIdActivityTask(CallerIdActivity callerIdActivity, int kind) {
        this.kind = kind;
        this.target = callerIdActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CallerIdActivity activityInstance = CallerIdActivity.x0;
                CallerIdActivity activity = this.target;
                activity.getClass();
                QI_.g("CallerIdActivity", "Creating new notification");
                Bundle bundle = new Bundle();
                bundle.putInt("screen_type", activity.f);
                bundle.putString("screenName", activity.o());
                bundle.putLong("aftercallTime", activity.M);
                bundle.putString("phoneStateData", activity.c0.toString());
                Search search = activity.g_3;
                // Any exception in the scheduling below is caught at the end and logged, and the
                // job then ends without scheduling.
                try {
                    Configs configs = CalldoradoApplication.t(activity).b;
                    // h holds semicolon-separated entries, and the first entry containing "delay"
                    // gives the minutes after "=": for example, "types=missed,last;delay=30" gives
                    // 30.
                    String delaySettings = configs.i().h;
                    // -1 means unscheduled. It stays -1 when no entry matches, or when h is null,
                    // has no "=" or has a non-number value, because the exception is caught before
                    // delay is assigned.
                    int delay = -1;
                    try {
                        String[] split = delaySettings.split(";");
                        int length = split.length;
                        int index = 0;
                        while (true) {
                            if (index >= length) {
                                break;
                            } else if (split[index].contains("delay")) {
                                delay = Integer.parseInt(split[index].split("=")[1]);
                                break;
                            } else {
                                index++;
                            }
                        }
                    } catch (Exception e) {
                        QI_.l("NotificationUtil", e.getMessage());
                    }
                    Calendar instance = Calendar.getInstance();
                    // With debugConfig set, the alarm time is now (field 14 is
                    // Calendar.MILLISECOND); otherwise delay minutes are added (field 12 is
                    // Calendar.MINUTE). A delay of -1 still blocks scheduling below in both cases.
                    if (configs.f().a.getBoolean("debugConfig", false)) {
                        instance.add(14, 0);
                    } else {
                        instance.add(12, delay);
                    }
                    long timeInMillis = instance.getTimeInMillis();
                    int screenType = bundle.getInt("screen_type", 0);
                    String typeSettings = configs.i().h;
                    boolean typeEnabled = false;
                    try {
                        String[] split2 = typeSettings.split(";");
                        int length2 = split2.length;
                        int typeIndex = 0;
                        while (true) {
                            if (typeIndex >= length2) {
                                break;
                            }
                            String str = split2[typeIndex];
                            // Screen type 3 maps to "missed", 4 to "redial" and any other to
                            // "last". An entry must contain both "types" and that word, so with
                            // "types=missed" a type-4 screen is not enabled.
                            if (str.contains("types") && str.contains(screenType != 3 ? screenType != 4 ? "last" : "redial" : "missed")) {
                                typeEnabled = true;
                                break;
                            }
                            typeIndex++;
                        }
                    } catch (Exception e2) {
                        QI_.l("NotificationUtil", e2.getMessage());
                    }
                    // Both settings must pass: delay 30 with only "types=last" still skips a
                    // missed-call screen (type 3).
                    if (delay < 0 || !typeEnabled) {
                        QI_.l("NotificationUtil", "Notification not scheduled -> delay = " + delay + " typeEnabled = " + typeEnabled);
                    } else {
                        // The id depends on the screen type and aftercall time. It is also the
                        // PendingIntent request code below, so each distinct id gets its own
                        // alarm.
                        int notificationId = NotificationUtil.a(activity, screenType, String.valueOf(bundle.getLong("aftercallTime")));
                        // Nothing is recorded or scheduled unless NotificationUtil.e returns true
                        // and search is non-null.
                        if (NotificationUtil.e(activity, search, screenType) && search != null) {
                            com.calldorado.configs.QI_ callConfig = configs.i();
                            String searchKey = search.d();
                            StringBuilder sb = new StringBuilder();
                            sb.append(callConfig.i);
                            sb.append(";");
                            sb.append(searchKey);
                            sb.append(",");
                            // List i is extended with ";<search key>,<notification id>,<screen
                            // type>", e.g. "a,1,3" with key b, id 7, type 4 gives "a,1,3;b,7,4".
                            callConfig.i = sb.append(notificationId).append(",").append(screenType).toString();
                            // The extended list is persisted under aftercallNotificationsList
                            // before the alarm is set, so it stays recorded even when AlarmManager
                            // turns out to be null.
                            callConfig.d("aftercallNotificationsList", callConfig.i, true, false);
                            Intent intent = new Intent(activity, CallReminderNotificationReceiver.class);
                            intent.putExtra("screen_type", screenType);
                            intent.putExtra("notificationId", notificationId);
                            intent.putExtra("search", Search.u(search).toString());
                            intent.putExtra("screenName", bundle.getString("screenName"));
                            intent.putExtra("phoneStateData", bundle.getString("phoneStateData"));
                            intent.setAction("com.calldorado.android.intent.NOTIFICATION_SHOW");
                            // 201326592 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE, so a later alarm
                            // with the same id replaces the extras of the earlier one.
                            PendingIntent broadcast = PendingIntent.getBroadcast(activity, notificationId, intent, 201326592);
                            AlarmManager alarmManager = (AlarmManager) activity.getSystemService("alarm");
                            if (alarmManager == null) {
                                QI_.l("NotificationUtil", "Notification not scheduled -> alarmManager = null");
                            } else {
                                // Type 0 is RTC_WAKEUP, which matches the wall-clock time from
                                // Calendar, and the exact alarm also fires while the device is
                                // idle.
                                alarmManager.setExactAndAllowWhileIdle(0, timeInMillis, broadcast);
                                QI_.a("NotificationUtil", "callDuration " + bundle.getLong("callDuration"));
                                QI_.a("NotificationUtil", "screenType " + screenType + " " + bundle.getString("screenName"));
                                QI_.a("NotificationUtil", "aftercallTime " + new Date(bundle.getLong("aftercallTime")).toString());
                                QI_.a("NotificationUtil", "scheduleAfterCallNotification id = " + notificationId);
                            }
                        }
                    }
                    return;
                } catch (Exception e3) {
                    QI_.l("NotificationUtil", e3.getMessage());
                    return;
                }
            case 1:
                CallerIdActivity activityInstance2 = CallerIdActivity.x0;
                CallerIdActivity activity2 = this.target;
                activity2.getClass();
                QI_.g("CallerIdActivity", "run: view is rendered");
                // The render is recorded both as an investigation key and as the ac_rendered stat.
                scD.a(activity2, "INVESTIGATION_KEY_AFTERCALL_RENDERED");
                StatsReceiver.o(activity2, "ac_rendered", null);
                return;
            case 2:
                CallerIdActivity activityInstance3 = CallerIdActivity.x0;
                Context context = this.target;
                // The refresh uses the application context and is skipped when there is none.
                if (context.getApplicationContext() != null) {
                    UpgradeUtil.b(context.getApplicationContext(), "TopicsRefresh");
                    return;
                }
                return;
            default:
                CallerIdActivity callerIdActivity = this.target;
                CallerIdActivity activityInstance4 = CallerIdActivity.x0;
                callerIdActivity.getClass();
                QI_.g("CallerIdActivity", "onDestroy()");
                // Destroy cleanup first turns waterfallSprintEnabled off, both in memory and in
                // the persisted ad config.
                AdConfig adConfig = callerIdActivity.O.c();
                adConfig.z = false;
                adConfig.c("waterfallSprintEnabled", Boolean.FALSE, false, false);
                com.calldorado.ui.aftercall.QI_ aftercallView = callerIdActivity.z;
                // Field z gets a() and is then cleared to null, so a second cleanup skips it.
                if (aftercallView != null) {
                    aftercallView.a();
                    callerIdActivity.z = null;
                }
                Handler handler = callerIdActivity.A;
                // The B callback is removed from handler A only when both are set.
                if (!(handler == null || callerIdActivity.B == null)) {
                    handler.removeCallbacks(callerIdActivity.B);
                }
                HomeKeyWatcher homeKeyWatcher = callerIdActivity.X;
                if (homeKeyWatcher != null) {
                    // A failure from X.b() is printed and does not stop the rest of the cleanup;
                    // the same guarded call repeats further down.
                    try {
                        homeKeyWatcher.b();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The custom view's destroy hook is guarded, so a failing view only logs an error.
                if (callerIdActivity.h0 != null) {
                    try {
                        QI_.g(CalldoradoCustomView.TAG, "executeOnDestroy()");
                        callerIdActivity.h0.executeOnDestroy();
                    } catch (Exception e) {
                        QI_.i(CalldoradoCustomView.TAG, e, "executeOnDestroy() failed");
                    }
                }
                ContactApi.a().e(null, false, "CallerIdActivity");
                // Receivers p0 and q0 here, and w0 later, are unregistered from the local
                // broadcast manager.
                LocalBroadcastManager.getInstance(callerIdActivity).d(callerIdActivity.p0);
                LocalBroadcastManager.getInstance(callerIdActivity).d(callerIdActivity.q0);
                // If Y is false, Z is set to true before r() runs.
                if (!callerIdActivity.Y) {
                    callerIdActivity.Z = true;
                    callerIdActivity.r();
                }
                // s() runs only when U is nonzero, and U is then zeroed in every case.
                if (callerIdActivity.U != 0.0d) {
                    callerIdActivity.s();
                } else {
                    QI_.g("CallerIdActivity", "onDestroy: no total time");
                }
                callerIdActivity.U = 0.0d;
                // The nofill stat goes to three sinks (a stat event, a stats counter and a
                // crashlytics-type external broadcast), and only when both k0 and e0 are false.
                if (!callerIdActivity.k0 && !callerIdActivity.e0) {
                    QI_.g("CallerIdActivity", "onDestroy: sending nofill stat");
                    StatsReceiver.o(callerIdActivity, "noshow_noactivity", null);
                    StatsReceiver.d(callerIdActivity.getApplicationContext(), "ActivityNoFill", null);
                    IntentUtil.g(callerIdActivity, "noshow_noactivity", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
                }
                if (callerIdActivity.X != null) {
                    try {
                        callerIdActivity.X.b();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                LocalBroadcastManager.getInstance(callerIdActivity).d(callerIdActivity.w0);
                // When E is false and F equals 1, the current time is stored as
                // eulaPromptIgnoredTime, F is reset through f(0) and a firebase-type event is
                // sent.
                if (!callerIdActivity.r.b.i().E && callerIdActivity.r.b.i().F == 1) {
                    inm eulaConfig = callerIdActivity.r.b.e();
                    long currentTimeMillis = System.currentTimeMillis();
                    eulaConfig.v = currentTimeMillis;
                    eulaConfig.e("eulaPromptIgnoredTime", currentTimeMillis, true, false);
                    callerIdActivity.r.b.i().f(0);
                    IntentUtil.g(callerIdActivity, "WB_User_EULA_Ignored", IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase, "", null);
                }
                sGR.b(callerIdActivity);
                // Double-checked creation of the shared CdoNetworkManager under the class lock;
                // the instance keeps the application context.
                if (CdoNetworkManager.d == null) {
                    synchronized (CdoNetworkManager.class) {
                        if (CdoNetworkManager.d == null) {
                            CdoNetworkManager cdoNetworkManager = new CdoNetworkManager();
                            cdoNetworkManager.b = callerIdActivity.getApplicationContext();
                            CalldoradoApplication.t(callerIdActivity);
                            CdoNetworkManager.d = cdoNetworkManager;
                        }
                    }
                }
                CdoNetworkManager networkManager = CdoNetworkManager.d;
                networkManager.getClass();
                QI_.g("CdoNetworkManager", "unregistering network listener ");
                // Any exception while unregistering the network callback is caught and logged as
                // an uninitialized listener, so destroy does not fail at this step.
                try {
                    ConnectivityManager connectivityManager = (ConnectivityManager) networkManager.b.getSystemService("connectivity");
                    if (connectivityManager != null) {
                        connectivityManager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback) null);
                    }
                } catch (Exception e) {
                    QI_.l("CdoNetworkManager", "network listener was not initialized");
                }
                return;
        }
    }
}
