/*
 * Function0 whose invoke runs one general-settings action chosen by kind. Kinds 0 and 4 open the
 * theme and font dialogs through navigation. Kinds 1, 2, 3 and 5 toggle, on the fragment's view
 * model, the notes count, scroll-position memory, toolbar collapse and exact alarms. Every other
 * value toggles auto backup, and each path returns Unit.
 */
package unnamed;

import androidx.navigation.NavController;

import com.ralnetor.app.settings.general.GeneralSettingsFragment;
import com.ralnetor.app.util.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import note.colornote.notepad.reminder.app.R;

public final class GeneralSettingsAction implements Function0 {
    // Selects which general settings action this instance runs.
    public final int kind;
    public final GeneralSettingsFragment fragment;

    public GeneralSettingsAction(GeneralSettingsFragment generalSettingsFragment, int kind) {
        this.kind = kind;
        this.fragment = generalSettingsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                NavController themeNavController = ViewUtilsKt.findNavControllerOrNull(this.fragment);
                // When no NavController is found the action does nothing but still returns Unit;
                // kind 4 behaves the same way.
                if (themeNavController != null) {
                    ValueHelper.navigateWithAction(R.id.action_generalSettingsFragment_to_themeDialogFragment, themeNavController, null);
                }
                return Unit.INSTANCE;
            case 1:
                this.fragment.viewModel().toggleShowNotesCount();
                return Unit.INSTANCE;
            case 2:
                this.fragment.viewModel().toggleRememberScrollingPosition();
                return Unit.INSTANCE;
            case 3:
                this.fragment.viewModel().toggleCollapseToolbar();
                return Unit.INSTANCE;
            case 4:
                NavController fontNavController = ViewUtilsKt.findNavControllerOrNull(this.fragment);
                if (fontNavController != null) {
                    ValueHelper.navigateWithAction(R.id.action_generalSettingsFragment_to_fontDialogFragment, fontNavController, null);
                }
                return Unit.INSTANCE;
            case 5:
                this.fragment.viewModel().toggleExactAlarms();
                return Unit.INSTANCE;
            // The default branch covers kind 6 and any unexpected value, so an out-of-range kind
            // toggles auto backup.
            default:
                this.fragment.viewModel().toggleAutoBackup();
                return Unit.INSTANCE;
        }
    }
}
