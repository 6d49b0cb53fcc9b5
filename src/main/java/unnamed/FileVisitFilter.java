/*
 * Predicate that asks an IOFileFilter to judge a stored Path and its BasicFileAttributes, and
 * accepts only when the answer is FileVisitResult.CONTINUE. Any other answer, such as TERMINATE,
 * SKIP_SUBTREE or SKIP_SIBLINGS, counts as a rejection. Both type codes run the same test.
 */
package unnamed;

import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.function.Predicate;

import org.apache.commons.io.filefilter.IOFileFilter;

public final class FileVisitFilter implements Predicate {

    public final int type;
    public final Path path;
    public final BasicFileAttributes attributes;

    public FileVisitFilter(Path path, BasicFileAttributes basicFileAttributes, int i) {
        this.type = i;
        this.path = path;
        this.attributes = basicFileAttributes;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        Path path = this.path;
        BasicFileAttributes basicFileAttributes = this.attributes;
        IOFileFilter iOFileFilter = (IOFileFilter) obj;
        switch (this.type) {
            case 0:
                return iOFileFilter.a(path, basicFileAttributes) == FileVisitResult.CONTINUE;
            default:
                return iOFileFilter.a(path, basicFileAttributes) == FileVisitResult.CONTINUE;
        }
    }
}
