// Library-only bodies moved out of DispatchRunnable4 (DispatchRunnable4.java) and kept out of the
// build (excluded with unnamed/**): copies of androidx.fragment (FragmentTransition), AppLovin
// (EventServiceImpl, fc), Vungle (MRAIDPresenter) and Firebase Crashlytics
// (SessionReportingCoordinator) internals, with the two constructors that fix kinds 0 and 2. The
// class header stands as it was before the split; each body keeps its kind marker. The app's kind
// 3 (note screen cursor and focus restore) and the two constructors that take a kind stay in
// DispatchRunnable4.java.

package unnamed;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentTransition;
import androidx.fragment.app.SpecialEffectsController;

import com.applovin.impl.fc;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.u7;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import java.util.Map;

public final class DispatchRunnable4 implements Runnable {

    // kind 0
    /**
     * Always kind 0. It holds two operations, a flag and a map for the transition call in run.
     */
    public DispatchRunnable4(SpecialEffectsController.Operation operation, SpecialEffectsController.Operation operation2, boolean z, ArrayMap arrayMap) {
        this.kind = 0;
        this.first = operation;
        this.second = operation2;
        this.flag = z;
        this.third = arrayMap;
    }

    // kind 2
    /**
     * Always kind 2. Here second and third hold the two strings, in the order MRAIDPresenter.c
     * receives them.
     */
    public DispatchRunnable4(MRAIDPresenter mRAIDPresenter, boolean z, String str, String str2) {
        this.kind = 2;
        this.first = mRAIDPresenter;
        this.flag = z;
        this.second = str;
        this.third = str2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // kind 0
            case 0: {
                ArrayMap arrayMap = (ArrayMap) this.third;

                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.first;

                SpecialEffectsController.Operation operation2 = (SpecialEffectsController.Operation) this.second;

                boolean z = this.flag;

                // Passes each operation's c field, not the operations themselves.
                FragmentTransition.a(operation.c, operation2.c, z, arrayMap);

                return;
            }

            // kind 1
            case 1: {

                EventServiceImpl.a((EventServiceImpl) this.first, (u7) this.second, (Map) this.third, this.flag);

                return;
            }

            // kind 2
            case 2: {

                MRAIDPresenter mRAIDPresenter = (MRAIDPresenter) this.first;

                MRAIDPresenter.c(mRAIDPresenter, this.flag, (String) this.second, (String) this.third);

                return;
            }

            // kind 4
            case 4: {

                SessionReportingCoordinator.a((SessionReportingCoordinator) this.first, (CrashlyticsReport.Session.Event) this.second, (EventMetadata) this.third, this.flag);

                return;
            }

            // kind 5
            // Kinds 5 to 9 and the default pass flag as the first argument, unlike the earlier
            // kinds.
            case 5: {

                fc.B(this.flag, (MaxAdListener) this.first, (MaxAd) this.second, (MaxReward) this.third);

                return;
            }

            // kind 6
            case 6: {

                fc.y(this.flag, (MaxNativeAdListener) this.first, (MaxNativeAdView) this.second, (MaxAd) this.third);

                return;
            }

            // kind 7
            case 7: {

                fc.s(this.flag, (MaxNativeAdListener) this.first, (String) this.second, (MaxError) this.third);

                return;
            }

            // kind 8
            case 8: {

                fc.w(this.flag, (MaxAdListener) this.first, (MaxAd) this.second, (MaxError) this.third);

                return;
            }

            // kind 9
            case 9: {

                fc.b(this.flag, (MaxAdExpirationListener) this.first, (MaxAd) this.second, (MaxAd) this.third);

                return;
            }

            // kind default
            default: {

                // Reached for every kind outside 0 to 9. The slots are read as a MaxAdListener, a
                // String and a MaxError.
                fc.o(this.flag, (MaxAdListener) this.first, (String) this.second, (MaxError) this.third);

                return;
            }
        }
    }
}
