/*
 * Defers one of seventeen calls, each taking up to four stored arguments, until run is invoked,
 * typically by an executor or handler. The four untyped slots are cast to whatever the selected
 * call expects, so a wrong pairing of kind and arguments fails with ClassCastException only when
 * run executes, not at construction. Most branches forward straight to a static method. Kind 1
 * instead does its own work: it looks up a transport backend, decorates the event, hands a
 * DispatchingCallback to the scheduler's e, and reports the outcome through the schedule callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.fc;
import com.applovin.impl.he;
import com.applovin.impl.ka;
import com.applovin.impl.la;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.sb;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.downloader.Downloader;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.MraidJsLoader;
import com.vungle.ads.internal.util.PathProvider;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import kotlin.Lazy;

import org.json.JSONObject;

public final class DispatchRunnable2 implements Runnable {

    /**
     * Values 0 to 15 each pick their own branch in run; any other value falls to the default v.a
     * call.
     */
    public final int kind;

    /**
     * The meaning of each slot depends on kind; for kind 1, target is the DefaultScheduler, source
     * the TransportContext, extra the callback and other the event.
     */
    public final Object target;
    public final Object source;
    public final Object extra;
    public final Object other;

    /**
     * kind comes last here even though it is the first field, so callers pass the four objects in
     * slot order and then the selector.
     */
    public DispatchRunnable2(Object target, Object source, Object extra, Object other, int kind) {
        this.kind = kind;

        this.target = target;
        this.source = source;
        this.extra = extra;
        this.other = other;
    }

    /**
     * Fixes kind to 9 and stores the file in target and the cache in source, the reverse of the
     * parameter order, because case 9 reads the slots that way.
     */
    public DispatchRunnable2(com.applovin.impl.sdk.c cache, File file, com.applovin.impl.sdk.c.c_2 extra,
                             com.applovin.impl.sdk.c.a_2 other) {
        this.kind = 9;

        this.source = cache;
        this.target = file;
        this.extra = extra;
        this.other = other;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BaseAdLoader$assetDownloadListener$1.a((File) target, (BaseAdLoader$assetDownloadListener$1) source,
                        (DownloadRequest) extra, (BaseAdLoader) other);
                break;

            case 1:
                TransportContext transportContext = (TransportContext) source;
                TransportScheduleCallback transportScheduleCallback = (TransportScheduleCallback) extra;
                EventInternal eventInternal = (EventInternal) other;
                DefaultScheduler defaultScheduler = (DefaultScheduler) target;
                Logger logger = DefaultScheduler.f;
                try {
                    // Backends are keyed by transportContext.b(), the same value named in the
                    // warning when none is found.
                    TransportBackend transportBackend = defaultScheduler.c.get(transportContext.b());
                    // With no registered backend, nothing is scheduled; the callback receives an
                    // IllegalArgumentException carrying the same text that was logged.
                    if (transportBackend == null) {
                        String str2 = "Transport backend '" + transportContext.b() + "' is not registered";
                        logger.warning(str2);
                        transportScheduleCallback.onSchedule(new IllegalArgumentException(str2));
                    } else {
                        // The decorated event replaces the original, so the DispatchingCallback
                        // built on the next line carries the backend's version.
                        eventInternal = transportBackend.decorate(eventInternal);
                        defaultScheduler.e.a(new DispatchingCallback(defaultScheduler, transportContext, 4, eventInternal));
                        // A null argument tells the callback that scheduling succeeded; it is sent
                        // only after e.a has returned without throwing.
                        transportScheduleCallback.onSchedule(null);
                    }
                } catch (Exception e) {
                    // Any exception thrown by the lookup, decorate or e.a is logged and handed to
                    // the callback rather than thrown out of run.
                    logger.warning("Error scheduling event " + e.getMessage());
                    transportScheduleCallback.onSchedule(e);
                }
                break;

            case 2:
                ImageViewUtils.d((com.applovin.impl.sdk.j) target, (String) source, (ImageView) extra, (Uri) other);
                break;
            case 3:
                MediationServiceImpl.d((MediationServiceImpl) target, (he) source, (Long) extra, (MaxAdListener) other);
                break;
            case 4:
                MraidJsLoader.a((MraidJsLoader.DownloadResultListener) target, (PathProvider) source, (Downloader) extra, (VungleThreadPoolExecutor) other);
                break;
            case 5:
                // Each scheduler first cancels the work identified by the id's field a; then the
                // same list goes to Schedulers.b with the configuration and database.
                List<Scheduler> list = (List<Scheduler>) target;
                for (Scheduler scheduler : list) {
                    scheduler.cancel(((WorkGenerationalId) source).a);
                }
                Schedulers.b((Configuration) extra, (WorkDatabase) other, list);
                break;
            case 6:
                UserMetadata.c((UserMetadata) target, (String) source, (Map) extra, (List) other);
                break;
            case 7:
                ViewOnClickListener.a((JSONObject) target, (String) source, (ViewOnClickListener) extra, (String) other);
                break;
            case 8:
                VungleInitializer.c((Context) target, (String) source, (VungleInitializer) extra, (Lazy) other);
                break;

            case 9:
                // This reads source as the cache and target as the file, which matches the slot
                // order chosen by the dedicated constructor.
                com.applovin.impl.sdk.c.b((com.applovin.impl.sdk.c) source, (File) target,
                        (com.applovin.impl.sdk.c.c_2) extra, (com.applovin.impl.sdk.c.a_2) other);
                break;

            case 10:
                com.applovin.impl.c5.b((com.applovin.impl.c5) target, (com.applovin.impl.adview.a_2) source,
                        (Activity) extra, (String) other);
                break;

            case 11:
                fc.H((AppLovinAdViewEventListener) target, (AppLovinAd) source, (AppLovinAdView) extra, (AppLovinAdViewDisplayErrorCode) other);
                break;

            case 12:
                com.applovin.impl.mediation.g.p((com.applovin.impl.mediation.g) target,
                        (MaxAdapterResponseParameters) source, (MaxAdFormat) extra, (Activity) other);
                break;

            case 13:
                com.applovin.impl.mediation.g.b((com.applovin.impl.mediation.g) target,
                        (MaxAdapter.OnCompletionListener) source, (MaxAdapterInitializationParameters) extra, (Activity) other);
                break;

            case 14:
                // extra is passed without a cast, so any object is accepted here.
                la.b((la) target, (ka) source, extra, (List) other);
                break;

            case 15:
                // The slots are passed out of order: extra and other go before source, which is
                // the ViewGroup.
                sb.a((sb) target, (Context) extra, (AppLovinFullscreenAdViewObserver) other, (ViewGroup) source);
                break;

            // Any kind above 15 or below 0 runs v.a, so a mistyped kind silently reaches this call
            // and its casts.
            default:
                com.applovin.impl.v.a((com.applovin.impl.v) target, (com.applovin.impl.v.b) source, (String) extra, (String) other);
                break;
        }
    }
}
