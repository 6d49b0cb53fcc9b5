/*
 * Supplier whose get() builds a new default object each time, chosen by the integer fixed at
 * construction. Cases 0 to 3 give an IOException with a fixed message. Cases 4 to 6 give the
 * results of ImmutableSet.j(), a new ImmutableRangeSet.Builder and ImmutableList.k(). Cases 7 and
 * 8 give 8192-element byte and char arrays, and any other value gives a one-byte array.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;

import java.io.IOException;
import java.util.function.Supplier;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.input.BrokenInputStream;
import org.apache.commons.io.input.BrokenReader;
import org.apache.commons.io.input.ReadAheadInputStream;
import org.apache.commons.io.output.BrokenOutputStream;
import org.apache.commons.io.output.BrokenWriter;

public final class DefaultValueSupplier implements Supplier {
    /**
     * Selects the branch in get(): values 0 to 8 each have a case, and everything else, including
     * negatives, gets the one-byte array.
     */
    public final int kind;

    public DefaultValueSupplier(int i2) {
        this.kind = i2;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    int unused = BrokenInputStream.c;
                    // A new exception object is created on every call, so two failures never share
                    // one instance.
                    return new IOException("Broken input stream");
                }
            case 1:
                {
                    int unused = BrokenOutputStream.c;
                    return new IOException("Broken output stream");
                }
            case 2:
                {
                    int unused = BrokenReader.c;
                    return new IOException("Broken reader");
                }
            case 3:
                {
                    int unused = BrokenWriter.c;
                    return new IOException("Broken writer");
                }
            case 4:
                return ImmutableSet.j();
            case 5:
                {
                    ImmutableRangeSet unused = ImmutableRangeSet.c;
                    return new ImmutableRangeSet.Builder();
                }
            case 6:
                return ImmutableList.k();
            case 7:
                {
                    byte[] unused = IOUtils.a;
                    // Every call allocates a fresh 8192-byte array, so each caller owns its
                    // buffer; case 8 gives the char array of the same length.
                    return new byte[8192];
                }
            case 8:
                {
                    byte[] unused = IOUtils.a;
                    return new char[8192];
                }
            default:
                {
                    ThreadLocal unused = ReadAheadInputStream.q;
                    // Any kind outside 0 to 8 receives a fresh single-element byte array.
                    return new byte[1];
                }
        }
    }
}
