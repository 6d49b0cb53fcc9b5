/*
 * Compares two fixed files with whatever comparator it is applied to and returns the boxed int
 * result, so one file pair can be tested against several orderings.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.function.Function;

public final class FileComparatorFunction implements Function {

    public final File first;
    public final File second;

    public FileComparatorFunction(File file, File file2) {
        this.first = file;
        this.second = file2;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // An input that is not a Comparator throws ClassCastException.
        return ((Comparator) obj).compare(this.first, this.second);
    }
}
