/*
 * Predicate bound to one File. Codes 0 and 1 test an IOFileFilter argument with accept(file). Any
 * other code treats the argument as a String and passes the file's name, that string and
 * IOCase.SENSITIVE to FilenameUtils.b.
 */
package unnamed;

import java.io.File;
import java.util.function.Predicate;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOCase;
import org.apache.commons.io.filefilter.IOFileFilter;

public final class FileNameFilter implements Predicate {

    public final int type;
    public final File file;

    public FileNameFilter(File file, int i) {
        this.type = i;
        this.file = file;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        File file = this.file;
        switch (this.type) {
            case 0:
                return ((IOFileFilter) obj).accept(file);
            case 1:
                return ((IOFileFilter) obj).accept(file);
            default:
                String str = (String) obj;
                // getName yields only the last path segment, so directory parts of the File never
                // take part in the comparison.
                String name = file.getName();
                // triggers class initialization
                String[] strings = FilenameUtils.a;
                return FilenameUtils.b(name, str, IOCase.SENSITIVE);
        }
    }
}
