package unnamed;

import com.ralnetor.app.components.BaseActivity;
import com.ralnetor.app.widget.FolderListWidgetConfigActivity;
import com.ralnetor.app.widget.NoteListWidgetConfigActivity;
import com.google.android.material.slider.Slider;

/**
 * Writes a widget config slider's value into the radius held by the activity's view model. The variant picks
 * which activity type target is cast to.
 */
public final class SliderChangeListener implements Slider.OnChangeListener {

    public final int variant;
    public final BaseActivity activity;

    public SliderChangeListener(BaseActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override // com.google.android.material.slider.Slider.OnChangeListener
    public final void onValueChange(Slider obj, float f, boolean fromUser) {
        // fromUser is ignored, so changes made in code are written too.
        writeValue(obj, f);
    }

    private void writeValue(Slider slider, float f) {
        switch (this.variant) {
            case 0:
                ((FolderListWidgetConfigActivity) this.activity).getViewModel().radius.setValue(Integer.valueOf((int) f));
                return;
            default:
                ((NoteListWidgetConfigActivity) this.activity).getViewModel().radius.setValue(Integer.valueOf((int) f));
                return;
        }
    }
}
