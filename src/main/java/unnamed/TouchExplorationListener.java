/*
 * Refreshes the delegate's k with getEnabledAccessibilityServiceList(-1) on its g whenever touch
 * exploration turns on or off. Unlike AccessibilityStateListener, it ignores the boolean, so k is
 * re-queried in both directions instead of being cleared.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AndroidComposeViewAccessibilityDelegateCompat this$0;

    public TouchExplorationListener(AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat) {
        this.this$0 = androidComposeViewAccessibilityDelegateCompat;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        this.this$0.k = this.this$0.g.getEnabledAccessibilityServiceList(-1);
    }
}
