/*
 * Runnable that opens PromptActivity from a captured AppPermissionActivity, using the activity
 * itself as the Context for the explicit intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.ralnetor.app.AppPermissionActivity;
import com.ralnetor.app.PromptActivity;

public final class PermissionPromptRunnable implements Runnable {
    public final int mode;
    public final AppPermissionActivity activity;

    public PermissionPromptRunnable(AppPermissionActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Context context = this.activity;
        // Both branches start the same activity with a new Intent, so mode does not change the
        // outcome, and the DEFAULT_CODE read has no effect on the launch.
        switch (this.mode) {
            case 0: {
                int unused = AppPermissionActivity.DEFAULT_CODE;
                context.startActivity(new Intent(context, PromptActivity.class));
                return;
            }
            default: {
                int unused = AppPermissionActivity.DEFAULT_CODE;
                context.startActivity(new Intent(context, PromptActivity.class));
                return;
            }
        }
    }
}
