/*
 * Runnable that carries two strings and, when run, passes them in order to
 * ViewOnClickListener.Companion.a for type 0, or to UserDataStore.a for any other code, so the
 * call can be run later on an executor or thread.
 */
package unnamed;

import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;

public final class StringPairRunnable implements Runnable {

    public final int type;
    public final String first;
    public final String second;

    public StringPairRunnable(String str, String str2, int i) {
        this.type = i;
        this.first = str;
        this.second = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ViewOnClickListener.Companion.a(this.first, this.second);
                return;
            default:
                UserDataStore.a(this.first, this.second);
                return;
        }
    }
}
