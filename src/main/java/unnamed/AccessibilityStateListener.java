/*
 * Mirrors the accessibility on/off state into the delegate's k field: each callback replaces k
 * with a new value, so k holds whatever the latest notification produced, and no state is kept
 * here besides the delegate reference.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import java.util.List;

import kotlin.collections.EmptyList;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AndroidComposeViewAccessibilityDelegateCompat this$0;

    public AccessibilityStateListener(AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat) {
        this.this$0 = androidComposeViewAccessibilityDelegateCompat;
    }

    @Override // android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener
    public final void onAccessibilityStateChanged(boolean z) {
        List enabledServices;
        if (z) {
            // Queried only while accessibility is on; the -1 mask sets every feedback-type bit, so
            // services are not filtered by feedback type.
            enabledServices = this.this$0.g.getEnabledAccessibilityServiceList(-1);
        } else {
            // When accessibility goes off, no query is made and k is set to EmptyList.b instead.
            enabledServices = EmptyList.b;
        }
        this.this$0.k = enabledServices;
    }
}
