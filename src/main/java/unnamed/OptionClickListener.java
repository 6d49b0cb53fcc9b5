/*
 * Handles clicks in two forms, chosen by which constructor built the listener. The language-list
 * form makes the clicked row the selection and refreshes both the old and the new row. The
 * reminder form opens a time picker preset to a stored time, in the format the dialog's timeFormat
 * holds. It shows the picker only when no picker with the same tag is already added.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralnetor.app.LanguageActivity;
import com.ralnetor.app.language.LanguageAdapter;
import com.ralnetor.app.language.LanguageInfo;
import com.ralnetor.app.note.NoteReminderDialogFragment;
import com.ralnetor.app.util.ResourceUtilsKt;
import com.google.android.material.timepicker.MaterialTimePicker;

import kotlinx.datetime.LocalTime;

import note.colornote.notepad.reminder.app.R;

public final class OptionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object data;
    public final int position;
    public final Object extra;

    /**
     * Kind 0: position is the row index, and extra is the language info whose code becomes the
     * selected language.
     */
    public OptionClickListener(LanguageAdapter languageAdapter, int i, LanguageInfo languageInfo) {
        this.kind = 0;
        this.data = languageAdapter;
        this.position = i;
        this.extra = languageInfo;
    }

    /**
     * Kind 1: position is later passed to setTheme, so here it must be a theme resource id, not a
     * list position.
     */
    public OptionClickListener(NoteReminderDialogFragment noteReminderDialogFragment, LocalTime localTime, int i) {
        this.kind = 1;
        this.data = noteReminderDialogFragment;
        this.extra = localTime;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.position;
        Object obj = this.data;
        Object obj2 = this.extra;
        switch (this.kind) {
            case 0:
                LanguageAdapter languageAdapter = (LanguageAdapter) obj;
                // The old position is saved before it is overwritten, so both rows redraw.
                // Clicking the row that is already selected sets both to the same index and
                // refreshes that row twice.
                languageAdapter.previousPosition = languageAdapter.selectedPosition;
                languageAdapter.selectedPosition = i;
                languageAdapter.selectedLanguage = ((LanguageInfo) obj2).code;
                languageAdapter.notifyItemChanged(languageAdapter.previousPosition);
                languageAdapter.notifyItemChanged(languageAdapter.selectedPosition);
                return;
            default:
                LocalTime localTime = (LocalTime) obj2;
                int hour = localTime.getHour();
                int minute = localTime.getMinute();
                NoteReminderDialogFragment noteReminderDialogFragment = (NoteReminderDialogFragment) obj;
                // The format is read on each click, so a change to it affects the next picker that
                // opens.
                int intValue = ((Number) noteReminderDialogFragment.timeFormat.getValue()).intValue();
                MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder();
                builder.setTimeFormat(intValue);
                Context context = noteReminderDialogFragment.getContext();
                // With no context no title text is set.
                if (context != null) {
                    builder.setTitleText(ResourceUtilsKt.stringResource(context, R.string.reminder_time));
                }
                builder.setTheme(i);
                builder.setHour(hour);
                builder.setMinute(minute);
                MaterialTimePicker materialTimePicker = builder.build();
                // The positive-button handler is given both the dialog and this picker.
                SwitchingClickListener listener = new SwitchingClickListener(8, noteReminderDialogFragment, materialTimePicker);
                materialTimePicker.addOnPositiveButtonClickListener(listener);
                Fragment existingPicker = noteReminderDialogFragment.getParentFragmentManager().findFragmentByTag("TimePickerDialog");
                // Showing happens both when no fragment has the tag and when one exists but is not
                // added. This stops a second picker from stacking on top of one already showing
                // after quick repeated taps.
                if (existingPicker != null ? !existingPicker.isAdded() : true) {
                    materialTimePicker.show(noteReminderDialogFragment.getParentFragmentManager(), "TimePickerDialog");
                    return;
                }
                return;
        }
    }
}
