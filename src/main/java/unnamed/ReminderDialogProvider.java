/*
 * Supplies values lazily for a NoteReminderDialogFragment, with the variant choosing which one.
 * The choices are Koin parameters from the args, the alarm service, the system 24-hour setting,
 * that setting as 1 or 0, the parent fragment's view, and the folder's color.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.text.format.DateFormat;

import androidx.fragment.app.Fragment;

import com.ralnetor.app.domain.model.Folder;
import com.ralnetor.app.note.NoteReminderDialogFragment;
import com.ralnetor.app.note.NoteReminderDialogFragmentArgs;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class ReminderDialogProvider implements Function0 {

    public final int variant;
    public final NoteReminderDialogFragment fragment;

    public ReminderDialogProvider(NoteReminderDialogFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Object[] parameters = new Object[2];
                // The folder id goes first and the note id second. Both come from the same lazily
                // read args.
                parameters[0] = ((NoteReminderDialogFragmentArgs) this.fragment.lazyArgs.getValue()).folderId;
                parameters[1] = ((NoteReminderDialogFragmentArgs) this.fragment.lazyArgs.getValue()).noteId;
                return ParametersHolderKt.parametersOf(parameters);
            case 1:
                Context context = this.fragment.getContext();
                // Returns null when the fragment has no context, for example when it is not
                // attached.
                return (AlarmManager) (context != null ? context.getSystemService("alarm") : null);
            case 2:
                return Boolean.valueOf(DateFormat.is24HourFormat(this.fragment.getContext()));
            case 3:
                // Maps the stored 24-hour flag to an Integer: true gives 1 and false gives 0.
                return Integer.valueOf(((Boolean) this.fragment.is24HourFormat.getValue()).booleanValue() ? 1 : 0);
            case 4:
                Fragment parentFragment = this.fragment.getParentFragment();
                // Returns null when there is no parent fragment or its view has not been created.
                return parentFragment != null ? parentFragment.getView() : null;
            default:
                // The view model's folder value must be a non-null Folder, or this throws.
                return ((Folder) this.fragment.getViewModel().getFolder().getValue()).color;
        }
    }
}
