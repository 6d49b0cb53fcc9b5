/*
 * Tests a candidate file name against a stored name, with the kind of match chosen by type. Type 0
 * does an exact comparison under the NameFileFilter's case setting, and the default branch matches
 * through FilenameUtils.b.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Predicate;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOCase;
import org.apache.commons.io.filefilter.AbstractFileFilter;
import org.apache.commons.io.filefilter.NameFileFilter;
import org.apache.commons.io.filefilter.WildcardFileFilter;

public final class FileFilterPredicate implements Predicate {
    public final int type;
    public final AbstractFileFilter filter;
    public final String name;

    public FileFilterPredicate(AbstractFileFilter filter, String name, int type) {
        this.type = type;
        this.filter = filter;
        this.name = name;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        String candidate = (String) obj;
        switch (this.type) {
            case 0:
                // When the IOCase's c is true, equals is used, otherwise equalsIgnoreCase. Both
                // the stored name and the candidate must be non-null, or requireNonNull throws
                // with the labels str1 and str2.
                IOCase ioCase = ((NameFileFilter) this.filter).f;
                String name = this.name;
                Objects.requireNonNull(name, "str1");
                Objects.requireNonNull(candidate, "str2");
                return ioCase.c ? name.equals(candidate) : name.equalsIgnoreCase(candidate);
            case 1:
                throw null;
            default:
                WildcardFileFilter wildcardFilter = (WildcardFileFilter) this.filter;
                return FilenameUtils.b(this.name, candidate, null);
        }
    }
}
