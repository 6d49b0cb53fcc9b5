/*
 * FilenameFilter that passes each directory and name, together with the stored session id, to
 * FileStore.a. It accepts exactly those names for which that call returns true.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.File;
import java.io.FilenameFilter;

public final class SessionFileFilter implements FilenameFilter {
    public final String sessionId;

    public SessionFileFilter(String str) {
        this.sessionId = str;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        return FileStore.a(file, this.sessionId, str);
    }
}
