/*
 * Forwards host change events to a FragmentManager, each only while M() returns true. Selector 0
 * sends a Configuration to i, 1 reacts to an Integer via m, 2 sends a MultiWindowModeChangedInfo's
 * a to n, and any other selector sends a PictureInPictureModeChangedInfo's a to s. Every call
 * passes false as its boolean flag.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConsumer implements Consumer {
    public final FragmentManager f$0;
    public final int switching_field;

    public FragmentManagerConsumer(FragmentManager fragmentManager, int i) {
        this.switching_field = i;
        this.f$0 = fragmentManager;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        FragmentManager fragmentManager = this.f$0;
        switch (this.switching_field) {
            case 0:
                Configuration configuration = (Configuration) obj;
                if (fragmentManager.M()) {
                    fragmentManager.i(false, configuration);
                    return;
                }
                return;
            case 1:
                // Only the value 80 triggers m(false); any other integer is ignored. The &&
                // short-circuits, so the Integer cast is skipped whenever M() is false, whereas
                // the other cases cast before checking M().
                if (fragmentManager.M() && ((Integer) obj).intValue() == 80) {
                    fragmentManager.m(false);
                    return;
                }
                return;
            case 2:
                MultiWindowModeChangedInfo multiWindowModeChangedInfo = (MultiWindowModeChangedInfo) obj;
                if (fragmentManager.M()) {
                    fragmentManager.n(multiWindowModeChangedInfo.a, false);
                    return;
                }
                return;
            default:
                PictureInPictureModeChangedInfo pictureInPictureModeChangedInfo = (PictureInPictureModeChangedInfo) obj;
                if (fragmentManager.M()) {
                    fragmentManager.s(pictureInPictureModeChangedInfo.a, false);
                    return;
                }
                return;
        }
    }
}
