/*
 * Turns an index and an IOException into an IOIndexedException. The message names the exception
 * type, the index and the original message, and the original exception is kept as the cause.
 */
package unnamed;

import java.io.IOException;
import java.util.function.BiFunction;

import org.apache.commons.io.IOIndexedException;

public final class IndexedIoExceptionFactory implements BiFunction {
    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        int intValue = ((Integer) obj).intValue();
        IOException iOException = (IOException) obj2;
        String name = iOException == null ? "Null" : iOException.getClass().getSimpleName();
        String message = iOException != null ? iOException.getMessage() : "Null";
        // For index 1234 and FileNotFoundException("x"), the message is "FileNotFoundException
        // #1,234: x", grouped by the default locale. A null exception gives "Null #1,234: Null".
        return new IOIndexedException(String.format("%s #%,d: %s", name, Integer.valueOf(intValue), message), iOException);
    }
}
