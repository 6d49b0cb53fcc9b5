/*
 * Firebase ComponentFactory whose create passes the object captured at construction, together with
 * the container, to one of three static factories. The action code also decides how that object is
 * cast: Qualified for 0 and 1, and CrashlyticsRegistrar otherwise. A mismatched pair therefore
 * throws ClassCastException only when create runs.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class FirebaseComponentFactory implements ComponentFactory {
    public final int action;
    public final Object argument;

    public FirebaseComponentFactory(Object obj, int i) {
        this.action = i;
        this.argument = obj;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        int i = this.action;
        Object obj = this.argument;
        switch (i) {
            case 0:
                return DefaultHeartBeatController.c((Qualified) obj, componentContainer);
            case 1:
                return RemoteConfigRegistrar.a((Qualified) obj, componentContainer);
            default:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) obj, componentContainer);
        }
    }
}
