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
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

/**
 * Holds both steps of deleting the selected notes: kind 0 starts the delete, and kind 1 reports it
 * once the job completes.
 */
public final class NoteSelectionLambda implements Function1 {
    public final int kind;

    public final Context context;

    public final ArrayList notes;

    public final NoteSelectionDialogFragment fragment;

    /**
     * This argument order builds the kind 1 completion step. The other order builds kind 0.
     */
    public NoteSelectionLambda(Context context, ArrayList notes, NoteSelectionDialogFragment fragment) {
        this.kind = 1;
        this.context = context;
        this.notes = notes;
        this.fragment = fragment;
    }

    public NoteSelectionLambda(NoteSelectionDialogFragment fragment, Context context, ArrayList notes) {
        this.kind = 0;
        this.fragment = fragment;
        this.context = context;
        this.notes = notes;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    NoteSelectionDialogFragment fragment = this.fragment;
                    Job job = fragment.getViewModel().deleteSelectedNotes();
                    // The follow-up reuses this context, note list and fragment, so its count and
                    // cancelled alarms match the notes captured here.
                    NoteSelectionLambda listener = new NoteSelectionLambda(this.context, this.notes, fragment);
                    ((JobSupport) job).invokeOnCompletion(listener);
                    return Unit.INSTANCE;
                }
            // The completion cause passed in is ignored, so this runs the same way whether the
            // delete finished, failed or was cancelled.
            default:
                {
                    Object[] formatArgs = new Object[1];
                    ArrayList notes = this.notes;
                    int size = notes.size();
                    // The count picks the plural form and also fills the placeholder. For example,
                    // 3 notes give quantity 3 and the text shows 3.
                    formatArgs[0] = notes.size();
                    Context context = this.context;
                    String message = ResourceUtilsKt.quantityStringResource(context, 2131886090, size, formatArgs);
                    NoteSelectionDialogFragment fragment = this.fragment;
                    View view = fragment.getSnackbarView();
                    if (view != null) {
                        ViewUtilsKt.showSnackbar(view, message, 2131231386, fragment.getSnackbarBackgroundColor(), fragment.getSnackbarContentColor(), 16);
                    }
                    // Cancel the alarms of the notes that have a reminder
                    ArrayList notesWithReminder = new ArrayList<>();
                    Iterator iterator = notes.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((Note) next).reminderDate != null) {
                            notesWithReminder.add(next);
                        }
                    }
                    for (Note note : (ArrayList<Note>) notesWithReminder) {
                        // This is read for each note. When it is null, that note's alarm stays
                        // set.
                        AlarmManager alarmManager = (AlarmManager) fragment.alarmManager.getValue();
                        if (alarmManager != null) {
                            AlarmUtilsKt.cancelAlarm(alarmManager, context, note.id);
                        }
                    }
                    WidgetUtilsKt.updateNoteWidgets(context);
                    WidgetUtilsKt.updateNoteListWidgets(context);
                    fragment.dismiss();
                    return Unit.INSTANCE;
                }
        }
    }
}
