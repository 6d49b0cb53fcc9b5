/*
 * Builds the IllegalArgumentException for an unrecognized IOCase name only when get() is called,
 * so the message string is made only if it is needed.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.commons.io.IOCase;

public final class IllegalIoCaseNameSupplier implements Supplier {
    public final String name;

    public IllegalIoCaseNameSupplier(String name) {
        this.name = name;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        IOCase ioCase = IOCase.SENSITIVE;
        return new IllegalArgumentException("Illegal IOCase name: " + this.name);
    }
}
