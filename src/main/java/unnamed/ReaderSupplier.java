/*
 * IO supplier that returns UncheckedFilterReader.b of the stored reader for type 0 and
 * UncheckedFilterReader.a of it for any other type.
 */
package unnamed;

import java.io.IOException;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.input.UncheckedFilterReader;

public final class ReaderSupplier implements IOSupplier {
    public final int type;
    public final UncheckedFilterReader reader;

    @Override
    public final Object get() throws IOException {
        switch (this.type) {
            case 0:
                return UncheckedFilterReader.b(this.reader);
            default:
                return UncheckedFilterReader.a(this.reader);
        }
    }

    public ReaderSupplier(UncheckedFilterReader uncheckedFilterReader, int i) {
        this.type = i;
        this.reader = uncheckedFilterReader;
    }
}
