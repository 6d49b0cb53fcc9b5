package unnamed;

import android.widget.CompoundButton;

import com.ralnetor.app.widget.NoteListWidgetConfigActivity;

/**
 * Forwards a switch toggle in {@link NoteListWidgetConfigActivity} to the matching
 * setting of its view model.
 */
public final class WidgetSwitchListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Selects which setting the toggle updates; see
     * {@link #onCheckedChanged(CompoundButton, boolean)}.
     */
    public final int index;

    /**
     * The widget configuration activity whose view model is updated.
     */
    public final NoteListWidgetConfigActivity activity;

    /**
     * Constructs a listener for the setting selected by {@code index}.
     *
     * @param activity The widget configuration activity whose view model is updated.
     * @param index    Selects which setting the toggle updates.
     */
    public WidgetSwitchListener(NoteListWidgetConfigActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Index 0 sets showText, 1 sets showTitle and 2 sets showIcons. Any other value, including
        // a negative one, sets showCheckboxes.
        switch (index) {
            case 0:
                activity.getViewModel().showText.setValue(isChecked);
                break;

            case 1:
                activity.getViewModel().showTitle.setValue(isChecked);
                break;

            case 2:
                activity.getViewModel().showIcons.setValue(isChecked);
                break;

            // An out-of-range index therefore updates showCheckboxes without any error.
            default:
                activity.getViewModel().showCheckboxes.setValue(isChecked);
                break;
        }

    }
}
