/*
 * Adapter that lets one object act as either a Tasks SuccessContinuation or an androidx Function,
 * depending on which constructor built it. The ConfigCacheClient constructor pairs with then(),
 * which forwards the client, the flag, the container and the Void task result to
 * ConfigCacheClient.a. The other constructor pairs with apply(), which forwards the b instance,
 * the MotionEvent, the flag and the incoming tl value to b.Q.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.arch.core.util.Function;

import com.applovin.impl.tl;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class ContinuationAdapter implements SuccessContinuation, Function {

    public final Object target;
    public final Object argument;
    public final boolean flag;

    public ContinuationAdapter(ConfigCacheClient configCacheClient, boolean flag, ConfigContainer configContainer) {
        this.target = configCacheClient;
        this.flag = flag;
        this.argument = configContainer;
    }

    public ContinuationAdapter(com.applovin.impl.sdk.ad.b adObject, MotionEvent motionEvent, boolean flag) {
        this.target = adObject;
        this.argument = motionEvent;
        this.flag = flag;
    }

    /**
     * Meant for instances from the second constructor; on the other kind, the casts of target and
     * argument throw ClassCastException.
     */
    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b.Q((com.applovin.impl.sdk.ad.b) this.target, (MotionEvent) this.argument, this.flag, (tl) obj);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        return ConfigCacheClient.a((ConfigCacheClient) this.target, this.flag, (ConfigContainer) this.argument, (Void) obj);
    }
}
