/*
 * Keeps the Compose input mode in step with Android touch mode. Each change the view tree reports
 * writes a new InputMode into the compose view's input mode manager.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.input.InputMode;
import androidx.compose.ui.input.InputModeManagerImpl;
import androidx.compose.ui.platform.AndroidComposeView;

public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final AndroidComposeView composeView;

    public TouchModeListener(AndroidComposeView composeView) {
        this.composeView = composeView;
    }

    @Override // android.view.ViewTreeObserver.OnTouchModeChangeListener
    public final void onTouchModeChanged(boolean isInTouchMode) {
        InputModeManagerImpl inputModeManagerImpl = this.composeView.o0;
        // Touch mode maps to InputMode 1, which Compose treats as Touch. Non-touch mode maps to 2,
        // which Compose treats as Keyboard.
        int i = isInTouchMode ? 1 : 2;
        // Throws NullPointerException if the compose view has no manager, before any value is
        // written.
        inputModeManagerImpl.getClass();
        inputModeManagerImpl.b.setValue(new InputMode(i));
    }
}
