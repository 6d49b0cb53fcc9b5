package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Scrolls a list to a saved position, once its items are there; nothing happens when the scroll
 * is not enabled.
 */
public final class ScrollToPositionRunnable implements Runnable {
    public final boolean enabled;
    public final LinearLayoutManager layoutManager;
    public final int position;

    public ScrollToPositionRunnable(boolean enabled, LinearLayoutManager layoutManager, int position) {
        this.enabled = enabled;
        this.layoutManager = layoutManager;
        this.position = position;
    }

    @Override
    public final void run() {
        if (this.enabled) {
            this.layoutManager.scrollToPositionWithOffset(this.position, 0);
        }
    }
}
