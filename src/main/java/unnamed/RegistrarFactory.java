/*
 * Firebase ComponentFactory that maps an integer kind to one of sixteen static creator methods and
 * passes each one the component container. The creators come from the ABT, user-agent, executors,
 * installations, sessions and transport classes. One class thus serves many component
 * registrations, with kind fixed at construction.
 */
package unnamed;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class RegistrarFactory implements ComponentFactory
{

    /**
     * Values 0 to 14 pick a specific creator, and any other value falls through to
     * TransportRegistrar.a.
     */
    public final int kind;

    public RegistrarFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(final ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return DefaultUserAgentPublisher.a(componentContainer);
            case 2:
                // Kinds 2 to 5 all come from ExecutorsRegistrar, each through a different method.
                return ExecutorsRegistrar.g(componentContainer);
            case 3:
                return ExecutorsRegistrar.e(componentContainer);
            case 4:
                return ExecutorsRegistrar.a(componentContainer);
            case 5:
                return ExecutorsRegistrar.d(componentContainer);
            case 6:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 7:
                // Kinds 7 to 12 all come from FirebaseSessionsRegistrar, each through a different
                // method.
                return FirebaseSessionsRegistrar.f(componentContainer);
            case 8:
                return FirebaseSessionsRegistrar.e(componentContainer);
            case 9:
                return FirebaseSessionsRegistrar.d(componentContainer);
            case 10:
                return FirebaseSessionsRegistrar.c(componentContainer);
            case 11:
                return FirebaseSessionsRegistrar.a(componentContainer);
            case 12:
                return FirebaseSessionsRegistrar.b(componentContainer);
            case 13:
                // Kinds 13, 14 and the default all come from TransportRegistrar.
                return TransportRegistrar.c(componentContainer);
            case 14:
                return TransportRegistrar.b(componentContainer);
            default:
                return TransportRegistrar.a(componentContainer);
        }
    }
}
