/*
 * Firebase ComponentFactory that builds a component by handing the captured target and the
 * container to one static Component method, picked by a type code.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentFactoryAdapter implements ComponentFactory {
    public final int type;
    public final Object target;

    public ComponentFactoryAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Codes 0 to 3 each map to one method and any other code uses a; whatever that method
        // returns becomes the created instance.
        switch (this.type) {
            case 0:
                return Component.c(this.target, componentContainer);
            case 1:
                return Component.e(this.target, componentContainer);
            case 2:
                return Component.d(this.target, componentContainer);
            case 3:
                return Component.b(this.target, componentContainer);
            default:
                return Component.a(this.target, componentContainer);
        }
    }
}
