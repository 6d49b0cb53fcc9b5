/*
 * Component factory that passes its stored name, its stored value and the container on create. It
 * calls ComponentMonitor.a when the type is 0 and LibraryVersionComponent.a otherwise.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentFactoryAdapter2 implements ComponentFactory {
    public final int type;
    public final String name;
    /**
     * The value is held as Object. It must be a Component for type 0 and a VersionExtractor for
     * any other type, or the cast in create throws ClassCastException.
     */
    public final Object value;

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.type) {
            case 0:
                return ComponentMonitor.a(this.name, (Component) this.value, componentContainer);
            default:
                return LibraryVersionComponent.a(this.name, (LibraryVersionComponent.VersionExtractor) this.value, componentContainer);
        }
    }

    public ComponentFactoryAdapter2(String str, Object obj, int i) {
        this.type = i;
        this.name = str;
        this.value = obj;
    }
}
