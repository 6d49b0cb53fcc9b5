package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.view.View;

import com.ralnetor.app.domain.model.Note;
import com.ralnetor.app.note.NoteSelectionDialogFragment;
import com.ralnetor.app.util.AlarmUtilsKt;
import com.ralnetor.app.util.ResourceUtilsKt;
import com.ralnetor.app.util.ViewUtilsKt;
import com.ralnetor.app.util.WidgetUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs after an action on the selected notes, with kind picking the message and follow-up. Kind 0
 * uses a count string, while kinds 1 and above use a plural string.
 */
public final class NoteSelectionResultHandler implements Function1 {
    public final int kind;

    public final NoteSelectionDialogFragment fragment;

    public final ArrayList notes;

    public NoteSelectionResultHandler(NoteSelectionDialogFragment noteSelectionDialogFragment, ArrayList arrayList, int i) {
        this.kind = i;
        this.fragment = noteSelectionDialogFragment;
        this.notes = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    NoteSelectionDialogFragment noteSelectionDialogFragment = this.fragment;
                    Context context = noteSelectionDialogFragment.getContext();
                    // Without a context there is no snackbar and no widget refresh, but the dialog
                    // is still dismissed below.
                    if (context != null) {
                        // The list size is passed as is, so an empty selection gives 0.
                        String message = ResourceUtilsKt.getStringWithCount(context, 2132017722, this.notes.size());
                        View view = noteSelectionDialogFragment.getSnackbarView();
                        if (view != null) {
                            ViewUtilsKt.showSnackbar(view, message, 2131231417, noteSelectionDialogFragment.getSnackbarBackgroundColor(), noteSelectionDialogFragment.getSnackbarContentColor(), 16);
                        }
                        WidgetUtilsKt.updateNoteWidgets(context);
                        WidgetUtilsKt.updateNoteListWidgets(context);
                    }
                    noteSelectionDialogFragment.dismiss();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    NoteSelectionDialogFragment noteSelectionDialogFragment = this.fragment;
                    Context context = noteSelectionDialogFragment.getContext();
                    if (context != null) {
                        Object[] formatArgs = new Object[1];
                        Collection notes = this.notes;
                        int size = notes.size();
                        // The count picks the plural form and also fills the placeholder. For
                        // example, 2 notes give quantity 2 and the text shows 2.
                        formatArgs[0] = notes.size();
                        String message = ResourceUtilsKt.quantityStringResource(context, 2131886091, size, formatArgs);
                        View view = noteSelectionDialogFragment.getSnackbarView();
                        if (view != null) {
                            ViewUtilsKt.showSnackbar(view, message, 2131231384, noteSelectionDialogFragment.getSnackbarBackgroundColor(), noteSelectionDialogFragment.getSnackbarContentColor(), 16);
                        }
                        // Only the note widgets refresh here. The note-list widgets are left as
                        // they are.
                        WidgetUtilsKt.updateNoteWidgets(context);
                    }
                    noteSelectionDialogFragment.dismiss();
                    return Unit.INSTANCE;
                }
            default:
                {
                    NoteSelectionDialogFragment noteSelectionDialogFragment = this.fragment;
                    Context context = noteSelectionDialogFragment.getContext();
                    // Alarm cancelling also needs a context, so when the fragment is not attached
                    // the alarms of these notes stay set.
                    if (context != null) {
                        Object[] formatArgs = new Object[1];
                        ArrayList notes = this.notes;
                        int size = notes.size();
                        formatArgs[0] = notes.size();
                        String message = ResourceUtilsKt.quantityStringResource(context, 2131886088, size, formatArgs);
                        View view = noteSelectionDialogFragment.getSnackbarView();
                        if (view != null) {
                            ViewUtilsKt.showSnackbar(view, message, 2131231370, noteSelectionDialogFragment.getSnackbarBackgroundColor(), noteSelectionDialogFragment.getSnackbarContentColor(), 16);
                        }
                        // Cancel the alarms of the notes that have a reminder
                        ArrayList notesWithReminder = new ArrayList<>();
                        Iterator it = notes.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (((Note) next).reminderDate != null) {
                                notesWithReminder.add(next);
                            }
                        }
                        for (Note note : (ArrayList<Note>) notesWithReminder) {
                            // This is fetched for each note. A null value leaves that note's alarm
                            // scheduled.
                            AlarmManager alarmManager = (AlarmManager) noteSelectionDialogFragment.alarmManager.getValue();
                            if (alarmManager != null) {
                                AlarmUtilsKt.cancelAlarm(alarmManager, context, note.id);
                            }
                        }
                        WidgetUtilsKt.updateNoteWidgets(context);
                        WidgetUtilsKt.updateNoteListWidgets(context);
                    }
                    noteSelectionDialogFragment.dismiss();
                    return Unit.INSTANCE;
                }
        }
    }
}
