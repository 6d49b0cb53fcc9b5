/*
 * Callable that runs one of nine operations on its target, picked by the type code. The target is
 * cast to the type that branch expects, so a target of the wrong type makes the cast throw
 * ClassCastException. Most branches forward to a library call and return its value. Type 3 instead
 * reads and advances a stored counter in a WorkDatabase. Any code above 7 or below 0 falls to the
 * default branch, which treats the target as a Lazy.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;
import androidx.work.impl.utils.IdGenerator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

import kotlin.Lazy;

public final class CallableDispatcher implements Callable {

    public final int type;
    public final Object target;

    public CallableDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.type) {
            case 0:
                return ((ConfigStorageClient) this.target).read();
            case 1:
                return CrashlyticsCore.b((CrashlyticsCore) this.target);
            case 2:
                return FirebaseInstallations.a((FirebaseInstallations) this.target);
            case 3:
                WorkDatabase workDatabase = ((IdGenerator) this.target).a;
                Long storedId = workDatabase.b().b("next_alarm_manager_id");
                // A missing stored value counts as 0, so the very first call returns 0 and stores
                // 1.
                int currentId = storedId != null ? (int) storedId.longValue() : 0;
                // wraps around to 0 after Integer.MAX_VALUE
                int nextId = currentId != Integer.MAX_VALUE ? currentId + 1 : 0;
                // The advanced value is written before the old one is returned. For example,
                // stored 41 returns 41 and leaves 42, and stored Integer.MAX_VALUE returns that
                // value and leaves 0.
                workDatabase.b().a(new Preference("next_alarm_manager_id", (long) nextId));
                return Integer.valueOf(currentId);
            case 4:
                return LottieCompositionFactory.c((ByteArrayInputStream) this.target, null);
            case 5:
                // triggers class initialization
                HashMap hashMap = LottieCompositionFactory.a;
                // No parsing happens in this branch; the already built composition is only wrapped
                // in a LottieResult.
                return new LottieResult((LottieComposition) this.target);
            case 6:
                return ((RemoteConfigComponent) this.target).getDefault();
            case 7:
                return UnclosedAdDetector.a((UnclosedAdDetector) this.target);
            default:
                return VungleInternal.b((Lazy) this.target);
        }
    }
}
