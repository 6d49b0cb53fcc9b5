// Library-only body moved out of NoteLongClickListener (NoteLongClickListener.java) and kept out
// of the build (excluded with unnamed/**): a copy of an AppLovin internal (the ad view
// com.applovin.impl.adview.b). The class header stands as it was before the split; the body keeps
// its kind marker. The app's types 0 and 1 (NotePagerFragment) stay in NoteLongClickListener.java.

package unnamed;

import android.view.View;

public final class NoteLongClickListener implements View.OnLongClickListener {

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.type) {
            // kind default
            default:
                return com.applovin.impl.adview.b.b((com.applovin.impl.adview.b) this.target, view);
        }
    }
}
