/*
 * Callback that rebuilds the list of feature pages for the WIC layout when a is called. If field c
 * of the application's j() is non-zero, it clears the FeatureViews list and splits a
 * comma-separated tag string from the application config. For each tag, it finds the
 * FeatureViews.QI_ type with that tag, builds the matching page, and adds it when shouldShow
 * allows. The page order follows the tag order, and unmatched tags add nothing.
 */
package unnamed;

import android.content.Context;

import com.calldorado.CalldoradoApplication;
import com.calldorado.log.QI_;
import com.calldorado.phone.inm;
import com.calldorado.ui.shared_wic_aftercall.FeatureViews;
import com.calldorado.ui.shared_wic_aftercall.viewpager.CalendarLauncherViewPage;
import com.calldorado.ui.shared_wic_aftercall.viewpager.CalldoradoFeatureView;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.MoreViewPage;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.MuteMicViewPage;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.MuteRingtoneViewPage;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.SmsMessageViewPage;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page.ReminderViewPage;
import com.calldorado.ui.wic.jf1;

import java.util.ArrayList;
import java.util.Arrays;

public final class WicPagerBuilder implements inm.QI_ {
    public final jf1 layout;

    public WicPagerBuilder(jf1 layout) {
        this.layout = layout;
    }

    @Override // com.calldorado.phone.inm.QI_
    public final void a(int i) {
        FeatureViews.QI_ pageType;
        jf1 wicLayout = this.layout;
        // The int argument is only logged; nothing else reads it.
        QI_.g("WicLayout", "" + i);
        // A zero value skips all the work and leaves the previous page list untouched.
        if (CalldoradoApplication.t(wicLayout.a).j().c != 0) {
            FeatureViews featureViews = wicLayout.G;
            ArrayList arrayList = featureViews.b;
            // Clearing first makes each call a full rebuild, rather than appending to pages from
            // an earlier call.
            arrayList.clear();
            Context context = featureViews.a;
            // For example, "more,sms" gives two tags in that order. Spaces around commas are kept,
            // and the later match does not trim them, so " sms" matches nothing.
            String[] pagerTags = CalldoradoApplication.t(context).b.h().l.split(",");
            // split drops trailing empty strings, so a value made only of commas, such as ",,",
            // gives an empty array and skips the loop.
            if (pagerTags.length >= 1) {
                CommonHelpers.appendAndLog(new StringBuilder("wicPagerList = "), Arrays.toString(pagerTags), "FeatureViews");
                for (String str : Arrays.asList(pagerTags)) {
                    FeatureViews.QI_[] pageTypes = FeatureViews.QI_.values();
                    int length = pageTypes.length;
                    int i2 = 0;
                    // Find the page type whose tag matches this entry
                    while (true) {
                        // Scans all page types linearly; the first case-insensitive match on tag
                        // field b wins, and running off the end leaves pageType null.
                        if (i2 < length) {
                            pageType = pageTypes[i2];
                            if (pageType.b.equalsIgnoreCase(str)) {
                                break;
                            } else {
                                i2++;
                            }
                        } else {
                            pageType = null;
                            break;
                        }
                    }
                    // Tags without a matching type are skipped, so an unknown config entry just
                    // drops that page.
                    if (pageType == null) {
                        continue;
                    }
                    QI_.g("FeatureViews", "addPagesForWic: " + pageType.b);
                    // The switch is on ordinal, so it depends on the declaration order of
                    // FeatureViews.QI_. Ordinal 3, and any ordinal above 7, has no case and adds
                    // nothing.
                    switch (pageType.ordinal()) {
                        case 0:
                            MoreViewPage moreViewPage = new MoreViewPage(context);
                            // The setters run before shouldShow, so each page already has its
                            // focus listener, its non-aftercall flag and its raw tag when it
                            // decides.
                            moreViewPage.setFocusListener(featureViews.c);
                            moreViewPage.setAftercall(false);
                            moreViewPage.setTabTag(str);
                            if (moreViewPage.shouldShow()) {
                                QI_.g("FeatureViews", "addPagesForWic: adding page " + pageType);
                                arrayList.add(moreViewPage);
                            }
                            break;
                        case 1:
                            ReminderViewPage reminderViewPage = new ReminderViewPage(context);
                            reminderViewPage.setFocusListener(featureViews.c);
                            reminderViewPage.setAftercall(false);
                            reminderViewPage.setTabTag(str);
                            if (reminderViewPage.shouldShow()) {
                                QI_.g("FeatureViews", "addPagesForWic: adding page " + pageType);
                                arrayList.add(reminderViewPage);
                            }
                            break;
                        case 2:
                            SmsMessageViewPage smsMessageViewPage = new SmsMessageViewPage(context);
                            QI_.g("FeatureViews", smsMessageViewPage.toString());
                            smsMessageViewPage.setFocusListener(featureViews.c);
                            smsMessageViewPage.setAftercall(false);
                            smsMessageViewPage.setTabTag(str);
                            if (smsMessageViewPage.shouldShow()) {
                                QI_.g("FeatureViews", "addPagesForWic: adding page " + pageType);
                                arrayList.add(smsMessageViewPage);
                            }
                            break;
                        case 4:
                            CalldoradoApplication.t(context).getClass();
                            // Unlike the other cases, this one reuses a single view held by the
                            // application in g_3 instead of creating one, and it does nothing when
                            // g_3 is null.
                            CalldoradoFeatureView nativeFeatureView = CalldoradoApplication.t(context).g_3;
                            if (nativeFeatureView != null) {
                                nativeFeatureView.setAftercall(false);
                                nativeFeatureView.setTabTag(str);
                                nativeFeatureView.setFocusListener(featureViews.c);
                                // isNativeView is set before shouldShow is asked.
                                nativeFeatureView.isNativeView = true;
                                if (nativeFeatureView.shouldShow()) {
                                    QI_.g("FeatureViews", "addPagesForWic: adding app native feature");
                                    arrayList.add(nativeFeatureView);
                                } else {
                                    QI_.g("FeatureViews", "addPagesForWic: Native feature is null");
                                }
                            }
                            break;
                        case 5:
                            // The mute ringtone and mute mic pages get no focus listener, unlike
                            // the other page types.
                            MuteRingtoneViewPage muteRingtoneViewPage = new MuteRingtoneViewPage(context);
                            muteRingtoneViewPage.setAftercall(false);
                            muteRingtoneViewPage.setTabTag(str);
                            if (muteRingtoneViewPage.shouldShow()) {
                                QI_.g("FeatureViews", "addPagesForWic: adding page " + pageType);
                                arrayList.add(muteRingtoneViewPage);
                            }
                            break;
                        case 6:
                            MuteMicViewPage muteMicViewPage = new MuteMicViewPage(context);
                            muteMicViewPage.setAftercall(false);
                            muteMicViewPage.setTabTag(str);
                            if (muteMicViewPage.shouldShow()) {
                                QI_.g("FeatureViews", "addPagesForWic: adding page " + pageType);
                                arrayList.add(muteMicViewPage);
                            }
                            break;
                        case 7:
                            CalendarLauncherViewPage calendarLauncherViewPage = new CalendarLauncherViewPage(context);
                            calendarLauncherViewPage.setFocusListener(featureViews.c);
                            calendarLauncherViewPage.setAftercall(false);
                            calendarLauncherViewPage.setTabTag(str);
                            if (calendarLauncherViewPage.shouldShow()) {
                                QI_.g("FeatureViews", "addPagesForWic: adding page " + pageType);
                                arrayList.add(calendarLauncherViewPage);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }
}
