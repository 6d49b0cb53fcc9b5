/*
 * Carries out the reading-mode settings screen's actions, chosen by kind. Kind 0 looks up the
 * notification manager. Kind 1 toggles Do Not Disturb, asking for policy access first when needed.
 * Kinds 2 and 3 pass option clicks to the view model, and any other kind opens the
 * screen-brightness dialog. Every branch except kind 0 returns Unit.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.navigation.NavController;

import com.ralnetor.app.settings.readingmode.ReadingModeSettingsFragment;
import com.ralnetor.app.util.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import note.colornote.notepad.reminder.app.R;

public final class ReadingModeSettingsAction implements Function0 {

    public final int kind;
    public final ReadingModeSettingsFragment fragment;

    public ReadingModeSettingsAction(ReadingModeSettingsFragment readingModeSettingsFragment, int i) {
        this.kind = i;
        this.fragment = readingModeSettingsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                Context context = this.fragment.getContext();
                // Returns null when the fragment has no context, so code using this manager must
                // handle null.
                return (NotificationManager) (context != null ? context.getSystemService("notification") : null);
            case 1:
                ReadingModeSettingsFragment readingModeSettingsFragment = this.fragment;
                // When Do Not Disturb is already enabled, the toggle runs without any access
                // check.
                if ((Boolean) readingModeSettingsFragment.getViewModel().doNotDisturbEnabled.getValue()) {
                    readingModeSettingsFragment.getViewModel().toggleDoNotDisturb();
                } else if (readingModeSettingsFragment.shouldCheckPolicyAccess) {
                    NotificationManager notificationManager = (NotificationManager) readingModeSettingsFragment.notificationManager.getValue();
                    Boolean valueOf = notificationManager != null ? Boolean.valueOf(notificationManager.isNotificationPolicyAccessGranted()) : null;
                    // A null manager counts as access not granted, so the access settings screen
                    // opens instead of toggling.
                    if (valueOf == null || !valueOf.booleanValue()) {
                        // Ask the user for Do Not Disturb access first
                        readingModeSettingsFragment.policyAccessLauncher.launch(new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS"));
                    } else {
                        readingModeSettingsFragment.getViewModel().toggleDoNotDisturb();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                this.fragment.getViewModel().onSecondOptionClicked();
                return Unit.INSTANCE;
            case 3:
                this.fragment.getViewModel().onThirdOptionClicked();
                return Unit.INSTANCE;
            default:
                NavController navController = ViewUtilsKt.findNavControllerOrNull(this.fragment);
                if (navController != null) {
                    // Navigation is skipped when no nav controller is found.
                    ValueHelper.navigateWithAction((int) R.id.action_readingModeSettingsFragment_to_screenBrightnessLevelDialogFragment, navController, null);
                }
                return Unit.INSTANCE;
        }
    }
}
