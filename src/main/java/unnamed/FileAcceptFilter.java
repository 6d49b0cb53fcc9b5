/*
 * Predicate that tests an IOFileFilter against a fixed File and name pair and returns the filter's
 * accept(file, name) answer. Both branches of the type switch make the same call, so the type code
 * never changes the result; an argument that is not an IOFileFilter makes the cast throw.
 */
package unnamed;

import java.io.File;
import java.util.function.Predicate;

import org.apache.commons.io.filefilter.IOFileFilter;

public final class FileAcceptFilter implements Predicate {

    public final int type;
    public final File file;
    public final String name;

    public FileAcceptFilter(File file, String str, int i) {
        this.type = i;
        this.file = file;
        this.name = str;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        File file = this.file;
        String str = this.name;
        IOFileFilter iOFileFilter = (IOFileFilter) obj;
        switch (this.type) {
            case 0:
                return iOFileFilter.accept(file, str);
            default:
                return iOFileFilter.accept(file, str);
        }
    }
}
