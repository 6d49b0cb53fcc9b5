/*
 * Provider that, on each get, returns ComponentRuntime.c of the stored registrar for type 0 and
 * ComponentRuntime.Builder.a of it for any other type.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
    public final int type;
    public final ComponentRegistrar registrar;

    @Override
    public final Object get() {
        // This class caches nothing; each get call makes the static call again.
        switch (this.type) {
            case 0:
                return ComponentRuntime.c(this.registrar);
            default:
                return ComponentRuntime.Builder.a(this.registrar);
        }
    }

    public ComponentProvider(ComponentRegistrar componentRegistrar, int i) {
        this.type = i;
        this.registrar = componentRegistrar;
    }
}
