/*
 * OnReceiveContentViewBehavior that returns every payload as the same object it was given, so none
 * of the content is consumed here; the only other effect is reading a static field of ViewCompat.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ContentReceiveBehavior implements OnReceiveContentViewBehavior {
    @Override // androidx.core.view.OnReceiveContentViewBehavior
    public final ContentInfoCompat a(ContentInfoCompat payload) {
        // triggers class initialization
        WeakHashMap weakHashMap = ViewCompat.a;
        return payload;
    }
}
