/*
 * Packs a two-argument call into a Runnable so it can run later on any thread that takes a
 * Runnable. The constructor stores an integer type and two objects, and run casts the objects to
 * the types that branch needs and makes one call. The dedicated two-argument constructor fixes
 * type 17. If the objects do not match a branch's casts, the failure is a ClassCastException when
 * run executes, not when the object is built.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.model.WorkGenerationalId;

import com.applovin.impl.am;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.oe;
import com.applovin.impl.sdk.NativeCrashReporter;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinAd;
import com.calldorado.receivers.LegacyForegroundService;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.appevents.codeless.ViewIndexer$schedule$indexingTask$1;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.vungle.ads.BidTokenCallback;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.network.TpatSender;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.ui.VungleWebClient;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import kotlin.Lazy;

import org.apache.commons.io.input.ReadAheadInputStream;

/* Runs one of several deferred calls, chosen by type, on the two stored arguments. */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run. Types 0 to 28 each have their own call, and any other value,
     * negative included, runs the last branch.
     */
    public final int type;

    /**
     * The objects are stored uncast and each branch casts them, so the caller must put them in the
     * order that branch expects.
     */
    public final Object first;

    public final Object second;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                InAppPurchaseBillingClientWrapper.a((InAppPurchaseBillingClientWrapper) this.first, (Runnable) this.second);
                return;
            // Marks the job as finished with reschedule set to false, so this call does not ask
            // for the job to run again.
            case 1: {
                int unused = JobInfoSchedulerService.b;
                ((JobInfoSchedulerService) this.first).jobFinished((JobParameters) this.second, false);
                return;
            }
            case 2: {
                int unused = LegacyForegroundService.p;
                // The service object serves only as the Context, and the intent decides what is
                // started.
                ContextCompat.startForegroundService((LegacyForegroundService) this.first, (Intent) this.second);
                return;
            }
            case 3:
                LoginButton.b((LoginButton) this.first, (FetchedAppSettings) this.second);
                return;
            case 4:
                // Here the string comes first and the button second, the reverse of the order in
                // type 3.
                LoginButton.d((String) this.first, (LoginButton) this.second);
                return;
            case 5:
                MaxFullscreenAdImpl.m((MaxFullscreenAdImpl) this.first, (String) this.second);
                return;
            case 6:
                MediationServiceImpl.d.a((MediationServiceImpl.d) this.first, (MaxAd) this.second);
                return;
            case 7:
                MetadataViewObserver.a((View) this.first, (MetadataViewObserver) this.second);
                return;
            case 8:
                MultiInstanceInvalidationClient$callback$1.X0((MultiInstanceInvalidationClient) this.first, (String[]) this.second);
                return;
            case 9:
                NativeAd$adPlayCallback$1.c((NativeAd) this.first, (VungleError) this.second);
                return;
            case 10:
                NativeCrashReporter.a((NativeCrashReporter) this.first, (com.applovin.impl.sdk.g.b) this.second);
                return;
            case 11:
                OnDeviceProcessingManager.a((String) this.first, (AppEvent) this.second);
                return;
            case 12:
                // Type 12 has no helper. It tells every listener in processor.j that the work with
                // this id has executed, passing false as the second argument.
                Processor processor = (Processor) this.first;
                WorkGenerationalId workGenerationalId = (WorkGenerationalId) this.second;
                // Holding processor.k for the whole loop stops other code that locks k from
                // changing the list mid-iteration. A listener that blocks here stalls every such
                // caller.
                synchronized (processor.k) {
                    for (ExecutionListener listener : (ArrayList<ExecutionListener>) processor.j) {
                        listener.onExecuted(workGenerationalId, false);
                    }
                }
                return;
            case 13:
                ReadAheadInputStream.a((ReadAheadInputStream) this.first, (byte[]) this.second);
                return;
            case 14:
                ((ResourcesCompat.FontCallback) this.first).c((Typeface) this.second);
                return;
            case 15:
                ((TimeLimiter) this.first).b.c((StartStopToken) this.second, 3);
                return;
            case 16:
                TpatSender.a((TpatSender) this.first, (String) this.second);
                return;
            case 17:
                // The arguments go to TransactionExecutor.a as runnable then executor, the reverse
                // of how they are stored.
                TransactionExecutor.a((Runnable) this.second, (TransactionExecutor) this.first);
                return;
            case 18:
                UnclosedAdDetector.c((UnclosedAdDetector) this.first, (String) this.second);
                return;
            case 19:
                UserMetadata.b((UserMetadata) this.first, (List) this.second);
                return;
            case 20:
                // The cast to the indexing task type is checked here, before ViewIndexer.b runs.
                TimerTask task = (ViewIndexer$schedule$indexingTask$1) this.second;
                ViewIndexer.b((ViewIndexer) this.first, task);
                return;
            case 21:
                ViewIndexer.a((String) this.first, (ViewIndexer) this.second);
                return;
            case 22:
                VungleInitializer.a((VungleInitializer) this.first, (VungleError) this.second);
                return;
            case 23:
                VungleInternal.a((BidTokenCallback) this.first, (Lazy) this.second);
                return;
            case 24:
                VungleWebClient.b((VungleWebClient) this.first, (WebView) this.second);
                return;
            case 25:
                // Types 25 to 27 all call the same adview class. They pass it an ad, a touch event
                // or a web view.
                com.applovin.impl.adview.a_2.o((com.applovin.impl.adview.a_2) this.first, (AppLovinAd) this.second);
                return;
            case 26:
                com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2) this.first, (MotionEvent) this.second);
                return;
            case 27:
                com.applovin.impl.adview.a_2.t((com.applovin.impl.adview.a_2) this.first, (WebView) this.second);
                return;
            case 28:
                am.e((am) this.first, (oe) this.second);
                return;
            default:
                // Any type outside 0 to 28 lands here. A wrong type number therefore fails with
                // ClassCastException unless its objects happen to fit these casts.
                com.applovin.impl.sdk.nativeAd.b.e((com.applovin.impl.sdk.nativeAd.b) this.first, (AppLovinNativeAdImpl) this.second);
                return;
        }
    }

    /**
     * Used for type 17. The runnable goes to second and the executor to first, matching the casts
     * in that branch.
     */
    public TaskRunnable(Runnable runnable, TransactionExecutor transactionExecutor) {
        this.type = 17;
        this.second = runnable;
        this.first = transactionExecutor;
    }

    /**
     * General constructor. The caller must pair i with objects of the types that branch casts to.
     */
    public TaskRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }
}
