package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.google.firebase.remoteconfig.CustomSignals;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

/**
 * A {@link Callable} that runs one of several tasks on {@link #target} and {@link #action}, chosen by {@link #kind}.
 *
 * @see #call()
 */
public final class MultiTaskCallable implements Callable {

    /**
     * Selects the task to run.
     */
    public final int kind;

    /**
     * The first object passed to the task.
     */
    public final Object target;

    /**
     * The second object passed to the task.
     */
    public final Object action;

    /**
     * Creates a {@link MultiTaskCallable}.
     *
     * @param kind   Selects the task to run.
     * @param t      The first object passed to the task.
     * @param action The second object passed to the task.
     */
    public MultiTaskCallable(int kind, Object t, Object action) {
        this.kind = kind;
        this.target = t;
        this.action = action;
    }

    /**
     * Runs the task selected by {@link #kind}.
     *
     * @return The result of the task.
     * @throws Exception If the task throws.
     */
    @Override
    public final Object call() throws Exception {

        switch (kind) {
            case 0:
                // Cases 0 to 2 return the static helper's result unchanged.
                return ConfigCacheClient.b((ConfigCacheClient) target, (ConfigContainer) action);

            case 1:
                return FirebaseRemoteConfig.c((FirebaseRemoteConfig) target, (CustomSignals) action);

            case 2:
                return FirebaseRemoteConfig.a((FirebaseRemoteConfig) target, (FirebaseRemoteConfigSettings) action);

            case 3:
                // Here action must be a String naming the asset.
                LottieAnimationView animationView = (LottieAnimationView) target;

                // When the o flag is set, the third argument is "asset_" plus the name, so
                // "anim.json" gives "asset_anim.json"; otherwise null is passed.
                return (!animationView.o) ? (LottieCompositionFactory.b(animationView.getContext(), (String) action,
                        null)) : (LottieCompositionFactory.b(animationView.getContext(), (String) action,
                        "asset_" + action));

            // Any kind above 3, or a negative kind, expects a Callable in target and a Function0
            // in action.
            default:
                return VungleThreadPoolExecutor.Companion.a((Callable) this.target, (Function0) this.action);
        }

    }
}
