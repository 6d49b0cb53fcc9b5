/*
 * Focus-change listener whose variant decides what target holds. For 0 and 1 it is a ProducerScope
 * that receives each new focus state. Otherwise it is an array of EditTexts, and the soft keyboard
 * is hidden once none of them has focus.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.ralnetor.app.util.FlowUtilsKt;

import kotlinx.coroutines.channels.ProducerScope;

public final class FocusSendListener implements View.OnFocusChangeListener {

    public final int variant;
    public final Object target;

    public FocusSendListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 do the same thing. The Boolean passed is the focus state
                // reported for view.
                FlowUtilsKt.trySendValue((ProducerScope) this.target, Boolean.valueOf(hasFocus));
                return;
            case 1:
                FlowUtilsKt.trySendValue((ProducerScope) this.target, Boolean.valueOf(hasFocus));
                return;
            default:
                // target must be an EditText array here. An empty array means the keyboard is
                // hidden on every focus change.
                EditText[] editTexts = (EditText[]) this.target;
                int length = editTexts.length;
                int i = 0;
                while (true) {
                    if (i < length) {
                        EditText editText = editTexts[i];
                        // Checks every listed field, not only view. Moving focus from one listed
                        // field to another leaves the keyboard open.
                        if (editText.hasFocus()) {
                            return;
                        } else {
                            i++;
                        }
                    } else {
                        // No field holds the focus any more, so the keyboard is hidden.
                        InputMethodManager inputMethodManager = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
                        // getSystemService can return null, and then nothing is hidden.
                        if (inputMethodManager != null) {
                            // Uses the window token of the view whose focus changed, with flags 0.
                            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            return;
                        }
                        return;
                    }
                }
        }
    }
}
