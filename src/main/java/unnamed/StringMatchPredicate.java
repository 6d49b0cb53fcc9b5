/*
 * Predicate over a stored string: kind 0 tests whether an IOCase's b field equals the text, and
 * any other kind calls FilenameUtils.b with the text, the value and IOCase.SENSITIVE.
 */
package unnamed;

import java.util.function.Predicate;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOCase;

public final class StringMatchPredicate implements Predicate
{

    public final int kind;
    public final String text;

    public StringMatchPredicate(final String text, final int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final boolean test(final Object value) {
        switch (kind) {
            case 0:
                return ((IOCase)value).b.equals(text);
            default:
                return FilenameUtils.b(text, (String)value, IOCase.SENSITIVE);
        }
    }
}
