package unnamed;

import android.content.Context;
import android.os.Bundle;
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

/**
 * Click handler with two modes. The LanguageAdapter constructor sets kind 0 and the reminder
 * constructor sets kind 1, so the constructor alone fixes kind.
 */
public final class OptionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object data;
    public final int position;
    public final Object extra;

    public OptionClickListener(LanguageAdapter languageAdapter, int i, LanguageInfo languageInfo) {
        this.kind = 0;
        this.data = languageAdapter;
        this.position = i;
        this.extra = languageInfo;
    }

    /**
     * Here the int is not a list position; it ends up under TIME_PICKER_OVERRIDE_THEME_RES_ID.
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
                // The old selection is saved before it is overwritten, so both the old and the new
                // row get redrawn below.
                languageAdapter.previousPosition = languageAdapter.selectedPosition;
                languageAdapter.selectedPosition = i;
                languageAdapter.selectedLanguage = ((LanguageInfo) obj2).code;
                // When the same row is tapped again, both calls redraw that one row.
                languageAdapter.notifyItemChanged(languageAdapter.previousPosition);
                languageAdapter.notifyItemChanged(languageAdapter.selectedPosition);
                return;
            default:
                LocalTime localTime = (LocalTime) obj2;
                int hour = localTime.b.getHour();
                int minute = localTime.b.getMinute();
                NoteReminderDialogFragment noteReminderDialogFragment = (NoteReminderDialogFragment) obj;
                int intValue = ((Number) noteReminderDialogFragment.timeFormat.getValue()).intValue();
                MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder();
                builder.c(intValue);
                Context context = noteReminderDialogFragment.getContext();
                // With no context the title stays null, and no title text is put into the
                // arguments.
                builder.b = context != null ? ResourceUtilsKt.stringResource(context, R.string.reminder_time) : null;
                builder.c = i;
                builder.a(hour);
                builder.b(minute);
                MaterialTimePicker materialTimePicker = new MaterialTimePicker();
                Bundle bundle = new Bundle();
                bundle.putParcelable("TIME_PICKER_TIME_MODEL", builder.a);
                // Title resource 0 leaves the text title in charge.
                bundle.putInt("TIME_PICKER_TITLE_RES", 0);
                CharSequence charSequence = builder.b;
                if (charSequence != null) {
                    bundle.putCharSequence("TIME_PICKER_TITLE_TEXT", charSequence);
                }
                bundle.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0);
                bundle.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0);
                bundle.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", builder.c);
                materialTimePicker.setArguments(bundle);
                SwitchingClickListener listener = new SwitchingClickListener(8, noteReminderDialogFragment, materialTimePicker);
                materialTimePicker.b.add(listener);
                Fragment existingPicker = noteReminderDialogFragment.getParentFragmentManager().D("TimePickerDialog");
                // Shown only if no fragment tagged "TimePickerDialog" is currently added, so a
                // second picker is not opened while one is showing.
                if (existingPicker != null ? !existingPicker.isAdded() : true) {
                    materialTimePicker.show(noteReminderDialogFragment.getParentFragmentManager(), "TimePickerDialog");
                    return;
                }
                return;
        }
    }
}
